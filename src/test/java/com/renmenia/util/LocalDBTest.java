/*
 * Exercises LocalDB's complaint and chat caches through AllInterface's fetch methods, using the
 * same instance parameters that AllInterface uses. fetchComplains empties the complaint cache, so
 * each test calls it first to start from nothing. fetchChatInfos leaves chats in place, so the
 * same chat can be read twice.
 */
package com.renmenia.util;

import static org.junit.Assert.*;

import com.renmenia.service.AllInterface;
import com.renmenia.service.interfaces.ChatInfo;
import com.renmenia.service.interfaces.Complain;
import com.renmenia.service.interfaces.GMService;
import com.renmenia.service.interfaces.LogInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LocalDBTest {
	// 与 AllInterface 取缓存时的参数相同
	private LocalDB db = LocalDB.getInstance(1000, 10000, 60 * 60 * 2, false);
	private GMService gm = new AllInterface();
	private LogInfo loginfo = new LogInfo();

	private ChatInfo chat(int age) {
		ChatInfo c = new ChatInfo();
		// time is in seconds, and age moves it that many seconds into the past.
		c.time = (int)(System.currentTimeMillis()/1000) - age;
		return c;
	}

	@Test
	public void complaintsAreDrainedAndChatIsKept() {
		gm.fetchComplains(loginfo);
		db.addComplain(new Complain());
		// The first fetch returns the one complaint and empties the cache, so the second fetch
		// returns 0.
		assertEquals(1, gm.fetchComplains(loginfo).length);
		assertEquals(0, gm.fetchComplains(loginfo).length);
		ChatInfo c = chat(60);
		db.addChatInfo(c);
		assertTrue(Arrays.asList(gm.fetchChatInfos(loginfo)).contains(c));
		assertTrue(Arrays.asList(gm.fetchChatInfos(loginfo)).contains(c));
	}

	@Test
	public void fullComplaintCacheAndOldChatAreDropped() {
		gm.fetchComplains(loginfo);
		// 1001 adds against a 1000-entry limit leave exactly 1000.
		for (int i = 0; i < 1001; i++) db.addComplain(new Complain());
		assertEquals(1000, gm.fetchComplains(loginfo).length);
		// 60*60*2+1 is one second past the 7200 passed to getInstance, so this chat must be
		// dropped while the age-0 chat is kept.
		ChatInfo old = chat(60 * 60 * 2 + 1);
		ChatInfo recent = chat(0);
		db.addChatInfo(old);
		db.addChatInfo(recent);
		List<ChatInfo> chats = Arrays.asList(gm.fetchChatInfos(loginfo));
		assertFalse(chats.contains(old));
		assertTrue(chats.contains(recent));
	}
}
