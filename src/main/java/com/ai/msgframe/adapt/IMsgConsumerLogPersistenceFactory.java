/*
 * Creates the consumer-side log persistence object from the whole framework configuration, and
 * creation failures surface as MsgFrameClientException.
 */
package com.ai.msgframe.adapt;

import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgConsumerLogPersistenceInterface;

public interface IMsgConsumerLogPersistenceFactory {
	public IMsgConsumerLogPersistenceInterface createConsumerLogPersist(MfConfig mf)throws MsgFrameClientException;
}
