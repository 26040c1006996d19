package com.asiainfo.osbcommon.srvlog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the remote log center's client, which can't be had here. It delivers each record
 * as one line, its fields joined by "|", to the slf4j logger named by the instance's name.
 */
public class ServiceLogDealCenterExt {
	private final Logger logger;

	private ServiceLogDealCenterExt(String name) {
		this.logger = LoggerFactory.getLogger(name);
	}

	public static ServiceLogDealCenterExt getServiceLogInstance(String name) {
		return new ServiceLogDealCenterExt(name);
	}

	public void addLog(String[] fields) {
		logger.info(String.join("|", fields));
	}
}
