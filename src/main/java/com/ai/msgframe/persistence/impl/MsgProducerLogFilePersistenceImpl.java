/*
 * Records each producer send as a single line on the logger named producer; the logging
 * configuration decides where the line ends up.
 */
package com.ai.msgframe.persistence.impl;

import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgProducerLogPersistenceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息文件方式
 *
 */
public class MsgProducerLogFilePersistenceImpl implements IMsgProducerLogPersistenceInterface {
	
	private static final Logger producerlog = LoggerFactory.getLogger("producer") ;
	String centerName;
	public MsgProducerLogFilePersistenceImpl(MfConfig mfConfig){
		this.centerName = mfConfig.getCenterName();
	}
	
	/**
	 * 保存文件
	 */
	@Override
	public void saveLogMessage(String topic, String jmsMessageId) throws MsgFrameClientException{
			// Gives a line such as center=C1|destination=channel_1|MessageId=42; null values print
			// as the text null.
			producerlog.info("center="+centerName+"|destination="+topic+"|MessageId="+jmsMessageId);
	}
}
