package com.renmenia.service.interfaces;

import java.io.Serializable;

// 一条聊天信息, 由 LocalDB 缓存
public class ChatInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// 发言时间, 秒
	public int time;
	
}
