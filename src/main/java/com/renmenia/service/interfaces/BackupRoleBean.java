/*
 * Serializable type for role data held in a backup, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 备份中的角色数据
public class BackupRoleBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
