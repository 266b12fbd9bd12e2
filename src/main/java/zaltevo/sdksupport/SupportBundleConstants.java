package zaltevo.sdksupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Constants of the support bundle
 */
public class SupportBundleConstants
{
    /**
     * The procedures that GatherSupportData issues once for each controller path;
     * their calls record the controller
     */
    public static final Set ControllerSpecificCallSet = Collections.unmodifiableSet(new HashSet(
        Arrays.asList(new Integer[] {39, 44, 54, 84, 100, 173, 262, 549, 550})));
}
