/*
 * Writes one row per call to MSG_CONSUMER_PERSISTENCE_LOG, holding the JMS message id, center
 * name, destination and the current application time. Failures are logged and rethrown as
 * MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.dao.interfaces.IMsgConsumerLogDbPersistenceDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgConsumerLogDbPersistenceDAOImpl implements
		IMsgConsumerLogDbPersistenceDAO {
	private static final Logger log = LoggerFactory
	.getLogger(MsgConsumerLogDbPersistenceDAOImpl.class);
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	@Override
	public void saveLogMessage(String topic, String jmsMessageId,
			String centerName) throws MsgFrameClientException {
		try {
			String sqlString = "insert into MSG_CONSUMER_PERSISTENCE_LOG(jms_message_id,center,destination,consumer_date) values(?,?,?,?)";
			// The values follow the column order of the insert, not the order of the method
			// parameters, so topic lands in destination and centerName in center.
			Object[] parmsv = {jmsMessageId,centerName,topic,new Timestamp(new Date().getTime())};
			dbUtils.execute(sqlString, parmsv);
		} catch (Exception e) {
			log.error("日志消息存储出现异常", e);
			throw new MsgFrameClientException("日志消息存储出现异常", e);
		} 
	}

}
