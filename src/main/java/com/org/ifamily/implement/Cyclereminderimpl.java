/*
 * Client for cycle reminder records of a family member on the remote web service. Reads and
 * deletes send name/value parameters. Add and update post the reminder as JSON. Results come back
 * as entity lists, single entities, counts or booleans. Each method catches every exception and
 * returns null, 0 or false instead. The shared list and str fields are overwritten by each call
 * that uses them.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Cyclereminder;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Cyclereminderimpl {
	// Gson对象
	Gson gson = Mygson.gson;
	/**
	 * The wsurl key of this shared Properties object supplies the host for every endpoint and is
	 * read on each call.
	 */
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Parameter list shared across methods; each call passes it to getNameValuePairList and keeps
	 * the returned list.
	 */
	List<NameValuePair> list = null;
	/**
	 * Keeps the JSON text of the last reminder sent by add or update.
	 */
	String str = null;

	// List<Cyclereminder> query(通过家庭成员ID查询Cyclereminder信息)
	public List<Cyclereminder> query(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// An empty reply yields null rather than an empty list.
			if (result.length() == 0) {
				return null;
			} else {
				// The TypeToken subclass carries the List<Cyclereminder> type through erasure so
				// Gson builds Cyclereminder elements.
				return gson.fromJson(result,
						new TypeToken<List<Cyclereminder>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	};

	/**
	 * Returns the record count reported by the service for hostnum: an empty reply gives 0, a
	 * reply of 5 gives 5, and non-numeric or out-of-range text makes parseInt throw so the catch
	 * gives 0.
	 */
	public int queryamount(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/queryamount";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			if (result.length() == 0) {
				return 0;
			} else {
				return Integer.parseInt(result);
			}
		} catch (Exception ex) {
			return 0;
		}
	};

	// List<Cyclereminder> querybypage(分页查询周期提醒信息)
	public List<Cyclereminder> querybypage(long hostnum, int start,
			int size) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/querybypage";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			// start and size are sent after hostnum as decimal text; for example start 0 and size
			// 10 are sent as 0 and 10.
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
						new TypeToken<List<Cyclereminder>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	};

	// 添加周期提醒信息
	public Cyclereminder add(Cyclereminder cyclereminder) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/add";
			// The reminder is serialized whole into a JSON body for getResponseEntity, and the
			// reply is parsed as one Cyclereminder.
			str = gson.toJson(cyclereminder);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if (result.length() == 0) {
				return null;
			} else {
				return gson.fromJson(result, Cyclereminder.class);
			}
		} catch (Exception ex) {
			return null;
		}
	};

	// Cyclereminder update(更新周期提醒信息)
	public Cyclereminder update(Cyclereminder cyclereminder) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/update";
			str = gson.toJson(cyclereminder);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if (result.length() == 0) {
				return null;
			} else {
				return gson.fromJson(result, Cyclereminder.class);
			}
		} catch (Exception ex) {
			return null;
		}
	}

	// boolean deletebyid(通过周期提醒信息ID删除周期提醒信息)
	public boolean deletebyid(Long id) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/deletebyid";
			// id is a boxed Long, so String.valueOf(Object) applies and a null id is sent as the
			// text null rather than throwing.
			list = MyNameValuePairList.getNameValuePairList(list, "id",
					String.valueOf(id));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// Only the exact reply true counts as deleted; an empty or differently cased reply
			// gives false.
			if (!result.equals("true")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	// boolean deletebyhostnum(hostnum)(通过家庭成员ID删除周期提醒信息)
	public boolean deletebyhostnum(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/deletebyhostnum";
			// Unlike deletebyid, hostnum here is a primitive long and cannot be null.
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

	// List<Cyclereminder> querywithavailable(hostnum)(通过家庭成员ID和有效标志值查询)
	public List<Cyclereminder> querywithavailable(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/cyclereminder/querywithavailable";
			// Only hostnum is sent; which reminders count as available is decided by the service
			// behind this endpoint.
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			if (result.length() == 0) {
				return null;
			} else {
				return gson.fromJson(result,
						new TypeToken<List<Cyclereminder>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	}
}
