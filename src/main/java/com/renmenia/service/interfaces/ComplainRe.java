/*
 * Serializable type for a reply to a complaint, with a fixed serial version.
 */
package com.renmenia.service.interfaces;

import java.io.Serializable;

// 举报回复
public class ComplainRe implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
