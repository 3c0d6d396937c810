/*
 * Client for one-off reminder records kept by the web service, keyed by host number or by record
 * id. The query methods send parameters through getResponseParameter and parse a JSON array into
 * Oncereminder lists, while queryamount parses a plain integer. add and update send the record
 * serialized to JSON through getResponseEntity and parse the record that comes back. The delete
 * methods check for the literal reply "true". No method throws: an empty or null reply, unparsable
 * text or a network error becomes null, 0 or false, so these values stand both for no data and for
 * failure.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Oncereminder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 	一次性事务信息类
 * */
public class Oncereminderimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Reassigned by every parameter-taking method and passed back into getNameValuePairList, so
	 * that helper's handling of a list it built earlier decides what each request carries.
	 */
	List<NameValuePair> args = null;
	
	/**
	 * Holds the body last serialized by add or update. It is written on each such call and read
	 * only by the getResponseEntity call right after.
	 */
	String json = null;

	/**
	 * 根据主机码查看所有的一次性事务信息
	 * @param hostnum 主机码
	 * @return 用户的所有一次性事务信息，没有则为null
	 */
	public List<Oncereminder> query(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/query";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Oncereminder>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//query
	
	/**
	 * 根据主机码查看所有的一次性事务信息的数量
	 * @param hostnum 主机码
	 * @return 用户的一次性事务的数量，没有则为0
	 */
	public int queryamount(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/queryamount";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return 0;
			}else{
				// Integer.parseInt rejects surrounding spaces or a decimal such as "3.0". The
				// NumberFormatException lands in the catch, and the method returns 0, the same as
				// for no reminders.
				return Integer.parseInt(result);
			}
		} catch (Exception e) {
			return 0;
		}
	}//queryamount
	
	/**
	 * 根据hostnum分页查找老人的一次性事务信息
	 * @param hostnum 老人手环码
	 * @param start 从第几条开始取
	 * @param size 取多少个记录
	 * @return 该页的一次性事务信息，返回为空或请求失败则为null
	 */
	public List<Oncereminder> querybypage(long hostnum,int start,int size){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/querybypage";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));
			// start and size go out as decimal strings with no range check, so zero or negative
			// values reach the server unchanged. For hostnum 7, start 20 and size 10, the pairs
			// are hostnum=7, start=20, size=10.
			args = MyNameValuePairList.getNameValuePairList(args, "start",String.valueOf(start));
			args = MyNameValuePairList.getNameValuePairList(args, "size",String.valueOf(size));

			
			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Oncereminder>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//querybypage
	
	/**
	 * 添加一次性事务信息
	 * @param oncereminder 需要添加的一次性事务信息
	 * @return 添加后的一次性事务信息，添加失败则返回null
	 */
	public Oncereminder add(Oncereminder oncereminder){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/add";
			
			json = gson.toJson(oncereminder);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Oncereminder.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//add
	
	/**
	 * 修改一次性事务信息
	 * @param oncereminder 需要修改的一次性事务，必须已有主键值
	 * @return 修改后的一次性事务信息，修改失败则返回null
	 */
	public Oncereminder update(Oncereminder oncereminder){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/update";
			
			json = gson.toJson(oncereminder);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Oncereminder.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//update
	
	
	/**
	 * 根据id删除一次性事务，删除成功返回true，删除失败返回false。
	 * @param id  主键
	 * @return 是否删除成功
	 * */
	public boolean deletebyid(Long id) {
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/deletebyid";

			// id is a boxed Long, so String.valueOf picks the Object overload, and a null id is
			// sent as the text "null" rather than throwing here.
			args = MyNameValuePairList.getNameValuePairList(args, "id",String.valueOf(id));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			// Only the exact reply "true" is success. Any other text, an empty reply included,
			// returns false.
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
	 * 根据主机码删除用户的所有一次性事务，删除成功返回true，删除失败返回false。
	 * @param hostnum 主机码
	 * @return 是否删除成功
	 */
	public boolean deletebyhostnum(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/deletebyhostnum";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}//deletebyhostnum
	
	/**
	 * 根据hostnum查找老人的未逾期一次性事务
	 * @param hostnum 主机码
	 * @return 指定用户的未逾期一次性事务信息，没有则为null
	 * */
	public List<Oncereminder> querywithunoverdue(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/oncereminder/querywithunoverdue";

			// Same request shape as query. Which reminders count as not overdue is decided by this
			// endpoint on the server, not by any check here.
			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Oncereminder>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//querywithunoverdue
	
}
