/*
 * Exercises a SoftHashMap built with 2: put returns the value it replaces or null, remove returns
 * the removed value, size follows both, a missing key gets null, and reflection reads the private
 * m_HardCache list to check its length.
 */
package zaltevo.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class SoftHashMapTest {
	@Test
	public void cachesAndBoundsTheHardCache() throws Exception {
		SoftHashMap map = new SoftHashMap(2);
		assertNull(map.put("a", "1"));
		map.put("b", "2");
		assertEquals("1", map.put("a", "one"));
		assertEquals(2, map.size());
		for (int i = 0; i < 5; i++) {
			assertEquals("one", map.get("a"));
		}
		assertNull(map.get("c"));
		assertEquals("2", map.remove("b"));
		assertEquals(1, map.size());
		// The most recently got values stay strongly held, at most two of them.
		Field field = SoftHashMap.class.getDeclaredField("m_HardCache");
		field.setAccessible(true);
		assertEquals(2, ((List) field.get(map)).size());
	}
}
