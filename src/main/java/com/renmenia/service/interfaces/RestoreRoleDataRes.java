/*
 * Holds a return code and a restore_time int as a serializable pair, with dump printing one line
 * per field and toString joining them on one line.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class RestoreRoleDataRes implements Serializable {
	
	private static final long serialVersionUID = -3159709457215257587L;
	
	public int retcode;
	public int restore_time;
	
	/**
	 * Both fields are primitive ints and stay 0 until they are assigned.
	 */
	public RestoreRoleDataRes() {}
	
	public RestoreRoleDataRes(int _retcode, int _restore_time) {
		this.retcode = _retcode;
		this.restore_time = _restore_time;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {
		ps.println("retcode = " + this.retcode);
		ps.println("restore_time = " + this.restore_time);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" retcode=").append(this.retcode);
		sb.append(" restore_time=").append(this.restore_time);
		return sb.toString();
	}
		
}
