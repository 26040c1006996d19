/*
 * Stores a consumer-side failure as raw bytes along with its ids, center, topic and error text.
 */
package com.ai.msgframe.dao.interfaces;

public interface IMsgConsumerExceptionDAO {
	public void saveException(String msgId,String jmsMessageId,byte[] message,String center,String topic,String excep) throws Exception;
}
