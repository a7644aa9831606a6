package com.renmenia.service.interfaces;

import java.io.Serializable;

// 玩家举报, 由 LocalDB 缓存
public class Complain implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
