/*
 * Client for county lookups on the remote web service. It lists counties under a parent id,
 * fetches one county by id, and asks for a full address string. Every call sends one name/value
 * parameter and reads the reply text. Exceptions are caught and turned into null.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Countyinfo;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Countyinfoimpl {
	//Gson对象
		Gson gson = Mygson.gson;
		Properties wsurl = Wsurlconf.wsurl;
		/**
		 * Shared parameter list, replaced with the value returned by getNameValuePairList on each
		 * call.
		 */
		List<NameValuePair> list = null;
		String str = null;
		
		//List<Countyinfo> querybyparentid(通过父级ID查询Countyinfo)
		public List<Countyinfo> querybyparentid(long parentid){
			try{
				String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/countyinfo/querybyparentid";
				list = MyNameValuePairList.getNameValuePairList(list, "parentid", String.valueOf(parentid));
				String result = MyHttpResponse.getResponseParameter(urlString, list);
				if(result.length() == 0){
					return null;
				}else{
					// A JSON array reply is read as a list of Countyinfo through the TypeToken; an
					// empty reply gives null.
					return gson.fromJson(result, new TypeToken<List<Countyinfo>>(){}.getType());
				}
			}catch(Exception ex){
				return null;
			}
		};
		//Countyinfo querybyid(通过ID查询Countyinfo)
		public Countyinfo querybyid(long id){
			try{
				String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/countyinfo/querybyid";
				list = MyNameValuePairList.getNameValuePairList(list, "id", String.valueOf(id));
				String result = MyHttpResponse.getResponseParameter(urlString, list);
				if(result.length() == 0){
					return null;
				}else{
					// The reply is read as a single JSON object rather than a list.
					return gson.fromJson(result, Countyinfo.class);
				}
			}catch(Exception ex){
				return null;
			}
		};
		
		public String getwholeaddress(long id){
			try{
				String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/countyinfo/getwholeaddress";
				list = MyNameValuePairList.getNameValuePairList(list, "id", String.valueOf(id));
				String result = MyHttpResponse.getResponseParameter(urlString, list);
				// The reply is returned unchanged, so an empty reply comes back as an empty string
				// rather than null; only an exception gives null.
				return result;
			}catch(Exception ex){
				return null;
			}
		}
}
