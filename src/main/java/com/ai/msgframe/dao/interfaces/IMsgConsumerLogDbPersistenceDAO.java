package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgConsumerLogDbPersistenceDAO {
	/**
	 * Same signature as the producer log DAO, including the centerName parameter.
	 */
	public void saveLogMessage(String topic, String jmsMessageId,
			String centerName) throws MsgFrameClientException;
}
