/*
 * Picks where producer send records are stored from the log type in the given config, building a
 * new file-backed or database-backed writer on each call. FlushWorkTaskImpl calls this once per
 * buffered record, and any other log type ends in a client exception.
 */
package com.ai.msgframe.persistence.factory;

import com.ai.msgframe.adapt.IMsgProducerLogPersistenceFactory;
import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgProducerLogPersistenceInterface;
import com.ai.msgframe.persistence.impl.MsgProducerLogDbPersistenceImpl;
import com.ai.msgframe.persistence.impl.MsgProducerLogFilePersistenceImpl;
import com.ai.msgframe.util.Constants;

/**
 * 消息客户端日志工厂实现类
 *
 */
public class MsgProducerLogPersistenceFactory implements IMsgProducerLogPersistenceFactory {

	/**
	 * 创建日志实体
	 */
	@Override
	public IMsgProducerLogPersistenceInterface createProducerLogPersist(MfConfig mfConfig) throws MsgFrameClientException{
		// Calling equals on the constant side means a null log type does not fail here; it reaches
		// the exception branch.
		if(Constants.MQ_LOGTYPE_FILE.equals(mfConfig.getLogType())){
			return new MsgProducerLogFilePersistenceImpl(mfConfig);
		}
		else if(Constants.MQ_LOGTYPE_DB.equals(mfConfig.getLogType())){
			return new MsgProducerLogDbPersistenceImpl(mfConfig);
		}
		else{
			throw new MsgFrameClientException("初始化客户端日志存储失败");
		}
	}

}
