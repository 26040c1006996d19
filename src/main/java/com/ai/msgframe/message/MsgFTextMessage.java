/*
 * Message form carrying plain text; the no-argument constructor leaves text null until setText is
 * called.
 */
package com.ai.msgframe.message;

public class MsgFTextMessage extends MsgFMessage{
	private String text;
	public MsgFTextMessage(String text) {
		super();
		this.text = text;
	}
	 
	public MsgFTextMessage(){
		
		
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

}
