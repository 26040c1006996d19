/*
 * Copies producer messages into MSG_LOG with one INSERT per array element, keeping each bean's
 * MSG_ID along with its transaction id, state, dates, topic and content. A null or empty array
 * does nothing. The first failing insert stops the loop and is logged and rethrown as
 * MsgFrameClientException, so elements after it are not written.
 */
package com.ai.msgframe.dao.impl;

import com.ai.msgframe.bean.BOMsgLogBean;
import com.ai.msgframe.dao.interfaces.IProducerMsgLogDAO;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.DBOperationUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see IProducerMsgLogDAO
 * 日志表数据存储实现
 */
public class ProducerMsgLogDAOImpl implements IProducerMsgLogDAO {

	private static final Logger log = LoggerFactory
	.getLogger(ProducerMsgLogDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	
	/**
	 * 保存消息至日志表
	 */
	@Override
	public void saveLogMsg(BOMsgLogBean[] msgLogBean) throws MsgFrameClientException {
			try {
				if(msgLogBean!=null && msgLogBean.length>0){
					for(int i =0; i < msgLogBean.length; i++){
						BOMsgLogBean logBean = msgLogBean[i];
						// No sequence is used here, unlike MSG_INFO, so the id from each bean is
						// stored as is.
						String sqlString = "insert into MSG_LOG(MSG_ID,TRANSACTION_ID,STATE,EXPIRE_DATE,CREATE_DATE,TOPIC,MSG_CONTENT) values(?,?,?,?,?,?,?)";
						Object[] parmsv = {logBean.getS_MsgId(),logBean.getS_TransactionId(),logBean.getS_State(),logBean.getS_ExpireDate(),logBean.getS_CreateDate(), logBean.getS_Topic(),logBean.getS_MsgContect()};
						dbUtils.execute(sqlString, parmsv);
					}
				}
			} catch (Exception e) {
				log.error("保存日志信息异常", e);
				throw new MsgFrameClientException("保存日志信息异常", e);
			} 
	}

}
