/*
 * Wraps the Action endpoints of the web service, turning each operation into one HTTP call and the
 * JSON reply back into entities. Every method builds its URL from the wsurl property plus a fixed
 * path. Each sends either a name-value list or a JSON body through MyHttpResponse. An empty reply
 * or any exception becomes null or false instead of being thrown.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Action;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Actionimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	List<NameValuePair> list=null;
	String str=null;
	
	public List<Action> query()
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/action/query";
			// No parameters are needed, so null is passed in place of the list.
			String value=MyHttpResponse.getResponseParameter(url, null);
			if(value.length()==0)
			{
				return null;
			}
			// The anonymous TypeToken keeps the List<Action> element type at runtime, so gson
			// builds Action objects.
			List<Action> list=gson.fromJson(value, new TypeToken<List<Action>>() {}.getType());
			return list;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public Action add(Action action)
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/action/add";
			str=gson.toJson(action);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			action=gson.fromJson(value, Action.class);
			return action;
		} 
		catch (Exception e) 
		{
			return null;
		}
	}
	
	public Action update(Action action)
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/action/update";
			str=gson.toJson(action);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			action=gson.fromJson(value, Action.class);
			return action;
		} 
		catch (Exception e) 
		{
			return null;
		}
	}
	
	public boolean delete(int actionid)
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/action/delete";
			list=MyNameValuePairList.getNameValuePairList(list, "actionid", String.valueOf(actionid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			// Only the exact reply true counts as success; any other text, a null reply or an
			// exception yields false.
			if(value.equals("true"))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception e)
		{
			return false;
		}
	}
}
