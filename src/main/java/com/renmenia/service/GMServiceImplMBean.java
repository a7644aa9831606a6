/*
 * Read-only JMX attributes Language and PutRoleData, read back through the platform MBean server.
 */
package com.renmenia.service;

import javax.management.MXBean;

/**
 * JMX 管理视图, 注册为 "AllInterface:type=control"
 */
@MXBean
public interface GMServiceImplMBean
{
	public String getLanguage();

	public boolean isPutRoleData();
}
