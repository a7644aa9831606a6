/*
 * Serializable result type for adding role experience, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 增加角色经验的结果
public class AddRoleExpBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
