/*
 * Stores a producer message together with its exception text in MSG_ERROR. It copies the id,
 * transaction id, state, expiry and creation dates, topic and content from the bean. The id is
 * taken from the bean rather than from a sequence. A null bean is ignored, and database errors are
 * logged and rethrown as MsgFrameClientException.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.bean.BOMsgErrorBean;
import com.ai.msgframe.dao.interfaces.IProducerMsgErrorDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see IProducerMsgErrorDAO
 * 消息数据存储接口实现
 */
public class ProducerMsgErrorDAOImpl implements IProducerMsgErrorDAO {

	private static final Logger log = LoggerFactory
	.getLogger(ProducerMsgErrorDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	
	@Override
	public void saveErrorMsg(BOMsgErrorBean msgErrorBean) throws MsgFrameClientException {
			try {
				String sqlString = "insert into MSG_ERROR (MSG_ID,TRANSACTION_ID,STATE,EXPIRE_DATE,CREATE_DATE,TOPIC,MSG_CONTENT,EXCEPTION_INFO) values(?,?,?,?,?,?,?,?)";
				// With a null bean, no statement runs and the call returns normally.
				if(msgErrorBean != null){
					Object[] parmsv = {msgErrorBean.getS_MsgId(),msgErrorBean.getS_TransactionId(),msgErrorBean.getS_State(),msgErrorBean.getS_ExpireDate(),msgErrorBean.getS_CreateDate(),msgErrorBean.getS_Topic(),msgErrorBean.getS_MsgContect(), msgErrorBean.getS_ExceptionInfo()};
					dbUtils.execute(sqlString, parmsv);
				}
			} catch (Exception e) {
				log.error("回滚消息存储出现异常", e);
				throw new MsgFrameClientException("回滚消息存储出现异常", e);
			} 
	}
	
}
