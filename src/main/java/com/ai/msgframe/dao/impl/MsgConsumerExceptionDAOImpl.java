/*
 * Records a consumer-side failure in MSG_CONSUMER_EXCEPTION: the message id, JMS message id, raw
 * message bytes, center, destination and exception text, with the current time as the consumption
 * date. Database errors are logged and rethrown as MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.dao.interfaces.IMsgConsumerExceptionDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgConsumerExceptionDAOImpl implements IMsgConsumerExceptionDAO {

	private static final Logger log = LoggerFactory
	.getLogger(MsgConsumerExceptionDAOImpl.class);
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	
	@Override
	public void saveException(String msgId, String jmsMessageId,byte[] message, String center, String topic, String excep) throws Exception {
		
		try {
			String sqlString = "insert into MSG_CONSUMER_EXCEPTION(MESSAGE_ID,JMS_MESSAGE_ID,MSG_CONTENT,CONSUMER_DATE,CENTER,DESTINATION,EXCEPTION_DESCRIPTION) values(?,?,?,?,?,?,?)";
			// CONSUMER_DATE comes from the application's clock at the moment of the call, not from
			// the database.
			Object[] parmsv = {msgId,jmsMessageId,message,new Timestamp(new Date().getTime()),center,topic,excep};
			dbUtils.execute(sqlString, parmsv);
		} catch (Exception e) {
			log.error("存储发送异常信息出现错误", e);
			throw new MsgFrameClientException("存储发送异常信息出现错误", e);
		} 
	}

}
