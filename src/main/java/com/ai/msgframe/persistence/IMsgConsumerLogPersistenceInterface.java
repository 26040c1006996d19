package com.ai.msgframe.persistence;

import com.ai.msgframe.exception.MsgFrameClientException;

public interface IMsgConsumerLogPersistenceInterface  {
   /**
    * No producer name here, unlike IMsgConsumerLogDbPersistenceDAO.saveLogMessage.
    */
   public void saveLogMessage(String logId,String logContent) throws MsgFrameClientException;
}
