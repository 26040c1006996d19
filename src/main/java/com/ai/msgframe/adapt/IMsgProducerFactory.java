/*
 * Builds producer facades for one configured cluster, either plain or transactional, reporting
 * failures as MsgFrameClientException.
 */
package com.ai.msgframe.adapt;

import com.ai.msgframe.bean.config.Cluster;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.facade.IHalfMsgForProducer;
import com.ai.msgframe.facade.IMsgForProducer;
import com.alibaba.rocketmq.client.producer.TransactionCheckListener;

public interface IMsgProducerFactory {
	IMsgForProducer createProducer(Cluster cluster) throws MsgFrameClientException;

	/**
	 * The listener is the RocketMQ callback that reports local transaction state when the broker
	 * checks an unresolved half message.
	 */
	IHalfMsgForProducer createTransactionProducer(Cluster cluster, TransactionCheckListener localTransactionCheckerListener)
			throws MsgFrameClientException;
}
