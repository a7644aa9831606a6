/*
 * Tests AllInterface startup and its default GM answers against the platform MBean server and a
 * rewritten /etc/iweb.conf. Before each test the JMX name is unregistered, the static running flag
 * is cleared and the config is rewritten, so each test starts as though main had never run.
 */
package com.renmenia.service;

import static org.junit.Assert.*;

import com.renmenia.KeptFile;
import com.renmenia.service.interfaces.GMService;
import com.renmenia.service.interfaces.LogInfo;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

// 以 root 运行: 测试改写 /etc/iweb.conf
public class AllInterfaceTest {
	@ClassRule
	public static KeptFile conf = new KeptFile("/etc/iweb.conf");
	private MBeanServer server = ManagementFactory.getPlatformMBeanServer();
	private ObjectName name;

	@Before
	public void reset() throws Exception {
		name = new ObjectName("AllInterface:type=control");
		// Removes a registration left by an earlier test, so that isRegistered checks only see
		// what this test did.
		if (server.isRegistered(name)) server.unregisterMBean(name);
		AllInterface.running = false;
		Files.write(conf.path, "[iweb]\nlanguage=en\nputRoleData=true\n".getBytes());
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
		// Polls up to 50 times, 100 ms apart (about 5 seconds), for running. main runs on a daemon
		// thread because it is expected to stay up, which the isAlive check confirms.
		for (int i = 0; i < 50 && !AllInterface.running; i++) Thread.sleep(100);
		assertEquals("en", server.getAttribute(name, "Language"));
		assertEquals(true, server.getAttribute(name, "PutRoleData"));
		assertTrue(main.isAlive());
	}

	@Test
	public void missingConfigRegistersNothing() throws Exception {
		Files.delete(conf.path);
		// With the config deleted, construction must neither set running nor register the bean.
		new AllInterface();
		assertFalse(AllInterface.running);
		assertFalse(server.isRegistered(name));
	}

	@Test
	public void defaultOperationsAnswerNothing() {
		GMService gm = new AllInterface();
		LogInfo loginfo = new LogInfo();
		// Expected defaults are -1 for the name check, false for the broadcast and null for the
		// role XML.
		assertEquals(-1, gm.rolenameExists("role", loginfo));
		assertFalse(gm.broadCast("hello", loginfo));
		assertNull(gm.getRoleInfoXML(1, loginfo));
	}
}
