/*
 * Creates the producer-side log persistence object from the whole framework configuration, and
 * creation failures surface as MsgFrameClientException.
 */
package com.ai.msgframe.adapt;

import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.IMsgProducerLogPersistenceInterface;

public interface IMsgProducerLogPersistenceFactory {
	public IMsgProducerLogPersistenceInterface createProducerLogPersist(MfConfig mf)throws MsgFrameClientException;
}
