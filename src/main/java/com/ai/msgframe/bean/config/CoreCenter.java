/*
 * Describes the local core center: its name, the clusters it contains as one string (c1 in
 * ConfigTest), whether it crosses centers, and its own topic and queue lists. Unlike Cluster and
 * Destinations it has no link back to MfConfig.
 */
package com.ai.msgframe.bean.config;

import java.util.List;

/**
 * The core center with the topics and queues that belong to it.
 */
public class CoreCenter {
	private String name;
	private String containClusters;
	/**
	 * Stays false unless setCrossCenter is called with true.
	 */
	private boolean crossCenter=false;
	private List<Topic> topicList;
	private List<Queue> queueList;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getContainClusters() {
		return containClusters;
	}
	public void setContainClusters(String containClusters) {
		this.containClusters = containClusters;
	}
	public boolean isCrossCenter() {
		return crossCenter;
	}
	public void setCrossCenter(boolean crossCenter) {
		this.crossCenter = crossCenter;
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
