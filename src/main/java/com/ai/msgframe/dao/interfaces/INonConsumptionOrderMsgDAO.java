package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgNonConsumptionBean;
import com.ai.msgframe.exception.MsgFrameClientException;

/**
 * Counterpart of IConsumptionOrderMsgDAO for non-consumption records, but with no bulk move or
 * bulk delete.
 */
public interface INonConsumptionOrderMsgDAO {
	/**
	 * 根据消息ID,获取消息表中相应的数据
	 * @param sendId
	 * @throws MsgFrameClientException
	 */
	public BOMsgNonConsumptionBean getNonConsumptionInfo(String sendId)
			throws MsgFrameClientException;
	/**
	 * 保存入库
	 * @param param
	 * @throws MsgFrameClientException
	 */
	public void saveNonConsumptionInfo(BOMsgNonConsumptionBean param) throws MsgFrameClientException;
	/**
	 * 删除消息
	 * @param msgId
	 * @throws MsgFrameClientException
	 */
	public void deleteNonConsumptionInfo(String msgId)throws MsgFrameClientException;
}
