/*
 * Pairs a role name with a storehouse password string as a serializable record; dump and toString
 * print both fields exactly as stored.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class StoreHousePWDRoleBean implements Serializable {
	
	private static final long serialVersionUID = -8117720232537153703L;
	
	public String rolename;
	public String storehousepwd;
	
	/**
	 * Both strings stay null until assigned, and the printing methods then show the word null.
	 */
	public StoreHousePWDRoleBean() {}
	
	public StoreHousePWDRoleBean(String _rolename, String _storehousepwd) {
		this.rolename = _rolename;
		this.storehousepwd = _storehousepwd;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {
		ps.println("rolename = " + this.rolename);
		ps.println("storehousepwd = " + this.storehousepwd);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" rolename=").append(this.rolename);
		sb.append(" storehousepwd=").append(this.storehousepwd);
		return sb.toString();
	}
		
}
