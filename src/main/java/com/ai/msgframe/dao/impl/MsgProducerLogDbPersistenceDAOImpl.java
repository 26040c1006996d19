/*
 * Inserts one row into MSG_PRODUCER_PERSISTENCE_LOG per call, holding the JMS message id, center,
 * destination and the current application time as send date. Database errors are logged and
 * rethrown as MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.dao.interfaces.IMsgProducerLogDbPersistenceDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生产者客户端消息持久化实现
 */
public class MsgProducerLogDbPersistenceDAOImpl implements
		IMsgProducerLogDbPersistenceDAO {
	private static final Logger log = LoggerFactory
	.getLogger(MsgProducerLogDbPersistenceDAOImpl.class);
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	@Override
	public void saveLogMessage(String topic, String jmsMessageId,
			String centerName) throws MsgFrameClientException {
		try {
			String sqlString = "insert into MSG_PRODUCER_PERSISTENCE_LOG(jms_message_id,center,destination,send_date) values(?,?,?,?)";
			// The array follows the column list rather than the parameter order: jmsMessageId
			// first, then centerName, and topic goes to destination.
			Object[] parmsv = {jmsMessageId,centerName,topic,new Timestamp(new Date().getTime())};
			dbUtils.execute(sqlString, parmsv);
		} catch (Exception e) {
			log.error("生产者客户端消息持久化异常", e);
			throw new MsgFrameClientException("生产者客户端消息持久化异常", e);
		} 
	}

}
