/*
 * Serializable record of which GM user made a call and why, passed with each GMService call in the
 * tests.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 操作日志信息: 哪个GM, 为什么操作
public class LogInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public int userId;
	public String userName;
	public String reason;
	
}
