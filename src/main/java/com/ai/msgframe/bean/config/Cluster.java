/*
 * Holds a cluster's name, type and broker urls, plus a back link to the owning MfConfig that is
 * supplied at construction. ConfigTest checks that this link is the very config returned by the
 * parser.
 */
package com.ai.msgframe.bean.config;

import java.util.List;

/**
 * One named cluster of brokers; urlList holds its url elements in document order.
 */
public class Cluster {
	private MfConfig parentCfg;
	private String name;
	private String type;
	private List<String> urlList;

	/**
	 * The parent must be supplied here; setParentCfg can replace it later.
	 */
	public Cluster(MfConfig parentCfg){
		this.parentCfg=parentCfg;
	}

	public MfConfig getParentCfg() {
		return parentCfg;
	}
	public void setParentCfg(MfConfig parentCfg) {
		this.parentCfg = parentCfg;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public List<String> getUrlList() {
		return urlList;
	}
	public void setUrlList(List<String> urlList) {
		this.urlList = urlList;
	}
}
