package com.ai.msgframe.bean.config;

/**
 * Root of the client configuration that each MsgFSystemConfig points back to.
 */
public class MsgFClientConfig
{
}
