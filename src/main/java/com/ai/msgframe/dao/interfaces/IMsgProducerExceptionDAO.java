package com.ai.msgframe.dao.interfaces;

public interface IMsgProducerExceptionDAO {
	/**
	 * Unlike the consumer variant, takes no JMS message id.
	 */
	public void saveException(String msgId,byte[] message,String center,String topic,String excep) throws Exception;
}
