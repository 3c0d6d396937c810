/*
 * Client-side wrapper for a host's living-habit record on the remote web service. Lookup and
 * delete send hostnum as a name/value pair. The two update methods send the whole Lifehabits
 * object as Gson JSON and parse the record returned in the reply. Empty replies and exceptions
 * become null, and delete reports true only for the exact reply "true".
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Lifehabits;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Lifehabitsimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Reused between calls: each call stores back the list returned by getNameValuePairList.
	 */
	List<NameValuePair> list = null;
	String str = null;
		
			
				
	/**
	 * 根据hostnum查询一条记录
	 * @param hostnum
	 * @return
	 */
	public Lifehabits querybyhostnum(long hostnum){
		
			try {
				// The endpoint is .../lifehabits/query. Its reply is parsed as one Lifehabits
				// object, not a list, and an empty reply means no record for this hostnum.
				String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/lifehabits/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			Lifehabits lifehabits = gson.fromJson(responseParameter, Lifehabits.class);
				return lifehabits;
			} catch (Exception e) {
				return null;
			}
	}

	
	
	/**
	 * 更新一条生活习性，如果是null也会跟新数据库
	 * @param lifehabits
	 * @return
	 */
	public Lifehabits updatewithnull(Lifehabits lifehabits){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/lifehabits/updatewithnull";
			// Unless the shared Gson serializes nulls, null fields are absent from this body.
			// Writing them as nulls is therefore up to the updatewithnull endpoint.
			str = gson.toJson(lifehabits);
			String responseParameter = MyHttpResponse.getResponseEntity(url, str);
			if (responseParameter.length() == 0) {
				return null;
			}
			Lifehabits lifehabits2 = gson.fromJson(responseParameter, Lifehabits.class);
			return lifehabits2;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 更新一条生活习性如果是,null那么会过滤
	 * @param lifehabits
	 * @return
	 */
	public Lifehabits updatewithoutnull(Lifehabits lifehabits){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/lifehabits/updatewithoutnull";
			// Same body as updatewithnull. Filtering out null fields is done by the endpoint this
			// path names, not by this method.
			str = gson.toJson(lifehabits);
			String responseParameter = MyHttpResponse.getResponseEntity(url, str);
			if (responseParameter.length() == 0) {
				return null;
			}
			Lifehabits lifehabits2 = gson.fromJson(responseParameter, Lifehabits.class);
			return lifehabits2;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * 根据hostnum删除一条记录
	 * @param hostnum
	 * @return
	 */
	public boolean delete(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/lifehabits/delete";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			// Only the exact reply "true" counts as deleted.
			if (!responseParameter.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	}
