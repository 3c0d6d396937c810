/*
 * Calls a remote role web service and turns its replies into Role objects or a boolean. Each
 * method builds its URL from the "wsurl" property, a fixed service path and an action name, then
 * sends one request through MyHttpResponse. query and delete pass name-value parameters, while add
 * and update send the role as a JSON body. An empty reply or any exception becomes null or false,
 * so that value stands for both failure and no data.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Role;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Roleimpl{
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String str = null;
	

	public List<Role> query() {
		List<Role> roles = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/role/" + "query";

			String stringjson = MyHttpResponse.getResponseParameter(url,
					null);
			if (stringjson.length() == 0)
				return null;
			// The TypeToken keeps the element type, so the JSON array is read as Role objects
			// rather than untyped maps.
			roles = gson.fromJson(stringjson,
					new TypeToken<List<Role>>() {
					}.getType());
			return roles;
		} catch (Exception e) {
			return null;
		}

	}
	
	public Role add(Role role) {
		Role saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/role/" + "add";

			// str is an instance field, so every add or update on this object overwrites the JSON
			// of the previous call.
			this.str = gson.toJson(role);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Role.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Role update(Role role) {
		Role saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/role/" + "update";

			this.str = gson.toJson(role);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Role.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}
	
	public boolean delete(int roleid) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/role/" + "delete";

			list = MyNameValuePairList.getNameValuePairList(list, "roleid",
					String.valueOf(roleid));
			String result = MyHttpResponse.getResponseParameter(url, list);
			
			// Only the exact reply text "true" counts as success; "TRUE", "1" or an empty reply
			// all give false.
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}

	}
	
}
