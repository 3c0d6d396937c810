/*
 * Client for blood pressure records kept by the remote web service, keyed by a family member
 * number, hostnum. Reads and deletes send name/value parameters through getResponseParameter. Add
 * and update serialize the entity to JSON and send it through getResponseEntity. Each reply is
 * mapped back to entities, a count or a boolean. All failures are caught and reported as null, 0
 * or false. The Gson instance and URL properties are shared statics, while list and str are
 * per-instance fields overwritten by each call.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Bpressure;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Bpressureimpl {
	// Gson对象
	Gson gson = Mygson.gson;
	/**
	 * The host part of every URL comes from the wsurl key of this shared Properties object at call
	 * time.
	 */
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Shared parameter list; each call hands it to getNameValuePairList and stores the returned
	 * list.
	 */
	List<NameValuePair> list = null;
	String str = null;

	// List<Bpressure> query(根据家庭成员ID查询血压信息)
	public List<Bpressure> query(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// An empty reply is treated as no records and gives null rather than an empty list.
			if (result.length() == 0) {
				return null;
			} else {
				// The TypeToken subclass preserves List<Bpressure> at runtime so the JSON array
				// elements become Bpressure objects.
				return gson.fromJson(result,
						new TypeToken<List<Bpressure>>() {
						}.getType());
			}
		} catch (Exception ex) {
			// Any exception, including bad JSON or a null reply failing on length(), is reported
			// as null.
			return null;
		}
	};

	// int queryamount(通过家庭成员ID查询血压信息记录条数)
	public int queryamount(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/queryamount";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// An empty reply maps to 0 before parsing. A reply of 17 gives 17, while abc makes
			// parseInt throw and the catch also returns 0.
			if (result.length() == 0) {
				return 0;
			} else {
				return Integer.parseInt(result);
			}
		} catch (Exception ex) {
			return 0;
		}
	};

	// List<Bpressure> querybypage(分页查询血压信息)
	public List<Bpressure> querybypage(long hostnum, int start, int size) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/querybypage";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			// start and size follow hostnum in the parameter list and are sent as decimal text,
			// e.g. start 20 and size 10 become 20 and 10.
			list = MyNameValuePairList.getNameValuePairList(list, "start",
					String.valueOf(start));
			list = MyNameValuePairList.getNameValuePairList(list, "size",
					String.valueOf(size));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			if (result.length() == 0) {
				return null;
			} else {
				return gson.fromJson(result,
						new TypeToken<List<Bpressure>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	};

	// 添加血压信息
	public Bpressure add(Bpressure bpressure) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/add";
			// The record is sent whole as JSON, and the reply is parsed as a single Bpressure.
			str = gson.toJson(bpressure);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if (result.length() == 0) {
				return null;
			} else {
				return gson.fromJson(result, Bpressure.class);
			}
		} catch (Exception ex) {
			return null;
		}
	};

	// Bpressure update(更新血压信息)
	public Bpressure update(Bpressure bpressure) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/update";
			str = gson.toJson(bpressure);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if (result.length() == 0) {
				return null;
			} else {
				return gson.fromJson(result, Bpressure.class);
			}
		} catch (Exception ex) {
			return null;
		}
	}

	// boolean deletebyid(通过血压ID删除血压信息)
	public boolean deletebyid(Long id) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/deletebyid";
			// Because id is a Long, String.valueOf(Object) is chosen, so a null id is sent as the
			// text null instead of throwing.
			list = MyNameValuePairList.getNameValuePairList(list, "id",
					String.valueOf(id));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// Success requires the reply to equal true exactly; any other text, including an empty
			// reply, gives false.
			if (!result.equals("true")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	// boolean deletebyhostnum(hostnum)(通过家庭成员ID删除血压信息)
	public boolean deletebyhostnum(Long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/bpressure/deletebyhostnum";
			// hostnum is also a boxed Long here, so a null value is sent as the text null.
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			if (!result.equals("true")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			return false;
		}
	}
}
