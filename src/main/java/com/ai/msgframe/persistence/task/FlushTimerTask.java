/*
 * A timer callback that, on each scheduled run, tells the given container to flush what it holds;
 * the container decides what a flush does.
 */
package com.ai.msgframe.persistence.task;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlushTimerTask extends TimerTask {
	
	private static final Logger log = LoggerFactory.getLogger(FlushTimerTask.class);

	/**
	 * 当前容器实例对象
	 */
	private AsynContainer objAsynContainer = null;

	/**
	 * 构造函数
	 * 
	 * @param obj
	 *            容器实例对象
	 */
	public FlushTimerTask(AsynContainer obj) {
		this.objAsynContainer = obj;
	}

	/**
	 * 实现 TimerTask 内的 Run方法
	 */
	@Override
	public void run() {
		
		if(log.isDebugEnabled()){
			log.debug("com.asiainfo.cep.runtime.aimq.persistence.FlushTimerTask.Flush");
		}
	
		// The container passed to the constructor must not be null; it is not checked there, so a
		// null would fail here on every run.
		objAsynContainer.flush();
	}
}
