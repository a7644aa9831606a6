/*
 * Loads version information from version.conf in the default config directory once, when the class
 * is first used, and keeps it in static fields shared by every caller. The getters read those
 * fields, and the setters overwrite them for the whole process. getIwebVersionBean copies them
 * into a new bean only when the loaded version was positive. output renders all four values on one
 * comma-separated line.
 */
package com.renmenia.util;

import com.renmenia.service.interfaces.IwebVersionBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IwebVersion {
	private static final Log log = LogFactory.getLog(IwebVersion.class);
	/**
	 * Starts at -1 so that a missing or unparsable entry leaves the data marked invalid.
	 */
	private static Integer version = -1;
	private static String update = "";
	private static String comment = "";
	private static String game = "";
	private static boolean valid = false;

	static {
		// Each key is read inside its own try, so a bad version entry still lets update, comment
		// and game load; the outer try covers a failure to open the file, which leaves every field
		// at its initial value.
		try {
			String tag = "version";
			String dir = ConfigUtil.defaultConfigPath();
			String filename = dir + "/version.conf";
			IwebConf conf = IwebConf.GetInstance(filename, "GBK");
			try {
				String tmp = conf.find(tag, "version");
				// A non-numeric value throws here, is caught below, and leaves version at -1.
				if (null != tmp && tmp.length() > 0) version = Integer.parseInt(tmp);
				// Only a value above zero marks the data valid: 3 gives valid, while 0 or -1 does
				// not.
				if (version > 0) valid = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			try {
				String tmp = conf.find(tag, "update");
				if (null != tmp && tmp.length() > 0) update = tmp;
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				String tmp = conf.find(tag, "comment");
				if (null != tmp && tmp.length() > 0) comment = tmp;
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			try {
				String tmp = conf.find(tag, "game");
				if (null != tmp && tmp.length() > 0) game = tmp;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Integer getVersion() {
		return version;
	}

	/**
	 * valid keeps its old value unless setValid is also called.
	 */
	public static void setVersion(Integer pversion) {
		version = pversion;
	}

	public static String getUpdate() {
		return update;
	}

	public static void setUpdate(String pupdate) {
		update = pupdate;
	}

	public static String getComment() {
		return comment;
	}

	public static void setComment(String pcomment) {
		comment = pcomment;
	}
	
	public static boolean isValid() {
		return valid;
	}

	public static void setValid(boolean pvalid) {
		valid = pvalid;
	}
	
	public static String getGame() {
		return game;
	}

	public static String output() {
		StringBuilder sb = new StringBuilder();
		sb.append("version=" + version);
		sb.append(",update=" + update);
		sb.append(",comment=" + comment);
		sb.append(",game=" + game);
		return sb.toString();
	}
	
	public static IwebVersionBean getIwebVersionBean() {
		// Returns null rather than a bean holding defaults, so callers need a null check.
		if (!valid) return null;
		IwebVersionBean bean = new IwebVersionBean();
		bean.version = version;
		bean.update = update;
		bean.comment = comment;
		bean.game = game;
		return bean;
	}
}
