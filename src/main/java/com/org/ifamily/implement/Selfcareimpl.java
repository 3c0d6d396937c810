/*
 * Reads, updates and deletes one selfcare record per host number on a remote web service. query
 * and delete send hostnum as a name-value parameter. The two update methods post the whole record
 * as JSON to the "updatewithnull" and "updatewithoutnull" actions and parse the record the service
 * sends back. An exception or an empty reply yields null, and for delete it yields false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Selfcare;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Selfcareimpl{
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String str = null;

	public Selfcare query(long hostnum) {
		Selfcare selfcare = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/selfcare/" + "query";

			// The list field is passed to the helper and replaced by its result, so this state
			// belongs to the object and is shared by every call on it.
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String stringjson = MyHttpResponse.getResponseParameter(url,
					list);
			// If the reply is null, length() throws, and the catch turns that into null, the same
			// result as an empty reply.
			if (stringjson.length() == 0)
				return null;
			selfcare = gson.fromJson(stringjson, Selfcare.class);
			return selfcare;
		} catch (Exception e) {
			return null;
		}

	}

	public Selfcare updatewithnull(Selfcare selfcare) {
		Selfcare saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/selfcare/" + "updatewithnull";

			this.str = gson.toJson(selfcare);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			// The result is the record parsed from the service's reply, a new object rather than
			// the argument passed in.
			saved = gson.fromJson(jsonb, Selfcare.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}

	public Selfcare updatewithoutnull(Selfcare selfcare) {
		Selfcare saved = null;
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/selfcare/" + "updatewithoutnull";

			this.str = gson.toJson(selfcare);
			String jsonb = MyHttpResponse.getResponseEntity(url, this.str);
			if (jsonb.length() == 0)
				return null;
			saved = gson.fromJson(jsonb, Selfcare.class);
			return saved;
		} catch (Exception e) {
			return null;
		}
	}

	public boolean delete(long hostnum) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/selfcare/" + "delete";

			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(url, list);

			// Only the exact text "true" returns true; any other reply falls through to the final
			// return false.
			if (result.equals("true"))
				return true;
		} catch (Exception e) {
			return false;
		}
		return false;
	}

}
