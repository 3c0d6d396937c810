/*
 * Remote access to temperature alerts through the web service whose host comes from the shared
 * "wsurl" property. Lookups, counting, paging and deletes send form parameters via
 * MyHttpResponse.getResponseParameter. Add and update serialize a Temperaturealert to JSON and
 * send it through getResponseEntity, then decode the echoed entity. Gson and the URL properties
 * are shared static configuration, while the parameter list and JSON string fields are
 * per-instance state rewritten by each call. Errors never propagate: lists and entities fall back
 * to null, counts to 0 and deletes to false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Temperaturealert;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Temperaturealertimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	/**
	 * Parameter list reused across calls; each method passes the previous value to
	 * MyNameValuePairList.getNameValuePairList and keeps the list it returns.
	 */
	List<NameValuePair> list=null;
	/**
	 * Last JSON body built by add or update; it is overwritten on every such call.
	 */
	String str=null;

	public List<Temperaturealert> query(long hostnum){
		List<Temperaturealert> temperaturealertlist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/query";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));			
			
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// Empty text is read as no alerts; a null reply would throw NullPointerException here
			// and the catch also returns null.
			if (result.length() == 0) {
				return null;
			}
			// TypeToken captures List<Temperaturealert> so Gson decodes each element into the
			// entity class.
			Type listType = new TypeToken<List<Temperaturealert>>() { }.getType();
			temperaturealertlist = gson.fromJson(result, listType);
			return temperaturealertlist;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	public int queryamount(long hostnum){
		// Starts at 0, so the early return, the catch and a real count of zero all give the same
		// value.
		int amount=0;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/queryamount";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return amount;
			}
			// Parses the whole reply as a decimal int; "12" gives 12, while "12\n" or "" throws
			// and falls back to 0.
			amount=Integer.parseInt(result);
			return amount;
		} catch (Exception e) {
			return amount;
		}
	}
	
	
	public List<Temperaturealert> querybypage(long hostnum,int start ,int size ){
		List<Temperaturealert> temperaturealertlist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/querybypage";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			Type listType = new TypeToken<List<Temperaturealert>>() { }.getType();
			temperaturealertlist = gson.fromJson(result, listType);
			return temperaturealertlist;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	public Temperaturealert add(Temperaturealert temperaturealert){
		Temperaturealert temperaturealert_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/add";
			// The entity travels as a JSON request body rather than as form parameters.
			str=gson.toJson(temperaturealert);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			// The server's reply is decoded as one Temperaturealert, which may carry values filled
			// in by the service.
			temperaturealert_=gson.fromJson(result, Temperaturealert.class);
			return temperaturealert_;
		} catch (Exception e) {
			return null;
		}
	}
	

	public Temperaturealert update(Temperaturealert temperaturealert){
		Temperaturealert temperaturealert_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/update";
			// Same JSON-body round trip as add, but posted to the update path.
			str=gson.toJson(temperaturealert);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			temperaturealert_=gson.fromJson(result, Temperaturealert.class);
			return temperaturealert_;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	public boolean deletebyid(Long id){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/deletebyid";
			// A null id is turned into the text "null" by String.valueOf and sent as is.
			list=MyNameValuePairList.getNameValuePairList(list, "id", String.valueOf(id));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// Only the exact text "true" counts as success; "TRUE", " true" or an empty reply all
			// give false.
			if (!result.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	
	public boolean deletebyhostnum(long hostnum){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/temperaturealert/deletebyhostnum";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// Same exact-"true" rule as deletebyid, keyed by host number.
			if (!result.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
