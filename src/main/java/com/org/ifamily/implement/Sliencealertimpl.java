/*
 * Manages sliencealert records for one host on a remote web service: listing a host's alerts,
 * counting them, paging through them, adding, updating, and deleting by id or by host. Parameter
 * calls pass values through MyNameValuePairList into the list field. That field is reassigned on
 * every call and shared by all methods of one instance. Add and update first write the alert's
 * JSON into str and send it as the body. Empty replies and exceptions are returned as null, 0 or
 * false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Sliencealert;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Sliencealertimpl{
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String str = null;
	

	public List<Sliencealert> query(long hostnum) {
		List<Sliencealert> alerts = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "query";
			// hostnum goes as a decimal string; a long such as 1380001 is sent as "1380001".
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));

			String stringjson = MyHttpResponse.getResponseParameter(url,
					list);
			if (stringjson.length() == 0)
				return null;
			alerts = gson.fromJson(stringjson,
					new TypeToken<List<Sliencealert>>() {
					}.getType());
			return alerts;
		} catch (Exception e) {
			return null;
		}

	}
	
	/**
	 * The reply must be a bare integer. An empty reply returns 0 early, and a reply that is not a
	 * number throws in parseInt and also becomes 0.
	 */
	public int queryamount(long hostnum) {
		int count;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "queryamount";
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
	
	/**
	 * Three parameters are added in order, hostnum, start and size, to the same list before the
	 * single request. The reply is read as a JSON array of alerts.
	 */
	public List<Sliencealert> querybypage(long hostnum, int start, int size) {
		List<Sliencealert> alerts = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "querybypage";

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
					new TypeToken<List<Sliencealert>>() {
					}.getType());
			return alerts;
		} catch (Exception e) {
			return null;
		}

	}
	
	public Sliencealert add(Sliencealert sliencealert) {
		Sliencealert saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "add";

			this.str = gson.toJson(sliencealert);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			// The returned alert is parsed from the service's reply, not the object passed in.
			saved = gson.fromJson(jsonb, Sliencealert.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}
	
	public Sliencealert update(Sliencealert sliencealert) {
		Sliencealert saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "update";

			this.str = gson.toJson(sliencealert);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Sliencealert.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * id is a boxed Long, and String.valueOf on a null id sends the text "null" rather than
	 * failing here.
	 */
	public boolean deletebyid(Long id) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "deletebyid";

			list = MyNameValuePairList.getNameValuePairList(list, "id",
					String.valueOf(id));
			String result = MyHttpResponse.getResponseParameter(url, list);

			// A reply other than "true" returns false at once; only a matching reply reaches the
			// return after the try.
			if (!result.equals("true"))
				return false;
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public boolean deletebyhostnum(long hostnum) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "deletebyhostnum";

			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(url, list);
			
			// Success needs the exact text "true"; any other reply, or an exception, gives false.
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
