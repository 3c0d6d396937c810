/*
 * Remote access to the disease-type list through the web service at the configured "wsurl" host.
 * Reads and deletes use form parameters via MyHttpResponse.getResponseParameter. Add and update
 * post the entity as JSON through getResponseEntity and decode the Typedisease sent back. Every
 * failure is reported as null or false instead of an exception.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Typedisease;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Typediseaseimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Parameter list shared across calls on this instance; only delete writes it, by storing what
	 * MyNameValuePairList.getNameValuePairList returns.
	 */
	List<NameValuePair> list = null;
	String str = null;

	public List<Typedisease> query(){
		List<Typedisease> typediseaselist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/typedisease/query";
			// No parameters are sent, so null is passed in place of a list; the whole table is
			// requested.
			String result = MyHttpResponse.getResponseParameter(myurl, null);
			if (result.length() == 0) {
				return null;
			}
			// TypeToken keeps the element type so Gson builds Typedisease objects.
			Type listType = new TypeToken<List<Typedisease>>() { }.getType();
			typediseaselist = gson.fromJson(result, listType);
			return typediseaselist;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Typedisease add(Typedisease typedisease){
		Typedisease typedisease_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/typedisease/add";
			// The JSON body is kept in the str field and overwritten by each add or update.
			str=gson.toJson(typedisease);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			// A reply that is not valid JSON makes Gson throw, and the catch returns null.
			typedisease_=gson.fromJson(result, Typedisease.class);
			return typedisease_;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Typedisease update(Typedisease typedisease){
		Typedisease typedisease_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/typedisease/update";
			str=gson.toJson(typedisease);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			typedisease_=gson.fromJson(result, Typedisease.class);
			return typedisease_;
		} catch (Exception e) {
			return null;
		}
	}
	
	public boolean delete(int diseaseid){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/typedisease/delete";
			// The int id is sent as text, e.g. 7 becomes "7".
			list = MyNameValuePairList.getNameValuePairList(list, "diseaseid", String.valueOf(diseaseid));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// Success is only the exact reply "true"; any other text, including empty, gives
			// false.
			if (!result.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
