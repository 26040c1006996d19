package com.ai.msgframe.dao.interfaces;

public interface IMsgProducerExceptionDAO {
	/**
	 * Unlike the consumer variant, takes no consumer id and passes bytes as msgId.
	 */
	public void saveException(String id,byte[] msgId,String exceptionCode,String exceptionDesc,String remark) throws Exception;
}
