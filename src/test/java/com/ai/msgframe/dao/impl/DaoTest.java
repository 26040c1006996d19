/*
 * Runs each DAO against the database named by msgframe-db.properties. Results are checked both
 * through DAO getters and by raw SQL via DbRows. Rows written here stay unless a test deletes
 * them, so each test uses its own keys, such as pe1, tx1, first, held and old.
 */
package com.ai.msgframe.dao.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.msgframe.DbRows;
import com.ai.msgframe.bean.BOMsgConsumptionBean;
import com.ai.msgframe.bean.BOMsgErrorBean;
import com.ai.msgframe.bean.BOMsgLogBean;
import com.ai.msgframe.bean.BOMsgNonConsumptionBean;
import com.ai.msgframe.bean.BOMsgSendBean;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.task.OrderMsgConsumerTask;
import com.ai.msgframe.util.DBOperationUtils;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

public class DaoTest {
	/**
	 * Three bytes, enough to show that BLOB content comes back unchanged.
	 */
	private static final byte[] CONTENT = { 7, 8, 9 };

	/**
	 * The 24L keeps the product in long; daysAgo(3) subtracts 259,200,000 ms.
	 */
	private static Timestamp daysAgo(int days) {
		return new Timestamp(System.currentTimeMillis() - days * 24L * 3600 * 1000);
	}

	@Test
	public void storesProducerAndConsumerExceptions() throws Exception {
		new MsgProducerExceptionDAOImpl().saveException("pe1", CONTENT, "center_1", "channel_1", "send failed");
		new MsgConsumerExceptionDAOImpl().saveException("ce1", "jms1", CONTENT, "center_1", "channel_1", "consume failed");
		// Results are indexed by position in the select list, so index 2 is destination and 4 is
		// send_date.
		List<Object[]> p = DbRows.query("select msg_content, center, destination, exception_description, send_date from MSG_PRODUCER_EXCEPTION where message_id = 'pe1'");
		assertArrayEquals(CONTENT, (byte[]) p.get(0)[0]);
		assertEquals("channel_1", p.get(0)[2]);
		assertNotNull(p.get(0)[4]);
		List<Object[]> c = DbRows.query("select msg_content, jms_message_id, destination, consumer_date from MSG_CONSUMER_EXCEPTION where message_id = 'ce1'");
		assertArrayEquals(CONTENT, (byte[]) c.get(0)[0]);
		assertEquals("jms1", c.get(0)[1]);
		assertNotNull(c.get(0)[3]);
	}

	@Test
	public void keepsTransactionalMessages() throws Exception {
		ProducerMsgInfoDAOImpl dao = new ProducerMsgInfoDAOImpl();
		// Two messages share transaction tx1 on different topics. No msg id is set, so saveMsg
		// must assign distinct ones.
		for (String topic : new String[] { "channel_1", "channel_2" }) {
			BOMsgSendBean bean = new BOMsgSendBean();
			bean.setS_TransactionId("tx1");
			bean.setS_State("U");
			bean.setS_Topic(topic);
			bean.setS_CreateDate(daysAgo(0));
			bean.setS_MsgContect(CONTENT);
			dao.saveMsg(bean);
		}
		// Returns an array per transaction, and null rather than an empty array when nothing
		// matches or the id is null.
		BOMsgSendBean[] saved = dao.getMsgInfo("tx1");
		assertEquals(2, saved.length);
		assertNotEquals(saved[0].getS_MsgId(), saved[1].getS_MsgId());
		assertArrayEquals(CONTENT, saved[1].getS_MsgContect());
		assertNull(dao.getMsgInfo("tx-none"));
		assertNull(dao.getMsgInfo(null));

		dao.updateMsgInfo("tx1", "C");
		assertEquals("C", dao.getMsgInfo("tx1")[1].getS_State());
		// Takes the saved array and removes those rows, after which the transaction has none.
		dao.deleteSendMsg(saved);
		assertNull(dao.getMsgInfo("tx1"));

		BOMsgLogBean log = new BOMsgLogBean();
		log.setS_MsgId(saved[0].getS_MsgId());
		log.setS_TransactionId("tx1");
		log.setS_MsgContect(CONTENT);
		// The log row reuses the first message's id and is checked only by its BLOB.
		new ProducerMsgLogDAOImpl().saveLogMsg(new BOMsgLogBean[] { log });
		assertArrayEquals(CONTENT, (byte[]) DbRows.query("select msg_content from MSG_LOG where transaction_id = 'tx1'").get(0)[0]);

		BOMsgErrorBean error = new BOMsgErrorBean();
		error.setS_MsgId(99);
		error.setS_TransactionId("tx1");
		error.setS_ExceptionInfo("rolled back");
		new ProducerMsgErrorDAOImpl().saveErrorMsg(error);
		assertEquals("rolled back", DbRows.query("select exception_info from MSG_ERROR where msg_id = 99").get(0)[0]);
	}

