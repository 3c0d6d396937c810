/*
 * Client-side wrapper for the host records of the remote web service. Each method builds a URL
 * from the "wsurl" property and sends one of two things: name/value pairs for lookups, counts and
 * delete, or a Gson-serialized Host body for add, changestatus and the two updates. It then turns
 * the text reply back into a Host, a list, a count or a boolean. The Gson instance and the
 * Properties come from shared static holders, while the parameter list and body string are
 * instance fields rewritten by each call. No method throws: an empty reply or any exception comes
 * back as null, 0 or a fixed boolean, so a caller cannot tell a failed request from a missing
 * record.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Host;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 访问主体服务器的接口的实现
 * 
 */
public class Hostimpl {
	/**
	 * Shared Gson instance used both to serialize request bodies and to parse replies, so both
	 * directions follow the same configuration.
	 */
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Reused across calls. Each call passes the current value into
	 * MyNameValuePairList.getNameValuePairList and stores the returned list back here. What a
	 * request carries therefore depends on what that helper does with the list left by the
	 * previous call, and all calls on one Hostimpl share it.
	 */
	List<NameValuePair> list = null;
	/**
	 * Holds the JSON body of the most recent add, changestatus or update call.
	 */
	String str = null;
	
	/**
	 * 通过hostnum查询一条记录
	 * @param hostnum
	 * @return
	 */
	public Host querybyhostnum(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyhostnum";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			// An empty reply means no matching host. A null reply makes length() throw
			// NullPointerException, which the catch also turns into null.
			if (responseParameter.length() == 0) {
				return null;
			}
			// Gson maps the JSON object onto Host field by field. A reply that is the JSON literal
			// null also yields null.
			Host host = gson.fromJson(responseParameter, Host.class);
			return host;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 通过身份证查询一条主体信息
	 * @param idnumber
	 * @return
	 */
	public Host querybyidnumber(String idnumber){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyidnumber";
			// String.valueOf on a null idnumber yields the text "null", so the request is still
			// sent with that literal value instead of failing.
			list = MyNameValuePairList.getNameValuePairList(list, "idnumber", String.valueOf(idnumber));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			Host host = gson.fromJson(responseParameter, Host.class);
			return host;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 通过hostnum判断对应的主体是否存在
	 * @param hostnum
	 * @return
	 */
	public boolean hostnumexist(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/hostnumexist";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			// Only the exact reply "false" means the host is absent. Any other text, including ""
			// or "False", counts as existing.
			if (!responseParameter.equals("false")) {
				return true;
			}
			return false;
		} catch (Exception e) {
			// A failed request also reports the host as existing, the opposite default from the
			// lookups. A check-before-add that hits an error therefore behaves as if the number
			// were taken.
			return true;
		}
	}

	/**
	 * 根据用户id查询所有主体
	 * @param userid
	 * @return
	 */
	public List<Host> querybyuserid(int userid){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyuserid";
			list = MyNameValuePairList.getNameValuePairList(list, "userid", String.valueOf(userid));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			// The anonymous TypeToken subclass keeps the List<Host> element type at runtime, so
			// Gson builds Host objects rather than generic maps.
			List<Host> fromJson = gson.fromJson(responseParameter, new TypeToken<List<Host>>(){}.getType());
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 通过userid查询该用户所拥有的主体的数量
	 * @param userid
	 * @return
	 */
	public int querybyuseridacount(int userid){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyuseridacount";
			list = MyNameValuePairList.getNameValuePairList(list, "userid", String.valueOf(userid));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return 0;
			}
			// The reply must be a bare decimal integer. "12" gives 12, while " 12" or "12.0"
			// throws NumberFormatException and ends as 0 through the catch, the same value as a
			// real zero count.
			int acount = Integer.parseInt(responseParameter);
			return acount;
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * 根据id分页查询主体的 信息
	 * @param userid 
	 * @param start 起始位置
	 * @param size 大小
	 * @return
	 */
	public List<Host> querybyuseridbypage(int userid,int start,int size){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyuseridbypage";
			// userid, start and size go in as three separate pairs in this order. The values are
			// passed through unchanged as text, and how start and size select rows is decided by
			// the service.
			list = MyNameValuePairList.getNameValuePairList(list, "userid", String.valueOf(userid));
			list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			List<Host> hosts = gson.fromJson(responseParameter, new TypeToken<List<Host>>(){}.getType());
			return hosts;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据设备所在区域查询是否有主体
	 * @param areaid
	 * @return 返回这个区域中的主体列表，没有则返回null
	 */
	public List<Host> querybyareaid(long areaid){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyareaid";
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			// Per the method contract, an area without hosts gives null here. A reply of "[]"
			// would instead parse to an empty list below.
			if (responseParameter.length() == 0) {
				return null;
			}
			List<Host> fromJson = gson.fromJson(responseParameter, new TypeToken<List<Host>>(){}.getType());
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 通过areaid查询该区域中的主体的数量
	 * @param areaid
	 * @return
	 */
	public int querybyareaidacount(long areaid){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyareaidacount";
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return 0;
			}
			// Same parsing rule as querybyuseridacount: non-numeric text falls to the catch and
			// returns 0.
			int acount = Integer.parseInt(responseParameter);
			return acount;
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * 根据areaid分页查询主体的 信息
	 * @param areaid 
	 * @param start 起始位置
	 * @param size 大小
	 * @return
	 */
	public List<Host> querybyareaidbypage(long areaid,int start,int size){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/querybyareaidbypage";
			list = MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			list = MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			List<Host> hosts = gson.fromJson(responseParameter, new TypeToken<List<Host>>(){}.getType());
			return hosts;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 添加一条主体记录
	 * @param host
	 * @return
	 */
	public Host add(Host host){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/add";
			// The whole Host, with whatever fields are set, is sent as the JSON body through
			// getResponseEntity rather than as name/value pairs.
			str = gson.toJson(host);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			if (responseEntity.length() == 0) {
				return null;
			}
			// The caller gets a new Host parsed from the reply, not the object it passed in. A
			// null result means an empty reply or a failed request.
			Host fromJson = gson.fromJson(responseEntity, Host.class);
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 更改主体的状态
	 * @param host
	 * @return
	 */
	public boolean changestatus(Host host){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/changestatus";
			str = gson.toJson(host);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			// Success requires the exact text "true". Replies such as "TRUE", " true" or "" all
			// give false.
			if (!responseEntity.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * 更新居民信息，如果是null的就更新数据库为null
	 * @param host
	 * @return
	 */
	public Host updatewithnull(Host host){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/updatewithnull";
			// Whether null fields overwrite stored values is chosen by the endpoint path, not
			// here. Unless the shared Gson serializes nulls, null fields are left out of this body
			// entirely.
			str = gson.toJson(host);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			if (responseEntity.length() == 0) {
				return null;
			}
			Host fromJson = gson.fromJson(responseEntity, Host.class);
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 更新居民信息，如果是null的就不会更新数据库
	 * @param host
	 * @return
	 */
	public Host updatewithoutnull(Host host){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/updatewithoutnull";
			// Same body as updatewithnull. Only the endpoint path differs, so the two methods
			// behave differently only through the service.
			str = gson.toJson(host);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			if (responseEntity.length() == 0) {
				return null;
			}
			Host fromJson = gson.fromJson(responseEntity, Host.class);
			return fromJson;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 根据hostnum删除主体
	 * @param hostnum
	 * @return
	 */
	public boolean delete(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/host/delete";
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
