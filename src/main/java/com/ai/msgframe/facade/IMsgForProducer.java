/*
 * Producer entry point with a single send, a send for an ordered list, and sendTran. Its commit
 * and rollback take a transaction code and return a boolean.
 */
package com.ai.msgframe.facade;

import com.ai.msgframe.message.MsgFMessage;

import java.util.List;

public interface IMsgForProducer {
	public void send(String orgItemName,MsgFMessage msgMessage)throws Exception;
	public void sendOrderMsg(String orgItemName,List<MsgFMessage> msgList)throws Exception;
	public void sendTran(String orgItemName,MsgFMessage msgMessage)throws Exception;
	public boolean commit(String txCode);
	public boolean rollback(String txCode);
}
