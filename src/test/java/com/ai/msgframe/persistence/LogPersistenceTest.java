/*
 * Checks both log persistence factories with a minimal MfConfig. Type file appends lines to
 * logs/producer.log and logs/consumer.log under the working directory. Type db inserts into the
 * producer and consumer persistence-log tables. Any other value, even FILE in upper case, is
 * refused with MsgFrameClientException. A random UUID message id keeps each run's entries apart
 * from earlier ones in the same file or table.
 */
package com.ai.msgframe.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.msgframe.DbRows;
import com.ai.msgframe.bean.config.MfConfig;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.persistence.factory.MsgConsumerLogPersistenceFactory;
import com.ai.msgframe.persistence.factory.MsgProducerLogPersistenceFactory;
import com.ai.msgframe.test.LogSaveTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class LogPersistenceTest {

	/**
	 * Only center name and log type are set; every other field keeps its default.
	 */
	private static MfConfig config(String logType) {
		MfConfig cfg = new MfConfig();
		cfg.setCenterName("center_1");
		cfg.setLogType(logType);
		return cfg;
	}

	/**
	 * Reads the whole file from a path relative to the working directory, so tests must run where
	 * the log files are written.
	 */
	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
	}

	@Test
	public void fileLogsLandInProducerAndConsumerLog() throws Exception {
		String id = UUID.randomUUID().toString();
		new MsgProducerLogPersistenceFactory().createProducerLogPersist(config("file")).saveLogMessage("channel_1", id);
		new MsgConsumerLogPersistenceFactory().createConsumerLogPersist(config("file")).saveLogMessage("channel_2", id);
		// Each line holds pipe-separated key=value pairs in the order center, destination,
		// MessageId.
		assertTrue(read("logs/producer.log").contains("center=center_1|destination=channel_1|MessageId=" + id));
		assertTrue(read("logs/consumer.log").contains("center=center_1|destination=channel_2|MessageId=" + id));
	}

	@Test
	public void dbLogsLandInPersistenceTables() throws Exception {
		String id = UUID.randomUUID().toString();
		new MsgProducerLogPersistenceFactory().createProducerLogPersist(config("db")).saveLogMessage("channel_1", id);
		new MsgConsumerLogPersistenceFactory().createConsumerLogPersist(config("db")).saveLogMessage("channel_2", id);
		// Binding this run's UUID selects only its own row, so exactly one is expected.
		List<Object[]> sent = DbRows.query("select center, destination, send_date from MSG_PRODUCER_PERSISTENCE_LOG where jms_message_id = ?", id);
		assertEquals(1, sent.size());
		assertEquals("center_1", sent.get(0)[0]);
		assertEquals("channel_1", sent.get(0)[1]);
		assertNotNull(sent.get(0)[2]);
		List<Object[]> consumed = DbRows.query("select center, destination, consumer_date from MSG_CONSUMER_PERSISTENCE_LOG where jms_message_id = ?", id);
		assertEquals("channel_2", consumed.get(0)[1]);
		assertNotNull(consumed.get(0)[2]);
	}

	@Test
	public void otherLogTypesAreRefused() {
		try {
			new MsgProducerLogPersistenceFactory().createProducerLogPersist(config("FILE"));
			fail();
		} catch (MsgFrameClientException expected) {
		}
		try {
			new MsgConsumerLogPersistenceFactory().createConsumerLogPersist(config("FILE"));
			fail();
		} catch (MsgFrameClientException expected) {
		}
	}

	@Test
	public void logSaveTestMainWritesProducerLog() throws Exception {
		// main is expected to append its fixed marker text to the producer file log.
		LogSaveTest.main(new String[0]);
		assertTrue(read("logs/producer.log").contains("dsafjaksdhfaksdjfhasdkj"));
	}
}
