/*
 * Registers an IConsumerProcessor to handle messages from the named destination.
 */
package com.ai.msgframe.facade;

public interface IMsgForConsumer {
	public void subscribe(IConsumerProcessor processor,String destinationName) throws Exception;
	
}
