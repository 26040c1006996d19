/*
 * Writes a single info line through the logger named "producer" so the log output can be checked.
 */
package com.ai.msgframe.test;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogSaveTest {
	private static final Logger log = LoggerFactory.getLogger("producer");

	
	public static void main (String[] args){
		log.info("dsafjaksdhfaksdjfhasdkj");
		
	}
}
