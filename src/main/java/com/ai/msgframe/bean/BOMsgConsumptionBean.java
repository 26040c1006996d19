/*
 * Holds one consumed ordered-message row. DBOperationUtils.getConsumptionInfo fills every field
 * from the column of the matching snake-case name. In DaoTest, ConsumptionOrderMsgDAOImpl writes
 * it back through saveConsumptionInfo.
 */
package com.ai.msgframe.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable record of a consumed ordered message, a row of MSG_CONSUMPTION.
 */
public class BOMsgConsumptionBean implements Serializable {
	/**
	 * Fixed value, so serialized instances stay readable after recompiling as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 4512873716394460583L;

	/**
	 * Read from msg_id. It is 0 until set. In DaoTest it keeps the pending row's value when that
	 * row is moved here.
	 */
	private long      msgId;
	/**
	 * Names the message that came before this one: the row with correlation id second follows the
	 * row whose jmsMessageId is second.
	 */
	private String    jmsCorrelationId;
	private String    jmsMessageId;
	private Timestamp createDate;
	/**
	 * Rows three days old are purged by OrderMsgConsumerTask, while one-day-old rows stay.
	 */
	private Timestamp consumerDate;
	private String    state;
	/**
	 * Raw body from msg_content; setter and getter pass the same array reference through without
	 * copying.
	 */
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
	public Timestamp getConsumerDate() {
		return consumerDate;
	}
	public void setConsumerDate(Timestamp consumerDate) {
		this.consumerDate = consumerDate;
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
