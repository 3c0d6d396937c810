/*
 * Talks to the remote electronicfence service for one host. query returns the host's fences as a
 * list, update sends a whole ElectronicfenceVO as JSON and returns the service's version, and
 * delete asks the service to remove fences by hostnum. Queries and deletes pass form parameters to
 * MyHttpResponse.getResponseParameter, while update posts a JSON body through getResponseEntity.
 * Empty replies and exceptions map to null or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Electronicfence;
import com.org.ifamily.vo.ElectronicfenceVO;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Electronicfenceimpl {

	Gson gson = Mygson.gson;
	
	Properties wsurl = Wsurlconf.wsurl;
	
	/**
	 * Instance state shared by query and delete, reassigned on each call from the helper's result.
	 */
	List<NameValuePair> list = null;
	
	String str = null;
	
	//query electronicfence by hostnum
	public List<Electronicfence> query(long hostnum){
		try {
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/electronicfence/query";
			
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			
			String result = MyHttpResponse.getResponseParameter(uri,list);
			
			if(result.length() == 0){
				return null;
			}
			
			// The TypeToken keeps the List<Electronicfence> element type so Gson builds fence
			// objects.
			Type type = new TypeToken<List<Electronicfence>>() {
			}.getType();
			
			List<Electronicfence> lef = gson.fromJson(result, type);
			
			return lef;
		} catch (Exception e) {
			return null;
		}
	}
	
	//update electronic fence info 
	public ElectronicfenceVO<Electronicfence> update(ElectronicfenceVO<Electronicfence> electronicfenceVO){
		try {
			
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/electronicfence/update";
			
			// The whole VO, including its fences, is sent as a JSON body.
			str = gson.toJson(electronicfenceVO);
			
			String result = MyHttpResponse.getResponseEntity(uri,str);
			
			if(result.length() == 0){
				return null;
			}
			
			// ElectronicfenceVO is generic, so a TypeToken is needed for the inner fences to
			// decode as Electronicfence. The decoded reply replaces the caller's argument.
			electronicfenceVO = gson.fromJson(result,new TypeToken<ElectronicfenceVO<Electronicfence>>() {}.getType());
			
			return electronicfenceVO;
			
		} catch (Exception e) {
			return null;
		}
	}
	
	//delete electronic fence info by hostnum
		public boolean delete(long hostnum){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/electronicfence/delete";
				
				list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				// Only a reply of exactly "true" returns true. Anything else, including an empty
				// reply, returns false.
				if(!result.equals("true")){
					return false;
				}
				
				return true;
				
			} catch (Exception e) {
				return false;
			}
		}
}
