/*
 * Checks static helpers of Utilities: name validation, finding the most specific localized file on
 * the class path, mapping a file URL onto the class path, removing HTML tags, UTF-8 conversion and
 * the XP classic check. Each test that changes the default locale, the look and feel or a system
 * property restores it in finally.
 */
package zaltevo.versioned.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.io.File;
import java.net.URL;
import java.util.Locale;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.Test;

public class UtilitiesTest {
	@Test
	public void checksArrayNames() {
		assertTrue(Utilities.isNameValid("Array_1#-"));
		assertFalse(Utilities.isNameValid("my array"));
		assertFalse(Utilities.isNameValid(""));
	}

	@Test
	public void findsTheMostSpecificLocalizedFile() throws Exception {
		// The files go beside this class, so the class path holds them.
		File dir = new File(UtilitiesTest.class.getResource("UtilitiesTest.class").toURI()).getParentFile();
		File plain = new File(dir, "help.txt");
		File german = new File(dir, "help_de.txt");
		Locale saved = Locale.getDefault();
		try {
			plain.createNewFile();
			german.createNewFile();
			Locale.setDefault(Locale.GERMANY);
			// With de_DE as default, help_de.txt wins over help.txt; the path is absolute from the
			// class-path root.
			URL url = Utilities.createLocalizedURL("help.txt", null, "/zaltevo/versioned/shared/");
			assertEquals(german.toURI().toURL(), url);
			// The same path without the leading slash finds nothing.
			assertNull(Utilities.createLocalizedURL("help.txt", null, "versioned/shared/"));
		} finally {
			Locale.setDefault(saved);
			plain.delete();
			german.delete();
		}
	}

	@Test
	public void localizesAUrlFromItsPackagePath() throws Exception {
		URL url = Utilities.localizeURL(new URL("file:/opt/zaltevo/lib/zaltevo/versioned/sam/images/blank.png"));
		assertEquals(Utilities.class.getResource("/zaltevo/versioned/sam/images/blank.png"), url);
		// A path without the package part gives null.
		assertNull(Utilities.localizeURL(new URL("file:/opt/lib/blank.png")));
	}

	@Test
	public void removesHtmlTags() {
		assertEquals("  hi  ,x , ", Utilities.removeHtmlTags("<HTML><B>Hi</B><p>X</p></HTML>"));
	}

	@Test
	public void roundTripsUtf8() throws Exception {
		byte[] bytes = Utilities.getUTF8EncodedBytes("Gr\u00fc\u00dfe \u20ac");
		// G, r, e and the space take one byte each, ü and ß two each, € three: 11 in all.
		assertEquals(11, bytes.length);
		assertEquals("Gr\u00fc\u00dfe \u20ac", Utilities.getStringFromUTF8EncodedBytes(bytes));
	}

	@Test
	public void detectsXPClassic() throws Exception {
		LookAndFeel saved = UIManager.getLookAndFeel();
		try {
			assertFalse(Utilities.usingXPClassic());
			UIManager.setLookAndFeel(new WindowsLookAndFeel());
			assertFalse(Utilities.usingXPClassic());
			System.setProperty("swing.noxp", "true");
			// Only the Windows look together with swing.noxp set to true counts as classic.
			assertTrue(Utilities.usingXPClassic());
		} finally {
			System.clearProperty("swing.noxp");
			UIManager.setLookAndFeel(saved);
		}
	}
}
