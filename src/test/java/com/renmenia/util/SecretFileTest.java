/*
 * Round-trips a short text through SecretFile in two ways. One uses main's encrypt and decrypt
 * commands into new files. The other uses encryptFile in place, followed by decryptStream.
 */
package com.renmenia.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecretFileTest {
	private static final String TEXT = "gifts=1,2,3\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	@Test
	public void encryptThenDecryptThroughMain() throws Exception {
		File plain = tmp.newFile("plain");
		Files.write(plain.toPath(), TEXT.getBytes("UTF-8"));
		File enc = new File(tmp.getRoot(), "enc");
		File dec = new File(tmp.getRoot(), "dec");
		SecretFile.main(new String[] { "encrypt", plain.getPath(), enc.getPath() });
		// Only checks that the encrypted bytes differ from the plain text. The next step restores
		// the exact text.
		assertNotEquals(TEXT, read(enc));
		SecretFile.main(new String[] { "decrypt", enc.getPath(), dec.getPath() });
		assertEquals(TEXT, read(dec));
	}

	@Test
	public void encryptFileReplacesItInPlace() throws Exception {
		File file = tmp.newFile("ids");
		Files.write(file.toPath(), TEXT.getBytes("UTF-8"));
		SecretFile sf = new SecretFile("0123456789abcdef");
		sf.encryptFile(file.getPath());
		assertNotEquals(TEXT, read(file));
		// decryptStream returns the decrypted text directly, without writing a file.
		assertEquals(TEXT, sf.decryptStream(file.getPath()));
		File missing = new File(tmp.getRoot(), "missing");
		// Encrypting a path that does not exist must not create it.
		sf.encryptFile(missing.getPath());
		assertFalse(missing.exists());
	}
}
