package com.ai.msgframe.bean.config;

/**
 * A topic; belong names the center it is routed to.
 */
public class Topic {
	private String name;
	private boolean order;
	private String belong;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isOrder() {
		return order;
	}
	public void setOrder(boolean order) {
		this.order = order;
	}
	public String getBelong() {
		return belong;
	}
	public void setBelong(String belong) {
		this.belong = belong;
	}
}
