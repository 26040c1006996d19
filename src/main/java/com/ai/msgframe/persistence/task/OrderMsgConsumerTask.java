/*
 * A Runnable that asks the order-message DAO to delete old consumption records and logs when it
 * starts and finishes. A failure is logged and not rethrown, so whoever schedules it can run it
 * again.
 */
package com.ai.msgframe.persistence.task;

import com.ai.msgframe.dao.impl.ConsumptionOrderMsgDAOImpl;
import com.ai.msgframe.dao.interfaces.IConsumptionOrderMsgDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 删除本地两天以前的顺序消息记录的任务
 */
public class OrderMsgConsumerTask implements Runnable {
	private static final Logger log = LoggerFactory.getLogger(OrderMsgConsumerTask.class);
	private IConsumptionOrderMsgDAO consumptionOrderMsgDAO = new ConsumptionOrderMsgDAOImpl();
	
	@Override
	public void run() {
		try {
			log.info("开始删除本地两天以前的顺序消息记录~~~~~~~");
			consumptionOrderMsgDAO.deleteConsumerMsg();
			log.info("删除已完成！");
		} catch (Exception e) {
			log.error("删除顺序消息记录异常", e);
		}
	}

}
