/*
 * Reads and changes the list of phone models on the web service, with one remote endpoint under
 * the model path for each method. Each method builds its URL from the wsurl property and either
 * sends form pairs through getResponseParameter or sends a Gson-serialized body through
 * getResponseEntity. It then reads the string reply: an empty reply means null, a JSON reply is
 * parsed back into Model objects, and delete succeeds only on the exact reply "true". Every
 * exception, including one from a null reply, is caught and becomes the same null or false result.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Model;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

/**
 * 	手机型号信息类
 * */
public class Modelimpl {
	Gson gson = Mygson.gson;
	Properties wsurl = Wsurlconf.wsurl;
	List<NameValuePair> args = null;
	
	String json = null;
	
	
	/**
	 * 查找所有的model信息
	 * @return 所有的model信息，返回为空或请求失败则返回null
	 */
	public List<Model> query(){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/model/query";

			
			// Passes null in place of a parameter list, so this request carries no arguments.
			String result = MyHttpResponse.getResponseParameter(wsurlName, null);
			if(result.length() == 0){
				return null;
			}else{
				// The anonymous TypeToken subclass keeps the List<Model> element type at run time,
				// so Gson builds Model objects rather than generic maps.
				Type type = new TypeToken<List<Model>>(){}.getType();
				return gson.fromJson(result, type);
			}
		} catch (Exception e) {
			return null;
		}
	}//query
	
	/**
	 * 添加model信息
	 * @param model 需要添加的model信息
	 * @return 服务端返回的model信息，添加失败则返回null
	 */
	public Model add(Model model){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/model/add";

			
			json = gson.toJson(model);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Model.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//add
	
	/**
	 * 修改model信息
	 * @param model 需要修改的model信息，必须有主键的值
	 * @return 修改后的model信息，修改失败则返回null
	 */
	public Model update(Model model){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/model/update";
			
			json = gson.toJson(model);
			
			String result = MyHttpResponse.getResponseEntity(wsurlName, json);
			if(result.length() == 0){
				return null;
			}else{
				return gson.fromJson(result, Model.class);
			}
		} catch (Exception e) {
			return null;
		}
	}//update
	
	
	/**
	 * 根据modelid删除model信息
	 * @param modelid 需要删除的model信息的主键
	 * @return 是否删除成功
	 */
	public boolean delete(int modelid){
		try {
			String wsurlName = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/model/delete";

			args = MyNameValuePairList.getNameValuePairList(args, "modelid",String.valueOf(modelid));

			String result = MyHttpResponse.getResponseParameter(wsurlName, args);
			// Only the exact reply "true" counts. "TRUE", "1" or "true" followed by a newline all
			// return false.
			if(!result.equals("true")){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}//delete
}
