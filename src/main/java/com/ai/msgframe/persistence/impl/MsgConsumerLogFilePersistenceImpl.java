/*
 * Records each consumed message as a single line on the logger named consumer; the logging
 * configuration, not this class, decides where that line is written.
 */
package com.ai.msgframe.persistence.impl;

import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgConsumerLogPersistenceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息客户端实体文件方式实现
 *
 */
public class MsgConsumerLogFilePersistenceImpl implements IMsgConsumerLogPersistenceInterface {
	
	private final static Logger consumerlog = LoggerFactory.getLogger("consumer") ;
	String centerName;
	
	public MsgConsumerLogFilePersistenceImpl(MfConfig mfConfig){
		this.centerName = mfConfig.getCenterName();
	}
	
	/**
	 * 保存日志
	 */
	@Override
	public void saveLogMessage(String topic, String jmsMessageId) throws MsgFrameClientException{
			// Gives a line such as center=C1|destination=channel_1|MessageId=7; a null value shows
			// up as the text null.
			consumerlog.info("center="+centerName+"|destination="+topic+"|MessageId="+jmsMessageId);
	}
}
