/*
 * Describes one named center: the clusters it contains and whether it is cross-center, with a
 * fixed link back to the owning MfConfig.
 */
package com.ai.msgframe.bean.config;

public class Center {
	/**
	 * Set only by the constructor and has no setter, so a center stays tied to one configuration.
	 */
	private MfConfig parentCfg;
	private String name;
	/**
	 * A comma-separated cluster list, which ConfigTool splits on commas.
	 */
	private String containClusters;
	
	public Center(MfConfig parentCfg){
		this.parentCfg=parentCfg;
	}
	
	public MfConfig getParentCfg() {
		return parentCfg;
	}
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
	
	
	/**
	 * False unless set explicitly.
	 */
	private boolean crossCenter=false;

	public boolean isCrossCenter() {
		return crossCenter;
	}

	public void setCrossCenter(boolean crossCenter) {
		this.crossCenter = crossCenter;
	}
}
