/*
 * Holds one role's profile as a serializable record of public fields: a return code, a name, an
 * id, a level, a sex byte, an achievement short, several int counters and a free-form data string.
 * The full constructor copies each argument into its field, and the two printing methods render
 * the fields for logs.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class RewuRoleInfoBean implements Serializable {
	
	private static final long serialVersionUID = -7926824117528287649L;
	
	public int retcode;
	public String rolename;
	public int roleid;
	public int level;
	/**
	 * A byte, so printing shows its numeric value, e.g. 1, not a character.
	 */
	public byte sex;
	/**
	 * Declared short, so it cannot hold values above 32767.
	 */
	public short achievement;
	public int flower_send;
	public int popular;
	public int charm;
	public int one_heart;
	public String data;
	
	public RewuRoleInfoBean() {}
	
	public RewuRoleInfoBean(int _retcode, String _rolename, int _roleid, int _level, byte _sex, short _achievement, int _flower_send, int _popular, int _charm, int _one_heart, String _data) {
		this.retcode = _retcode;
		this.rolename = _rolename;
		this.roleid = _roleid;
		this.level = _level;
		this.sex = _sex;
		this.achievement = _achievement;
		this.flower_send = _flower_send;
		this.popular = _popular;
		this.charm = _charm;
		this.one_heart = _one_heart;
		this.data = _data;
	}
	
	public void dump() {dump(System.out);}
	
	/**
	 * Skips achievement, which appears only in toString.
	 */
	public void dump(PrintStream ps) {
		ps.println("retcode = " + this.retcode);
		ps.println("rolename = " + this.rolename);
		ps.println("roleid = " + this.roleid);
		ps.println("level = " + this.level);
		ps.println("sex = " + this.sex);
		ps.println("flower_send = " + this.flower_send);
		ps.println("popular = " + this.popular);
		ps.println("charm = "+ this.charm);
		ps.println("one_heart = "+ this.one_heart);
		ps.println("data = " + this.data);
	}
	
	/**
	 * Renders all eleven fields in declaration order on one line, each preceded by a space.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" retcode=").append(this.retcode);
		sb.append(" rolename=").append(this.rolename);
		sb.append(" roleid=").append(this.roleid);
		sb.append(" level=").append(this.level);
		sb.append(" sex=").append(this.sex);
		sb.append(" achievement=").append(this.achievement);
		sb.append(" flower_send=").append(this.flower_send);
		sb.append(" popular=").append(this.popular);
		sb.append(" charm=").append(this.charm);
		sb.append(" one_heart=").append(this.one_heart);
		sb.append(" data=").append(this.data);
		return sb.toString();
	}
		
}
