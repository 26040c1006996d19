/*
 * Here commit and rollback take no transaction code, unlike IMsgForProducer.
 */
package com.ai.msgframe.facade;

import com.ai.msgframe.message.MsgFMessage;

public interface IMsgForTxProducer {
	public void send(String orgItemName,MsgFMessage msgMessage)throws Exception;
	public boolean commit();
	public boolean rollback();
}
