/*
 * Saves a log entry for a topic and a JMS message id, and throws MsgFrameClientException when that
 * fails.
 */
package com.ai.msgframe.persistence;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgConsumerLogPersistenceInterface  {
   /**
    * No center name here, unlike IMsgConsumerLogDbPersistenceDAO.saveLogMessage.
    */
   public void saveLogMessage(String topic,String jmsMessageId) throws MsgFrameClientException;
}
