/*
 * Fetches and saves one host's device terminal settings through the web service, whose host part
 * comes from the wsurl property. getdeviceconf sends the host number through getResponseParameter
 * and maps the JSON reply to a Locsetting. When the reply is empty or any step fails, it falls
 * back to Deviceconf defaults for that host instead. updateDeviceconf serializes the setting with
 * Gson, sends it through getResponseEntity and returns the server's copy, or null. Each call
 * rebuilds its URL from the shared properties, so a changed wsurl value applies from the next
 * call.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.org.ifamily.conf.Deviceconf;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Locsetting;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 设备终端信息设置
 * */
public class Locsettingimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Kept on the instance and handed back into getNameValuePairList on every call, so that
	 * helper's treatment of an existing list decides which pairs each request carries.
	 */
	List<NameValuePair> args = null;
	
	String json = null;
	
	/**
	 * 根据用户给的主机码查询对应的设备终端设置信息
	 * @param hostnum 主机码
	 * @return 用户的设备终端设置信息，返回为空或请求失败时为默认设置
	 */
	public Locsetting getdeviceconf(long hostnum){
		// Created before the try so that the catch block can fill this same object with defaults.
		Locsetting locsetting = new Locsetting();
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/locsetting/getdeviceconf";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				locsetting.setHightemperature(Deviceconf.hightemperature);
				locsetting.setHostnum(hostnum);
				locsetting.setLowtemperature(Deviceconf.lowtemperature);
				locsetting.setSlienceendtime(Deviceconf.slienceendtime);
				locsetting.setSlienceinterval(Deviceconf.slienceinterval);
				locsetting.setSliencestarttime(Deviceconf.sliencestarttime);
				locsetting.setWkp(Deviceconf.wkp);
				return locsetting;
			}else{
				return gson.fromJson(result, Locsetting.class);
			}
		} catch (Exception e) {
			// Repeats the empty-reply defaults. A null reply (length() throws), malformed JSON or
			// a network error therefore also yields a usable setting for the given hostnum.
			locsetting.setHightemperature(Deviceconf.hightemperature);
			locsetting.setHostnum(hostnum);
			locsetting.setLowtemperature(Deviceconf.lowtemperature);
			locsetting.setSlienceendtime(Deviceconf.slienceendtime);
			locsetting.setSlienceinterval(Deviceconf.slienceinterval);
			locsetting.setSliencestarttime(Deviceconf.sliencestarttime);
			locsetting.setWkp(Deviceconf.wkp);
			return locsetting;
		}
	}//getdeviceconf
	
	/**
	 * 修改用户的设备终端信息设置
	 * @param locsetting 需要修改的设备终端信息设置
	 * @return 服务端返回的设备终端信息设置，返回为空或请求失败则返回null
	 */
	public Locsetting updateDeviceconf(Locsetting locsetting){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/locsetting/updatedeviceconf";
			
			json = gson.toJson(locsetting);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Locsetting.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//updateDeviceconf
	
}
