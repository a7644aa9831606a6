/*
 * Checks PresentGoodsId loading an id list from a file encrypted with SecretFile, its single
 * shared instance and its format check.
 */
package com.renmenia.util;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PresentGoodsIdTest {
	private static final String KEY = "0123456789abcdef";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the text to one temp file, encrypts it into a second temp file with KEY, and returns
	 * the second file's URL.
	 */
	private URL secret(String text) throws Exception {
		File plain = tmp.newFile();
		Files.write(plain.toPath(), text.getBytes("UTF-8"));
		File enc = tmp.newFile();
		new SecretFile(KEY).encryptFile(plain.getPath(), enc.getPath());
		return enc.toURI().toURL();
	}

	@Test
	public void idListIsReadFromSecretFile() throws Exception {
		// The no-argument getInstance throws before anything is loaded, and afterwards returns the
		// loaded instance.
		assertThrows(Exception.class, () -> PresentGoodsId.getInstance());
		PresentGoodsId ids = PresentGoodsId.getInstance(KEY, secret("goods=1,2,3\n"));
		assertTrue(ids.contains(2));
		assertFalse(ids.contains(4));
		assertSame(ids, PresentGoodsId.getInstance());
	}

	@Test
	public void malformedFileThrows() throws Exception {
		// A second space-separated pair in place of a comma list must fail with a message ending
		// in "format error".
		URL url = secret("goods=1 other=2\n");
		Exception e = assertThrows(Exception.class, () -> PresentGoodsId.getInstance(KEY, url));
		assertTrue(e.getMessage().endsWith("format error"));
	}
}
