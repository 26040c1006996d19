package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgSendBean;

/**
 * Close to IProducerMsgSendsDao, but lookups and updates use the producer name, not a record
 * number.
 */
public interface IProducerMsgInfoDAO {

	public void saveMsg(BOMsgSendBean sendMsg) throws Exception;

	public void deleteSendMsg(BOMsgSendBean[] sendBeans) throws Exception;

	public BOMsgSendBean[] getMsgInfo(String producerName) throws Exception;

	public void updateMsgInfo(String producerName, String msgId)
			throws Exception;

}
