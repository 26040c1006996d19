/*
 * Saves producer log records, passed together as an array in one call.
 */
package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgLogBean;

public interface IProducerMsgLogDAO {
	
	public void saveLogMsg(BOMsgLogBean[] logBean) throws Exception;
	
}
