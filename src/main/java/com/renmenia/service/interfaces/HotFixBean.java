/*
 * Serializable result type for a hot update, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 热更新的结果
public class HotFixBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
