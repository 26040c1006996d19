/*
 * Holds the destinations block: four integer send settings, plus the topics and queues from which
 * ConfigTool.getClusterByTopic resolves clusters. ConfigTest reads number 4, timeout 3000,
 * resenddelay 1000 and resendtimes 3 from msgframeConfig.xml. The parent MfConfig is fixed at
 * construction and has no setter.
 */
package com.ai.msgframe.bean.config;

import java.util.List;

/**
 * The destinations element: its send settings and the topics and queues routed by ConfigTool.
 */
public class Destinations {
	private MfConfig parentCfg;
	/**
	 * Plain ints, so any setting that is never set reads 0.
	 */
	private int number;
	private int timeout;
	private int resenddelay;
	private int resendtimes;
	private List<Topic> topicList;
	/**
	 * Both lists take part in routing: in ConfigTest the name shared resolves to c2 alone.
	 */
	private List<Queue> queueList;

	public Destinations(MfConfig parentCfg){
		this.parentCfg=parentCfg;
	}

	public MfConfig getParentCfg() {
		return parentCfg;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public int getResenddelay() {
		return resenddelay;
	}
	public void setResenddelay(int resenddelay) {
		this.resenddelay = resenddelay;
	}
	public int getResendtimes() {
		return resendtimes;
	}
	public void setResendtimes(int resendtimes) {
		this.resendtimes = resendtimes;
	}
	public List<Topic> getTopicList() {
		return topicList;
	}
	public void setTopicList(List<Topic> topicList) {
		this.topicList = topicList;
	}
	public List<Queue> getQueueList() {
		return queueList;
	}
	public void setQueueList(List<Queue> queueList) {
		this.queueList = queueList;
	}
}
