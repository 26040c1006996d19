/*
 * Persists one producer error record, given as a BOMsgErrorBean.
 */
package com.ai.msgframe.dao.interfaces;

import com.ai.msgframe.bean.BOMsgErrorBean;

public interface IProducerMsgErrorDAO {
	
	public void saveErrorMsg(BOMsgErrorBean errorBean) throws Exception;
	
}
