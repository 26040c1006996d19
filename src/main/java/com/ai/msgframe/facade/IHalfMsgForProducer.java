/*
 * send returns a RocketMQ SendResult, which the caller later passes to commitMessage or
 * rollbackMessage; each of these reports success as a boolean.
 */
package com.ai.msgframe.facade;

import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.message.MsgFMessage;
import com.alibaba.rocketmq.client.producer.SendResult;

public interface IHalfMsgForProducer {
	public SendResult send(String destinationName, final MsgFMessage msgMessage, final String objName) throws MsgFrameClientException;

	public boolean commitMessage(SendResult result);

	public boolean rollbackMessage(SendResult result);
}
