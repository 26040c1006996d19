/*
 * Converts between RocketMQ messages and the framework's message types, keyed on the messageType
 * user property. CovertToBean rebuilds a typed message from a received body, and fetchMessageType
 * gives the code a sender stores in that property. Both must use the codes in Constants for a
 * message to round-trip.
 */
package com.ai.msgframe.util;

import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.message.MsgFByteMessage;
import com.ai.msgframe.message.MsgFMapMessage;
import com.ai.msgframe.message.MsgFMessage;
import com.ai.msgframe.message.MsgFObjectMessage;
import com.ai.msgframe.message.MsgFTextMessage;
import com.alibaba.rocketmq.common.message.Message;

import java.io.Serializable;
import java.util.Map;

/**
 * 用于将RocketMQ中一个建包bean消息转化为java消息中的一个对象
 * 
 */
public class MessageCovertUtil
{
	/**
	 * Any property value other than the text, object or map code builds a byte message holding the
	 * raw body. That includes a missing property and the byte code 3. Object and map bodies are
	 * decoded by MsgUtil.toObject, so they pass its class filter or fail with
	 * MsgFrameClientException.
	 */
	public static MsgFMessage CovertToBean(Message msg) throws MsgFrameClientException{
		if(Constants.MQ_MESSAGETYPE_TEXT.equals(msg.getUserProperty("messageType"))){
			/**文本消息*/
			MsgFTextMessage tm = new MsgFTextMessage();
			// Decodes with the platform default charset, so sender and receiver must share it for
			// non-ASCII text.
			tm.setText(new String(msg.getBody()));	
			return tm;
		}else if(Constants.MQ_MESSAGETYPE_OBJECT.equals(msg.getUserProperty("messageType"))){
			/**对象消息*/
			MsgFObjectMessage om = new MsgFObjectMessage();
			om.setMsg((Serializable) MsgUtil.toObject(msg.getBody()));
			return om;
		}else if(Constants.MQ_MESSAGETYPE_MAP.equals(msg.getUserProperty("messageType"))){
			/**map消息*/
			MsgFMapMessage mfm = new MsgFMapMessage();
			mfm.setMapmessage((Map)MsgUtil.toObject(msg.getBody()));
			return mfm;
		}else{
			/**二进制消息*/
			MsgFByteMessage bm = new MsgFByteMessage();
			bm.setBytearray(msg.getBody());
			return bm;
		}
	}
	
	/** 填MessageType字段 */
	public static String fetchMessageType(MsgFMessage message){
		// Returns null for any other MsgFMessage subtype and for null input, since instanceof is
		// false for null.
		String messageType = null;	
		if(message instanceof MsgFObjectMessage){
			messageType = Constants.MQ_MESSAGETYPE_OBJECT;
		}else if(message instanceof MsgFTextMessage){
			messageType = Constants.MQ_MESSAGETYPE_TEXT;
		}else if(message instanceof MsgFByteMessage){
			messageType = Constants.MQ_MESSAGETYPE_BYTE;
		}else if(message instanceof MsgFMapMessage){
			messageType = Constants.MQ_MESSAGETYPE_MAP;
		}
		return messageType;
	}

}
