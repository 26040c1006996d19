/*
 * Carries a pending ordered-message row; DBOperationUtils.getNonConsumptionInfo sets every field
 * from its column. Unlike the consumed record it has no consumer date. In DaoTest the row is moved
 * to the consumed table by correlation id, keeping msgId, and is then deleted from here by a
 * separate call.
 */
package com.ai.msgframe.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable record of an ordered message that waits for the message named by its correlation
 * id, a row of MSG_NON_CONSUMPTION.
 */
public class BOMsgNonConsumptionBean implements Serializable {
	private static final long serialVersionUID = -2370652471358236517L;

	private long      msgId;
	/**
	 * The lookup key: getNonConsumptionInfo("first") finds the row saved with correlation id
	 * first.
	 */
	private String    jmsCorrelationId;
	private String    jmsMessageId;
	private Timestamp createDate;
	/**
	 * Any string is accepted here; DaoTest stores W and HELD.
	 */
	private String    state;
	private byte[]    msgContect;

	public long getMsgId() {
		return msgId;
	}
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}
	public String getJmsCorrelationId() {
		return jmsCorrelationId;
	}
	public void setJmsCorrelationId(String jmsCorrelationId) {
		this.jmsCorrelationId = jmsCorrelationId;
	}
	public String getJmsMessageId() {
		return jmsMessageId;
	}
	public void setJmsMessageId(String jmsMessageId) {
		this.jmsMessageId = jmsMessageId;
	}
	public Timestamp getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public byte[] getMsgContect() {
		return msgContect;
	}
	public void setMsgContect(byte[] msgContect) {
		this.msgContect = msgContect;
	}
}
