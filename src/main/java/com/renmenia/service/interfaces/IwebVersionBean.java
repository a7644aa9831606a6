/*
 * Serializable holder for the version, update, comment and game values from version.conf. The test
 * checks that version comes back as 1 and that comment and game keep their text.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// iweb 版本信息, 来自 version.conf
public class IwebVersionBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public Integer version;
	public String update;
	public String comment;
	public String game;
	
	/**
	 * Each field becomes " key=value" with a leading space, and a null field prints as "null".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" version=").append(this.version);
		sb.append(" update=").append(this.update);
		sb.append(" comment=").append(this.comment);
		sb.append(" game=").append(this.game);
		return sb.toString();
	}
		
}
