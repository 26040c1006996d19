package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgConsumerLogDbPersistenceDAO {
	/**
	 * Same signature as the producer log DAO, including the producerName parameter.
	 */
	public void saveLogMessage(String producerName, String logId,
			String logContent) throws MsgFrameClientException;
}
