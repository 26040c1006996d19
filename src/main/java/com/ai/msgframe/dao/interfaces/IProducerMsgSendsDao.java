/*
 * Saves, updates and deletes outgoing message records; both lookups take a record number and
 * return an array of matching beans.
 */
package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgSendBean;

public interface IProducerMsgSendsDao {

	public void saveMsg(BOMsgSendBean sendBeans) throws Exception;
	
	public void deleteSendMsg(BOMsgSendBean[] sendBeans) throws Exception;

	public BOMsgSendBean[] getMsgInfo(long recNo) throws Exception;

	public void updateMsg(BOMsgSendBean sendBeans) throws Exception;

	
	public BOMsgSendBean[] getHadSendMsg(long recNo) throws Exception;
	
}
