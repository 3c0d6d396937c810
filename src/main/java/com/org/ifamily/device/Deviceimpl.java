/*
 * Forwards device reports to a remote web service and fetches call-to entries. The three upload
 * methods share one shape: serialize the DTO to JSON with Gson, post it to a path under the host
 * named in wsurl.properties, and return true only when the reply text is exactly success. The last
 * method hands a host number lookup to Calltoimpl.
 */
package com.org.ifamily.device;

import com.google.gson.Gson;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.devicedto.UplocationDTO;
import com.org.ifamily.entity.Callto;
import com.org.ifamily.implement.Calltoimpl;

import java.util.List;

import org.apache.http.NameValuePair;

public class Deviceimpl {
	
	Gson gson = new Gson();
	java.util.Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> list = null;
	String json = null;
	
	public boolean uplocation(UplocationDTO uplocationdto) {
		try {
			// If the wsurl key is absent, string concatenation puts the text null where the host
			// should be.
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/device/uplocationpost";
			json = gson.toJson(uplocationdto);
			String msg = MyHttpResponse.getResponseEntity(url, json);
			// A failed post yields an empty string, which fails this test, so network errors and
			// any reply other than success both return false.
			if (!msg.equals("success")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	public boolean upfallalert(UplocationDTO uplocationdto) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/device/upfallalertpost";
			json = gson.toJson(uplocationdto);
			String msg = MyHttpResponse.getResponseEntity(url, json);
			if (!msg.equals("success")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	public boolean upsosalert(UplocationDTO uplocationdto) {
		try {
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/device/upsosalertpost";
			json = gson.toJson(uplocationdto);
			String msg = MyHttpResponse.getResponseEntity(url, json);
			if (!msg.equals("success")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Returns whatever Calltoimpl.query gives for the host number, or null if it throws.
	 */
	public List<Callto> updatephonenum(long hostnum) {
		try {
			Calltoimpl calltoimpl = new Calltoimpl();
			return calltoimpl.query(hostnum);
		} catch (Exception e) {
			return null;
		}
	}
}
