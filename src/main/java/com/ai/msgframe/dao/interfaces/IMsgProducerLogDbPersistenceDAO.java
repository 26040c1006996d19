package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgProducerLogDbPersistenceDAO {
	/**
	 * Adds producerName to the logId and logContent pair of the persistence interface.
	 */
	public void saveLogMessage(String producerName, String logId,
			String logContent) throws MsgFrameClientException;
}
