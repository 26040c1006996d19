/*
 * Message form whose payload is a raw Map; the no-argument constructor leaves the map null until
 * setMapmessage is called.
 */
package com.ai.msgframe.message;

import java.util.Map;

public class MsgFMapMessage extends MsgFMessage {
	private Map mapmessage;

	public MsgFMapMessage(Map mapmessage) {
		super();
		this.mapmessage = mapmessage;
	}

	public MsgFMapMessage() {
	}

	public Map getMapmessage() {
		return mapmessage;
	}

	public void setMapmessage(Map mapmessage) {
		this.mapmessage = mapmessage;
	}

}
