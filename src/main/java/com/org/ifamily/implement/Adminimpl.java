/*
 * Wraps the admin endpoints of the web service: lookups by id, name or area, counts and paged
 * lists, login, registration, updates and deletion. Lookups and logins send name-value parameters,
 * while register, both updates and delete send a JSON body built by gson. Replies are parsed with
 * gson or Integer.parseInt. Every method catches exceptions and returns null, 0 or false, except
 * adminnameexist, which returns true. The list and str fields are reassigned by each request on
 * the instance.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Admin;
import com.org.ifamily.vo.ModuleVO;

import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Adminimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	/**
	 * Shared by all methods of one instance; each request reassigns it, so concurrent calls on the
	 * same instance would use the same field.
	 */
	List<NameValuePair> list=null;
	String str=null;

	public Admin query(int adminid)
	{
		Admin admin=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/query";
			// The int id is passed as its decimal text, e.g. adminid 7 is sent with the value "7".
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			// An empty reply means no match and returns null; a null reply would throw at length()
			// and also end in null through the catch.
			if(value.length()==0)
			{
				return admin;
			}
			admin=gson.fromJson(value, Admin.class);
		}
		catch(Exception e)
		{
			admin=null;
		}
		return admin;
	}

	public Admin querybyadminname(String adminname)
	{
		Admin admin=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/querybyadminname";
			// String.valueOf on a null adminname yields the text "null", so a null argument is
			// sent as that four-letter string rather than left out.
			list=MyNameValuePairList.getNameValuePairList(list, "adminname", String.valueOf(adminname));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return admin;
			}
			admin=gson.fromJson(value, Admin.class);
		}
		catch(Exception e)
		{
			admin=null;
		}
		return admin;
	}

	public List<Admin> querybyareaid(long areaid)
	{
		List<Admin> list2=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/querybyareaid";
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return list2;
			}
			// The anonymous TypeToken keeps the List<Admin> element type at runtime, so gson
			// builds Admin objects rather than generic maps.
			list2=gson.fromJson(value, new TypeToken<List<Admin>>() {}.getType());
		}
		catch(Exception e)
		{
			list2=null;
		}
		return list2;
	}

	public int querybyareaidacount(long areaid)
	{
		int count=0;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/querybyareaidacount";
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return count;
			}
			// A reply such as "12" gives 12; a non-numeric reply makes parseInt throw and the
			// catch returns 0, so 0 cannot tell an empty area from a failed call.
			count=Integer.parseInt(value);
		}
		catch(Exception e)
		{
			count=0;
		}
		return count;
	}

	public int querybyareaidandroleidacount(int roleid,long areaid)
	{
		int count=0;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/querybyareaidandroleidacount";
			// Both filters travel in one request, roleid first and then areaid.
			list=MyNameValuePairList.getNameValuePairList(list, "roleid", String.valueOf(roleid));
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return count;
			}
			count=Integer.parseInt(value);
		}
		catch(Exception e)
		{
			count=0;
		}
		return count;
	}

	public List<Admin> querybyareaidbypage(long areaid,int start,int size)
	{
		List<Admin> list2=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/querybyareaidbypage";
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			// start and size are forwarded unchanged and the service decides what they select,
			// e.g. start 20 and size 10 are sent as "20" and "10".
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return list2;
			}
			list2=gson.fromJson(value, new TypeToken<List<Admin>>() {}.getType());
		}
		catch(Exception e)
		{
			list2=null;
		}
		return list2;
	}

	public List<Admin> querybyareaidandroleidbypage(int roleid,long areaid,int start,int size)
	{
		List<Admin> list2=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/querybyareaidandroleidbypage";
			list=MyNameValuePairList.getNameValuePairList(list, "roleid", String.valueOf(roleid));
			list=MyNameValuePairList.getNameValuePairList(list, "areaid", String.valueOf(areaid));
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return list2;
			}
			list2=gson.fromJson(value, new TypeToken<List<Admin>>() {}.getType());
		}
		catch(Exception e)
		{
			list2=null;
		}
		return list2;
	}

	public boolean adminnameexist(String adminname)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/adminnameexist";
			list=MyNameValuePairList.getNameValuePairList(list, "adminname", String.valueOf(adminname));
			String value=MyHttpResponse.getResponseParameter(url, list);
			// Only the literal reply true means the name exists.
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
			// On any exception the name is reported as existing, so a caller checking availability
			// treats an unreachable service as the name being taken.
			return true;
		}
	}
	
	public boolean changepassword(int adminid,String oldpassword,String newpassword)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/changepassword";
			list=MyNameValuePairList.getNameValuePairList(list, "adminid", String.valueOf(adminid));
			list=MyNameValuePairList.getNameValuePairList(list, "oldpassword", String.valueOf(oldpassword));
			list=MyNameValuePairList.getNameValuePairList(list, "newpassword", String.valueOf(newpassword));
			String value=MyHttpResponse.getResponseParameter(url, list);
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
			// Any failure, including a null reply, reports the password change as not done.
			return false;
		}
	}

	public Admin loginwithreadmin(String adminname,String password,String ipaddress)
	{
		Admin admin=null;
		String url="";
		try
		{
			// The request goes to the loginwithadmin path, and a non-empty reply is read as a
			// single Admin.
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/loginwithadmin";
			list=MyNameValuePairList.getNameValuePairList(list, "adminname", String.valueOf(adminname));
			list=MyNameValuePairList.getNameValuePairList(list, "password", String.valueOf(password));
			list=MyNameValuePairList.getNameValuePairList(list, "ipaddress", String.valueOf(ipaddress));
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return admin;
			}
			admin=gson.fromJson(value, Admin.class);
		}
		catch(Exception e)
		{
			admin=null;
		}
		return admin;
	}
	
	public ModuleVO loginreturnmodule(String adminname,String password,String ipaddress)
	{
		ModuleVO moduleVO=null;
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/loginreturnmodule";
			list=MyNameValuePairList.getNameValuePairList(list, "adminname", String.valueOf(adminname));
			list=MyNameValuePairList.getNameValuePairList(list, "password", String.valueOf(password));
			list=MyNameValuePairList.getNameValuePairList(list, "ipaddress", String.valueOf(ipaddress));
			// Same three parameters as loginwithreadmin, but the reply is read as a ModuleVO
			// instead of an Admin.
			String value=MyHttpResponse.getResponseParameter(url, list);
			if(value.length()==0)
			{
				return moduleVO;
			}
			moduleVO=gson.fromJson(value, ModuleVO.class);
		}
		catch(Exception e)
		{
			moduleVO=null;
		}
		return moduleVO;
	}
	
	public Admin register(Admin admin)
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/register";
			// The whole Admin is serialized to JSON and kept in str before being sent; the parsed
			// reply replaces the argument, so the caller gets the service's version of the record.
			str=gson.toJson(admin);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			admin=gson.fromJson(value, Admin.class);
			return admin;
		} 
		catch (Exception e) 
		{
			return null;
		}
	}
	
	public Admin updatewithnull(Admin admin)
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/updatewithnull";
			// Identical to updatewithoutnull except for the path: the same gson serializes the
			// object either way, so any difference in how null fields are handled is decided by
			// the service.
			str=gson.toJson(admin);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			admin=gson.fromJson(value, Admin.class);
			return admin;
		} 
		catch (Exception e) 
		{
			return null;
		}
	}
	
	public Admin updatewithoutnull(Admin admin)
	{
		String url="";
		try 
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/updatewithoutnull";
			str=gson.toJson(admin);
			String value=MyHttpResponse.getResponseEntity(url, str);
			if(value.length()==0)
			{
				return null;
			}
			admin=gson.fromJson(value, Admin.class);
			return admin;
		} 
		catch (Exception e) 
		{
			return null;
		}
	}
	
	public int delete(List<Integer> list2)
	{
		String url="";
		try
		{
			url="http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/admin/delete";
			// The ids are sent as a JSON array, e.g. a list of 3 and 5 becomes [3,5].
			str=gson.toJson(list2);
			String value=MyHttpResponse.getResponseEntity(url, str);
			// There is no empty-reply check here: an empty or non-numeric reply makes parseInt
			// throw and the method returns 0.
			int result=Integer.parseInt(value);
			return result;
		}
		catch(Exception e)
		{
			return 0;
		}
	}
}
