/*
 * Saves a producer-side failure for a message with its code and description, and reports failure
 * as JMSException.
 */
package com.ai.msgframe.persistence;

import com.ai.msgframe.message.MsgFMessage;

import javax.jms.JMSException;

public interface IMsgProducerExceptionInterface {
	public void saveException(String id,MsgFMessage msg,String exceptionCode,String exceptionDesc) throws JMSException;
}
