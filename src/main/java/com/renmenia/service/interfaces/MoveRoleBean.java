/*
 * Carries the data for moving one role between zones as a serializable record of public fields:
 * source and target zone, role name and role id, an XML payload held as bytes, a level and a
 * return code. The full constructor assigns each argument as given, storing the array reference
 * itself, while the no-arg constructor leaves every field null. dump writes one line per field to
 * a stream, and toString joins the fields on one line.
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class MoveRoleBean implements Serializable {
	
	/**
	 * A serialized copy reads back only when both sides hold this same value, so change it
	 * together with every peer that exchanges these objects.
	 */
	private static final long serialVersionUID = 63881155061046251L;
	
	public String username;
	public Integer fromzoneid;
	public String fromrolename;
	public Integer fromroleid;
	public Integer tozoneid;
	public String torolename;
	public Integer toroleid;
	public byte[] xmlbytes;
	public Integer level;
	public Integer retcode;
	
	public MoveRoleBean() {}
	
	public MoveRoleBean(String _username, Integer _fromzoneid, String _fromrolename, Integer _fromroleid, Integer _tozoneid, String _torolename, Integer _toroleid, byte[] _xmlbytes, Integer _level, Integer _retcode) {
		this.username = _username;
		this.fromzoneid = _fromzoneid;
		this.fromrolename = _fromrolename;
		this.fromroleid = _fromroleid;
		this.tozoneid = _tozoneid;
		this.torolename = _torolename;
		this.toroleid = _toroleid;
		this.xmlbytes = _xmlbytes;
		this.level = _level;
		this.retcode = _retcode;
	}
	
	/**
	 * Prints to standard output.
	 */
	public void dump() {dump(System.out);}
	
	/**
	 * Leaves out xmlbytes, so the payload never reaches these printed lines.
	 */
	public void dump(PrintStream ps) {
		ps.println("username = " + this.username);
		ps.println("fromzoneid = " + this.fromzoneid);
		ps.println("fromrolename = " + this.fromrolename);
		ps.println("fromroleid = " + this.fromroleid);
		ps.println("tozoneid = " + this.tozoneid);
		ps.println("torolename = " + this.torolename);
		ps.println("toroleid = " + this.toroleid);
		ps.println("level = " + this.level);
		ps.println("retcode = " + this.retcode);		
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" username=").append(this.username);
		sb.append(" fromzoneid=").append(this.fromzoneid);
		sb.append(" fromrolename=").append(this.fromrolename);
		sb.append(" fromroleid=").append(this.fromroleid);
		sb.append(" tozoneid=").append(this.tozoneid);
		sb.append(" torolename=").append(this.torolename);
		sb.append(" toroleid=").append(this.toroleid);
		// A byte array appended here prints as its type and identity hash, not as its contents.
		sb.append(" xmlbytes=").append(this.xmlbytes);
		sb.append(" level=").append(this.level);
		sb.append(" retcode=").append(this.retcode);		
		return sb.toString();
	}

}
