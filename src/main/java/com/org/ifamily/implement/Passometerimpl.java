/*
 * Client for pedometer records stored by the web service, keyed by host number or by record id.
 * The read methods send parameters through getResponseParameter and parse either a JSON array or a
 * plain integer count. add and update serialize a Passometer with Gson, send it through
 * getResponseEntity and parse the returned record. The delete methods report success only when the
 * reply is exactly "true". Any failure, including a null or empty reply, bad JSON or a network
 * error, is caught and becomes null, 0 or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Passometer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 计步器记录类
 * */
public class Passometerimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Shared by every parameter-taking method and passed back into getNameValuePairList each time,
	 * so that helper's handling of an existing list decides which pairs a request carries.
	 */
	List<NameValuePair> args = null;
	
	String json = null;
	
	
	/**
	 * 根据主机码查看所有的计步器记录
	 * @param hostnum 主机码
	 * @return 该老人所有计步器记录信息，没有则返回null
	 */
	public List<Passometer> query(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/query";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				// TypeToken keeps List<Passometer> at run time. A reply of "[]" parses to an empty
				// list, which differs from the null returned for an empty reply.
				Type type = new TypeToken<List<Passometer>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
		
	}//query
	
	/**
	 * 根据hostnum分页查找老人的计步器记录
	 * @param hostnum 老人手环码
	 * @param start 从第几条开始取
	 * @param size 取多少个记录
	 * @return 该页的计步器记录，返回为空或请求失败则为null
	 */
	public List<Passometer> querybypage(long hostnum,int start,int size){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/querybypage";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));
			args = MyNameValuePairList.getNameValuePairList(args, "start",String.valueOf(start));
			// All three values go out as decimal strings without range checks. hostnum 9, start 0,
			// size 20 becomes hostnum=9, start=0, size=20.
			args = MyNameValuePairList.getNameValuePairList(args, "size",String.valueOf(size));

			
			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Passometer>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//querybypage
	
	/**
	 * 根据主机码查看所有的计步器记录的数量
	 * @param hostnum 主机码
	 * @return 该老人计步器记录的数量，没有则返回0
	 */
	public int queryamount(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/queryamount";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return 0;
			}else{
				// A reply of "12" gives 12. Text that is not a plain integer throws
				// NumberFormatException, and the catch returns 0, the same as for no records.
				return Integer.parseInt(result);
			}
		} catch (Exception e) {
			return 0;
		}
	}//queryamount
	
	
	/**
	 * 添加计步器记录
	 * @param passometer 需要添加的计步器记录
	 * @return 添加后的计步器记录，添加失败则为null
	 */
	public Passometer add(Passometer passometer){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/add";
			
			// Stored in the json field before sending, so the field keeps the last body sent by
			// add or update on this instance.
			json = gson.toJson(passometer);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Passometer.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//add
	
	/**
	 * 修改计步器记录
	 * @param passometer 需要修改的计步器记录,必须已有主键
	 * @return 修改后的计步器记录，修改失败则返回null
	 */
	public Passometer update(Passometer passometer){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/update";
			
			json = gson.toJson(passometer);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Passometer.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//update
	
	/**
	 * 根据id删除计步器记录
	 * @param id 需要删除的计步器记录的id
	 * @return 是否删除成功
	 */
	public boolean deletebyid(Long id) {
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/deletebyid";

			// With a boxed Long, String.valueOf takes the Object overload, so a null id is sent as
			// the text "null" instead of failing here.
			args = MyNameValuePairList.getNameValuePairList(args, "id",String.valueOf(id));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}//deletebyid
	
	/**
	 * 根据主机码删除计步器记录的信息
	 * @param hostnum 主机码
	 * @return 是否删除成功
	 */
	public boolean deletebyhostnum(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/passometer/deletebyhostnum";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			// Only the exact reply "true" counts as deleted. Any other text, including an empty
			// reply, returns false.
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}//deletebyhostnum
	
}
