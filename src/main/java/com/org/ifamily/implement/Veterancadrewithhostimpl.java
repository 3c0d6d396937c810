/*
 * Fetches lists of Veterancadrewithhost records from a remote web service. Each method builds the
 * endpoint URL from the "wsurl" property, sends its arguments as form parameters through
 * MyHttpResponse, and decodes the JSON reply with the shared Gson instance. An empty reply or any
 * exception yields null, and that includes a null reply, because length() throws and the exception
 * is caught. The list field is passed into MyNameValuePairList and reassigned on every call, so
 * all calls on one instance share it.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Veterancadrewithhost;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Veterancadrewithhostimpl {
	
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	List<NameValuePair> list=null;
	String json=null;

	public List<Veterancadrewithhost> query(int adminid){
		try 
		{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/veterancadrewithhost/query";
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			String result=MyHttpResponse.getResponseParameter(url, list);
			if(result.length()==0){
				return null;
			}else {
				// The anonymous TypeToken subclass keeps the List<Veterancadrewithhost> element
				// type at runtime, so Gson builds entity objects rather than generic maps.
				return gson.fromJson(result,new TypeToken<List<Veterancadrewithhost>>(){}.getType());
			}
		} catch (Exception e) {
			return null;
		}
	}
	
	public List<Veterancadrewithhost> querybypage(int adminid,int start,int size){
		try 
		{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/veterancadrewithhost/querybypage";
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String result=MyHttpResponse.getResponseParameter(url, list);
			if(result.length()==0){
				return null;
			}else {
				return gson.fromJson(result,new TypeToken<List<Veterancadrewithhost>>(){}.getType());
			}
		} catch (Exception e) {
			return null;
		}
	
	}

}
