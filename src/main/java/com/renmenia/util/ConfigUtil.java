package com.renmenia.util;

public class ConfigUtil {

	// 默认配置目录, iweb.conf 和 version.conf 都在这里
	public static String defaultConfigPath() {
		return "/etc";
	}
}
