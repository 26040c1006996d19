package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgSendBean;

/**
 * Close to IProducerMsgSendsDao, but lookups and updates use the transaction id, not a record
 * number.
 */
public interface IProducerMsgInfoDAO {

	public void saveMsg(BOMsgSendBean sendMsg) throws Exception;

	public void deleteSendMsg(BOMsgSendBean[] sendBeans) throws Exception;

	public BOMsgSendBean[] getMsgInfo(String transactionId) throws Exception;

	public void updateMsgInfo(String transactionId, String state)
			throws Exception;

}
