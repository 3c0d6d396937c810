/*
 * Client-side wrappers for the SOS-alert-with-location web service. Each method builds an HTTP URL
 * from the "wsurl" entry of the shared Wsurlconf properties and sends the host number, plus paging
 * values where needed, through MyHttpResponse.getResponseParameter. It then turns the text reply
 * into a Gson-decoded list or an integer count. Any failure becomes null for lists or 0 for the
 * count, so callers cannot tell "nothing found" apart from "request failed".
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Sosalertwithlocation;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Sosalertwithlocationimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	/**
	 * Request parameters shared by all methods of this instance: each call passes the current
	 * value to MyNameValuePairList.getNameValuePairList and stores the list it returns, so this
	 * state carries from call to call.
	 */
	List<NameValuePair> list=null;
	String str=null;
	
	public List<Sosalertwithlocation> query(long hostnum){
		List<Sosalertwithlocation> locationlist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/sosalertwithlocation/query";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));			
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// An empty reply means no data and yields null; a null reply would throw on length()
			// and be caught below, giving the same null.
			if (result.length() == 0) {
				return null;
			}
			// The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
			// build Sosalertwithlocation objects rather than untyped maps.
			Type listType = new TypeToken<List<Sosalertwithlocation>>() { }.getType();
			locationlist = gson.fromJson(result, listType);
			return locationlist;
		} catch (Exception e) {
			return null;
		}
	}
	
	public List<Sosalertwithlocation> querybypage(long hostnum,int start ,int size){
		List<Sosalertwithlocation> locationlist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/sosalertwithlocation/querybypage";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			// The start offset and page size are sent as decimal text; how the server applies them
			// is up to the service.
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			Type listType = new TypeToken<List<Sosalertwithlocation>>() { }.getType();
			locationlist = gson.fromJson(result, listType);
			return locationlist;
		} catch (Exception e) {
			return null;
		}
	}
	
	public int queryamount(long hostnum){
		try {
			// The count is read from the sosalert service path, not the sosalertwithlocation one
			// used by the list queries.
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/sosalert/queryamount";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return 0;
			}
			// A non-numeric reply such as "abc" makes Integer.parseInt throw
			// NumberFormatException, which the catch turns into 0.
			int amount=Integer.parseInt(result);
			return amount;
		} catch (Exception e) {
			return 0;
		}
	}

}
