/*
 * Reads, updates and deletes the single health record held for a host number through the remote
 * healthrecord service. query and delete send hostnum as a form parameter via
 * MyHttpResponse.getResponseParameter, and the two update methods post the record as JSON via
 * getResponseEntity. Replies are decoded into one Healthrecord or checked for the text "true".
 * Empty replies and any exception give null or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Healthrecord;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Healthrecordimpl {
	
	Gson gson = Mygson.gson;
	
	Properties wsurl = Wsurlconf.wsurl;
	
	/**
	 * Reassigned by query and delete from the helper's result for the previous value, so it
	 * persists on the instance.
	 */
	List<NameValuePair> list = null;
	
	String str = null;
	
	//query health record by hostnum
		public Healthrecord query(long hostnum){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/healthrecord/query";
				
				list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				// An empty reply means no record for this hostnum.
				if(result.length() == 0){
					return null;
				}
				
				// The reply is decoded as a single object, not a list, so one hostnum maps to at
				// most one record here.
				Healthrecord healthrecord = gson.fromJson(result,Healthrecord.class);
				
				return healthrecord;
			} catch (Exception e) {
				return null;
			}
		} 
		
		
	//update healthrecord with null
		public Healthrecord updatewithnull(Healthrecord healthrecord){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/healthrecord/updatewithnull";
				
				// Both update methods send identical JSON from the shared Gson. Only the service
				// path differs, so how null fields are applied is decided by each endpoint.
				str = gson.toJson(healthrecord);
				
				String result = MyHttpResponse.getResponseEntity(uri,str);
				
				if(result.length() == 0){
					return null;
				}
				
				// The argument is replaced by the record the service returns.
				healthrecord = gson.fromJson(result,Healthrecord.class);
				
				return healthrecord;
			} catch (Exception e) {
				return null;
			}
		} 
		
		
		//update healthrecord without null
				public Healthrecord updatewithoutnull(Healthrecord healthrecord){
					try {
						String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/healthrecord/updatewithoutnull";
						
						str = gson.toJson(healthrecord);
						
						String result = MyHttpResponse.getResponseEntity(uri,str);
						
						if(result.length() == 0){
							return null;
						}
						
						// As in updatewithnull, the caller receives the service's copy, or null on
						// an empty reply or error.
						healthrecord = gson.fromJson(result,Healthrecord.class);
						
						return healthrecord;
					} catch (Exception e) {
						return null;
					}
				} 
				
				//delete healthrecord by hostnum
				public boolean delete(long hostnum){
					try {
						String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/healthrecord/delete";
						
						list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
						
						String result = MyHttpResponse.getResponseParameter(uri,list);
						
						// The test is written the other way round from the other delete methods
						// but has the same result: only exactly "true" returns true.
						if(result.equals("true")){
							return true;
						}
						
						return false;
					} catch (Exception e) {
						return false;
					}
				}

}
