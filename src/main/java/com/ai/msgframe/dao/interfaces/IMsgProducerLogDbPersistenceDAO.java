package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgProducerLogDbPersistenceDAO {
	/**
	 * Adds centerName to the topic and jmsMessageId pair of the persistence interface.
	 */
	public void saveLogMessage(String topic, String jmsMessageId,
			String centerName) throws MsgFrameClientException;
}
