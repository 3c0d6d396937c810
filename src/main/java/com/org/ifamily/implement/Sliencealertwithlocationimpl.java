/*
 * Reads sliencealertwithlocation records for one host from a remote web service: the full list, a
 * page of it, and a count. hostnum, and for paging start and size, go as name-value parameters
 * through the shared list field. Replies are parsed with the shared Gson. An empty reply or any
 * exception becomes null for the lists and 0 for the count.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Sliencealertwithlocation;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Sliencealertwithlocationimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String str = null;

	public List<Sliencealertwithlocation> query(long hostnum) {
		List<Sliencealertwithlocation> alerts = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealertwithlocation/" + "query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));

			String stringjson = MyHttpResponse.getResponseParameter(url,
					list);
			if (stringjson.length() == 0)
				return null;
			// The TypeToken lets Gson build a list of Sliencealertwithlocation objects instead of
			// untyped maps.
			alerts = gson.fromJson(stringjson,
					new TypeToken<List<Sliencealertwithlocation>>() {
					}.getType());
			return alerts;
		} catch (Exception e) {
			return null;
		}

	}

	public List<Sliencealertwithlocation> querybypage(long hostnum, int start, int size) {
		List<Sliencealertwithlocation> alerts = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealertwithlocation/" 
					+ "querybypage";

			// The parameters are added in order, hostnum, start and size, each as its decimal
			// text, and then one request is sent with the combined list.
			this.list = MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			this.list = MyNameValuePairList.getNameValuePairList(this.list,
					"start", String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(this.list, "size",
					String.valueOf(size));
			String stringjson = MyHttpResponse.getResponseParameter(url,
					this.list);
			// A null reply throws in length(), and the catch maps it to null just like an empty
			// reply.
			if (stringjson.length() == 0)
				return null;
			alerts = gson.fromJson(stringjson,
					new TypeToken<List<Sliencealertwithlocation>>() {
					}.getType());
			return alerts;
		} catch (Exception e) {
			return null;
		}

	}
	
	public int queryamount(long hostnum) {
		int count;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/sliencealert/" + "queryamount";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));

			String stringjson = MyHttpResponse.getResponseParameter(url,list);
			if (stringjson.length() == 0)
				return 0;
			// The reply must be a plain integer; anything else throws in parseInt and ends as 0.
			count = Integer.parseInt(stringjson);
			return count;
		} catch (Exception e) {
			return 0;
		}
	}
}
