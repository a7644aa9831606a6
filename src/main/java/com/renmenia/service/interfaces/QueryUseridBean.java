/*
 * Holds four int values from a lookup (a result code, a user id, a role id and a level) as a
 * serializable record with printing helpers.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class QueryUseridBean implements Serializable {
	
	private static final long serialVersionUID = 1814421005795365649L;
	
	public int result;
	public int userid;
	public int roleid;
	public int level;
	
	/**
	 * Every field is a primitive int, so this constructor leaves each one at 0 rather than null.
	 */
	public QueryUseridBean() {}
	
	public QueryUseridBean(int _result, int _userid, int _roleid, int _level) {
		this.result = _result;
		this.userid = _userid;
		this.roleid = _roleid;
		this.level = _level;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {
		ps.println("result = " + this.result);
		ps.println("userid = " + this.userid);
		ps.println("roleid = " + this.roleid);
		ps.println("level = " + this.level);
	}
	
	/**
	 * Output starts with a space before the first key, e.g. " result=0 userid=7 roleid=1024
	 * level=3".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" result=").append(this.result);
		sb.append(" userid=").append(this.userid);
		sb.append(" roleid=").append(this.roleid);
		sb.append(" level=").append(this.level);
		return sb.toString();
	}
		
}
