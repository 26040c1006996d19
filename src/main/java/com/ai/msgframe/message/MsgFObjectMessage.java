/*
 * Message form carrying one Serializable object; the empty constructor leaves msg null until
 * setMsg fills it.
 */
package com.ai.msgframe.message;

import java.io.Serializable;

public class MsgFObjectMessage extends MsgFMessage {
	private Serializable msg;

	public Serializable getMsg() {
		return msg;
	}

	public void setMsg(Serializable msg) {
		this.msg = msg;
	}

	public MsgFObjectMessage(Serializable msg) {
		super();
		this.msg = msg;
	}

	public MsgFObjectMessage() {
	}
}
