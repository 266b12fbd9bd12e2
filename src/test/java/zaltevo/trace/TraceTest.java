/*
 * Drives the global Trace singleton into temporary files: println, printf with its %r conversion,
 * hex dumps, grouped lines held until the group ends, settings saved and reapplied, console output
 * when no file is named, and components that take handlers from logging properties. Tracing state
 * outlives each test, so the writing tests enable component 66 on a fresh file and turnOff
 * switches everything off after the class.
 */
package zaltevo.trace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.ConsoleHandler;
import java.util.logging.LogManager;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TraceTest {
	@Rule
	public TemporaryFolder m_Folder = new TemporaryFolder();

	@AfterClass
	public static void turnOff() throws IOException {
		// An empty flag array and an empty file name switch every component off, so later test
		// classes start without this class's tracing.
		Trace.getTrace().setTraceConfiguration(new TraceConfiguration(false, new boolean[0], ""));
	}

	private File enable() throws IOException {
		File file = m_Folder.newFile();
		Trace.getTrace().enableComponents(new int[] { 66 }, file.getPath());
		return (file);
	}

	private static String read(File file) throws IOException {
		return (new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void printsFormatsAndDumpsToTheFile() throws IOException {
		File file = enable();
		Trace.println(66, "plain line");
		// %04x pads 255 to 00ff, and %r writes the byte array as two-digit hex joined by dots, so
		// {1, 0xAB} gives 01.ab.
		Trace.printf(66, "%d|%04x|%s|%r", -12, 255, "text", new byte[] { 1, (byte) 0xAB });
		Trace.printBuffer(66, "dump", "ABC".getBytes("US-ASCII"));
		Trace.printf(66, "%s|%d", null, 7);
		String out = read(file);
		assertTrue(out, out.contains("SYMbolTransactions: plain line"));
		assertTrue(out, out.contains("-12|00ff|text|01.ab"));
		// The title line comes first, then offset 0000, a colon and each byte as two hex digits
		// and a space: A, B, C give 41 42 43.
		assertTrue(out, out.contains("dump" + System.lineSeparator() + "0000: 41 42 43 "));
		assertTrue(out, out.contains(" ABC"));
		assertTrue(out, out.contains("null|7"));
	}

	@Test
	public void groupHoldsLinesUntilItEnds() throws IOException {
		File file = enable();
		Trace.startGroup(66);
		Trace.println(66, "grouped");
		assertFalse(read(file).contains("grouped"));
		Trace.endGroup(66);
		assertTrue(read(file).contains("grouped"));
	}

	@Test
	public void settingsCarryOver() throws IOException {
		File file = enable();
		TraceConfiguration settings = Trace.getTrace().getCurrentSettings();
		assertEquals(file.getPath(), settings.getTraceFile());
		assertTrue(settings.getComponentTracing()[66]);
		// Switching all off and then reapplying the saved object must restore the same file and
		// flags, and printing must reach the file again.
		Trace.getTrace().setTraceConfiguration(new TraceConfiguration(false, new boolean[0], ""));
		assertFalse(Trace.isTracing(66));
		Trace.getTrace().setTraceConfiguration(settings);
		TraceConfiguration again = Trace.getTrace().getCurrentSettings();
		assertEquals(file.getPath(), again.getTraceFile());
		assertArrayEquals(settings.getComponentTracing(), again.getComponentTracing());
		Trace.println(66, "after");
		assertTrue(read(file).contains("after"));
	}

	@Test
	public void anEmptyTraceFileTracesToTheConsoleAndCacheTracingEnds() throws IOException {
		TraceConfiguration settings = new TraceConfiguration(true, new boolean[0], new String(""));
		settings.setCacheTracing(true);
		Trace.getTrace().setTraceConfiguration(settings);
		// With tracing on and no file name, the root zaltevo component has a ConsoleHandler.
		assertNotNull(Trace.getComponent("zaltevo").getHandler(ConsoleHandler.class));
		assertTrue(Trace.getTrace().getCurrentSettings().isCacheTracing());
		Trace.getTrace().setTraceConfiguration(new TraceConfiguration(false, new boolean[0], ""));
		assertFalse(Trace.getTrace().getCurrentSettings().isCacheTracing());
	}

	@Test
	public void componentsTakeTheirConfiguredFileHandlerAndFollowTheirParent() throws IOException {
		File file = m_Folder.newFile();
		File plain = new File(m_Folder.getRoot(), "plain.log");
		String properties = "zaltevo.Configured.handlers = zaltevo.trace.PreferenceFileHandler\n"
				+ "zaltevo.trace.PreferenceFileHandler.pattern = " + file.getPath() + "\n"
				+ "zaltevo.Plain.handlers = java.util.logging.FileHandler\n"
				+ "java.util.logging.FileHandler.pattern = " + plain.getPath() + "\n";
		Trace.getTrace();
		// The mapper keeps the old value for any key the new properties lack, so only these four
		// keys are added or changed.
		LogManager.getLogManager().updateConfiguration(new ByteArrayInputStream(properties.getBytes("UTF-8")),
				key -> (old, added) -> (added == null) ? old : added);
		new TraceComponent("Plain", "Plain", "zaltevo");
		// No .lck file beside the FileHandler pattern shows that the Plain component did not open
		// that handler.
		assertFalse(new File(plain.getPath() + ".lck").exists());
		assertEquals(file.getPath(), new TraceComponent("Configured", "Configured", "zaltevo").getFile());
		// This form rereads the default logging configuration and, taking only new values, drops
		// every key it lacks, including the four added above.
		LogManager.getLogManager().updateConfiguration(key -> (old, added) -> added);

		TraceComponent moved = new TraceComponent("Moved", "Moved", "zaltevo");
		moved.setCoreAssetName("sdksupport");
		// setCoreAssetName puts its segment between the parent and the component name in the trace
		// path.
		assertEquals("zaltevo.sdksupport.Moved", moved.getTracePath());
	}
}
