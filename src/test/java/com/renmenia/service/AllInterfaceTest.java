package com.renmenia.service;

import static org.junit.Assert.*;

import com.renmenia.service.interfaces.GMService;
import com.renmenia.service.interfaces.LogInfo;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// 以 root 运行: 测试改写 /etc/iweb.conf, 结束后还原
public class AllInterfaceTest {
	private static final Path CONF = Paths.get("/etc/iweb.conf");
	private static byte[] saved;
	private MBeanServer server = ManagementFactory.getPlatformMBeanServer();
	private ObjectName name;

	@BeforeClass
	public static void keep() throws Exception {
		saved = Files.exists(CONF) ? Files.readAllBytes(CONF) : null;
	}

	@AfterClass
	public static void restore() throws Exception {
		if (null != saved) Files.write(CONF, saved);
		else Files.deleteIfExists(CONF);
	}

	@Before
	public void reset() throws Exception {
		name = new ObjectName("AllInterface:type=control");
		if (server.isRegistered(name)) server.unregisterMBean(name);
		AllInterface.running = false;
		Files.write(CONF, "[iweb]\nlanguage=en\nputRoleData=true\n".getBytes());
	}

	@Test
	public void mainRegistersBeanFromConfigAndStaysUp() throws Exception {
		Thread main = new Thread(() -> {
			try {
				AllInterface.main(new String[0]);
			} catch (Exception e) {
			}
		});
		main.setDaemon(true);
		main.start();
		for (int i = 0; i < 50 && !AllInterface.running; i++) Thread.sleep(100);
		assertEquals("en", server.getAttribute(name, "Language"));
		assertEquals(true, server.getAttribute(name, "PutRoleData"));
		assertTrue(main.isAlive());
	}

	@Test
	public void missingConfigRegistersNothing() throws Exception {
		Files.delete(CONF);
		new AllInterface();
		assertFalse(AllInterface.running);
		assertFalse(server.isRegistered(name));
	}

	@Test
	public void defaultOperationsAnswerNothing() {
		GMService gm = new AllInterface();
		LogInfo loginfo = new LogInfo();
		assertEquals(-1, gm.rolenameExists("role", loginfo));
		assertFalse(gm.broadCast("hello", loginfo));
		assertNull(gm.getRoleInfoXML(1, loginfo));
	}
}
