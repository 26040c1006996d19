/*
 * Saves each consumed message's topic and id, tagged with a center name read once from config,
 * through a database DAO. A failure of any kind is logged and rethrown as a client exception, so
 * callers deal with one exception type only.
 */
package com.ai.msgframe.persistence.impl;

import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.dao.impl.MsgConsumerLogDbPersistenceDAOImpl;
import com.ai.msgframe.dao.interfaces.IMsgConsumerLogDbPersistenceDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgConsumerLogPersistenceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消费者客户端日志数据库方式实现类
 *
 */
public class MsgConsumerLogDbPersistenceImpl implements IMsgConsumerLogPersistenceInterface {
	private static final Logger log = LoggerFactory.getLogger(MsgConsumerLogDbPersistenceImpl.class);
	/**
	 * Each writer makes its own DAO, and the factory makes a new writer per call, so DAO instances
	 * are not shared between writers.
	 */
	IMsgConsumerLogDbPersistenceDAO consumerLogDao = new MsgConsumerLogDbPersistenceDAOImpl();
	String centerName;
	
	public MsgConsumerLogDbPersistenceImpl(MfConfig mfConfig){
		this.centerName = mfConfig.getCenterName();
	}
	
	/**
	 * 保存客户端消息日志
	 */
	@Override
	public void saveLogMessage(String topic, String jmsMessageId)throws MsgFrameClientException{
		try{
			consumerLogDao.saveLogMessage(topic, jmsMessageId, centerName);
		}catch(Exception e){
			log.error("生产者客户端消息持久化异常",e);
			throw new MsgFrameClientException("生产者客户端消息持久化异常",e);
		}
	}
}
