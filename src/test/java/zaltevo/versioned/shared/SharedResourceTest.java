/*
 * Checks lookups in BaseResource and SharedResource under a German default locale, including what
 * a missing key gives, and a locale lock that applies only to the thread that takes it; the locale
 * is put back after the class.
 */
package zaltevo.versioned.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.swing.ImageIcon;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

public class SharedResourceTest {
	private static Locale m_Default;

	@BeforeClass
	public static void useGerman() {
		// BaseResource decides once whether the default language is supported.
		m_Default = Locale.getDefault();
		Locale.setDefault(Locale.GERMAN);
	}

	@AfterClass
	public static void restore() {
		Locale.setDefault(m_Default);
	}

	@Test
	public void givesTheBundleValues() {
		assertEquals("Cancel", BaseResource.getGlobalString(BaseResource.CANCEL));
		assertEquals(" - ", SharedResource.getString(SharedResource.TITLE_SEPARATOR));
		assertEquals(':', SharedResource.getChar(SharedResource.IPV6_FIELD_SEPARATOR));
		ImageIcon icon = SharedResource.getIcon(BaseResource.ICON_VOLUME_READ_ONLY);
		ImageIcon missing = SharedResource.getIcon("NO_SUCH_ICON");
		assertEquals(1, icon.getIconWidth());
		assertEquals(1, missing.getIconWidth());
		// A missing icon still gives a 1-pixel icon, but a separate object from the real one.
		assertNotSame(missing, icon);
		assertEquals("", SharedResource.getString("NO_SUCH_KEY"));
	}

	@Test
	public void locksTheLocalePerThread() throws InterruptedException {
		Assume.assumeTrue(BaseResource.isLocaleLanguageSupported());
		BaseResource.lockForLocale(Locale.FRENCH);
		try {
			assertTrue(BaseResource.isForcingLocale(Locale.FRENCH));
			boolean[] other = new boolean[1];
			// The other thread holds no lock: its unlock leaves this thread's lock in place and it
			// reports no forcing.
			Thread thread = new Thread(() -> {
				BaseResource.unlock(); // not locked here: only traced
				other[0] = BaseResource.isForcingLocale();
			});
			thread.start();
			thread.join();
			assertFalse(other[0]);
			assertTrue(BaseResource.isForcingLocale());
		} finally {
			// In finally, so a failed check cannot leave this thread forcing French.
			BaseResource.unlock();
		}
		assertFalse(BaseResource.isForcingLocale());
	}
}
