package com.renmenia.util;

import static org.junit.Assert.*;

import com.renmenia.service.AllInterface;
import com.renmenia.service.interfaces.IwebVersionBean;
import com.renmenia.service.interfaces.LogInfo;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.commons.logging.LogFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// 以 root 运行: 测试改写 /etc/version.conf, 结束后还原
public class IwebVersionTest {
	private static final Path CONF = Paths.get("/etc/version.conf");
	private static byte[] saved;

	@BeforeClass
	public static void keep() throws Exception {
		saved = Files.exists(CONF) ? Files.readAllBytes(CONF) : null;
	}

	@AfterClass
	public static void restore() throws Exception {
		if (null != saved) Files.write(CONF, saved);
		else Files.deleteIfExists(CONF);
	}

	@Test
	public void versionReportComesFromShippedConf() throws Exception {
		Files.copy(Paths.get("conf/version.conf"), CONF, StandardCopyOption.REPLACE_EXISTING);
		IwebVersionBean bean = new AllInterface().getIwebVersionBean(new LogInfo());
		assertEquals(Integer.valueOf(1), bean.version);
		assertEquals("首个版本", bean.comment);
		assertEquals("renmenia", bean.game);
	}

	@Test
	public void versionNotAboveZeroGivesNull() throws Exception {
		Files.write(CONF, "[version]\nversion=0\ngame=renmenia\n".getBytes());
		// 静态配置只在类加载时读一次, 所以用新的 ClassLoader 重新加载
		URL[] urls = { IwebVersion.class.getProtectionDomain().getCodeSource().getLocation(),
				LogFactory.class.getProtectionDomain().getCodeSource().getLocation() };
		try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
			Class<?> c = Class.forName(IwebVersion.class.getName(), true, loader);
			assertNull(c.getMethod("getIwebVersionBean").invoke(null));
		}
	}
}
