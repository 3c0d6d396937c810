/*
 * Client calls for the area endpoints: fetch one area or its full address text, list and count
 * child areas by parentid with optional paging, and add, update or delete areas. Each method
 * builds the service URL from the wsurl property and sends parameters or a JSON body. The reply is
 * converted with gson or parseInt. Errors never propagate and become null, 0, an empty string or
 * false.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Area;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Areaimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	List<NameValuePair> list=null;
	String str=null;
	
	public Area querybyareaid(long areaid)
	{
		Area area=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/querybyareaid";
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			// An empty reply means no such area and returns null; a null reply would throw at
			// length() and also end in null through the catch.
			if(value.length()==0)
			{
				return area;
			}
			area=gson.fromJson(value, Area.class);
		}
		catch(Exception e)
		{
			area=null;
		}
		return area;
	}
	
	public String getwholeaddress(long areaid)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/getwholeaddress";
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			// The reply is returned as-is with no empty check, so an empty reply and a failed call
			// both reach the caller as an empty string, while a null reply is passed back as null.
			return value;
		}
		catch(Exception e)
		{
			return "";
		}
	}

	public List<Area> querybyparentid(long parentid)
	{
		List<Area> list2=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/querybyparentid";
			list=MyNameValuePairList.getNameValuePairList(list, "parentid", String.valueOf(parentid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return list2;
			}
			// The anonymous TypeToken keeps the List<Area> element type at runtime, so gson builds
			// Area objects.
			list2=gson.fromJson(value, new TypeToken<List<Area>>() {}.getType());
		}
		catch(Exception e)
		{
			list2=null;
		}
		return list2;
	}

	public int querybyparentidacount(long parentid)
	{
		int count=0;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/querybyparentidacount";
			list=MyNameValuePairList.getNameValuePairList(list, "parentid", String.valueOf(parentid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return count;
			}
			// A reply such as "8" gives 8; an empty reply returns 0 early, and a non-numeric one
			// makes parseInt throw and also ends in 0.
			count=Integer.parseInt(value);
		}
		catch(Exception e)
		{
			count=0;
		}
		return count;
	}

	public List<Area> querybyparentidbypage(long parentid,int start,int size)
	{
		List<Area> list2=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/querybyparentidbypage";
			list=MyNameValuePairList.getNameValuePairList(list, "parentid", String.valueOf(parentid));
			// start and size are forwarded unchanged as text, e.g. start 0 and size 10 are sent as
			// "0" and "10"; the service decides what they select.
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return list2;
			}
			list2=gson.fromJson(value, new TypeToken<List<Area>>() {}.getType());
		}
		catch(Exception e)
		{
			list2=null;
		}
		return list2;
	}
	
	public Area add(Area area)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/add";
			// The whole Area is serialized to JSON as the request content, and the parsed reply
			// replaces the argument, so the caller gets the service's version.
			str=gson.toJson(area);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			area=gson.fromJson(value, Area.class);
			return area;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public Area update(Area area)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/update";
			// Same flow as add, only the path differs.
			str=gson.toJson(area);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			area=gson.fromJson(value, Area.class);
			return area;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Takes an int id, while the lookups take a long areaid; the value is sent as decimal text
	 * either way.
	 */
	public boolean delete(int areaid)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/area/delete";
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			// Only the exact reply true counts as deleted; any other text, a null reply or an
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
