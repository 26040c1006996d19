/*
 * Flushes buffered producer send records. For each map entry it treats the value as a send-log
 * bean, builds a writer from that bean's config and saves the bean's topic and message id. A null
 * map does nothing. An exception on one entry skips the entries after it and is caught by the base
 * run method.
 */
package com.ai.msgframe.persistence.task;

import com.ai.msgframe.bean.BOMsgSendLogBean;
import com.ai.msgframe.persistence.IMsgProducerLogPersistenceInterface;
import com.ai.msgframe.persistence.factory.MsgProducerLogPersistenceFactory;

import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlushWorkTaskImpl extends FlushWorkTask {

	private final static Logger producerlog = LoggerFactory
			.getLogger("producer");

	private IMsgProducerLogPersistenceInterface msgProducerLog;

	/**
	 * @param dataIn
	 * @throws Exception
	 */
	@Override
	public void work(Map dataIn) throws Exception {

		if (dataIn != null) {

			Iterator it = dataIn.entrySet().iterator();
			while (it.hasNext()) {
				// Values must be send-log beans; any other type throws ClassCastException and ends
				// the flush.
				Map.Entry entry = (Map.Entry) it.next();
				System.out.println("key=" + entry.getKey());
				BOMsgSendLogBean bean = (BOMsgSendLogBean) entry.getValue();
				// A writer is built for each entry, so every record follows the log type in its
				// own config.
				msgProducerLog = new MsgProducerLogPersistenceFactory().createProducerLogPersist(bean.getMfConfig());
				msgProducerLog.saveLogMessage(bean.getTopic(), bean.getMsgId());

			}
		}

	}
}
