/*
 * Client-side wrapper for a host's service-subscription records on the remote web service. query
 * and delete send hostnum as a name/value pair, while update sends a Gson-serialized
 * HostsetserviceVO body; replies are parsed back with Gson. Failures are reported as null or false
 * rather than thrown.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.HostsetserviceKey;
import com.org.ifamily.vo.HostsetserviceVO;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 访问主体所订阅服务的服务器的接口的实现
 * 
 */
public class HostsetserviceKeyimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Reused between calls: each call stores back the list returned by getNameValuePairList.
	 */
	List<NameValuePair> list = null;
	String str = null;
	
	/**
	 * 根据hostnum查询该主体订阅的服务
	 * @param hostnum
	 * @return
	 */
	public List<HostsetserviceKey> query(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/hostsetservicekey/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			if (responseParameter.length() == 0) {
				return null;
			}
			// The TypeToken keeps the List<HostsetserviceKey> element type at runtime, so Gson
			// builds typed keys rather than maps.
			List<HostsetserviceKey> hostsetserviceKeys = gson.fromJson(responseParameter, new TypeToken<List<HostsetserviceKey>>(){}.getType());
			return hostsetserviceKeys;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	
	/**
	 * 根据 hostsetserviceVO 更新主体订阅的切块服务
	 * @param hostsetserviceVO
	 * @return 返回的是更新成功的列表
	 */
	public HostsetserviceVO<HostsetserviceKey> update(HostsetserviceVO<HostsetserviceKey> hostsetserviceVO){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/hostsetservicekey/update";
			str = gson.toJson(hostsetserviceVO);
			String responseEntity = MyHttpResponse.getResponseEntity(url, str);
			if (responseEntity.length() == 0) {
				return null;
			}
			// The generic VO type is captured with a TypeToken so its element type survives
			// erasure. Per the method contract, the reply lists the entries actually updated,
			// which may differ from the request.
			HostsetserviceVO<HostsetserviceKey> hostsetserviceVo = gson.fromJson(responseEntity, new TypeToken<HostsetserviceVO<HostsetserviceKey>>(){}.getType());
			return hostsetserviceVo;
		} catch (Exception e) {
			return null;
		}
	}	
	
	/**
	 * 根据hostnum删除
	 * @param hostnum
	 * @return
	 */
	public boolean delete(long hostnum){
		try {
			String url = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/hostsetservicekey/delete";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			String responseParameter = MyHttpResponse.getResponseParameter(url, list);
			// Only the exact reply "true" counts as success. An empty reply, any other text or an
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
