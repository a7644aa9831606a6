/*
 * Buffers complaints and chat records in memory behind one shared instance, with every add and
 * fetch synchronized on it. Complaints are capped and drained on fetch; chat records are capped,
 * aged out by time, and kept after a fetch unless the clear flag is set.
 */
package com.renmenia.util;

import com.renmenia.service.interfaces.ChatInfo;
import com.renmenia.service.interfaces.Complain;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// 缓存玩家举报和聊天信息

public class LocalDB {
	
	private static final Log log = LogFactory.getLog(LocalDB.class);
	
	private static volatile LocalDB instance = null;
	
	private int COMPLAIN_SIZE;
	private Vector<Complain> complains = new Vector<Complain>();

	private int CHATINFO_SIZE;
	private int CHATINFO_TIME;
	private Vector<ChatInfo> chatinfos = new Vector<ChatInfo>();
	
	private boolean clear = false;
	
	private LocalDB(int complain_size, int chatinfo_size, int chatinfo_time, boolean isclear) {
		this.COMPLAIN_SIZE = complain_size;
		this.CHATINFO_SIZE = chatinfo_size;
		this.CHATINFO_TIME = chatinfo_time;
		this.clear = isclear;
	}
	
	/**
	 * The sizes and the clear flag apply only on the first call; later calls ignore their
	 * arguments.
	 */
	public static LocalDB getInstance(int complain_size, int chatinfo_size, int chatinfo_time, boolean isclear) {
		if (null == instance) {
			synchronized(LocalDB.class) {
				if (null == instance) instance = new LocalDB(complain_size, chatinfo_size, chatinfo_time, isclear);
			}
		}
		return instance;
	}
	
	// complain
	
	public synchronized void addComplain(Complain com) {
		// When the buffer is full, the new complaint is dropped, not an old one.
		if (complains.size() >= COMPLAIN_SIZE) {
			log.info("complains cache overflow, discard!");
		} else {
			complains.add(com);
		}
	}
	
	public synchronized Complain[] fetchComplains() {
		Complain[] tcs = new Complain[complains.size()];
		complains.copyInto(tcs);
		complains.clear();
		return tcs;
	}
	
	// chat info
	
	public synchronized void addChatInfo(ChatInfo ci) {
		if (chatinfos.size() >= CHATINFO_SIZE) chatinfos.remove(0);
		chatinfos.add(ci);
		int now = (int)(System.currentTimeMillis()/1000);
		// Walks backwards so that removals do not shift indices still to be checked; with
		// CHATINFO_TIME 300 and now 1000, records with time below 700 are removed.
		for (int i=chatinfos.size()-1; i>=0; i--) {
			ChatInfo c = chatinfos.get(i);
			if (c.time < now - CHATINFO_TIME) {
				chatinfos.remove(i);
			}
		}
	}
	
	public synchronized ChatInfo[] fetchChatInfos() {
		ChatInfo[] cis = new ChatInfo[chatinfos.size()];
		chatinfos.copyInto(cis);
		// Without the clear flag, the next fetch returns the same records again.
		if (this.clear) chatinfos.clear();
		return cis;
	}	
}
