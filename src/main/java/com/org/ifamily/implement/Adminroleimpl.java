/*
 * Client calls for admin-role link records: list all of them, filter by admin or role id, add one,
 * and delete one. Queries send name-value parameters and parse the JSON reply as a list of
 * AdminroleKey. Add and delete send the key object itself as a JSON body. Empty replies and
 * failures become null, or false for delete.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.AdminroleKey;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Adminroleimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	List<NameValuePair> list=null;
	String str=null;
	
	public List<AdminroleKey> queryall()
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/adminrole/queryall";
			// No parameters are needed, so null is passed in place of the list.
			String value=MyHttpResponse.getResponseParameter(url, null);
			if(value.length()==0)
			{
				return null;
			}
			// The anonymous TypeToken keeps the AdminroleKey element type, so gson builds key
			// objects rather than generic maps.
			List<AdminroleKey> list=gson.fromJson(value, new TypeToken<List<AdminroleKey>>() {}.getType());
			return list;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public List<AdminroleKey> querybiadminid(int adminid)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/adminrole/querybyadminid";
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return null;
			}
			// This local declaration shadows the list field that carried the request parameters;
			// the field itself is not changed by it.
			List<AdminroleKey> list=gson.fromJson(value, new TypeToken<List<AdminroleKey>>() {}.getType());
			return list;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public List<AdminroleKey> querybyroleid(int roleid)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/adminrole/querybyroleid";
			list=MyNameValuePairList.getNameValuePairList(list, "roleid", String.valueOf(roleid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return null;
			}
			List<AdminroleKey> list=gson.fromJson(value, new TypeToken<List<AdminroleKey>>() {}.getType());
			return list;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public AdminroleKey add(AdminroleKey adminroleKey)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/adminrole/add";
			str=gson.toJson(adminroleKey);
			// The whole key is serialized to JSON as the request content, and the parsed reply
			// replaces the argument.
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			adminroleKey=gson.fromJson(value, AdminroleKey.class);
			return adminroleKey;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public boolean delete(AdminroleKey adminroleKey)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/adminrole/delete";
			str=gson.toJson(adminroleKey);
			String value=MyHttpResponse.getResponseEntity(url, str);
			// Deletion is confirmed only by the exact reply true; any other text, a null reply or
			// an exception yields false.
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
