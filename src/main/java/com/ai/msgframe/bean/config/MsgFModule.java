/*
 * Holds one module's settings inside a system configuration: its name, consume type,
 * implementation class and destinations, plus a link to the owning MsgFSystemConfig given at
 * construction. findDestination resolves a destination by name from that list.
 */
package com.ai.msgframe.bean.config;

import com.ai.msgframe.exception.MsgFrameClientException;

import java.util.List;

public class MsgFModule
{
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
     * there is no setter.
     */
    private MsgFSystemConfig sysCfg;
    private String moduleName;
    private String moduleConsumeType;
    private String implClass;
    private List<MsgFDestination> destinationList;
    
    public MsgFModule()
    {
        
    }
    
    public MsgFModule(MsgFSystemConfig sysConfig)
    {
        this.sysCfg = sysConfig;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    public void setModuleName(String moduleName)
    {
        this.moduleName = moduleName;
    }

    public String getModuleConsumeType()
    {
        return moduleConsumeType;
    }

    public void setModuleConsumeType(String moduleConsumeType)
    {
        this.moduleConsumeType = moduleConsumeType;
    }

    public String getImplClass()
    {
        return implClass;
    }

    public void setImplClass(String implClass)
    {
        this.implClass = implClass;
    }

    public List<MsgFDestination> getDestinationList()
    {
        return destinationList;
    }

    public void setDestinationList(List<MsgFDestination> destinationList)
    {
        this.destinationList = destinationList;
    }

    public MsgFSystemConfig getSysCfg()
    {
        return sysCfg;
    }
    
    /**
     * Scans destinationList in order and returns the first destination whose name equals the
     * argument. If none matches, it throws MsgFrameClientException with code -1000. The list must
     * have been set before this is called.
     */
    public MsgFDestination findDestination(String name) throws MsgFrameClientException
    {
        MsgFDestination returnDest = null;
        
        for(MsgFDestination destination : destinationList)
        {
            if(destination.getName().equals(name))
            {
                returnDest = destination;
                break;
            }
        }
        
        if(returnDest == null)
        {
            throw new MsgFrameClientException("-1000","找不到主题名称");
        }
        
        return returnDest;
    }
}
