/*
 * Moves a file with java.nio and replaces any existing target. An IOException from the move goes
 * to the caller.
 */
package com.renmenia.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileOperate {

	// 移动文件, 覆盖目标文件
	public void moveFile(String from, String to) throws IOException {
		Files.move(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
	}
}
