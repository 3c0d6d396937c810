/*
 * Client for the area information records held by a remote web service. Each method builds an
 * endpoint URL from the wsurl property and sends either name/value parameters or a JSON body
 * through MyHttpResponse. It then turns the reply text into entities, a count or a boolean. Every
 * method catches all exceptions and reports failure as null, 0 or false. The fields are shared by
 * all methods of one instance, and list and str are reassigned by each call that uses them.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Areainfo;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Areainfoimpl {
	//Gson对象
	Gson gson = Mygson.gson;
	/**
	 * Taken from the static Wsurlconf.wsurl and read again on every call, so the key wsurl must be
	 * present or the URL will contain the text null as its host.
	 */
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Parameter list shared by the methods; each parameterized call passes the current value to
	 * MyNameValuePairList.getNameValuePairList and keeps what it returns.
	 */
	List<NameValuePair> list = null;
	/**
	 * Holds the JSON text of the last entity sent by add or update.
	 */
	String str = null;
	
	//List<Areainfo> query(通过区域ID查询Areainfo)
	public List<Areainfo> query(long areaid){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/query";
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String result = MyHttpResponse.getResponseParameter(urlString, list);
			// An empty reply means no data and yields null; a null reply would throw on length()
			// and end in null through the catch.
			if(result.length() == 0){
				return null;
			}else{
				// The anonymous TypeToken subclass keeps the List<Areainfo> element type that
				// erasure would drop, so Gson builds Areainfo objects instead of generic maps.
				return gson.fromJson(result, new TypeToken<List<Areainfo>>(){}.getType());
			}
		}catch(Exception ex){
			// Network errors and malformed JSON both land here, so callers cannot tell a failure
			// from an empty reply.
			return null;
		}
	};
	public List<Areainfo> querybypage(long areaid, int start, int size){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/querybypage";
			// The three parameters are added in the order areaid, start, size and passed to the
			// service as plain text.
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String result = MyHttpResponse.getResponseParameter(urlString, list);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, new TypeToken<List<Areainfo>>(){}.getType());
			}
		}catch(Exception ex){
			return null;
		}
	};
	public int queryacount(long areaid){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/queryacount";
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String result = MyHttpResponse.getResponseParameter(urlString, list);
			// No empty check here: a reply of 42 gives 42, while an empty or non-numeric reply, or
			// one beyond int range, makes parseInt throw and the catch returns 0.
			return Integer.parseInt(result);
		}catch(Exception ex){
			return 0;
		}
	};
	
	//Areainfo add(增加Areainfo)
	public Areainfo add(Areainfo areainfo){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/add";
			// The entity goes out as a JSON body through getResponseEntity, unlike the query
			// methods, and the reply is parsed back as a single Areainfo.
			str = gson.toJson(areainfo);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Areainfo.class);
			}
		}catch(Exception ex){
			return null;
		}
	};
	
	//Areainfo update(更新Areainfo)
	public Areainfo update(Areainfo areainfo){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/update";
			str = gson.toJson(areainfo);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Areainfo.class);
			}
		}catch(Exception ex){
			return null;
		}
	}
	
	//boolean deletebyinfoid(infoid)(通过信息ID删除区域信息)
	public boolean deletebyinfoid(long infoid){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/deletebyinfoid";
			list = MyNameValuePairList.getNameValuePairList(list, "infoid", String.valueOf(infoid));
			String result = MyHttpResponse.getResponseParameter(urlString, list);
			// Only the exact reply true counts as success; TRUE, true with surrounding spaces, or
			// an empty reply all give false.
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		}catch(Exception ex){
			return false;
		}
	}
	//boolean deletebyareaid(areaid)(通过区域ID删除区域信息)
	public boolean deletebyareaid(long areaid){
		try{
			String urlString = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/areainfo/deletebyareaid";
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String result = MyHttpResponse.getResponseParameter(urlString, list);
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		}catch(Exception ex){
			return false;
		}
	}
}
