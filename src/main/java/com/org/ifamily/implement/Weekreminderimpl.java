/*
 * Wraps the weekly-reminder endpoints of a remote web service. Each method builds the endpoint URL
 * from the "wsurl" property, sends either form parameters through getResponseParameter or a
 * Gson-encoded body through getResponseEntity, and decodes the reply with the shared Gson
 * instance. No exception leaves these methods: every failure, including a null reply, is caught
 * and turned into null, 0 or false depending on the return type. Parameter-based calls pass the
 * list field into MyNameValuePairList and store the result back, so calls on one instance share
 * that field.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Weekreminder;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Weekreminderimpl {
	
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	List<NameValuePair> list=null;
	String json=null;
	
	
	/**
	 * 查询
	 * @param hostnum
	 * @return
	 */
	public List<Weekreminder> query(long hostnum){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/query";
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			String result= MyHttpResponse.getResponseParameter(url, this.list);
			// An empty reply becomes null, and a null reply throws on length() and is caught, so
			// it also returns null.
			if(result.length()==0){
				return null;
			}else{
				// The anonymous TypeToken subclass keeps the generic List<Weekreminder> type at
				// runtime, so Gson builds Weekreminder elements.
				List<Weekreminder> weekreminderlists=gson.fromJson(result,new TypeToken<List<Weekreminder>>(){}.getType());
				return weekreminderlists;
			}
		}catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 查询数量
	 * @param hostnum
	 * @return
	 */
	public int queryamount(long hostnum){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/queryamount";
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			String result= MyHttpResponse.getResponseParameter(url, this.list);
			if(result.length()==0){
				// The reply is expected to be plain decimal text such as "7". An empty reply, text
				// that parseInt rejects such as "7 items", or any other failure all give 0, the
				// same value as a real zero count.
				return 0;
			}else{
				return Integer.parseInt(result);
			}
		}catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * 根据页数，查询用户设定的每周提醒
	 * @param hostnum
	 * @param start
	 * @param size
	 * @return
	 */
	public List<Weekreminder> querybypage(long hostnum,int start,int size){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/querybypage";
			// start and size are sent unchecked as decimal strings, so start 20 and size 10 go out
			// as "20" and "10", and the service decides what they select.
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "start", String.valueOf(start));
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "size", String.valueOf(size));
			String result= MyHttpResponse.getResponseParameter(url, this.list);
			if(result.length()==0){
				return null;
			}else{
				List<Weekreminder> weekreminderlists=gson.fromJson(result,new TypeToken<List<Weekreminder>>(){}.getType());
				return weekreminderlists;
			}
		}catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * 添加一条每周提醒记录
	 * @param weekreminder
	 * @return
	 */
	public Weekreminder add(Weekreminder weekreminder){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/add";
			// Unlike the query methods, the record is sent as a JSON body, and the method returns
			// the object decoded from the reply, not the argument passed in.
			json=gson.toJson(weekreminder);
			String result= MyHttpResponse.getResponseEntity(url, json);
			if(result.length()==0){
				return null;
			}else{
				Weekreminder weekreminder2=gson.fromJson(result, Weekreminder.class);
				return weekreminder2;
			}
		}catch (Exception e) {
			return null;
		}
	}

	/**
	 * 更新用户设定的每周提醒
	 * @param weekreminder
	 * @return
	 */
	public Weekreminder update(Weekreminder weekreminder){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/update";
			json=gson.toJson(weekreminder);
			String result= MyHttpResponse.getResponseEntity(url, json);
			if(result.length()==0){
				return null;
			}else{
				Weekreminder weekreminder2=gson.fromJson(result,Weekreminder.class);
				return weekreminder2;
			}
		}catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据主键删除用户设定的每周提醒
	 * @param id
	 * @return
	 */
	public boolean deletebyid(Long id){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/deletebyid";
			// String.valueOf turns a null id into the text "null", which is still sent.
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "id", String.valueOf(id));
			String result= MyHttpResponse.getResponseParameter(url, this.list);
			// Only the exact reply "true" counts as success. "TRUE", " true" or a null reply,
			// whose NullPointerException is caught, all give false.
			if(result.equals("true")){
				return true;
			}else{
				return false;
			}
		}catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * 根据老人编号，查看未删除的每周提醒
	 * @param hostnum
	 * @return
	 */
	public List<Weekreminder> querywithavailable(long hostnum){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/querywithavailable";
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			String result= MyHttpResponse.getResponseParameter(url, this.list);
			if(result.length()==0){
				return null;
			}else{
				List<Weekreminder> weekreminders=gson.fromJson(result,new TypeToken<List<Weekreminder>>(){}.getType());
				return weekreminders;
			}
		}catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据老人编号，删除所有每周提醒
	 * @param hostnum
	 * @return
	 */
	public boolean deletebyhostnum(Long hostnum){
		try{
			String url = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/weekreminder/deletebyhostnum";
			// As in deletebyid, a null hostnum is sent as the text "null", and success again needs
			// the exact reply "true".
			this.list=MyNameValuePairList.getNameValuePairList(this.list, "hostnum", String.valueOf(hostnum));
			String result= MyHttpResponse.getResponseParameter(url, this.list);
			if(result.equals("true")){
				return true;
			}else{
				return false;
			}
		}catch (Exception e) {
			return false;
		}
	}
}
