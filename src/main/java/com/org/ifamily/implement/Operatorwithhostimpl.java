/*
 * Reads, through the web service, the hosts an administrator manages as Operatorwithhost records,
 * either all at once or one page at a time. Both methods send adminid, and querybypage also sends
 * start and size, through getResponseParameter. They parse the JSON array reply with a TypeToken,
 * and an empty reply or any exception gives null.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Operatorwithhost;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 	一个管理员管理多个老人信息类
 * */
public class Operatorwithhostimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> args = null;
	
	String json = null;
	
	/**
	 * 根据管理员id查找老人信息
	 * @param adminid 管理员id
	 * @return 该管理员管理的人的信息，没有则为null
	 */
	public List<Operatorwithhost> query(int adminid){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operatorwithhost/query";

			args = MyNameValuePairList.getNameValuePairList(args, "adminid",String.valueOf(adminid));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			// A null reply throws on length() and is caught, so null, empty and failed requests
			// all return null.
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Operatorwithhost>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//query
	
	/**
	 * 根据管理员id分页查找老人信息
	 * @param adminid 管理员id
	 * @param start 从第几条开始取
	 * @param size 取多少个
	 * @return 该管理员管理的人的信息，没有则为null
	 */
	public List<Operatorwithhost> querybypage(int adminid, int start, int size){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/operatorwithhost/querybypage";

			// start and size are sent as given with no checks. querybypage(4, 10, 5) sends
			// adminid=4, start=10, size=5.
			args = MyNameValuePairList.getNameValuePairList(args, "adminid",String.valueOf(adminid));
			args = MyNameValuePairList.getNameValuePairList(args, "start",String.valueOf(start));
			args = MyNameValuePairList.getNameValuePairList(args, "size",String.valueOf(size));
			

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			if(result.length() == 0){
				return null;
			}else{
				Type type = new TypeToken<List<Operatorwithhost>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
		
	}//querybypage
	
}
