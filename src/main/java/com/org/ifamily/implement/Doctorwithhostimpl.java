/*
 * Fetches doctor-with-host records for one doctor from the remote doctorwithhost service, either
 * all at once or one page at a time. Both methods send adminid as a form parameter, and the paged
 * one also sends start and size, through MyHttpResponse. The JSON reply is decoded into a
 * List<Doctorwithhost>. An empty reply or any exception gives null, never an empty list.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Doctorwithhost;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Doctorwithhostimpl {
	
	Gson gson = Mygson.gson;
	
	Properties wsurl = Wsurlconf.wsurl;

	/**
	 * Shared by both methods and reassigned on every call with the helper's return value for the
	 * previous list.
	 */
	List<NameValuePair> list = null;
	
	String str = null;
	
	
	//query doctor with host by doctor id
		public List<Doctorwithhost> query(int adminid) {
			
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctorwithhost/query";
						
				list = MyNameValuePairList.getNameValuePairList(list, "adminid",String.valueOf(adminid));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				// An empty reply returns null rather than an empty list, so callers must check for
				// null before iterating.
				if(result.length() == 0){
					return null;
				}
				
				// The TypeToken captures the generic list type, so each element decodes as a
				// Doctorwithhost.
				Type type = new TypeToken<List<Doctorwithhost>>() {
				}.getType();
				
				List<Doctorwithhost> dwh = gson.fromJson(result, type);
				
				return dwh;
				
				
			} catch (Exception e) {
				return null;
			}

		}
		
		
		//query doctor with host bypage by doctor id
		public List<Doctorwithhost> querybypage(int adminid,int start,int size) {
			
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctorwithhost/querybypage";
						
				// Sent in the order adminid, start, size, each as decimal text, e.g. (3, 0, 10)
				// sends "3", "0", "10".
				list = MyNameValuePairList.getNameValuePairList(list, "adminid",String.valueOf(adminid));
				
				list = MyNameValuePairList.getNameValuePairList(list, "start",String.valueOf(start));
				
				list = MyNameValuePairList.getNameValuePairList(list, "size",String.valueOf(size));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				if(result.length() == 0){
					return null;
				}
				
				Type type = new TypeToken<List<Doctorwithhost>>() {
				}.getType();
				
				List<Doctorwithhost> dwh = gson.fromJson(result, type);
				
				return dwh;
				
				
			} catch (Exception e) {
				return null;
			}

		}

}
