/*
 * Data access for the table of consumed ordered messages, MSG_CONSUMPTION. It can look up one row,
 * insert a consumed row, copy rows over from MSG_NON_CONSUMPTION stamped with the current database
 * time, and purge rows consumed more than two days earlier. Each method builds Oracle SQL with
 * bind parameters and hands it to the shared DBOperationUtils instance. Any failure is logged and
 * rethrown wrapped in MsgFrameClientException, so callers see one checked exception type.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.bean.BOMsgConsumptionBean;
import com.ai.msgframe.dao.interfaces.IConsumptionOrderMsgDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsumptionOrderMsgDAOImpl implements IConsumptionOrderMsgDAO {

	private static final Logger log = LoggerFactory
			.getLogger(ConsumptionOrderMsgDAOImpl.class);

	/**
	 * One static helper, shared by every instance of this class, runs all of its statements.
	 */
	private static DBOperationUtils dbUtils = new DBOperationUtils();

	/**
	 * 查询消息数据信息
	 */
	@Override
	public BOMsgConsumptionBean getConsumptionInfo(String jmsCorrelationId)
			throws MsgFrameClientException {
		BOMsgConsumptionBean bean = null;
		try {
			// A null id skips the query and the method returns null without touching the database.
			if (jmsCorrelationId != null) {
				String sqlString = "select t.msg_id,t.jms_correlation_id,t.jms_message_id,t.create_date,t.consumer_date,t.state,t.msg_content from msg_consumption t where t.jms_message_id = ?";
				bean = dbUtils.getConsumptionInfo(sqlString,
						new Object[] { jmsCorrelationId });
			}
		} catch (Exception e) {
			log.error("查询消息数据信息异常", e);
			throw new MsgFrameClientException("查询消息数据信息异常", e);
		}
		return bean;
	}

	/**
	 * 删除消费超过两天的顺序消息
	 */
	@Override
	public void deleteConsumerMsg() throws MsgFrameClientException {
		try {
			// In Oracle, subtracting 2 from sysdate moves back two days. A row consumed three days
			// ago is deleted, while one consumed 47 hours ago stays.
			String sqlString = " delete from MSG_CONSUMPTION t where t.consumer_date < sysdate - 2 ";
			dbUtils.execute(sqlString);
		} catch (Exception e) {
			log.error("删除已消费的顺序消息日志异常", e);
			throw new MsgFrameClientException("删除已消费的顺序消息日志异常", e);
		}
	}

	/**
	 * 空实现，不做任何处理
	 */
	@Override
	public void deleteConsumptionInfo(String jmsCorrelationId)
			throws MsgFrameClientException {
		
	}

	/**
	 * 保存消费成功的顺序消息
	 */
	@Override
	public void saveConsumptionInfo(BOMsgConsumptionBean consumptionBean)
			throws MsgFrameClientException {
		try {
			StringBuilder sqlString = new StringBuilder();
			sqlString
					.append("insert into MSG_CONSUMPTION(msg_id,jms_correlation_id,jms_message_id,create_date,consumer_date,state,msg_content)");
			sqlString
					.append("values(msg_consumption$seq.nextval,?,?,?,?,?,?)");
			// The array order must match the six placeholders after the sequence value:
			// correlation id, message id, create date, consumer date, state, content.
			Object[] parmsv = { consumptionBean.getJmsCorrelationId(),
					consumptionBean.getJmsMessageId(),
					consumptionBean.getCreateDate(),
					consumptionBean.getConsumerDate(), consumptionBean.getState(),consumptionBean.getMsgContect() };
			dbUtils.execute(sqlString.toString(), parmsv);
		} catch (Exception e) {
			log.error("消息存储出现异常", e);
			throw new MsgFrameClientException("消息存储出现异常", e);
		} 
		
	}

	@Override
	public void moveConsumptionInfo(String jmsMessageId)
			throws MsgFrameClientException {
		try {
			StringBuilder sqlString = new StringBuilder();
			sqlString
					.append("insert into MSG_CONSUMPTION(msg_id,jms_correlation_id,jms_message_id,create_date,consumer_date,state,msg_content)");
			// The INSERT ... SELECT copies every matching row in one statement. It keeps msg_id
			// from the source table instead of drawing a new sequence value, and stamps
			// consumer_date with the database clock. If nothing matches, nothing is inserted and
			// no error is raised.
			sqlString
					.append("select t.msg_id,t.jms_correlation_id,t.jms_message_id,t.create_date,(select sysdate from dual),t.state,t.msg_content from msg_non_CONSUMPTION t where t.jms_correlation_id= ?");
			Object[] parmsv = { jmsMessageId };
			dbUtils.execute(sqlString.toString(), parmsv);
		} catch (Exception e) {
			log.error("转移顺序消息异常", e);
			throw new MsgFrameClientException("转移顺序消息异常", e);
		}
	}

}
