/*
 * Exercises MessageCovertUtil and MsgUtil, which turn RocketMQ messages, serialized framework
 * beans and ActiveMQ JMS messages into MsgF message objects. On the RocketMQ path the messageType
 * user property picks the result type: codes "1" to "4" give text, object, byte and map messages,
 * and fetchMessageType returns the same codes. Deserialization accepts only allowed classes, and
 * the msgframe.deserialize.allow system property widens that list.
 */
package com.ai.msgframe.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.msgframe.bean.BOMsgSendBean;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.message.MsgFByteMessage;
import com.ai.msgframe.message.MsgFMapMessage;
import com.ai.msgframe.message.MsgFMessage;
import com.ai.msgframe.message.MsgFObjectMessage;
import com.ai.msgframe.message.MsgFTextMessage;
import com.alibaba.rocketmq.common.message.Message;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.Test;

public class MessageConvertTest {

	/**
	 * Builds a RocketMQ message on topic channel_1 with the given body, putting the type code in
	 * the messageType user property that CovertToBean reads.
	 */
	private static Message rocketMessage(String messageType, byte[] body) {
		Message msg = new Message("channel_1", body);
		msg.putUserProperty("messageType", messageType);
		return msg;
	}

	@Test
	public void convertsRocketMqMessagesByType() throws Exception {
		assertEquals("你好", ((MsgFTextMessage) MessageCovertUtil.CovertToBean(rocketMessage("1", "你好".getBytes()))).getText());
		// Object and map bodies must come from MsgUtil.serialize, while text and byte bodies are
		// plain bytes.
		assertEquals(42, ((MsgFObjectMessage) MessageCovertUtil.CovertToBean(rocketMessage("2", MsgUtil.serialize(42)))).getMsg());
		Map<String, String> map = new HashMap<String, String>();
		map.put("k", "v");
		assertEquals(map, ((MsgFMapMessage) MessageCovertUtil.CovertToBean(rocketMessage("4", MsgUtil.serialize(map)))).getMapmessage());
		byte[] bytes = { 1, 2, 3 };
		assertArrayEquals(bytes, ((MsgFByteMessage) MessageCovertUtil.CovertToBean(rocketMessage("3", bytes))).getBytearray());
	}

	@Test
	public void fetchesMessageType() {
		assertEquals("1", MessageCovertUtil.fetchMessageType(new MsgFTextMessage("t")));
		assertEquals("2", MessageCovertUtil.fetchMessageType(new MsgFObjectMessage("o")));
		assertEquals("3", MessageCovertUtil.fetchMessageType(new MsgFByteMessage(new byte[0])));
		assertEquals("4", MessageCovertUtil.fetchMessageType(new MsgFMapMessage(new HashMap())));
		// A message subclass of none of the four known types yields null rather than a code.
		assertNull(MessageCovertUtil.fetchMessageType(new MsgFMessage() {
		}));
	}

	@Test
	public void serializedMessagesRoundTrip() throws Exception {
		MsgFTextMessage text = new MsgFTextMessage("消息");
		text.setMsgId("m1");
		// serializeObject writes the whole message, msgId included, so transformBean can rebuild
		// it from the bean's S_MsgContect bytes.
		byte[] bytes = MsgUtil.serializeObject(text);
		assertEquals("消息", ((MsgFTextMessage) MsgUtil.deserializeBean(bytes)).getText());
		BOMsgSendBean bean = new BOMsgSendBean();
		bean.setS_MsgContect(bytes);
		assertEquals("m1", MsgUtil.transformBean(bean).getMsgId());
		assertNull(MsgUtil.serializeObject((MsgFMessage) null));
		// Two bytes are not a valid serialized stream, so transformBean must fail with
		// MsgFrameClientException.
		bean.setS_MsgContect(new byte[] { 1, 2 });
		try {
			MsgUtil.transformBean(bean);
			fail();
		} catch (MsgFrameClientException expected) {
		}
	}

	@Test
	public void deserializesOnlyAllowedClasses() throws Exception {
		// The same File is tried both inside a serialized MsgF message and as a bare RocketMQ
		// object body, covering both deserializing paths.
		byte[] message = MsgUtil.serializeObject(new MsgFObjectMessage(new File("payload")));
		byte[] body = MsgUtil.serialize(new File("payload"));
		try {
			MsgUtil.deserializeBean(message);
			fail();
		} catch (MsgFrameClientException expected) {
		}
		try {
			MessageCovertUtil.CovertToBean(rocketMessage("2", body));
			fail();
		} catch (MsgFrameClientException expected) {
		}
		// The second entry keeps its leading space, so entries are expected to be trimmed before
		// java.io.File can match.
		System.setProperty("msgframe.deserialize.allow", "com.example., java.io.File");
		try {
			assertEquals(new File("payload"), ((MsgFObjectMessage) MsgUtil.deserializeBean(message)).getMsg());
			assertEquals(new File("payload"), ((MsgFObjectMessage) MessageCovertUtil.CovertToBean(rocketMessage("2", body))).getMsg());
		} finally {
			// System properties are JVM-wide, so clearing this one in finally keeps the widened
			// list out of other tests.
			System.clearProperty("msgframe.deserialize.allow");
		}
	}

	@Test
	public void transformsJmsMessages() throws Exception {
		// transMessage copies each JMS body into the matching MsgF type and takes msgId from the
		// string property of that name.
		ActiveMQObjectMessage object = new ActiveMQObjectMessage();
		object.setObject("payload");
		object.setStringProperty("msgId", "o1");
		MsgFObjectMessage fromObject = (MsgFObjectMessage) MsgUtil.transMessage(object);
		assertEquals("payload", fromObject.getMsg());
		assertEquals("o1", fromObject.getMsgId());

		ActiveMQTextMessage text = new ActiveMQTextMessage();
		text.setText("hello");
		text.setStringProperty("msgId", "t1");
		MsgFTextMessage fromText = (MsgFTextMessage) MsgUtil.transMessage(text);
		assertEquals("hello", fromText.getText());
		assertEquals("t1", fromText.getMsgId());

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("k", "v");
		ActiveMQMapMessage mapMessage = new ActiveMQMapMessage();
		// The map is stored under the mapMsg entry, where transMessage is expected to find it.
		mapMessage.setObject("mapMsg", map);
		mapMessage.setStringProperty("msgId", "p1");
		MsgFMapMessage fromMap = (MsgFMapMessage) MsgUtil.transMessage(mapMessage);
		assertEquals(map, fromMap.getMapmessage());
		assertEquals("p1", fromMap.getMsgId());
	}
}
