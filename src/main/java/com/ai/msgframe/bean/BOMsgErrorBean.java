/*
 * Holds one message record that carries an exception description alongside timestamps, operator,
 * state, ids, topic and raw content. Every field is public and is also reachable through a getter
 * and setter pair that read and write the same field.
 */
package com.ai.msgframe.bean;

import java.io.Serializable;
import java.sql.Timestamp;

public class BOMsgErrorBean implements Serializable {
	/**
	 * Changing this constant makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = -1003335157080399559L;
	
	public  Timestamp      S_ExpireDate;
	public  Timestamp 	   S_CreateDate;
	public  String         S_OpId;
	public  String         S_State;
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	public  long           S_MsgId;
	public  String         S_TransactionId;
	public  String         S_Topic;
	/**
	 * Free text with no length or format check here.
	 */
	public  String         S_ExceptionInfo;
	/**
	 * The setter stores the caller's array and the getter hands back that same array, so changes
	 * made through either reference are seen by both.
	 */
	public  byte[]       S_MsgContect;
	
	public Timestamp getS_ExpireDate() {
		return S_ExpireDate;
	}
	public void setS_ExpireDate(Timestamp s_ExpireDate) {
		S_ExpireDate = s_ExpireDate;
	}
	public String getS_OpId() {
		return S_OpId;
	}
	public void setS_OpId(String s_OpId) {
		S_OpId = s_OpId;
	}
	public String getS_State() {
		return S_State;
	}
	public void setS_State(String s_State) {
		S_State = s_State;
	}
	public long getS_MsgId() {
		return S_MsgId;
	}
	public void setS_MsgId(long s_MsgId) {
		S_MsgId = s_MsgId;
	}
	public String getS_TransactionId() {
		return S_TransactionId;
	}
	public void setS_TransactionId(String s_TransactionId) {
		S_TransactionId = s_TransactionId;
	}
	public String getS_Topic() {
		return S_Topic;
	}
	public void setS_Topic(String s_Topic) {
		S_Topic = s_Topic;
	}
	public String getS_ExceptionInfo() {
		return S_ExceptionInfo;
	}
	public void setS_ExceptionInfo(String s_ExceptionInfo) {
		S_ExceptionInfo = s_ExceptionInfo;
	}
	public byte[] getS_MsgContect() {
		return S_MsgContect;
	}
	public void setS_MsgContect(byte[] s_MsgContect) {
		S_MsgContect = s_MsgContect;
	}
	public Timestamp getS_CreateDate() {
		return S_CreateDate;
	}
	public void setS_CreateDate(Timestamp s_CreateDate) {
		S_CreateDate = s_CreateDate;
	}

	
}
