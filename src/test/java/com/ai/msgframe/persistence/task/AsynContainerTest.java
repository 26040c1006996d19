/*
 * Checks that AsynContainer holds send-log beans until a batch fills or an interval passes, then
 * flushes them through FlushWorkTaskImpl. The flushed lines are read back from the "producer"
 * logback logger, and logged polls for them because flushing happens off the test thread.
 */
package com.ai.msgframe.persistence.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.msgframe.bean.BOMsgSendLogBean;
import com.ai.msgframe.bean.config.MfConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

public class AsynContainerTest {
	private final ListAppender<ILoggingEvent> producerLog = new ListAppender<ILoggingEvent>();
	private final MfConfig config = new MfConfig();

	@Before
	public void captureProducerLog() {
		config.setCenterName("center_1");
		config.setLogType("file");
		// A logback appender drops events until it is started, so start it before attaching it.
		producerLog.start();
		((Logger) LoggerFactory.getLogger("producer")).addAppender(producerLog);
	}

	private void insert(AsynContainer container, String msgId) {
		BOMsgSendLogBean bean = new BOMsgSendLogBean();
		bean.setMsgId(msgId);
		bean.setTopic("channel_1");
		bean.setMfConfig(config);
		container.insert(msgId, bean);
	}

	private List<String> logged(int count) throws InterruptedException {
		// Polls at most 100 times at 20 ms, about two seconds, and returns early once count lines
		// have arrived.
		for (int i = 0; i < 100 && producerLog.list.size() < count; i++) {
			Thread.sleep(20);
		}
		List<String> lines = new ArrayList<String>();
		// Copies the list first because the flush thread may still be appending to it.
		for (ILoggingEvent event : new ArrayList<ILoggingEvent>(producerLog.list)) {
			lines.add(event.getFormattedMessage());
		}
		return lines;
	}

	@Test
	public void fullBatchIsFlushedAtOnce() throws Exception {
		// The test treats 3 as the batch size and 60000 as the interval, so only the third insert
		// should release the lines.
		AsynContainer container = new AsynContainer(3L, 60000L, FlushWorkTaskImpl.class);
		insert(container, "a1");
		insert(container, "a2");
		// Waits the full two seconds and expects nothing, because two entries fall short of the
		// batch.
		assertTrue(logged(1).isEmpty());
		insert(container, "a3");
		List<String> lines = logged(3);
		assertEquals(3, lines.size());
		assertTrue(lines.contains("center=center_1|destination=channel_1|MessageId=a3"));
	}

	@Test
	public void shortBatchIsFlushedWhenIntervalPasses() throws Exception {
		// A batch of 100 is never reached, so the 300 interval must flush the single entry within
		// the two-second poll.
		AsynContainer container = new AsynContainer(100L, 300L, FlushWorkTaskImpl.class);
		insert(container, "b1");
		assertEquals("center=center_1|destination=channel_1|MessageId=b1", logged(1).get(0));
	}
}
