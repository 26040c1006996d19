/*
 * Saves each producer send record's topic and message id, tagged with a center name read once from
 * config, through a database DAO. Any failure is logged with its cause and rethrown as a client
 * exception, which the flush task passes on to its base class.
 */
package com.ai.msgframe.persistence.impl;

import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.dao.impl.MsgProducerLogDbPersistenceDAOImpl;
import com.ai.msgframe.dao.interfaces.IMsgProducerLogDbPersistenceDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgProducerLogPersistenceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生产者客户端日志数据库方式实现类
 *
 */
public class MsgProducerLogDbPersistenceImpl implements IMsgProducerLogPersistenceInterface{
	private static final Logger log = LoggerFactory.getLogger(MsgProducerLogDbPersistenceImpl.class);
	/**
	 * A new DAO comes with each writer, and FlushWorkTaskImpl builds a new writer for every record
	 * it flushes.
	 */
	private IMsgProducerLogDbPersistenceDAO producerMsgLogDao = new MsgProducerLogDbPersistenceDAOImpl();
	String centerName;
	
	public MsgProducerLogDbPersistenceImpl(MfConfig mfConfig){
		this.centerName = mfConfig.getCenterName();
	}
	
	/**
	 * 实现消息客户端数据库方式保存
	 */
	@Override
	public void saveLogMessage(String topic, String jmsMessageId)throws MsgFrameClientException{
		try{
			producerMsgLogDao.saveLogMessage(topic, jmsMessageId,centerName);
		}catch(Exception e){
			log.error("生产者客户端消息持久化异常",e);
			throw new MsgFrameClientException("生产者客户端消息持久化异常",e);
		}
	}

}
