/*
 * Drives AllInterface's server-control calls against real processes and the stub scripts installed
 * under /usr and /root. Each effect is checked by process name or by lines added to a log. fake
 * copies /bin/sleep under a chosen name so killall can find it by that name, running polls with
 * killall -0, and waitForLine polls a log until it grows. After each test every servicerun process
 * is killed and waited for, so no test sees another test's server.
 */
package com.renmenia.service;

import static org.junit.Assert.*;

import com.renmenia.service.interfaces.GMService;
import com.renmenia.service.interfaces.LogInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// 以 root 运行, 需要先装好 stubs/ 里的替身: cp -r stubs/usr stubs/root /
public class ServerControlTest {
	private static final Path PACKAGES = Paths.get("/root/packages");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private GMService gm = new AllInterface();
	private LogInfo loginfo = new LogInfo();

	@After
	public void stopServicerun() throws Exception {
		// -q hides the "no process found" message, -w waits until the processes are gone, and -9
		// sends SIGKILL.
		new ProcessBuilder("/usr/bin/killall", "-q", "-w", "-9", "servicerun").start().waitFor();
	}

	// 以 name 为进程名的长时间运行的进程
	private Process fake(String name) throws Exception {
		File exe = new File(tmp.getRoot(), name);
		// The copy's file name becomes the process name that killall matches, and "sleep 60" keeps
		// it alive long enough for the test.
		Files.copy(Paths.get("/bin/sleep"), exe.toPath());
		exe.setExecutable(true);
		return new ProcessBuilder(exe.getPath(), "60").start();
	}

	private boolean running(String name) throws Exception {
		for (int i = 0; i < 30; i++) {
			// Signal 0 kills nothing, and killall exits 0 only if a process with that name exists.
			// It is tried 30 times at 100 ms, about 3 seconds in all.
			if (0 == new ProcessBuilder("/usr/bin/killall", "-q", "-0", name).start().waitFor()) return true;
			Thread.sleep(100);
		}
		return false;
	}

	private int lines(Path log) throws Exception {
		// A missing log counts as 0 lines, so the first line written to a new log is still
		// detected.
		return Files.exists(log) ? Files.readAllLines(log).size() : 0;
	}

	// 等待后台运行的脚本往 log 里记下一行
	private List<String> waitForLine(Path log, int before) throws Exception {
		// Waits up to about 3 seconds for the count to move off before, then returns whatever is
		// there. The caller asserts the exact count.
		for (int i = 0; i < 30 && lines(log) == before; i++) Thread.sleep(100);
		return Files.readAllLines(log);
	}

	@Test
	public void gameProcessControl() throws Exception {
		// shutdownGame must end this servicerun within 5 seconds, and the next check still expects
		// a servicerun to be running afterwards.
		Process old = new ProcessBuilder("/usr/sbin/servicerun", "--start").start();
		assertTrue(gm.shutdownGame(loginfo));
		assertTrue(old.waitFor(5, TimeUnit.SECONDS));
		assertTrue(running("servicerun"));
		assertTrue(gm.repairgame(loginfo));
		assertTrue(running("servicerun"));
		// Clears every servicerun so that restartGame alone must bring one up.
		stopServicerun();
		assertTrue(gm.restartGame(loginfo));
		assertTrue(running("servicerun"));
		Process loader = fake("loader");
		assertTrue(gm.killloadergame(loginfo));
		assertTrue(loader.waitFor(5, TimeUnit.SECONDS));
	}

	@Test
	public void databaseAndUniqueNameServersAreShutDown() throws Exception {
		Process gamedbd = fake("gamedbd");
		Process uniquenamed = fake("uniquenamed");
		assertTrue(gm.shutdownDb(loginfo));
		assertTrue(gamedbd.waitFor(5, TimeUnit.SECONDS));
		assertTrue(gm.shutdownuniquegame(loginfo));
		assertTrue(uniquenamed.waitFor(5, TimeUnit.SECONDS));
	}

	@Test
	public void releaseSwitchesPackageThenRedistributes() throws Exception {
		// zhengshi exists and tiyan is removed, so the first switch can succeed and the second
		// must fail.
		Files.createDirectories(PACKAGES.resolve("zhengshi"));
		Files.deleteIfExists(PACKAGES.resolve("tiyan"));
		Path log = PACKAGES.resolve("redist.log");
		int before = lines(log);
		assertTrue(gm.redistRelease2Zhengshi(loginfo));
		// current must be a symbolic link pointing at the zhengshi directory.
		assertEquals(PACKAGES.resolve("zhengshi"), Files.readSymbolicLink(PACKAGES.resolve("current")));
		List<String> redist = waitForLine(log, before);
		assertEquals(before + 1, redist.size());
		// The redistribution runs in the background, so exactly one new line must appear, ending
		// with "redist zhengshi".
		assertTrue(redist.get(before).endsWith("redist zhengshi"));
		// 体验包不存在: 切换失败, 不分发
		assertFalse(gm.redistRelease2Tiyan(loginfo));
		// Gives any wrongly started redistribution half a second to write. current must still
		// point at zhengshi and the log must not grow.
		Thread.sleep(500);
		assertEquals(PACKAGES.resolve("zhengshi"), Files.readSymbolicLink(PACKAGES.resolve("current")));
		assertEquals(before + 1, lines(log));
	}

	@Test
	public void playerAccessAndServerStatus() throws Exception {
		assertTrue(gm.ipdisable(loginfo));
		// The status text shows player access as disabled after ipdisable and enabled after
		// ipenable.
		assertTrue(gm.getServiceStatus2(loginfo).contains("player access: disabled"));
		assertTrue(gm.ipenable(loginfo));
		String status = gm.getServiceStatus2(loginfo);
		assertTrue(status.contains("player access: enabled"));
		// The @After kill left no servicerun, so the status shows it stopped until one is started
		// by hand.
		assertTrue(status.contains("servicerun: stopped"));
		new ProcessBuilder("/usr/sbin/servicerun", "--start").start();
		assertTrue(running("servicerun"));
		assertTrue(gm.getServiceStatus2(loginfo).contains("servicerun: running"));
	}

	@Test
	public void restarttomcatRecordsRestart() throws Exception {
		Path log = Paths.get("/root/restarttomcat.log");
		int before = lines(log);
		// Only the new log line is checked, so restarttomcat's return value is ignored.
		gm.restarttomcat(loginfo);
		assertEquals(before + 1, waitForLine(log, before).size());
	}

	@Test
	public void listBackupsShowsBackupFolders() throws Exception {
		// Creates a backup folder, and listBackups must show its name followed by a newline.
		Files.createDirectories(Paths.get("/export/backup/20261201"));
		String list = gm.listBackups(loginfo);
		assertTrue(list.contains("20261201\n"));
	}
}
