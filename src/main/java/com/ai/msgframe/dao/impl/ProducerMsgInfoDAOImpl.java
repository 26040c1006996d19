/*
 * Maintains MSG_INFO, where producer messages are grouped by transaction id. saveMsg inserts a row
 * with a sequence id, getMsgInfo reads all rows of one transaction, and updateMsgInfo sets the
 * state of all of them at once. deleteSendMsg removes rows one message id at a time. Errors are
 * logged and rethrown as MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.bean.BOMsgSendBean;
import com.ai.msgframe.dao.interfaces.IProducerMsgInfoDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see IProducerMsgInfoDAO
 * 消息数据存储接口实现
 */
public class ProducerMsgInfoDAOImpl implements IProducerMsgInfoDAO {

	private static final Logger log = LoggerFactory
	.getLogger(ProducerMsgInfoDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	
	/**
	 * 保存消息至消息表
	 */
	@Override
	public void saveMsg(BOMsgSendBean msgSendBean) throws MsgFrameClientException {
			try {
				// MSG_ID comes from msg_info$seq, so any id in the bean is not used on insert.
				// Rows read back through getMsgInfo carry the generated id, which deleteSendMsg
				// then matches on.
				String sqlString = "insert into MSG_INFO (MSG_ID,TRANSACTION_ID,STATE,EXPIRE_DATE,CREATE_DATE,TOPIC,MSG_CONTENT) values(msg_info$seq.nextval,?,?,?,?,?,?)";
				Object[] parmsv = {msgSendBean.getS_TransactionId(),msgSendBean.getS_State(),msgSendBean.getS_ExpireDate(),msgSendBean.getS_CreateDate(), msgSendBean.getS_Topic(),msgSendBean.getS_MsgContect()};
				dbUtils.execute(sqlString, parmsv);
			} catch (Exception e) {
				log.error("消息存储出现异常", e);
				throw new MsgFrameClientException("消息存储出现异常", e);
			} 
	}
	
	/**
	 *删除消息
	 */
	@Override
	public void deleteSendMsg(BOMsgSendBean[] msgSendBean)
			throws MsgFrameClientException {
		try {
			if (msgSendBean != null && msgSendBean.length > 0) {
				// Each element gets its own DELETE and execute call. If one fails, the loop stops:
				// later elements are not deleted, while earlier deletes have already run.
				for (int i = 0; i < msgSendBean.length; i++) {
					String sqlString = "delete from MSG_INFO t where t.MSG_ID=?";
					dbUtils.execute(sqlString, new Object[] { msgSendBean[i].getS_MsgId() });
				}
			}
		} catch (Exception e) {
			log.error("删除异常", e);
			throw new MsgFrameClientException("消息删除异常", e);
		}

	}

	/**
	 * 查询消息数据信息
	 */
	@Override
	public BOMsgSendBean[] getMsgInfo(String transactionId)
			throws MsgFrameClientException {
		BOMsgSendBean[] beans = null;
		try {
			if (transactionId != null) {
				String sqlString = "select t.msg_id,t.transaction_id,t.state,t.expire_date,t.create_date,t.topic,t.msg_content from MSG_INFO t where t.TRANSACTION_ID = ?";
				List<BOMsgSendBean> rows = dbUtils.getMsgInfo(sqlString,
						new Object[] { transactionId });
				// No rows leaves beans null, so a caller gets null for a null id and for an
				// unknown transaction alike, never an empty array. For example, three rows yield
				// an array of length three in the list's order.
				if (rows != null && rows.size() > 0) {
					beans = new BOMsgSendBean[rows.size()];
					for (int i = 0; i < rows.size(); i++) {
						beans[i] = rows.get(i);
					}
				}
			}
		} catch (Exception e) {
			log.error("查询消息数据信息异常", e);
			throw new MsgFrameClientException("查询消息数据信息异常", e);
		}
		return beans;
	}

	@Override
	public void updateMsgInfo(String transactionId, String state)
			throws MsgFrameClientException {
		// A null transaction id or state makes the call a silent no-op. Otherwise every row of
		// that transaction gets the new state.
		if(transactionId!=null && state!=null){
			try {
				String sqlString = "update MSG_INFO t set t.state = ? where t.transaction_id = ?";
				dbUtils.execute(sqlString,new Object[]{state, transactionId});
			} catch (Exception e) {
				log.error("更新事务消息信息异常", e);
				throw new MsgFrameClientException("更新事务消息信息异常", e);
			}
		}
	}
	

	
}
