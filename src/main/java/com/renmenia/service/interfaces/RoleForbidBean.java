/*
 * Describes one restriction placed on a role as a serializable record: a type byte, two int times
 * and a reason string. dump prints them line by line and toString prints them on one line.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class RoleForbidBean implements Serializable {
	
	private static final long serialVersionUID = -8573646064945601547L;
	
	/**
	 * Prints as a number, because a byte concatenated into a string shows its decimal value.
	 */
	public byte type;
	public int time;
	public int createtime;
	public String reason;
	
	/**
	 * Leaves type, time and createtime at 0 and reason null.
	 */
	public RoleForbidBean() {}
	
	public RoleForbidBean(byte _type, int _time, int _createtime, String _reason) {
		this.type = _type;
		this.time = _time;
		this.createtime = _createtime;
		this.reason = _reason;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {
		ps.println("type = " + this.type);
		ps.println("time = " + this.time);
		ps.println("createtime = " + this.createtime);
		ps.println("reason = " + this.reason);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" type=").append(this.type);
		sb.append(" time=").append(this.time);
		sb.append(" createtime=").append(this.createtime);
		sb.append(" reason=").append(this.reason);
		return sb.toString();
	}
		
}
