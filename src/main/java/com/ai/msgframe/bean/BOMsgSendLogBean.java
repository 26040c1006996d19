package com.ai.msgframe.bean;

import com.ai.msgframe.bean.config.MfConfig;

/**
 * One send-log entry queued in AsynContainer; mfConfig chooses how FlushWorkTaskImpl stores it.
 */
public class BOMsgSendLogBean {
	private String msgId;
	private String topic;
	private MfConfig mfConfig;

	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	public MfConfig getMfConfig() {
		return mfConfig;
	}
	public void setMfConfig(MfConfig mfConfig) {
		this.mfConfig = mfConfig;
	}
}
