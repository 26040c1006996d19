/*
 * Callback passed to subscribe; processNeedReturn is the form that yields a Serializable reply.
 */
package com.ai.msgframe.facade;

import com.ai.msgframe.message.MsgFMessage;

import java.io.Serializable;

public interface  IConsumerProcessor {
	public void process(MsgFMessage msgMessage);
	public Serializable processNeedReturn(MsgFMessage msgMessage);
}
