/*
 * Client for the disease records linked to a family member on the remote web service. Query and
 * delete send hostnum as a name/value parameter. Update posts a DiseaseofhostVO wrapper as JSON
 * and reads back a wrapper of the same generic type. Every exception is caught and reported as
 * null or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.DiseaseofhostKey;
import com.org.ifamily.vo.DiseaseofhostVO;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class DiseaseofhostKeyimpl {
	// Gson对象
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Shared parameter list, replaced on each parameterized call with what getNameValuePairList
	 * returns.
	 */
	List<NameValuePair> list = null;
	String str = null;

	// List<DiseaseofhostKey> query(通过家庭成员ID查询DiseaseofhostKey)
	public List<DiseaseofhostKey> query(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/diseaseofhostkey/query";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// An empty reply gives null, not an empty list.
			if (result.length() == 0) {
				return null;
			} else {
				// The TypeToken keeps List<DiseaseofhostKey> at runtime so the array elements
				// become DiseaseofhostKey objects.
				return gson.fromJson(result,
						new TypeToken<List<DiseaseofhostKey>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	};

	// DiseaseofhostVO<DiseaseofhostKey> update(更新DiseaseofhostVO<DiseaseofhostKey>)
	public DiseaseofhostVO<DiseaseofhostKey> update(
			DiseaseofhostVO<DiseaseofhostKey> diseaseofhostKeyVO) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/diseaseofhostkey/update";
			// The whole wrapper, including its DiseaseofhostKey contents, is serialized into a
			// single JSON body.
			str = gson.toJson(diseaseofhostKeyVO);
			String result = MyHttpResponse.getResponseEntity(urlString, str);
			if (result.length() == 0) {
				return null;
			} else {
				// The anonymous TypeToken supplies the DiseaseofhostKey type argument that the
				// wrapper class alone would not carry.
				return gson.fromJson(result,
						new TypeToken<DiseaseofhostVO<DiseaseofhostKey>>() {
						}.getType());
			}
		} catch (Exception ex) {
			return null;
		}
	}

	// boolean delete(通过家庭成员ID删除DiseaseofhostKey)
	public boolean delete(long hostnum) {
		try {
			String urlString = "http://" + wsurl.getProperty("wsurl")
					+ "/web_service_ifamily/services/diseaseofhostkey/delete";
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum",
					String.valueOf(hostnum));
			String result = MyHttpResponse.getResponseParameter(urlString,
					list);
			// Deletion counts as successful only when the reply is exactly true; an empty reply or
			// any other text gives false.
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
