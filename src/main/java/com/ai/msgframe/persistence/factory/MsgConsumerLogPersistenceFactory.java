/*
 * Picks where consumer log records are stored from the log type in the given config, building a
 * new file-backed or database-backed writer on each call. Any other log type is rejected with a
 * client exception, so callers never get back a null writer.
 */
package com.ai.msgframe.persistence.factory;

import com.ai.msgframe.adapt.IMsgConsumerLogPersistenceFactory;
import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgConsumerLogPersistenceInterface;
import com.ai.msgframe.persistence.impl.MsgConsumerLogDbPersistenceImpl;
import com.ai.msgframe.persistence.impl.MsgConsumerLogFilePersistenceImpl;
import com.ai.msgframe.util.Constants;

/**
 * 消息客户端日志实体工厂实现 
 *
 */
public class MsgConsumerLogPersistenceFactory implements IMsgConsumerLogPersistenceFactory {

	/**
	 * 创建消息日志实体
	 */
	@Override
	public IMsgConsumerLogPersistenceInterface createConsumerLogPersist(MfConfig mfConfig) throws MsgFrameClientException{
		// Calling equals on the constant side means a null log type in the config falls through to
		// the exception instead of failing here.
		if(Constants.MQ_LOGTYPE_FILE.equals(mfConfig.getLogType())){
			return new MsgConsumerLogFilePersistenceImpl(mfConfig);
		}
		else if(Constants.MQ_LOGTYPE_DB.equals(mfConfig.getLogType())){
			return new MsgConsumerLogDbPersistenceImpl(mfConfig);
		}
		else{
			throw new MsgFrameClientException("初始化客户端日志存储失败");
		}
	}

}
