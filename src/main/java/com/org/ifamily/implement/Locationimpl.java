/*
 * Client-side wrapper for hosts' location records on the remote web service. Queries, counts and
 * deletes send name/value pairs (hostnum, locid, time range, paging) and parse the reply as a
 * Location list, a single Location or an integer count. add and update send a Location as Gson
 * JSON. The count methods take the same filters as the paged queries, so a caller can read a total
 * and then fetch pages with matching start and size. Failures never throw: they come back as null,
 * 0 or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Location;

import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Locationimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Reused across calls: each call passes the current value into getNameValuePairList and stores
	 * the returned list back here.
	 */
	List<NameValuePair> list = null;
	/**
	 * Holds the JSON body of the last add or update. The count methods use a local variable of the
	 * same name instead.
	 */
	String str = null;
	
	/**
	 * 通过hostnum查询记录
	 * @param hostnum
	 * @return
	 */
	public List<Location> query(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			// The TypeToken keeps the List<Location> element type at runtime so Gson builds
			// Location objects.
			List<Location> locations = gson.fromJson(responseParameter, new TypeToken<List<Location>>(){}.getType());
			return locations;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据当前时间查询最近的一条位置信息
	 * @param hostnum
	 * @return
	 */
	public Location querynearest(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/querynearest";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			// The reply is one Location, the record the service picks as nearest the current time.
			// An empty reply means the host has none.
			Location location = gson.fromJson(responseParameter, Location.class);
			return location;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 根据hostnum查询主体有多少位置记录
	 * @param hostnum
	 * @return
	 */
	public int queryamount(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/queryamount";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			// This local str shadows the field, so a count call leaves the last JSON body in the
			// field untouched.
			String str = MyHttpResponse.getResponseParameter(url, list);
			if (str.length() == 0) {
				return 0;
			}
			// A real count of 0 and a failed or non-numeric reply both return 0. For example,
			// "abc" throws NumberFormatException and the catch returns 0.
			int amount = Integer.parseInt(str);
			return amount;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 根据hostnum查询主体在一段时间内的位置记录
	 * @param hostnum
	 * @param starttime 开始时间
	 * @param endtime 结束时间
	 * @return
	 */
	public List<Location> querybybetweentime(long hostnum,Timestamp starttime,Timestamp endtime){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/querybybetweentime";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			// Timestamps are sent as Timestamp.toString text in the form yyyy-mm-dd
			// hh:mm:ss.fffffffff. A null starttime or endtime is sent as the text "null".
			list = MyNameValuePairList.getNameValuePairList(list, "starttime", String.valueOf(starttime));
			list = MyNameValuePairList.getNameValuePairList(list, "endtime", String.valueOf(endtime));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			List<Location> locations = gson.fromJson(responseParameter, new TypeToken<List<Location>>(){}.getType());
			return locations;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * 分页查询主体在一段时间内的位置记录
	 * @param hostnum
	 * @param starttime
	 * @param endtime
	 * @param start
	 * @param size
	 * @return
	 */
	public List<Location> querybybetweentimebypage(long hostnum,Timestamp starttime,Timestamp endtime,int start,int size){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/querybybetweentimebypage";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			list = MyNameValuePairList.getNameValuePairList(list, "starttime", String.valueOf(starttime));
			list = MyNameValuePairList.getNameValuePairList(list, "endtime", String.valueOf(endtime));
			// start and size follow the time range and are passed through unchanged as text. How
			// they select rows is decided by the service.
			list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			List<Location> locations = gson.fromJson(responseParameter, new TypeToken<List<Location>>(){}.getType());
			return locations;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据主体的hostnum查询他这段时间内的位置数据的数量
	 * @param hostnum
	 * @param starttime 开始时间
	 * @param endtime 结束时间
	 * @return
	 */
	public int querybybetweentimeamount(long hostnum,Timestamp starttime,Timestamp endtime){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/querybybetweentimeamount";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			list = MyNameValuePairList.getNameValuePairList(list, "starttime", String.valueOf(starttime));
			list = MyNameValuePairList.getNameValuePairList(list, "endtime", String.valueOf(endtime));
			// Local str again shadows the field. Parsing works as in queryamount, so a bad reply
			// returns 0.
			String str = MyHttpResponse.getResponseParameter(url, list);
			if (str.length() == 0) {
				return 0;
			}
			int amount = Integer.parseInt(str);
			return amount;
		} catch (Exception e) {
			return 0;
		}
	}
	
	
	/**
	 * 分页查询某个人的location
	 * @param hostnum
	 * @param start
	 * @param size
	 * @return
	 */
	public List<Location> querybypage(long hostnum,int start,int size){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/querybypage";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			// Like querybypage callers should size pages with queryamount, since both filter by
			// hostnum alone.
			List<Location> locations = gson.fromJson(responseParameter, new TypeToken<List<Location>>(){}.getType());
			return locations;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * 添加主体位置信息
	 * @param location
	 * @return
	 */
	public Location add(Location location){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/add";
			// The whole Location is sent as the JSON body. The reply is parsed into a new
			// Location, so callers should read values from the returned object.
			str = gson.toJson(location);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			if (responseEntity.length() == 0) {
				return null;
			}
			Location fromJson = gson.fromJson(responseEntity, Location.class);
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据位置记录的主键更新主体的位置数据
	 * @param location
	 * @return
	 */
	public Location update(Location location){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/update";
			// Per the method contract, the service matches the record by the Location's primary
			// key, so that field must be set in the body.
			str = gson.toJson(location);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			if (responseEntity.length() == 0) {
				return null;
			}
			Location fromJson = gson.fromJson(responseEntity, Location.class);
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * 根据locid删除主体的位置数据
	 * @param locid
	 * @return
	 */
	public boolean deletebyid(long locid){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/deletebyid";
			// Removes the single record with this locid. deletebyhostnum below removes by host
			// instead.
			list = MyNameValuePairList.getNameValuePairList(list, "locid", String.valueOf(locid));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (!responseParameter.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * 根据主体hostnum删除主体的位置数据
	 * @param hostnum
	 * @return
	 */
	public boolean deletebyhostnum(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/location/deletebyhostnum";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			// Only the exact reply "true" counts as deleted. Any other text, an empty reply or an
			// exception gives false.
			if (!responseParameter.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
