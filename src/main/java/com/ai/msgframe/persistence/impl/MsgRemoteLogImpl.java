/*
 * Sends one record per message event to a shared service log channel. It copies the bean's fields,
 * this host's IP address and the current time into a nine-slot string array and passes that array
 * to the log center. Long content and exception text are cut to a fixed length first. Any failure
 * is caught and logged, so the caller is never interrupted.
 */
package com.ai.msgframe.persistence.impl;

import com.ai.msgframe.bean.BOMsgRemoteLogBean;
import com.ai.msgframe.facade.IMsgRemoteLogInterface;
import com.asiainfo.osbcommon.srvlog.ServiceLogDealCenterExt;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程日志
 *
 */
public class MsgRemoteLogImpl implements IMsgRemoteLogInterface {
	private static final Logger log = LoggerFactory.getLogger(MsgRemoteLogImpl.class);
	SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static ServiceLogDealCenterExt srvlog = ServiceLogDealCenterExt.getServiceLogInstance("AI.ZJ.NCRM.LOG_CRM_MSGFRAME_LOG");
	
	/**
	 * 接口方法
	 */
	@Override
	public void work(BOMsgRemoteLogBean logBean) {
		try {
			
			//构造日志数组
			String logInfo[] = new String[9];
			logInfo[0] = logBean.getMsg_id();
			logInfo[1] = logBean.getMsg_center();
			logInfo[2] = logBean.getMsg_destination();
			logInfo[3] = logBean.getBroker_url();
			// The local host is looked up on every call; if the lookup fails, control jumps to the
			// catch and this record is not sent.
			logInfo[4] = InetAddress.getLocalHost().getHostAddress();
			String msg_content = logBean.getMsg_content();
			// Text longer than 3600 characters keeps only its first 3600, so 5000 characters
			// become 3600; null is left as null.
			if(msg_content != null && msg_content.length()>3600){
				msg_content = msg_content.substring(0, 3600);
			}
			logInfo[5] = msg_content;
			String excep_info = logBean.getException_info();
			if(excep_info != null && excep_info.length()>3600){
				excep_info = excep_info.substring(0, 3600);
			}
			logInfo[6] = excep_info;
			logInfo[7] = logBean.getMsg_type();
			// Timestamp at send time, e.g. 2000-01-01 13:05:09 with a 24-hour clock.
			logInfo[8] = time.format(new Date());
			srvlog.addLog(logInfo);
		
		} catch (Exception e) {
			log.error("消息接入统一日志中心出现异常");
		}
	}

}
