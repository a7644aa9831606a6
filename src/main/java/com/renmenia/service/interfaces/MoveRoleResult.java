/*
 * Pairs a return code with a raw Vector of roles as a serializable result; dump prints only the
 * code, while toString also renders the Vector through its own toString, which lists each element.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.Vector;

public class MoveRoleResult implements Serializable {
	
	private static final long serialVersionUID = 4373513634875509322L;
	
	public Integer retcode;
	public Vector roles;
	
	public MoveRoleResult() {}
	
	public MoveRoleResult(Integer _retcode, Vector _roles) {
		this.retcode = _retcode;
		this.roles = _roles;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {

		ps.println("retcode = " + this.retcode);	

	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append(" retcode=").append(this.retcode);
		sb.append(" roles=").append(this.roles);
		return sb.toString();
	}

}
