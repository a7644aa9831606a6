/*
 * Serializable result type for changing the system time, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 修改系统时间的结果
public class ModifyDateBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
