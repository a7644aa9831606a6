/*
 * Serializable type for brief role information, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 角色简要信息
public class BriefRoleBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
