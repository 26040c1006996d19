/*
 * Turns framework and JMS messages into Java serialization bytes, reads them back, and maps JMS
 * messages onto framework messages. Every read goes through FilteredObjectInputStream. It accepts
 * only primitive arrays, names with a built-in prefix, or prefixes from the system property
 * msgframe.deserialize.allow. That property is read on each class lookup, so a change applies to
 * the next read. Caught failures are logged and rethrown as MsgFrameClientException, while
 * transMessage lets JMSException through.
 */
package com.ai.msgframe.util;

import com.ai.msgframe.bean.BOMsgSendBean;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.message.MsgFMapMessage;
import com.ai.msgframe.message.MsgFMessage;
import com.ai.msgframe.message.MsgFObjectMessage;
import com.ai.msgframe.message.MsgFTextMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgUtil {
    private static final Logger log = LoggerFactory.getLogger(MsgUtil.class);

    /**
     * 反序列化只接受这些包名或类名前缀下的类和基本类型数组;消息中应用自己的对象类,
     * 以逗号分隔的前缀写在系统属性 msgframe.deserialize.allow 中
     */
    private static final String ALLOWED_CLASSES = "com.ai.msgframe.message.,java.lang.,java.util.,java.math.,java.time.,java.sql.";

    /**
     * The check runs for each class descriptor in the stream, so one nested field type outside the
     * list fails the whole read.
     */
    private static class FilteredObjectInputStream extends ObjectInputStream {
        FilteredObjectInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            // 数组按其元素类判断
            String name = desc.getName().replaceAll("^\\[+L|;$", "");
            // The replace strips leading brackets plus L and a trailing semicolon:
            // "[[Ljava.lang.String;" becomes "java.lang.String". A primitive array such as "[I" or
            // "[[B" stays as is and is accepted here.
            if (name.matches("\\[+[ZBCSIJFD]")) {
                return super.resolveClass(desc);
            }
            // The list and the property are joined and split on commas, with surrounding spaces
            // dropped; with the property unset, split discards the trailing empty entry.
            for (String prefix : (ALLOWED_CLASSES + "," + System.getProperty("msgframe.deserialize.allow", "")).split("\\s*,\\s*")) {
                // Without the isEmpty test, an empty entry such as the middle of "a,,b" would
                // admit every class, since any name starts with the empty string.
                if (!prefix.isEmpty() && name.startsWith(prefix)) {
                    return super.resolveClass(desc);
                }
            }
            // InvalidClassException is an IOException, so every caller's catch wraps it in
            // MsgFrameClientException.
            throw new InvalidClassException(desc.getName(), "不允许反序列化的类");
        }
    }

   /**
    * deserializeBean already throws MsgFrameClientException, which is caught and wrapped again
    * here. The cause chain therefore holds two framework exceptions before the original error.
    */
   public static MsgFMessage transformBean(BOMsgSendBean msgSendBean)
            throws MsgFrameClientException {
        MsgFMessage fmMessage = null;
        try {
            fmMessage = MsgUtil.deserializeBean(msgSendBean);
        } catch (Exception e) {
        	log.error("对象转化为消息异常"+e);
			throw new MsgFrameClientException("对象转化为消息异常",e);
        }
        return fmMessage;
    }
    
    /**
     * 将消息序列化为二进制
     */
    public static byte[] serializeObject(MsgFMessage message)throws MsgFrameClientException {
		/**定义接受对象*/
		byte[] result=null;
		try{
			// A null message gives null, not an empty array.
			if(message==null)
				return result;
				/**序列化存储*/
			ByteArrayOutputStream saos = new ByteArrayOutputStream();
			ObjectOutputStream oos=new ObjectOutputStream(saos);
			oos.writeObject(message);
			// The flush pushes the object stream's buffered block data into the byte stream before
			// toByteArray copies it.
			oos.flush();
			result=saos.toByteArray();
		}catch(Exception e){
			log.error("消息序列化出现异常",e);
			throw new MsgFrameClientException("消息序列化出现异常",e);
		}
		return result;
	  }
    
    /**将JMS消息序列化为二进制*/
    public static byte[] serializeObject(Message message)throws MsgFrameClientException {
		/**定义接受对象*/
		byte[] result=null;
		try{
			if(message==null)
				return result;
				/**序列化存储*/
			ByteArrayOutputStream saos = new ByteArrayOutputStream();
			ObjectOutputStream oos=new ObjectOutputStream(saos);
			oos.writeObject(message);
			oos.flush();
			result=saos.toByteArray();
		}catch(Exception e){
			log.error("消息序列化出现异常",e);
			throw new MsgFrameClientException("消息序列化出现异常",e);
		}
		return result;
	  }
	   
    /**
	 * 将消息反序列化为实际的消息体
	 * @param msgSendBean
	 * @return
	 * @throws MsgFrameClientException
	 */
	public static MsgFMessage deserializeBean(BOMsgSendBean msgSendBean) throws MsgFrameClientException
	{
		/**定义接受对象*/
		MsgFMessage messages=null;
		try{
			// A null content array throws NullPointerException, which the catch below also wraps.
			ByteArrayInputStream sais = new ByteArrayInputStream(msgSendBean.getS_MsgContect());
			ObjectInputStream ois=new FilteredObjectInputStream(sais);
			// A stream whose top object is not a MsgFMessage fails with ClassCastException, also
			// wrapped.
			messages=(MsgFMessage) ois.readObject();
			return messages;
			
		}catch(Exception e){
			log.error("消息反序列化出现异常",e);
			throw new MsgFrameClientException("消息反序列化出现异常",e);
		}
		
	   }
	
	  /**
	  * 将消息反序列化为实际的消息体
		*/
	public static MsgFMessage deserializeBean(byte[] msg_content) throws MsgFrameClientException
	{
		/**定义接受对象*/
		MsgFMessage messages=null;
		try{
			// Same as the bean overload but reads the given bytes directly.
			ByteArrayInputStream sais = new ByteArrayInputStream(msg_content);
			ObjectInputStream ois=new FilteredObjectInputStream(sais);
			messages=(MsgFMessage) ois.readObject();
			return messages;
		}catch(Exception e){
			log.error("消息反序列化出现异常",e);
			throw new MsgFrameClientException("消息反序列化出现异常",e);
		}
	   }  
  
	/**
	 * object对象序列化
	 * @param object
	 * @return
	 */
	public static byte[] serialize(Object object) throws MsgFrameClientException {  
	   ObjectOutputStream oos = null;  
	   ByteArrayOutputStream baos = null;  
	   try { // 序列化  
	   // Unlike serializeObject, a null object is written as a serialized null reference, so the
	   // result is a non-empty array.
	   baos = new ByteArrayOutputStream();  
	   oos = new ObjectOutputStream(baos);  
	   oos.writeObject(object);  
	   byte[] bytes = baos.toByteArray();  
	   return bytes;  
	   } catch (Exception e) {  
	   log.error("对象序列化出现异常", e);
	   throw new MsgFrameClientException("对象序列化出现异常", e);
	}   
  }  
	/**
	 * 将二进制转化为object对象
	 */
	public static Object toObject (byte[] bytes) throws MsgFrameClientException {  
		Object obj = null;  
		try {  
		   // Only IOException and ClassNotFoundException are wrapped; a null array throws
		   // NullPointerException, which passes through unwrapped.
		   ByteArrayInputStream bis = new ByteArrayInputStream(bytes);  
		   ObjectInputStream ois = new FilteredObjectInputStream(bis);  
		   obj = ois.readObject();  
		   ois.close();  
		   bis.close();  
		   } catch (IOException | ClassNotFoundException ex) {  
		    log.error("消息反序列化出现异常", ex);
		    throw new MsgFrameClientException("消息反序列化出现异常", ex);
		   }  
		return obj;  
	 }  
	
	
	/*消息转化:javax --> ai*/
	public static MsgFMessage transMessage(javax.jms.Message message ) throws JMSException{
			// Only ObjectMessage, TextMessage and MapMessage are mapped; any other JMS type, such
			// as a BytesMessage, returns null. Each mapped branch copies the string property
			// msgId.
			MsgFMessage msgFMessage = null;
	                
	                if(message instanceof javax.jms.ObjectMessage){
	                	msgFMessage = new MsgFObjectMessage();

	                	javax.jms.ObjectMessage objMessage = (javax.jms.ObjectMessage)message;
	                	((MsgFObjectMessage) msgFMessage).setMsg(objMessage.getObject());
	                    msgFMessage.setMsgId(message.getStringProperty("msgId"));
	                }else if (message instanceof javax.jms.TextMessage) {	                    
	                    javax.jms.TextMessage textMessage = (javax.jms.TextMessage)message;
	                    msgFMessage = new MsgFTextMessage();
	                    ((MsgFTextMessage) msgFMessage).setText(textMessage.getText());
	                    msgFMessage.setMsgId(message.getStringProperty("msgId"));
	                }else if (message instanceof javax.jms.MapMessage) {
	                    javax.jms.MapMessage mapMessage = (javax.jms.MapMessage)message;
	                    msgFMessage = new MsgFMapMessage();
	                    msgFMessage.setMsgId(message.getStringProperty("msgId"));
	                    // The map is read from the single entry named mapMsg; if that entry is
	                    // absent or not a Map, the result carries a msgId but no map.
	                    if(mapMessage.getObject("mapMsg") instanceof Map){
	                    	((MsgFMapMessage) msgFMessage).setMapmessage((Map)mapMessage.getObject("mapMsg"));
	                    }    
	                }

	                return msgFMessage;
	        	
	}


}
