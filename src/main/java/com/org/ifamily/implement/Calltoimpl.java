/*
 * Client for the Callto records of one family member on the remote web service. Each method
 * reaches a separate endpoint. Query and delete send hostnum as a name/value parameter. Update
 * posts a whole CalltoVO wrapper as JSON and reads a wrapper back. Failures are caught and
 * reported as null or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Callto;
import com.org.ifamily.vo.CalltoVO;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Calltoimpl {
	// Gson对象
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Shared parameter list, replaced with the result of getNameValuePairList on each
	 * parameterized call.
	 */
	List<NameValuePair> list = null;
	String str = null;

	// List<Callto> query(通过家庭成员ID查询Callto)
	public List<Callto> query(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/callto/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// An empty reply gives null, not an empty list.
			if (result.length() == 0) {
				return null;
			} else {
				// The TypeToken keeps the List<Callto> type so each array element is built as a
				// Callto.
				return gson.fromJson(result, new TypeToken<List<Callto>>() {
				}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	};

	// CalltoVO<Callto> update(更新CalltoVO<Callto>)
	public CalltoVO<Callto> update(CalltoVO<Callto> calltoVO) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/callto/update";
			// The whole CalltoVO, including its generic contents, is serialized into one JSON
			// body.
			str = gson.toJson(calltoVO);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if (result.length() == 0) {
				return null;
			} else {
				// The anonymous TypeToken restores the Callto type argument of the wrapper, which
				// a plain CalltoVO.class would lose.
				return gson.fromJson(result,
						new TypeToken<CalltoVO<Callto>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	}

	// boolean delete(通过家庭成员ID删除Callto)
	public boolean delete(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/callto/delete";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// Only the exact reply true means success; anything else gives false.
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
