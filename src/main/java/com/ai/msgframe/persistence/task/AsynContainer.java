package com.ai.msgframe.persistence.task;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects entries into a batch and hands each full batch to a new FlushWorkTask on its own
 * thread: when the batch reaches flushSize entries, and on every interval through FlushTimerTask.
 */
public class AsynContainer {
	private static final Logger log = LoggerFactory.getLogger(AsynContainer.class);

	private final long flushSize;
	private final Class workTaskClass;
	private Map data = new LinkedHashMap();

	/**
	 * @param flushSize
	 *            批量刷新的条数
	 * @param interval
	 *            定时刷新的间隔（毫秒）
	 * @param workTaskClass
	 *            处理数据的 FlushWorkTask 子类
	 */
	public AsynContainer(long flushSize, long interval, Class workTaskClass) {
		this.flushSize = flushSize;
		this.workTaskClass = workTaskClass;
		// daemon timer, so it does not keep the JVM alive
		new Timer(true).schedule(new FlushTimerTask(this), interval, interval);
	}

	public void insert(Object key, Object value) {
		boolean full;
		synchronized (this) {
			data.put(key, value);
			full = data.size() >= flushSize;
		}
		if (full) {
			flush();
		}
	}

	/**
	 * Starts a new batch and hands the old one, if it holds anything, to a new work task.
	 */
	public void flush() {
		Map batch;
		synchronized (this) {
			if (data.isEmpty()) {
				return;
			}
			batch = data;
			data = new LinkedHashMap();
		}
		try {
			FlushWorkTask task = (FlushWorkTask) workTaskClass.newInstance();
			task.setData(batch);
			new Thread(task).start();
		} catch (Exception e) {
			log.error("创建刷新任务异常", e);
		}
	}
}
