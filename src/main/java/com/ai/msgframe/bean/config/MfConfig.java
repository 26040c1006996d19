/*
 * Holds the whole message framework configuration: the current center name, maps of clusters and
 * centers, core center, subscriptions, destinations and storage, logging and consumer settings.
 * ConfigTool reads the destinations and the center map from it to resolve a topic to its clusters,
 * and each Center keeps a reference back to it.
 */
package com.ai.msgframe.bean.config;

import java.util.List;
import java.util.Map;

public class MfConfig {
	private String centerName;

	private Map<String, Cluster> clusterList;

	/**
	 * ConfigTool looks centers up here by a topic's or queue's belong value, so that is the key.
	 */
	private Map<String, Center> centerList;

	private CoreCenter coreCenter;

	private List<Subscribe> subscribeList;

	private Destinations destinations;

	private String storageType;

	private String orderStorage;

	/**
	 * Defaults to false until set.
	 */
	private boolean logPersistence;
	
	/**
	 * Exposed as the bean property remoteLog through isRemoteLog and setRemoteLog.
	 */
	private boolean isRemoteLog;

	private String logType;

	private String logimplclass;

	/**
	 * Defaults to false until set.
	 */
	private boolean exceptionPersistence;
	
	/**
	 * Starts as "push" when not configured, unlike the other string settings, which start as null.
	 */
	private String consumerType="push";
	
	

	public String getConsumerType() {
		return consumerType;
	}

	public void setConsumerType(String consumerType) {
		this.consumerType = consumerType;
	}

	/**
	 * Returns the stored object itself. ConfigTool calls its getters without a null check, so this
	 * must be set before any topic lookup.
	 */
	public Destinations getDestinations() {
		return destinations;
	}

	public String getCenterName() {
		return centerName;
	}

	public void setCenterName(String centerName) {
		this.centerName = centerName;
	}

	public void setDestinations(Destinations destinations) {
		this.destinations = destinations;
	}

	/**
	 * Returns the stored map itself, so changes made through it change this configuration.
	 */
	public Map<String, Cluster> getClusterList() {
		return clusterList;
	}

	public void setClusterList(Map<String, Cluster> clusterList) {
		this.clusterList = clusterList;
	}

	/**
	 * Returns the stored map itself, which ConfigTool reads directly to find a center's clusters.
	 */
	public Map<String, Center> getCenterList() {
		return centerList;
	}

	public void setCenterList(Map<String, Center> centerList) {
		this.centerList = centerList;
	}

	public CoreCenter getCoreCenter() {
		return coreCenter;
	}

	public void setCoreCenter(CoreCenter coreCenter) {
		this.coreCenter = coreCenter;
	}

	/**
	 * Returns the stored list itself, which is null until set.
	 */
	public List<Subscribe> getSubscribeList() {
		return subscribeList;
	}

	public void setSubscribeList(List<Subscribe> subscribeList) {
		this.subscribeList = subscribeList;
	}

	public String getStorageType() {
		return storageType;
	}

	public void setStorageType(String storageType) {
		this.storageType = storageType;
	}

	public boolean isLogPersistence() {
		return logPersistence;
	}

	public void setLogPersistence(boolean logPersistence) {
		this.logPersistence = logPersistence;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	public boolean isExceptionPersistence() {
		return exceptionPersistence;
	}

	public void setExceptionPersistence(boolean exceptionPersistence) {
		this.exceptionPersistence = exceptionPersistence;
	}

	public String getOrderStorage() {
		return orderStorage;
	}

	public void setOrderStorage(String orderStorage) {
		this.orderStorage = orderStorage;
	}

	public boolean isRemoteLog() {
		return isRemoteLog;
	}

	public void setRemoteLog(boolean isRemoteLog) {
		this.isRemoteLog = isRemoteLog;
	}

	/**
	 * Holds the class name as a plain string, and nothing here checks that it names a real class.
	 */
	public String getLogimplclass() {
		return logimplclass;
	}

	public void setLogimplclass(String logimplclass) {
		this.logimplclass = logimplclass;
	}

}
