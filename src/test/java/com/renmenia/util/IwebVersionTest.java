/*
 * Checks that AllInterface's version report matches the shipped conf/version.conf once it is
 * copied to /etc/version.conf. It also checks that IwebVersion gives null when the version is 0.
 * KeptFile puts the original file back after the class.
 */
package com.renmenia.util;

import static org.junit.Assert.*;

import com.renmenia.KeptFile;
import com.renmenia.service.AllInterface;
import com.renmenia.service.interfaces.IwebVersionBean;
import com.renmenia.service.interfaces.LogInfo;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.commons.logging.LogFactory;
import org.junit.ClassRule;
import org.junit.Test;

// 以 root 运行: 测试改写 /etc/version.conf
public class IwebVersionTest {
	@ClassRule
	public static KeptFile conf = new KeptFile("/etc/version.conf");

	@Test
	public void versionReportComesFromShippedConf() throws Exception {
		Files.copy(Paths.get("conf/version.conf"), conf.path, StandardCopyOption.REPLACE_EXISTING);
		IwebVersionBean bean = new AllInterface().getIwebVersionBean(new LogInfo());
		assertEquals(Integer.valueOf(1), bean.version);
		assertEquals("首个版本", bean.comment);
		assertEquals("renmenia", bean.game);
	}

	@Test
	public void versionNotAboveZeroGivesNull() throws Exception {
		Files.write(conf.path, "[version]\nversion=0\ngame=renmenia\n".getBytes());
		// 静态配置只在类加载时读一次, 所以用新的 ClassLoader 重新加载
		URL[] urls = { IwebVersion.class.getProtectionDomain().getCodeSource().getLocation(),
				LogFactory.class.getProtectionDomain().getCodeSource().getLocation() };
		// The loader holds only IwebVersion's code location and the commons-logging jar, and its
		// parent is the platform loader. That keeps the application loader's already-initialised
		// copy out of the way, so this copy reads version=0.
		try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
			Class<?> c = Class.forName(IwebVersion.class.getName(), true, loader);
			// getIwebVersionBean is static, so it is invoked by reflection with a null target on
			// the new class.
			assertNull(c.getMethod("getIwebVersionBean").invoke(null));
		}
	}
}
