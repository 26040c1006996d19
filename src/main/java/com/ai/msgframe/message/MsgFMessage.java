/*
 * Abstract Serializable base for the text, object and map message forms, holding a message id and
 * a reply flag.
 */
package com.ai.msgframe.message;

import java.io.Serializable;

public abstract class MsgFMessage  implements Serializable{
	private String msgId;
	/**
	 * Defaults to false; setNeedReturn marks a message as wanting a reply.
	 */
	private boolean isNeedReturn;
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	/**
	 * @return the isNeedReturn
	 */
	public boolean isNeedReturn() {
		return isNeedReturn;
	}
	/**
	 * @param isNeedReturn the isNeedReturn to set
	 */
	public void setNeedReturn(boolean isNeedReturn) {
		this.isNeedReturn = isNeedReturn;
	}

}
