/*
 * Data access for ordered messages not yet consumed, stored in MSG_NON_CONSUMPTION. Rows are
 * inserted with a sequence-generated id, looked up by correlation id and deleted by the same
 * column. moveConsumptionInfo in the consumed-message DAO reads rows from this table matched on
 * jms_correlation_id. So when a pending row is copied across and then removed here, the copy must
 * run before the delete. Errors are logged and wrapped in MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.bean.BOMsgNonConsumptionBean;
import com.ai.msgframe.dao.interfaces.INonConsumptionOrderMsgDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NonConsumptionOrderMsgDAOImpl implements INonConsumptionOrderMsgDAO {

	private static final Logger log = LoggerFactory
			.getLogger(NonConsumptionOrderMsgDAOImpl.class);

	private static DBOperationUtils dbUtils = new DBOperationUtils();

	/**
	 * 通过CorrelationId查询未消费的顺序消息
	 */
	@Override
	public BOMsgNonConsumptionBean getNonConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {
		BOMsgNonConsumptionBean bean = null;
		try {
			// A null id skips the query and the method returns null.
			if (jmsCorrelationId != null) {
				String sqlString = "select t.msg_id,t.jms_correlation_id,t.jms_message_id,t.create_date,t.state,t.msg_content from MSG_NON_CONSUMPTION t where t.jms_correlation_id = ?";
				bean = dbUtils.getNonConsumptionInfo(sqlString,
						new Object[] { jmsCorrelationId });
			}
		} catch (Exception e) {
			log.error("查询消息数据信息异常", e);
			throw new MsgFrameClientException("查询消息数据信息异常", e);
		}
		return bean;
	}

	/**
	 * 保存未消费的顺序消息
	 */
	@Override
	public void saveNonConsumptionInfo(
			BOMsgNonConsumptionBean nonConsumptionBean)
			throws MsgFrameClientException {
		try {
			// msg_id is drawn from msg_non_consumption$seq, so callers do not supply it. The five
			// placeholders take correlation id, message id, create date, state and content, in
			// that order.
			String sqlString = "insert into MSG_NON_CONSUMPTION(msg_id,jms_correlation_id,jms_message_id,create_date,state,msg_content) values(msg_non_consumption$seq.nextval,?,?,?,?,?)";
			Object[] parmsv = { nonConsumptionBean.getJmsCorrelationId(),
					nonConsumptionBean.getJmsMessageId(),
					nonConsumptionBean.getCreateDate(),
					nonConsumptionBean.getState(),nonConsumptionBean.getMsgContect()};
			dbUtils.execute(sqlString, parmsv);
		} catch (Exception e) {
			log.error("消息存储出现异常", e);
			throw new MsgFrameClientException("消息存储出现异常", e);
		}
	}
	
	/**
	 * 按CorrelationId删除未消费的顺序消息
	 */
	@Override
	public void deleteNonConsumptionInfo(String jmsMessageId)
			throws MsgFrameClientException {
		try {
			// A null argument skips the delete silently. Otherwise the value is matched against
			// jms_correlation_id, so every row sharing it is removed.
			if (jmsMessageId != null) {
				String sqlString = "delete from MSG_NON_CONSUMPTION t where t.jms_correlation_id=?";
				dbUtils.execute(sqlString,
						new Object[] { jmsMessageId });
			}
		} catch (Exception e) {
			log.error("删除异常", e);
			throw new MsgFrameClientException("消息删除异常", e);
		}

	}

}
