/*
 * Checks how MyProcess2 and MyProcessReader run shell command lines and expose their stdout,
 * stderr and exit status.
 */
package com.renmenia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class MyProcessTest {
	@Test
	public void myProcess2HandsBackOutputAndStatus() throws Exception {
		MyProcess2 process = new MyProcess2("echo out; echo err >&2; exit 3");
		process.run();
		// stdout is kept as written, and stderr comes back wrapped as "(error=...)". Exit status 3
		// makes isOk false.
		assertEquals("out\n", process.getPureMessage());
		assertEquals("(error=err\n)", process.getErr());
		assertEquals(3, process.exitValue());
		assertFalse(process.isOk());
	}

	@Test
	public void myProcessReaderKeepsRawOutput() throws Exception {
		MyProcessReader process = new MyProcessReader("printf 'a\\r\\nb'");
		process.run();
		// The \r\n and the missing final newline are returned unchanged.
		assertEquals("a\r\nb", process.getRolexml());
		assertTrue(process.isOk());
	}

	@Test(timeout = 20000)
	public void muchStandardErrorDoesNotHang() throws Exception {
		// Writes 200000 'x' bytes to stderr and then "done" to stdout. The 20 s timeout catches a
		// hang if stderr were left unread.
		String flood = "head -c 200000 /dev/zero | tr '\\0' x >&2; echo done";
		MyProcess2 process = new MyProcess2(flood);
		process.run();
		assertEquals("done\n", process.getPureMessage());
		MyProcessReader reader = new MyProcessReader(flood);
		reader.run();
		assertEquals("done\n", reader.getRolexml());
	}
}
