/*
 * JUnit rule that saves a file's bytes before the tests and afterwards writes them back, or
 * deletes the file if it did not exist.
 */
package com.renmenia;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

// 测试改写的文件 (如 /etc/iweb.conf): 结束后还原原来的内容, 原来没有就删除
public class KeptFile extends ExternalResource {
	public final Path path;
	private byte[] saved;

	public KeptFile(String path) {
		this.path = Paths.get(path);
	}

	@Override
	protected void before() throws Exception {
		// A null value means the file was absent, and after() then deletes the file.
		saved = Files.exists(path) ? Files.readAllBytes(path) : null;
	}

	@Override
	protected void after() {
		try {
			if (null != saved) Files.write(path, saved);
			else Files.deleteIfExists(path);
		} catch (Exception e) {
			// A restore failure is printed rather than thrown, so it does not fail the run.
			e.printStackTrace();
		}
	}
}
