/*
 * Manages sosalert records for a host on a remote web service: listing, counting, paging, adding,
 * updating, and deleting by id or by host. Each URL is the "wsurl" property plus a fixed path and
 * an action name. Parameter calls go through MyHttpResponse.getResponseParameter with the list
 * field, which every call reassigns. Add and update serialize the alert into the str field and
 * post it with getResponseEntity. Failures never propagate and come back as null, 0 or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Sosalert;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Sosalertimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String str = null;

	public List<Sosalert> query(long hostnum) {
		List<Sosalert> alerts = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "query";
			// The host number is sent as its decimal text and is the only parameter of this
			// request.
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));

			String stringjson = MyHttpResponse.getResponseParameter(url,
					list);
			if (stringjson.length() == 0)
				return null;
			alerts = gson.fromJson(stringjson,
					new TypeToken<List<Sosalert>>() {
					}.getType());
			return alerts;
		} catch (Exception e) {
			return null;
		}

	}
	
	/**
	 * An empty reply returns 0. A non-numeric or null reply throws and is also caught as 0, so 0
	 * stands for both failure and no alerts.
	 */
	public int queryamount(long hostnum) {
		int count;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "queryamount";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));

			String stringjson = MyHttpResponse.getResponseParameter(url,list);
			if (stringjson.length() == 0)
				return 0;
			count = Integer.parseInt(stringjson);
			return count;
		} catch (Exception e) {
			return 0;
		}
	}
	
	public List<Sosalert> querybypage(long hostnum, int start, int size) {
		List<Sosalert> alerts = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "querybypage";

			// hostnum, start and size are added to the list in this order before the one request,
			// and the reply is read as a JSON array.
			this.list = MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			this.list = MyNameValuePairList.getNameValuePairList(this.list,
					"start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(this.list, "size",
					String.valueOf(size));
			String stringjson = MyHttpResponse.getResponseParameter(url,
					this.list);
			if (stringjson.length() == 0)
				return null;
			alerts = gson.fromJson(stringjson,
					new TypeToken<List<Sosalert>>() {
					}.getType());
			return alerts;
		} catch (Exception e) {
			return null;
		}

	}
	
	public Sosalert add(Sosalert sosalert) {
		Sosalert saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "add";

			// The JSON is kept in the str field, which the next add or update on this object
			// replaces.
			this.str = gson.toJson(sosalert);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Sosalert.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Sosalert update(Sosalert sosalert) {
		Sosalert saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "update";

			this.str = gson.toJson(sosalert);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Sosalert.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * With a null id, String.valueOf sends the text "null" as the id parameter.
	 */
	public boolean deletebyid(Long id) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "deletebyid";

			list = MyNameValuePairList.getNameValuePairList(list, "id",
					String.valueOf(id));
			String result = MyHttpResponse.getResponseParameter(url, list);
			
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}

	}

	public boolean deletebyhostnum(long hostnum) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sosalert/" + "deletebyhostnum";

			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(url, list);
			
			// Only the exact text "true" means the alerts were deleted; any other reply or an
			// exception gives false.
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
