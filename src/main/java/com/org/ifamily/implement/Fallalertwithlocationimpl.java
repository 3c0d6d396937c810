/*
 * Reads fall alerts joined with location data for one host from the remote fallalertwithlocation
 * service, either in full or one page at a time. The class also offers a count of alerts for the
 * host. Each method sends hostnum, plus start and size when paging, as form parameters through
 * MyHttpResponse. Lists are decoded into List<Fallalertwithlocation>. An empty reply or any
 * exception gives null, or 0 for the count.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Fallalertwithlocation;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Fallalertwithlocationimpl {
	
	Gson gson = Mygson.gson;
	
	Properties wsurl = Wsurlconf.wsurl;
	
	
	/**
	 * Shared by all three methods and reassigned on every call from the helper's return value.
	 */
	List<NameValuePair> list = null;
	
	String str = null;
	
	//query fallalert by hostnum
		public List<Fallalertwithlocation> query(long hostnum){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalertwithlocation/query";
				
				list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				if(result.length() == 0){
					return null;
				}
				
				// The TypeToken preserves the List<Fallalertwithlocation> type for Gson.
				Type type = new TypeToken<List<Fallalertwithlocation>>() {
				}.getType();
				
				List<Fallalertwithlocation> lfa = gson.fromJson(result, type);
				
				return lfa;
			} catch (Exception e) {
				return null;
			}
		}
	
		//query fallalert bypage by hostnum
		public List<Fallalertwithlocation> querybypage(long hostnum,int start,int size){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalertwithlocation/querybypage";
				
				// Parameters go as hostnum, start, size in decimal text, e.g. (42, 0, 20) sends
				// "42", "0", "20".
				list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
				
				list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
				
				list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				if(result.length() == 0){
					// Empty reply returns null, not an empty list.
					return null;
				}
				
				Type type = new TypeToken<List<Fallalertwithlocation>>() {
				}.getType();
				
				List<Fallalertwithlocation> lfa = gson.fromJson(result, type);
				
				return lfa;
			} catch (Exception e) {
				return null;
			}
		}

		
		//query amount of fall alert info
		public int queryamount(long hostnum){
			try {
				// The count request goes to the fallalert service path, the same one
				// Fallalertimpl.queryamount uses, not to a fallalertwithlocation path.
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/fallalert/queryamount";
				
				list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				if(result.length() == 0){
					return 0;
				}
				
				// Parses the reply as an int. Non-numeric text throws, and the catch returns 0.
				return Integer.parseInt(result);
			} catch (Exception e) {
				return 0;
			}
		}
		
}
