package com.ai.msgframe.bean.config;

/**
 * A destination of a module, found by name through MsgFModule.findDestination.
 */
public class MsgFDestination
{
    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
