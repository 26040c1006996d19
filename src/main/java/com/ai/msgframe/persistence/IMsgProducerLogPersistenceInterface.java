package com.ai.msgframe.persistence;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgProducerLogPersistenceInterface {
   /**
    * Same shape as the consumer log interface, and the center name is not passed.
    */
   public void saveLogMessage(String topic,String jmsMessageId) throws MsgFrameClientException;
}
