package com.renmenia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class MyProcessTest {
	@Test
	public void myProcess2HandsBackOutputAndStatus() throws Exception {
		MyProcess2 process = new MyProcess2("echo out; echo err >&2; exit 3");
		process.run();
		assertEquals("out\n", process.getPureMessage());
		assertEquals("(error=err\n)", process.getErr());
		assertEquals(3, process.exitValue());
		assertFalse(process.isOk());
	}

	@Test
	public void myProcessReaderKeepsRawOutput() throws Exception {
		MyProcessReader process = new MyProcessReader("printf 'a\\r\\nb'");
		process.run();
		assertEquals("a\r\nb", process.getRolexml());
		assertTrue(process.isOk());
	}
}
