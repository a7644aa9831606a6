/*
 * Parses an ini-style file once, at construction, into a map from section name to key/value map.
 * After that, find only looks up values in memory and never reads the file again.
 */
package com.renmenia.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 读取 ini 格式的配置文件: [section] 下面是 key=value
 */
public class IwebConf {
	private Map<String, Map<String, String>> sections = new HashMap<String, Map<String, String>>();

	/**
	 * charset 为 null 时用平台默认编码. 文件不存在时抛出异常.
	 */
	public static IwebConf GetInstance(String file, String charset) throws Exception {
		return new IwebConf(file, charset);
	}

	private IwebConf(String file, String charset) throws Exception {
		// Charset.forName throws for an unknown charset name before the file is opened.
		Charset cs = (null == charset) ? Charset.defaultCharset() : Charset.forName(charset);
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), cs));
		try {
			Map<String, String> section = null;
			String line;
			while ((line = br.readLine()) != null) {
				line = line.trim();
				int i = line.indexOf('=');
				// A bracketed line starts a new section map. A repeated section name replaces the
				// earlier map, so only the last block's keys remain.
				if (line.startsWith("[") && line.endsWith("]")) {
					section = new HashMap<String, String>();
					sections.put(line.substring(1, line.length() - 1).trim(), section);
				} else if (null != section && i > 0) {
					// Lines before the first section are skipped, and so are lines with no '=' or
					// with '=' first (i is -1 or 0). The value keeps any later '=', so "a=b=c"
					// gives key a and value b=c. For a repeated key, the last value wins.
					section.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
				}
			}
		} finally {
			// Closed in finally, so a read error still releases the file.
			br.close();
		}
	}

	// 找不到时返回 null
	public String find(String section, String key) {
		Map<String, String> s = sections.get(section);
		return (null == s) ? null : s.get(key);
	}
}
