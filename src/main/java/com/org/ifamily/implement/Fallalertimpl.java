/*
 * Wraps the remote fallalert service for a host's fall alerts. It can list them in full or by
 * page, count them, add or update one, and delete one by id or all of them by hostnum. Lookups and
 * deletes send form parameters through MyHttpResponse.getResponseParameter, while add and update
 * send the alert as a JSON body through getResponseEntity. Replies are decoded with the shared
 * Gson. Every method turns an empty reply or any exception into null, 0 or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Fallalert;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Fallalertimpl {

	Gson gson = Mygson.gson;
	
	Properties wsurl = Wsurlconf.wsurl;
	
	
	/**
	 * Reassigned by every form-parameter method with what the helper returns for the previous
	 * value, so it carries over between calls on one instance.
	 */
	List<NameValuePair> list = null;
	
	/**
	 * Holds the last JSON body built by add or update.
	 */
	String str = null;
	
	//query fallalert by hostnum
	public List<Fallalert> query(long hostnum){
		try {
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/query";
			
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			
			String result = MyHttpResponse.getResponseParameter(uri,list);
			
			if(result.length() == 0){
				return null;
			}
			
			// The TypeToken keeps the element type so the reply decodes to Fallalert objects, not
			// maps.
			Type type = new TypeToken<List<Fallalert>>() {
			}.getType();
			
			List<Fallalert> lfa = gson.fromJson(result, type);
			
			return lfa;
		} catch (Exception e) {
			return null;
		}
	}
	
	//query alert amount of host by hostnum
	public int queryamount(long hostnum){
		try {
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/queryamount";
			
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			
			String result = MyHttpResponse.getResponseParameter(uri,list);
			
			// An empty reply counts as zero alerts.
			if(result.length() == 0){
				return 0;
			}
			
			// The reply must be a plain integer, such as "3" giving 3. Non-numeric text throws,
			// and the catch returns 0.
			return Integer.parseInt(result);
		} catch (Exception e) {
			return 0;
		}
	}
	
	//query fallalert bypage by hostnum
	public List<Fallalert> querybypage(long hostnum,int start,int size){
		try {
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/querybypage";
			
			// Sent as hostnum, start, size in decimal text, e.g. (42, 10, 5) sends "42", "10",
			// "5".
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			
			list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			
			list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			
			String result = MyHttpResponse.getResponseParameter(uri,list);
			
			if(result.length() == 0){
				return null;
			}
			
			Type type = new TypeToken<List<Fallalert>>() {
			}.getType();
			
			List<Fallalert> lfa = gson.fromJson(result, type);
			
			return lfa;
		} catch (Exception e) {
			return null;
		}
	}
	
	//add a fall alert
		public Fallalert add(Fallalert fallalert){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/add";
				
				// The alert is serialized whole and posted as the request body.
				str = gson.toJson(fallalert);
				
				String result = MyHttpResponse.getResponseEntity(uri,str);
				
				if(result.length() == 0){
					return null;
				}
				
				// The caller receives the alert as decoded from the service's reply, replacing the
				// object passed in.
				fallalert = gson.fromJson(result,Fallalert.class);
				
				return fallalert;

			} catch (Exception e) {
				return null;
			}
		}
		
		//update a fall alert
			public Fallalert update(Fallalert fallalert){
				try {
					String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/update";
					
					str = gson.toJson(fallalert);
					
					String result = MyHttpResponse.getResponseEntity(uri,str);
					
					if(result.length() == 0){
						return null;
					}
					
					// Same flow as add: the reply replaces the argument, and an empty reply gives
					// null.
					fallalert = gson.fromJson(result,Fallalert.class);
					
					return fallalert;

				} catch (Exception e) {
					return null;
				}
			}
			
			//delete a fall alert by id
			public boolean deletebyid(Long id){
				try {
					String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/deletebyid";
					
					// A null id goes through String.valueOf(Object) and is sent as the text "null"
					// instead of throwing here.
					list = MyNameValuePairList.getNameValuePairList(list, "id", String.valueOf(id));
					
					String result = MyHttpResponse.getResponseParameter(uri,list);
					
					// Only the exact reply "true" means the alert was deleted.
					if(!result.equals("true")){
						return false;
					}
					
					return true;
					
				} catch (Exception e) {
					return false;
				}
			}
			
			
			//delete a fall alert by hostnum
			public boolean deletebyhostnum(long hostnum){
				try {
					String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/deletebyhostnum";
					
					list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
					
					String result = MyHttpResponse.getResponseParameter(uri,list);
					
					// Exact match on "true", so an empty or differently cased reply returns false.
					if(!result.equals("true")){
						return false;
					}
					
					return true;
					
				} catch (Exception e) {
					return false;
				}
			}

	
}
