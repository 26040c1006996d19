/*
 * Exercises the configuration parsers and lookups against classpath resources. MfConfigXmlParser
 * output is checked field by field, and ConfigTool routes names to cluster lists.
 * RqClientParamParser reads the producer parameter file and refuses the consumer one. Module and
 * destination lookups throw MsgFrameClientException with fixed messages for absent names. The
 * tests depend on resource files holding exactly the asserted values.
 */
package com.ai.msgframe.bean.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.msgframe.exception.ExceptionCodeEnum;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.Constants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfigTest {

	@Test
	public void loadsEveryPartOfTheConfiguration() throws Exception {
		MfConfig cfg = new MfConfigXmlParser().initConfigFile("msgframeConfig.xml");
		assertEquals("center_a", cfg.getCenterName());
		assertEquals("db", cfg.getStorageType());
		assertTrue(cfg.isLogPersistence());
		assertEquals("file", cfg.getLogType());
		assertTrue(cfg.isExceptionPersistence());
		assertEquals("cache", cfg.getOrderStorage());
		assertTrue(cfg.isRemoteLog());
		assertEquals("com.ai.msgframe.persistence.impl.MsgRemoteLogImpl", cfg.getLogimplclass());
		assertEquals("pull", cfg.getConsumerType());

		// Clusters are a map keyed by name; the file holds exactly two, and c1's urls keep their
		// document order.
		Cluster c1 = cfg.getClusterList().get("c1");
		assertEquals("rocketmq", c1.getType());
		assertEquals(Arrays.asList("localhost:9876", "localhost:9877"), c1.getUrlList());
		// The parser must construct each Cluster with the MfConfig it returns.
		assertSame(cfg, c1.getParentCfg());
		assertEquals(2, cfg.getClusterList().size());

		CoreCenter core = cfg.getCoreCenter();
		assertEquals("c1", core.getContainClusters());
		assertTrue(core.isCrossCenter());
		assertEquals("core_topic", core.getTopicList().get(0).getName());
		assertTrue(core.getTopicList().get(0).isOrder());
		assertEquals("core", core.getQueueList().get(0).getBelong());

		// One center is cross-center and the other is not, so the flag must be read per center.
		assertTrue(cfg.getCenterList().get("center_a").isCrossCenter());
		assertFalse(cfg.getCenterList().get("center_b").isCrossCenter());

		Destinations d = cfg.getDestinations();
		assertEquals(4, d.getNumber());
		assertEquals(3000, d.getTimeout());
		assertEquals(1000, d.getResenddelay());
		assertEquals(3, d.getResendtimes());
		assertEquals(2, d.getTopicList().size());
		assertTrue(d.getTopicList().get(0).isOrder());
		assertEquals("center_b", d.getQueueList().get(0).getBelong());

		// Subscribe entries also point back to the same config instance.
		Subscribe s = cfg.getSubscribeList().get(0);
		assertEquals("shared", s.getSubDestination());
		assertEquals("com.example.Processor", s.getImplclass());
		assertSame(cfg, s.getParentCfg());
	}

	@Test
	public void centerNameIsNotTakenFromCenters() throws Exception {
		// The name must come from its own setting even though this file lists its centers first.
		assertEquals("center_a", new MfConfigXmlParser().initConfigFile("centersFirstConfig.xml").getCenterName());
	}

	@Test
	public void missingFileIsR90004InCallAndMain() throws Exception {
		// A missing file surfaces as MsgFrameClientException whose message is the R90004
		// description, not as an I/O exception.
		try {
			new MfConfigXmlParser().initConfigFile("no-such-config.xml");
			fail();
		} catch (MsgFrameClientException e) {
			assertEquals(ExceptionCodeEnum.R90004.getExceptionDesc(), e.getMessage());
		}
		// System.err is swapped for a buffer and restored in finally. main must return normally
		// while printing the R90004 text.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true, "UTF-8"));
		try {
			MfConfigXmlParser.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		assertTrue(out.toString("UTF-8").contains(ExceptionCodeEnum.R90004.getExceptionDesc()));
	}

	@Test
	public void routesDestinationToClusters() throws Exception {
		MfConfig cfg = new MfConfigXmlParser().initConfigFile("msgframeConfig.xml");
		// t1 maps to both clusters in the order c1, c2; an unknown name gives null rather than an
		// empty list.
		assertEquals(Arrays.asList("c1", "c2"), ConfigTool.getClusterByTopic("t1", cfg));
		// a queue of the same name wins over the topic
		assertEquals(Arrays.asList("c2"), ConfigTool.getClusterByTopic("shared", cfg));
		assertNull(ConfigTool.getClusterByTopic("unknown", cfg));
	}

	@Test
	public void readsRocketMqClientParameters() throws Exception {
		// The producer file has two sections: producer, with exactly two keys, and tx. Parsing the
		// consumer file must throw.
		Map<String, HashMap<String, String>> params = RqClientParamParser.initConfigFile(Constants.PRODUCER_FILE);
		assertEquals(2, params.size());
		assertEquals("3000", params.get("producer").get("sendMsgTimeout"));
		assertEquals(2, params.get("producer").size());
		assertEquals("1", params.get("tx").get("checkThreadPoolMinSize"));
		try {
			RqClientParamParser.initConfigFile(Constants.CONSUMER_FILE);
			fail();
		} catch (MsgFrameClientException expected) {
		}
	}

	@Test
	public void findsModuleAndDestination() throws Exception {
		MsgFSystemConfig sys = new MsgFSystemConfig(new MsgFClientConfig());
		// Left unnamed, so findModule must pass over a module whose name is null rather than fail
		// on it.
		MsgFModule unnamed = new MsgFModule(sys);
		MsgFModule module = new MsgFModule(sys);
		module.setModuleName("orders");
		MsgFDestination dest = new MsgFDestination();
		dest.setName("channel_1");
		module.setDestinationList(Arrays.asList(dest));
		sys.setModuleList(Arrays.asList(unnamed, module));

		assertSame(module, sys.findModule("orders"));
		assertSame(dest, module.findDestination("channel_1"));
		// Absent names throw instead of returning null. findModule's message embeds the requested
		// name; findDestination's does not.
		try {
			sys.findModule("billing");
			fail();
		} catch (MsgFrameClientException e) {
			assertEquals("找不到billing配置", e.getMessage());
		}
		try {
			module.findDestination("channel_2");
			fail();
		} catch (MsgFrameClientException e) {
			assertEquals("找不到主题名称", e.getMessage());
		}
	}
}
