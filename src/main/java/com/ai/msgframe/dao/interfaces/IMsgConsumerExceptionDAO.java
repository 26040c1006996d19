package com.ai.msgframe.dao.interfaces;

public interface IMsgConsumerExceptionDAO {
	/**
	 * The body arrives as bytes, so the caller serializes the message first.
	 */
	public void saveException(String id,String consumerId,byte[] msgBody,String exceptionCode,String exceptionDesc,String remark) throws Exception;
}
