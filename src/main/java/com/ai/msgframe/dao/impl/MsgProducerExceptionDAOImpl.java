/*
 * Records a producer-side failure in MSG_PRODUCER_EXCEPTION with the message id, raw bytes, send
 * time, center, destination and exception text. Any error while inserting is logged and rethrown
 * as MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.dao.interfaces.IMsgProducerExceptionDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgProducerExceptionDAOImpl implements IMsgProducerExceptionDAO {

	private static final Logger log = LoggerFactory
	.getLogger(MsgProducerExceptionDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	
	@Override
	public void saveException(String msgId, byte[] message, String center,String topic, String excep) throws Exception {
		
		try {
			String sqlString = "insert into MSG_PRODUCER_EXCEPTION(MESSAGE_ID,MSG_CONTENT,SEND_DATE,CENTER,DESTINATION,EXCEPTION_DESCRIPTION) values(?,?,?,?,?,?)";
			// SEND_DATE is the application clock at the moment the failure is saved, not the
			// original send time.
			Object[] parmsv = {msgId,message,new Timestamp(new Date().getTime()),center,topic,excep};
			dbUtils.execute(sqlString, parmsv);
		} catch (Exception e) {
			log.error("存储发送异常信息出现错误", e);
			throw new MsgFrameClientException("存储发送异常信息出现错误", e);
		} 
	}

}
