/*
 * A base Runnable that works on one map of buffered data. Call setData before run; run passes that
 * map to the subclass's work method.
 */
package com.ai.msgframe.persistence.task;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FlushWorkTask implements java.lang.Runnable {
	private static final Logger log = LoggerFactory.getLogger(FlushWorkTask.class);
	
	/**
	 * 工作类所需处理的数据 map
	 */
	protected Map data = null;

	/**
	 * 设置待处理数据
	 * @param dataIn
	 */
	public void setData(Map dataIn) {
		data = dataIn;
	}
	
	/**
	 * 接口方法
	 */
	@Override
	public void run() {
		try {
			work(this.data);
		} catch (Throwable ex) {
			log.error("com.asiainfo.cep.runtime.aimq.persistence", ex);
		}
	}
	
	/**
	 * 抽象方法
	 * @param dataIn
	 * @throws Exception
	 */
	public abstract void work(Map dataIn) throws Exception;
}
