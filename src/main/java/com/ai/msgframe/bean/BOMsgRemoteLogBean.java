/*
 * Holds one log record made only of strings: message id, center, destination, broker URL, content,
 * exception text and type. All fields are public and mirrored by getter and setter pairs.
 */
package com.ai.msgframe.bean;

import java.io.Serializable;

public class BOMsgRemoteLogBean implements Serializable{

	/**
	 * Changing this constant makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = -2496841127583331598L;
	/**
	 * Unlike the other records, the id is a String, so any format fits and unset means null.
	 */
	public String msg_id;
	public String msg_center;
	public String msg_destination;
	public String broker_url;
	/**
	 * Content is held as text here rather than as bytes, so binary payloads must be turned into a
	 * string before they are set.
	 */
	public String msg_content;
	public String exception_info;
	public String msg_type;
	
	public String getMsg_id() {
		return msg_id;
	}
	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}
	public String getMsg_center() {
		return msg_center;
	}
	public void setMsg_center(String msg_center) {
		this.msg_center = msg_center;
	}
	public String getMsg_destination() {
		return msg_destination;
	}
	public void setMsg_destination(String msg_destination) {
		this.msg_destination = msg_destination;
	}
	public String getBroker_url() {
		return broker_url;
	}
	public void setBroker_url(String broker_url) {
		this.broker_url = broker_url;
	}
	public String getMsg_content() {
		return msg_content;
	}
	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}
	public String getException_info() {
		return exception_info;
	}
	public void setException_info(String exception_info) {
		this.exception_info = exception_info;
	}
	public String getMsg_type() {
		return msg_type;
	}
	public void setMsg_type(String msg_type) {
		this.msg_type = msg_type;
	}
	
}
