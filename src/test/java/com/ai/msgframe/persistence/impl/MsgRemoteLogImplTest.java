/*
 * Captures what MsgRemoteLogImpl.work sends to the named logback logger by attaching an in-memory
 * ListAppender. The single event is one pipe-joined line of nine fields. It carries the id first,
 * the broker url fourth and the local host address fifth. Fields six and seven are cut to 3600
 * characters, then come the message type and a last field 19 characters long.
 */
package com.ai.msgframe.persistence.impl;

import static org.junit.Assert.assertEquals;

import com.ai.msgframe.bean.BOMsgRemoteLogBean;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

public class MsgRemoteLogImplTest {

	@Test
	public void deliversNineFieldsWithLongTextCut() throws Exception {
		ListAppender<ILoggingEvent> delivered = new ListAppender<ILoggingEvent>();
		delivered.start();
		Logger remote = (Logger) LoggerFactory.getLogger("AI.ZJ.NCRM.LOG_CRM_MSGFRAME_LOG");
		// Without this the event would also reach the appenders of parent loggers.
		remote.setAdditive(false);
		remote.addAppender(delivered);

		// 5000 characters exceed the 3600 limit, so the cut shows. 'x' holds no pipe, so the split
		// still yields nine fields.
		char[] longText = new char[5000];
		Arrays.fill(longText, 'x');
		BOMsgRemoteLogBean bean = new BOMsgRemoteLogBean();
		bean.setMsg_id("m1");
		bean.setMsg_center("center_1");
		bean.setMsg_destination("channel_1");
		bean.setBroker_url("tcp://localhost:61616");
		bean.setMsg_content(new String(longText));
		bean.setException_info(new String(longText));
		bean.setMsg_type("1");
		new MsgRemoteLogImpl().work(bean);

		String[] fields = delivered.list.get(0).getFormattedMessage().split("\\|");
		assertEquals(9, fields.length);
		assertEquals("m1", fields[0]);
		assertEquals("tcp://localhost:61616", fields[3]);
		assertEquals(InetAddress.getLocalHost().getHostAddress(), fields[4]);
		assertEquals(new String(longText, 0, 3600), fields[5]);
		assertEquals(new String(longText, 0, 3600), fields[6]);
		assertEquals("1", fields[7]);
		assertEquals(19, fields[8].length());
	}
}
