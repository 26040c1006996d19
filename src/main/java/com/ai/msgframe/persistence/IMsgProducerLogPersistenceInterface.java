package com.ai.msgframe.persistence;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgProducerLogPersistenceInterface {
   /**
    * Same shape as the consumer log interface, and the producer name is not passed.
    */
   public void saveLogMessage(String logId,String logContent) throws MsgFrameClientException;
}
