/*
 * Builds a consumer facade for one configured cluster, reporting any failure as
 * MsgFrameClientException.
 */
package com.ai.msgframe.adapt;

import com.ai.msgframe.bean.config.Cluster;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.facade.IMsgForConsumer;

public interface IMsgConsumerFactory {
	IMsgForConsumer createConsumer(Cluster cluster)throws MsgFrameClientException;
}
