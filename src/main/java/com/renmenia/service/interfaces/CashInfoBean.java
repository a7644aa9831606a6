/*
 * Serializable type for an account's cash information, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 帐号元宝信息
public class CashInfoBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
