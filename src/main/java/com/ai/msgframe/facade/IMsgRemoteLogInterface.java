/*
 * Single callback that is given a BOMsgRemoteLogBean to act on.
 */
package com.ai.msgframe.facade;

import com.ai.msgframe.bean.BOMsgRemoteLogBean;

public interface IMsgRemoteLogInterface {
	public void work(BOMsgRemoteLogBean bean);
}