	@Test
	public void ordersMessagesThroughPendingAndConsumedTables() throws Exception {
		NonConsumptionOrderMsgDAOImpl pending = new NonConsumptionOrderMsgDAOImpl();
		ConsumptionOrderMsgDAOImpl consumed = new ConsumptionOrderMsgDAOImpl();
		BOMsgNonConsumptionBean waiting = new BOMsgNonConsumptionBean();
		waiting.setJmsCorrelationId("first");
		waiting.setJmsMessageId("second");
		waiting.setState("W");
		waiting.setCreateDate(daysAgo(0));
		waiting.setMsgContect(CONTENT);
		// This row follows message first and is itself message second.
		pending.saveNonConsumptionInfo(waiting);
		BOMsgNonConsumptionBean found = pending.getNonConsumptionInfo("first");
		assertEquals("second", found.getJmsMessageId());
		assertArrayEquals(CONTENT, found.getMsgContect());

		// Copies by correlation id into MSG_CONSUMPTION, keeping msg_id and stamping
		// consumer_date; the pending row is deleted by a separate call.
		consumed.moveConsumptionInfo("first");
		BOMsgConsumptionBean moved = consumed.getConsumptionInfo("second");
		assertEquals(found.getMsgId(), moved.getMsgId());
		assertNotNull(moved.getConsumerDate());
		pending.deleteNonConsumptionInfo("first");
		assertNull(pending.getNonConsumptionInfo("first"));

		// A consumed row can be saved directly without ever being pending, and is found by its own
		// message id.
		BOMsgConsumptionBean third = new BOMsgConsumptionBean();
		third.setJmsCorrelationId("second");
		third.setJmsMessageId("third");
		third.setConsumerDate(daysAgo(0));
		consumed.saveConsumptionInfo(third);
		assertEquals("second", consumed.getConsumptionInfo("third").getJmsCorrelationId());
		assertNull(consumed.getConsumptionInfo("fourth"));
	}

	@Test
	public void moveReportsADatabaseFailure() throws Exception {
		BOMsgNonConsumptionBean held = new BOMsgNonConsumptionBean();
		held.setJmsCorrelationId("held");
		held.setState("HELD");
		new NonConsumptionOrderMsgDAOImpl().saveNonConsumptionInfo(held);
		DBOperationUtils db = new DBOperationUtils();
		// A temporary check constraint makes inserting a HELD row into MSG_CONSUMPTION fail,
		// giving the move a real database error. finally drops it so later tests are unaffected.
		db.execute("alter table MSG_CONSUMPTION add constraint NOT_HELD check (state <> 'HELD')");
		try {
			// The SQL failure must reach the caller as MsgFrameClientException.
			new ConsumptionOrderMsgDAOImpl().moveConsumptionInfo("held");
			fail();
		} catch (MsgFrameClientException expected) {
		} finally {
			db.execute("alter table MSG_CONSUMPTION drop constraint NOT_HELD");
		}
	}

	@Test
	public void purgeDeletesConsumedRowsOlderThanTwoDays() throws Exception {
		ConsumptionOrderMsgDAOImpl consumed = new ConsumptionOrderMsgDAOImpl();
		BOMsgConsumptionBean old = new BOMsgConsumptionBean();
		old.setJmsMessageId("old");
		old.setConsumerDate(daysAgo(3));
		consumed.saveConsumptionInfo(old);
		BOMsgConsumptionBean recent = new BOMsgConsumptionBean();
		recent.setJmsMessageId("recent");
		recent.setConsumerDate(daysAgo(1));
		consumed.saveConsumptionInfo(recent);

		new OrderMsgConsumerTask().run();
		assertNull(consumed.getConsumptionInfo("old"));
		assertNotNull(consumed.getConsumptionInfo("recent"));
	}
}
