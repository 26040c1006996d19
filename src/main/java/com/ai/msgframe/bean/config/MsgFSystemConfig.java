/*
 * Groups the modules of one system under a system code and keeps the MsgFClientConfig passed to
 * its constructor. findModule resolves a module by name from the module list.
 */
package com.ai.msgframe.bean.config;

import com.ai.msgframe.exception.MsgFrameClientException;

import java.util.List;

public class MsgFSystemConfig
{
    private MsgFClientConfig rootCfg;
    private String systemCode;
    private List<MsgFModule> moduleList;
    
    
    public MsgFSystemConfig(MsgFClientConfig rootConfig)
    {
        rootCfg = rootConfig;
    }
    
    public String getSystemCode()
    {
        return systemCode;
    }
    
    public void setSystemCode(String systemCode)
    {
        this.systemCode = systemCode;
    }
    
    public List<MsgFModule> getModuleList()
    {
        return moduleList;
    }
    
    public void setModuleList(List<MsgFModule> moduleList)
    {
        this.moduleList = moduleList;
    }

    public MsgFClientConfig getRootCfg()
    {
        return rootCfg;
    }
    
    
    /**
     * Returns the first module whose name equals name. The comparison is called on the argument,
     * so name must not be null, while a module without a name simply fails to match. When nothing
     * matches, it throws code 999 with the missing name in the message.
     */
    public MsgFModule findModule(String name) throws MsgFrameClientException
    {
        MsgFModule returnModule = null;
        
        for(MsgFModule module : moduleList)
        {
            if(name.equals(module.getModuleName()))
            {
                returnModule = module;
                break;
            }
        }
        if(returnModule == null)
        {
            throw new MsgFrameClientException("999","找不到"+name+"配置");
        }
        
        return returnModule;
    }
    
}
