/*
 * Talks to a remote serviceset web service for full listing, paged listing, a total count, add,
 * update, single delete and bulk delete. Each method joins the "wsurl" property with a fixed path
 * and an action name. It then calls MyHttpResponse.getResponseParameter when values go as
 * name-value pairs, or getResponseEntity when a JSON body is sent. Replies are parsed with the
 * shared Gson into Serviceset objects or an int. Empty replies and exceptions are reported as
 * null, 0 or false and are never rethrown.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Serviceset;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Servicesetimpl{
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String str = null;
	

	public List<Serviceset> query() {
		List<Serviceset> servicesets = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "query";

			// No parameters are sent, so the null list stands for a request without parameters.
			String stringjson = MyHttpResponse.getResponseParameter(url,
					null);
			if (stringjson.length() == 0)
				return null;
			servicesets = gson.fromJson(stringjson,
					new TypeToken<List<Serviceset>>() {
					}.getType());
			return servicesets;
		} catch (Exception e) {
			return null;
		}

	}
	
	/**
	 * The reply must be a bare decimal integer: "12" gives 12 and "" returns 0 early. "12.0" or a
	 * null reply makes the call throw, which also ends as 0.
	 */
	public int queryacount() {
		int count;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "queryacount";

			String stringjson = MyHttpResponse.getResponseParameter(url,
					null);
			if (stringjson.length() == 0)
				return 0;
			count = Integer.parseInt(stringjson);
			return count;
		} catch (Exception e) {
			return 0;
		}

	}

	public List<Serviceset> query(int start, int size) {
		List<Serviceset> servicesets = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "querybypage";

			// start is added first and size second, each as its decimal text, and the combined
			// list is sent in one request.
			this.list = MyNameValuePairList.getNameValuePairList(this.list,
					"start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(this.list, "size",
					String.valueOf(size));
			String stringjson = MyHttpResponse.getResponseParameter(url,
					this.list);
			if (stringjson.length() == 0)
				return null;
			servicesets = gson.fromJson(stringjson,
					new TypeToken<List<Serviceset>>() {
					}.getType());
			return servicesets;
		} catch (Exception e) {
			return null;
		}

	}
	
	public Serviceset add(Serviceset serviceset) {
		Serviceset saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "add";

			// str holds the JSON of the argument and is overwritten by the next add, update or
			// deletebylist on this object.
			this.str = gson.toJson(serviceset);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Serviceset.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Serviceset update(Serviceset serviceset) {
		Serviceset saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "update";

			this.str = gson.toJson(serviceset);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Serviceset.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}
	
	public boolean delete(int serviceid) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "delete";

			list = MyNameValuePairList.getNameValuePairList(list, "serviceid",
					String.valueOf(serviceid));
			String result = MyHttpResponse.getResponseParameter(url, list);

			// Any reply other than exactly "true", including an empty one, counts as failure.
			if (!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}

	}
	
	/**
	 * The parameter shadows the list field, so the ids go out as a JSON array body, for example
	 * [3,7]. The reply is parsed as an int.
	 */
	public int deletebylist(List<Integer> list) {
		int count=0;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/serviceset/" + "deletebylist";

			this.str = gson.toJson(list);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return 0;
			// A reply that is not an integer makes parseInt throw, and the catch returns 0, the
			// same value as an empty reply.
			count = Integer.parseInt(jsonb);
			return count;
		} catch (Exception e) {
			return 0;
		}
	}
	
}
