/*
 * A manual driver: it loads producer config from an XML file and inserts 1000 send-log beans into
 * a container, each keyed by its index and sent to topic channel_1.
 */
package com.ai.msgframe.persistence.task;

import com.ai.msgframe.bean.BOMsgSendLogBean;
import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.bean.config.MfConfigXmlParser;

public class Test {
	public static void main(String[] args) throws Exception{
		AsynContainer objAsynContainer = new AsynContainer(5L, 5000L, FlushWorkTaskImpl.class);
		MfConfig config = new MfConfigXmlParser().initConfigFile("producerConfig.xml");
		for (int i =0; i<1000; i++){
			BOMsgSendLogBean bean = new BOMsgSendLogBean();
			bean.setMsgId(i+"");
			bean.setMfConfig(config);
			bean.setTopic("channel_1");
			objAsynContainer.insert(i+"", bean);
			// One insert every 500 ms, so 1000 inserts take about 500 seconds.
			Thread.sleep(500);
		}
		
		// Keeps main running for 100 seconds after the last insert.
		Thread.sleep(100000);
	}
}
