/*
 * Client for the links between administrators and the hosts they manage, stored by the web service
 * as Operator records. Lookups go by host number or by administrator id. Single and list results
 * are parsed from JSON, the amount and deletebyoperatorid replies are parsed as integers, and
 * deletebyhostnum checks for the literal reply "true". add and update send a whole Operator
 * serialized with Gson through getResponseEntity and return the record the server sends back.
 * Every failure, from a null or empty reply to malformed JSON or a network error, is caught and
 * returned as null, 0 or false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Operator;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 	多个管理员管理多个老人信息类
 * */
public class Operatorimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	/**
	 * Reassigned by each parameter-taking method and handed back into getNameValuePairList, so
	 * that helper's handling of a list it already built decides what each request carries.
	 */
	List<NameValuePair> args = null;
	
	String json = null;
	
	
	/**
	 * 根据主机码查找管理员信息
	 * @param hostnum 主机码
	 * @return 指定用户的管理员信息，没有则为null
	 */
	public Operator querybyhostnum(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/querybyhostnum";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				// A reply that is a JSON array rather than a single object makes Gson throw, and
				// the catch turns that into null.
				return gson.fromJson(result, Operator.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//querybyhostnum
	
	/**
	 * 根据管理员id找到所有主机码对应的用户
	 * @param adminid 管理员id
	 * @return 该管理员的所有管理关系，没有则为null
	 */
	public List<Operator> querybyoperatorid(int adminid){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/querybyoperatorid";

			args = MyNameValuePairList.getNameValuePairList(args, "adminid",String.valueOf(adminid));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				// TypeToken keeps List<Operator> at run time, so each element is built as an
				// Operator and not as a map.
				Type type = new TypeToken<List<Operator>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//querybyoperatorid
	
	/**
	 * 根据管理员id找到所管理的人的数量
	 * @param adminid 管理员id
	 * @return 该管理者所管理老人的数量，没有则为0
	 */
	public int querybyoperatoridamount(int adminid){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/querybyoperatoridamount";

			args = MyNameValuePairList.getNameValuePairList(args, "adminid",String.valueOf(adminid));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return 0;
			}else{
				// A reply of "3" gives 3. Non-numeric text such as "null" throws
				// NumberFormatException, and the method returns 0, the same as for an
				// administrator with no links.
				return Integer.parseInt(result);
			}
		} catch (Exception e) {
			return 0;
		}
	}//querybyoperatoridamount
	
	/**
	 * 分页查找该管理者所管理的人
	 * @param adminid 管理员id
	 * @param start 从第几条记录开始取
	 * @param size 每页多少条记录
	 * @return 该管理者所管理的人，没有则为null
	 */
	public List<Operator> operatorquerybyoperatoridbypage(int adminid, int start, int size){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/operatorquerybyoperatoridbypage";

			// Pairs are added in the order adminid, start, size. For admin 4, start 0 and size 15,
			// the request carries adminid=4, start=0, size=15, with no check on the values.
			args = MyNameValuePairList.getNameValuePairList(args, "adminid",String.valueOf(adminid));
			args = MyNameValuePairList.getNameValuePairList(args, "start",String.valueOf(start));
			args = MyNameValuePairList.getNameValuePairList(args, "size",String.valueOf(size));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Operator>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//operatorquerybyoperatoridbypage
	
	/**
	 * 添加管理者多个管理关系中的一个
	 * @param operator 需要添加的管理关系,管理关系意思是由一个管理者和一个用户组成
	 * @return 成功添加后添加的管理关系,否则为null
	 */
	public Operator add(Operator operator){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/add";
			
			json = gson.toJson(operator);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Operator.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//add
	
	/**
	 * 修改老人对应的操作者数据
	 * @param operator 需要修改的用户对应的操作者数据
	 * @return 修改后的管理关系数据，修改失败则为null
	 */
	public Operator update(Operator operator){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/update";
			
			json = gson.toJson(operator);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Operator.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//update
	
	
	/**
	 * 根据主机码删除老人对应的操作者
	 * @param hostnum 主机码
	 * @return 是否删除成功
	 */
	public boolean deletebyhostnum(long hostnum){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/deletebyhostnum";

			args = MyNameValuePairList.getNameValuePairList(args, "hostnum",String.valueOf(hostnum));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			// Success only on the exact reply "true". "false", an empty reply or added whitespace
			// all return false.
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
	 * 根据管理者id删除管理员的所有管理关系，删除成功返回所删除的数量
	 * @param adminid 管理者id
	 * @return 删除老人对应的管理者的数量，失败则为0
	 */
	public int deletebyoperatorid(int adminid){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operator/deletebyoperatorid";

			args = MyNameValuePairList.getNameValuePairList(args, "adminid",String.valueOf(adminid));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			// Unlike deletebyhostnum, this endpoint answers with a count: "2" means two links were
			// removed. An empty or unparsable reply returns 0, so 0 covers both nothing deleted
			// and failure.
			if(result.length() == 0){
				return 0;
			}else{
				return Integer.parseInt(result);
			}
		} catch (Exception e) {
			return 0;
		}
	}//deletebyoperatorid
	
}
