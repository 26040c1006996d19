/*
 * Checked exception that can carry an error code next to its message, built either from an
 * ExceptionCodeEnum constant or from plain strings.
 */
package com.ai.msgframe.exception;

public class MsgFrameClientException extends Exception {

	private static final long serialVersionUID = -6038427492533316043L;
	private String code;

	/**
	 * Uses the constant's name as the code and its description as the message; for example, R20011
	 * gives code "R20011" and message "消息过大".
	 */
	public MsgFrameClientException(ExceptionCodeEnum exCodeEnum) {
		this(exCodeEnum.name(), exCodeEnum.getExceptionDesc());
	}

	public MsgFrameClientException(ExceptionCodeEnum exCodeEnum,Throwable cause) {
		super(exCodeEnum.getExceptionDesc(), cause);
		this.code = exCodeEnum.name();
	}

	public MsgFrameClientException(String code, String message) {
		super(message);
		this.code = code;
	}
	
	/**
	 * These two constructors set no code, so code stays null.
	 */
	public MsgFrameClientException(String message, Throwable cause) {
		super(message, cause);
	}

	public MsgFrameClientException(String message) {
		super(message);
	}

}
