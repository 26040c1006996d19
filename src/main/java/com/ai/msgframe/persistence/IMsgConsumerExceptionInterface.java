package com.ai.msgframe.persistence;

import com.ai.msgframe.message.MsgFMessage;

public interface IMsgConsumerExceptionInterface {
	/**
	 * Takes the MsgFMessage itself, whereas the DAO form takes its bytes.
	 */
	public void saveException(String id,String consumerId,MsgFMessage msg,String exceptionCode,String exceptionDesc) throws Exception;
}
