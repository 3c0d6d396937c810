/*
 * Client wrapper around a remote doctor web service. Each method builds a URL from the "wsurl"
 * property plus a fixed service path and sends its input through MyHttpResponse. Lookups and
 * deletes go as form parameters, while add and update go as a JSON body. The text reply becomes a
 * Doctor, a List<Doctor>, a count or a boolean. Every method catches all exceptions and reports
 * failure with the same null, 0 or false it uses for an empty reply. The gson, wsurl, list and str
 * fields are shared by all methods of one instance.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Doctor;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Doctorimpl {

	/**
	 * Every client class here takes the same Gson from Mygson, so entities are written and read
	 * with one configuration.
	 */
	Gson gson = Mygson.gson;
	
	Properties wsurl = Wsurlconf.wsurl;
	
	
	/**
	 * Each form-parameter call reassigns this with whatever MyNameValuePairList returns when given
	 * the previous value. The list is therefore instance state carried from one call to the next,
	 * not a list built fresh per request.
	 */
	List<NameValuePair> list = null;
	
	/**
	 * Holds the JSON of the last entity sent by add or update, and stays on the instance between
	 * calls.
	 */
	String str = null;
	
	
	//query doctor by hostnum
	public Doctor querybyhostnum(long hostnum){
		try {
			// If the wsurl property is missing, string concatenation puts the text "null" where
			// the host should be.
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/querybyhostnum";
			
			// hostnum travels as its decimal text, for example 42L is sent as "42".
			list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
			
			String result = MyHttpResponse.getResponseParameter(uri,list);
			
			// An empty reply means no doctor. A null reply would throw on length() and also end as
			// null through the catch.
			if(result.length() == 0){
				return null;
			}
			
			Doctor doctor = gson.fromJson(result,Doctor.class);
			
			return doctor;
		} catch (Exception e) {
			// Network, parsing and JSON errors all collapse into null, the same value as "not
			// found".
			return null;
		}
	} 
	
	//query my doctor by doctor id
		public List<Doctor> querybydoctorid(int adminid){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/querybydoctorid";
				
				list = MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				if(result.length() == 0){
					return null;
				}
				
				// The anonymous TypeToken subclass keeps the List<Doctor> element type at runtime,
				// so Gson builds Doctor objects rather than generic maps.
				Type type = new TypeToken<List<Doctor>>() {
				}.getType();
				
				List<Doctor> ldoctor = gson.fromJson(result, type);
				
				return ldoctor;
				
			} catch (Exception e) {
				return null;
			}
		}
	
	
		//doctor query my host amount by adminid
		public int querybydoctoridamount(int adminid) {
			
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/querybydoctoridamount";
						
				list = MyNameValuePairList.getNameValuePairList(list, "adminid",String.valueOf(adminid));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				if(result.length() == 0){
					return 0;
				}
				
				// The reply must be a bare integer. "7" gives 7, but "7\n" throws
				// NumberFormatException, which the catch turns into 0, the same as a real count of
				// zero.
				return Integer.parseInt(result);	
				
				
			} catch (Exception e) {
				return 0;
			}

		}
	
	
		//doctor query my host bypage by adminid
				public List<Doctor> doctorquerybydoctoridbypage(int adminid,int start,int size) {
					
					try {
						String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/doctorquerybydoctoridbypage";
								
						// Parameters go in the order adminid, start, size as decimal strings. For
						// example (5, 20, 10) sends "5", "20" and "10", and the service decides
						// what the paging values mean.
						list = MyNameValuePairList.getNameValuePairList(list, "adminid",String.valueOf(adminid));
						
						list = MyNameValuePairList.getNameValuePairList(list, "start",String.valueOf(start));
						
						list = MyNameValuePairList.getNameValuePairList(list, "size",String.valueOf(size));
						
						String result = MyHttpResponse.getResponseParameter(uri,list);
						
						if(result.length() == 0){
							return null;
						}
						
						Type type = new TypeToken<List<Doctor>>() {
						}.getType();
						
						List<Doctor> ldoctor = gson.fromJson(result, type);
						
						return ldoctor;
						
					} catch (Exception e) {
						return null;
					}

				}
		
	
	//add a doctor
	public Doctor add(Doctor doctor){
		try {
			String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/add";
			
			// The whole Doctor is serialized and sent as the request body instead of as form
			// parameters.
			str = gson.toJson(doctor);
			
			String result = MyHttpResponse.getResponseEntity(uri,str);
			
			if(result.length() == 0){
				return null;
			}
			
			// The argument is overwritten with the service's reply, so the caller gets the doctor
			// as the service returned it, not the object it passed in.
			doctor = gson.fromJson(result,Doctor.class);
			
			return doctor;

		} catch (Exception e) {
			return null;
		}
	}
	
	
	//update a doctor
		public Doctor update(Doctor doctor){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/update";
				
				str = gson.toJson(doctor);
				
				String result = MyHttpResponse.getResponseEntity(uri,str);
				
				if(result.length() == 0){
					return null;
				}
				
				// As in add, the caller receives the service's copy, and a missing or empty reply
				// gives null.
				doctor = gson.fromJson(result,Doctor.class);
				
				return doctor;

			} catch (Exception e) {
				return null;
			}
		}
		
		//delete a doctor
		public boolean deletebyhostnum(long hostnum){
			try {
				String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/deletebyhostnum";
				
				list = MyNameValuePairList.getNameValuePairList(list, "hostnum", String.valueOf(hostnum));
				
				String result = MyHttpResponse.getResponseParameter(uri,list);
				
				// Only the exact text "true" counts as success. "TRUE", "true " and an empty reply
				// all return false.
				if(!result.equals("true")){
					return false;
				}
				
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		
		
		
		//delete a doctor all host by doctor id
				public int deletebydoctorid(int adminid){
					try {
						String uri = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/doctor/deletebydoctorid";
						
						list = MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
						
						String result = MyHttpResponse.getResponseParameter(uri,list);
						
						if(result.length() == 0){
							return 0;
						}
						
						// The reply is parsed as an int. An empty or non-numeric reply, or any
						// request error, yields 0.
						return Integer.parseInt(result);
					} catch (Exception e) {
						return 0;
					}
				}
	
}
