/*
 * Holds one message send record with timestamps, operator, state, ids, topic, an extra string part
 * and raw content. It is the log record's shape plus S_MsgPartValue8. All fields are public and
 * mirrored by getter and setter pairs.
 */
package com.ai.msgframe.bean;

import java.io.Serializable;
import java.sql.Timestamp;

public class BOMsgSendBean implements  Serializable {
	/**
	 * Changing this constant makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = -1777977290083632065L;
	
	public  Timestamp S_ExpireDate;
	public  Timestamp S_CreateDate;
	public  Timestamp S_SendDate;
	public  String    S_OpId;
	public  String    S_State;
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	public  long      S_MsgId;
	public  String    S_TransactionId;
	public  String    S_Topic;
	/**
	 * A plain string with no constraint applied in this class.
	 */
	public  String    S_MsgPartValue8;
	/**
	 * The setter stores the caller's array and the getter returns that same array without copying.
	 */
	public  byte[]  S_MsgContect;
	
	public Timestamp getS_ExpireDate() {
		return S_ExpireDate;
	}
	public void setS_ExpireDate(Timestamp s_ExpireDate) {
		S_ExpireDate = s_ExpireDate;
	}
	
	public String getS_MsgPartValue8() {
		return S_MsgPartValue8;
	}
	public void setS_MsgPartValue8(String s_MsgPartValue8) {
		S_MsgPartValue8 = s_MsgPartValue8;
	}
	public Timestamp getS_SendDate() {
		return S_SendDate;
	}
	public void setS_SendDate(Timestamp s_SendDate) {
		S_SendDate = s_SendDate;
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
