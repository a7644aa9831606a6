/*
 * Holds a role's id, name and level as a small serializable record, which dump prints line by line
 * and toString prints on one line.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class SimpleRoleBean implements Serializable {
	
	private static final long serialVersionUID = 114770251807189500L;
	
	public int roleid;
	public String rolename;
	public int level;
	
	/**
	 * Leaves roleid and level at 0 and rolename null.
	 */
	public SimpleRoleBean() {}
	
	public SimpleRoleBean(int _roleid, String _rolename, int _level) {
		this.roleid = _roleid;
		this.rolename = _rolename;
		this.level = _level;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {
		ps.println("roleid = " + this.roleid);
		ps.println("rolename = " + this.rolename);
		ps.println("level = " + this.level);
	}
	
	/**
	 * Follows field declaration order, e.g. " roleid=5 rolename=abc level=10".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" roleid=").append(this.roleid);
		sb.append(" rolename=").append(this.rolename);
		sb.append(" level=").append(this.level);
		return sb.toString();
	}
		
}
