/*
 * Holds one subscription read from a subscribe element: its owner name, the subscribed destination
 * and an implementation class name. It also keeps a back-reference to the MfConfig, which
 * MfConfigXmlParser sets when it builds the object.
 */
package com.ai.msgframe.bean.config;

public class Subscribe
{
    private MfConfig parentCfg;
    private String belong;
    private String subDestination;
    private String implclass;
    public String getBelong()
    {
        return belong;
    }
    public void setBelong(String belong)
    {
        this.belong = belong;
    }
    public String getSubDestination()
    {
        return subDestination;
    }
    public void setSubDestination(String subDestination)
    {
        this.subDestination = subDestination;
    }
    public String getImplclass()
    {
        return implclass;
    }
    public void setImplclass(String implclass)
    {
        this.implclass = implclass;
    }
    public MfConfig getParentCfg()
    {
        return parentCfg;
    }
    public void setParentCfg(MfConfig parentCfg)
    {
        this.parentCfg = parentCfg;
    }    
}
