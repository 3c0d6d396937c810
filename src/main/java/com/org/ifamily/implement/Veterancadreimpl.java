/*
 * Remote access to veteran-cadre records through the web service at the configured "wsurl" host.
 * Records are looked up by host number or by an admin id. Lookups, counts, paging and deletes send
 * form parameters through MyHttpResponse.getResponseParameter. Add and update post JSON through
 * getResponseEntity. Replies are decoded with the shared Gson instance or parsed as decimal text.
 * Any error or empty reply gives null, 0 or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Veterancadre;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Veterancadreimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	/**
	 * Per-instance parameter list: each method passes the previous value to
	 * MyNameValuePairList.getNameValuePairList and stores the list returned.
	 */
	List<NameValuePair> list=null;
	/**
	 * JSON body from the latest add or update call.
	 */
	String str=null;
	
	public Veterancadre querybyhostnum(long hostnum){
		Veterancadre veterancadre=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/querybyhostnum";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			// Decodes a single record; the host-number lookup yields one Veterancadre, not a list.
			veterancadre=gson.fromJson(result,Veterancadre.class);
			return veterancadre;
		} catch (Exception e) {
			return null;
		}
	}
	
	public List<Veterancadre> querybyveterancadreid(int adminid){
		List<Veterancadre> veterancadrelist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/querybyveterancadreid";
			// The argument is sent under the parameter name "adminid".
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			// TypeToken keeps the element type so Gson returns Veterancadre objects.
			Type listType = new TypeToken<List<Veterancadre>>() {
			}.getType();
			veterancadrelist = gson.fromJson(result, listType);
			return veterancadrelist;
		} catch (Exception e) {
			return null;
		}
	}
	
	public int querybyveterancadreidamount(int adminid){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/querybyveterancadreidamount";
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return 0;
			}
			// A non-numeric reply makes parseInt throw, and the catch returns 0, the same as an
			// empty reply.
			int amount=Integer.parseInt(result);
			return amount;
		} catch (Exception e) {
			return 0;
		}
	}
	
	public List<Veterancadre> veterancadrequerybyveterancadreidbypage(int adminid,int start,int size){
		List<Veterancadre> veterancadrelist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/veterancadrequerybyveterancadreidbypage";
			// Sends the id together with start and size, so this call returns one page of the
			// records counted by querybyveterancadreidamount.
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			Type listType = new TypeToken<List<Veterancadre>>() {
			}.getType();
			veterancadrelist = gson.fromJson(result, listType);
			return veterancadrelist;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	public Veterancadre add(Veterancadre veterancadre){
		Veterancadre veterancadre_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/add";
			// The record is serialized to JSON and posted; the service's reply is decoded as the
			// stored record.
			str=gson.toJson(veterancadre);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			veterancadre_=gson.fromJson(result, Veterancadre.class);
			return veterancadre_;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Veterancadre update(Veterancadre veterancadre){
		Veterancadre veterancadre_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/update";
			// Same JSON round trip as add, sent to the update path.
			str=gson.toJson(veterancadre);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			veterancadre_=gson.fromJson(result, Veterancadre.class);
			return veterancadre_;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	public boolean deletebyhostnum(long hostnum){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/deletebyhostnum";
			list=MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// Only the exact reply "true" counts as a successful delete.
			if(!result.equals("true")){
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	
	public int deletebyveterancadreid(int adminid){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/veterancadre/deletebyveterancadreid";
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if(result.length()==0){
				return 0;
			}
			// The reply is read as an int status, e.g. "2" gives 2; empty text or an exception
			// gives 0.
			int status=Integer.parseInt(result);
			return status;
		} catch (Exception e) {
			return 0;
		}
	}
	
}
