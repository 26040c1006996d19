package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgConsumptionBean;
import com.ai.msgframe.exception.MsgFrameClientException;

/**
 * All checked failures surface as MsgFrameClientException, unlike the producer DAOs, which declare
 * plain Exception.
 */
public interface IConsumptionOrderMsgDAO {
	/**
	 * 根据消息ID,获取消息表中相应的数据
	 * @param sendId
	 * @throws MsgFrameClientException
	 */
	public BOMsgConsumptionBean getConsumptionInfo(String sendId)
			throws MsgFrameClientException;
	/**
	 * 保存入库
	 * @param param
	 * @throws MsgFrameClientException
	 */
	public void saveConsumptionInfo(BOMsgConsumptionBean param) throws MsgFrameClientException;
	/**
	 * 删除消息
	 * @param msgId
	 * @throws MsgFrameClientException
	 */
	public void deleteConsumptionInfo(String msgId)throws MsgFrameClientException;
	
	/**
	 * 转移消息消费者数据
	 * @param jmsMessageId
	 * @throws MsgFrameClientException
	 */
	public void moveConsumptionInfo(String jmsMessageId) throws MsgFrameClientException ;

	/**
	 * 删除消息消费者消息
	 * @throws MsgFrameClientException
	 */
	public void deleteConsumerMsg() throws MsgFrameClientException;
}
