/*
 * A MsgFMessage carrying a byte array, kept by reference without copying; the no-argument
 * constructor leaves it null.
 */
package com.ai.msgframe.message;

public class MsgFByteMessage extends MsgFMessage {
	private byte[] bytearray;

	public MsgFByteMessage(byte[] bytearray) {
		super();
		this.bytearray = bytearray;
	}

	public MsgFByteMessage() {
	}

	public byte[] getBytearray() {
		return bytearray;
	}

	public void setBytearray(byte[] bytearray) {
		this.bytearray = bytearray;
	}

}
