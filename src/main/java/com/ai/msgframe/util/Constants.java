/*
 * Holds the string codes that the message framework shares: broker types, storage and log modes,
 * message type codes and RocketMQ config paths. It also holds one mutable static map.
 */
package com.ai.msgframe.util;

import java.util.HashMap;
import java.util.Map;

public final class Constants {

	/** 消息中间件类型 activemq,rocketmq */
	public static final String MQ_TYPE_ACTIVEMQ = "activemq";
	public static final String MQ_TYPE_ROCKETMQ = "rocketmq";
	/**
	 * Not final and a plain HashMap, so every user of the class shares and can change it;
	 * concurrent writers need outside synchronization.
	 */
	public static Map<String,Boolean> MQ_ACTIVE_CLUSTER = new HashMap<String,Boolean>();
	/** 消息存储方式 db,cache */
	public static final String MQ_STORAGE_DB = "db";
	public static final String MQ_STORAGE_CACHE = "cache";	
	/** 严格模式存储方式 db,cache*/
	public static final String MQ_ORDERSTORAGE_DB    = "db";
	public static final String MQ_ORDERSTORAGE_CACHE = "cache";	
	/** 日志类型 db ,file */
	/**  面向模块:"db"保存到数据库中. "file":保存到文件中 */
	public static final String MQ_LOGTYPE_DB   = "db";
	public static final String MQ_LOGTYPE_FILE = "file";
	/** 消息类型编码 */	
	public static final String MQ_MESSAGETYPE_TEXT="1";
	public static final String MQ_MESSAGETYPE_OBJECT="2";
	public static final String MQ_MESSAGETYPE_BYTE="3";
	public static final String MQ_MESSAGETYPE_MAP="4";
	/**RocketMQ专有xml****************/
	public static final String CONSUMER_FILE = "com/ai/msgframe/consumer/rocketmq/rocketmqConfig.xml";
	public static final String  PRODUCER_FILE = "com/ai/msgframe/producer/facade/rocketmq/rocketmqConfig.xml";

}
