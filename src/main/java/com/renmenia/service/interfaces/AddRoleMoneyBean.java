/*
 * Serializable result type for adding role money, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 增加角色金钱的结果
public class AddRoleMoneyBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
