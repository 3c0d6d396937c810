/*
 * Client for the user web service at the configured "wsurl" host, covering lookups, a name-exists
 * check, activation, counting, paging, password change, two login variants, registration, updates
 * and bulk delete. Simple requests send form parameters through
 * MyHttpResponse.getResponseParameter. Methods that carry a User or an id list send JSON through
 * getResponseEntity. Replies are plain text: "true" for yes/no calls, a decimal number for counts,
 * or JSON decoded by the shared Gson instance. Each method catches every exception and returns a
 * fixed fallback, mostly null, false or 0.
 */
package com.org.ifamily.implement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.ifamily.conf.MyHttpResponse;
import com.org.ifamily.conf.MyNameValuePairList;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Host;
import com.org.ifamily.entity.User;
import com.org.ifamily.vo.UserHostVO;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;

public class Userimpl {
	Gson gson=Mygson.gson;
	Properties wsurl=Wsurlconf.wsurl;
	/**
	 * Parameter list reused by every form-based call on this instance; each call hands the old
	 * value to MyNameValuePairList.getNameValuePairList and keeps the result.
	 */
	List<NameValuePair> list=null;
	String str=null;

	public User querybyuserid(int userid){
		User user=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/query";
			// The user id is sent as the "userid" parameter to the query path.
			list=MyNameValuePairList.getNameValuePairList(list, "userid", String.valueOf(userid));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			user=gson.fromJson(result, User.class);
			return user;
		} catch (Exception e) {
			return null;
		}
	}
	
	public boolean usernameexist(String username){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/usernameexist";
			// A null username becomes the text "null" through String.valueOf and is sent that way.
			list=MyNameValuePairList.getNameValuePairList(list, "username", String.valueOf(username));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			// Only the exact reply "true" means the name exists.
			if(!result.equals("true")){
				return false;
			}
			return true;
		} catch (Exception e) {
			// On any exception the name is reported as existing, unlike the other boolean methods
			// here, which fall back to false.
			return true;
		}
	}
	
	public boolean activate(String username,String checkcode){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/activate";
			list=MyNameValuePairList.getNameValuePairList(list, "username", String.valueOf(username));
			// Both the username and the check code must be accepted; success is again only the
			// exact reply "true".
			list=MyNameValuePairList.getNameValuePairList(list, "checkcode", String.valueOf(checkcode));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if(!result.equals("true")){
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	

	public int queryacount(){
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/queryacount";
			// No parameters are needed, so a null list is passed.
			String result = MyHttpResponse.getResponseParameter(myurl, null);
			if (result.length() == 0) {
				return 0;
			}
			// Parses the reply as an int; a non-numeric reply throws and the catch gives 0.
			int acount=Integer.parseInt(result);
			return acount;
		} catch (Exception e) {
			return 0;
		}
	}
	
	public List<User> queryallbypage(int start ,int size){
		List<User> userlist=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/queryallbypage";
			list=MyNameValuePairList.getNameValuePairList(list, "start", String.valueOf(start));
			list=MyNameValuePairList.getNameValuePairList(list, "size", String.valueOf(size));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			// TypeToken keeps the generic type so Gson decodes each element into a User.
			Type listType = new TypeToken<List<User>>() { }.getType();
			userlist = gson.fromJson(result, listType);
			return userlist;
		} catch (Exception e) {
			return null;
		}
	}
	
	public User querybyusername(String username){
		User user=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/querybyusername";
			list=MyNameValuePairList.getNameValuePairList(list, "username", String.valueOf(username));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			user=gson.fromJson(result, User.class);
			return user;
		} catch (Exception e) {
			return null;
		}
	}
	
	public boolean changepassword(int userid,String oldpassword,String newpassword){
		try {
			String myurl = "http://" + wsurl.getProperty("wsurl") + "/web_service_ifamily/services/user/changepassword";
			list = MyNameValuePairList.getNameValuePairList(list, "userid", String.valueOf(userid));
			list = MyNameValuePairList.getNameValuePairList(list, "oldpassword", String.valueOf(oldpassword));
			// The user id and both password values are sent as form parameters.
			list = MyNameValuePairList.getNameValuePairList(list, "newpassword", String.valueOf(newpassword));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (!result.equals("true")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	public User loginwithreuser(String username,String password,String ipaddress){
		User user=null;
		try {
			// Posts to the loginwithuser path; a non-empty reply is decoded as the logged-in User,
			// and an empty one means no user.
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/loginwithuser";
			list=MyNameValuePairList.getNameValuePairList(list, "username", String.valueOf(username));
			list=MyNameValuePairList.getNameValuePairList(list, "password", String.valueOf(password));
			list=MyNameValuePairList.getNameValuePairList(list, "ipaddress", String.valueOf(ipaddress));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if (result.length() == 0) {
				return null;
			}
			user=gson.fromJson(result, User.class);
			return user;
		} catch (Exception e) {
			return null;
		}
	}
	
	public UserHostVO<Host> loginwithrehost(String username,String password,String ipaddress){
		UserHostVO<Host> userhostvo=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/loginwithrehost";
			list=MyNameValuePairList.getNameValuePairList(list, "username", String.valueOf(username));
			list=MyNameValuePairList.getNameValuePairList(list, "password", String.valueOf(password));
			list=MyNameValuePairList.getNameValuePairList(list, "ipaddress", String.valueOf(ipaddress));
			String result = MyHttpResponse.getResponseParameter(myurl, list);
			if(result.length() == 0){
	        	return null;
	        }
			// The generic UserHostVO<Host> needs a TypeToken so Gson types the nested Host values
			// correctly.
			Type type = new TypeToken<UserHostVO<Host>>(){}.getType();
			userhostvo =  gson.fromJson(result,type);
			return userhostvo;
			
		} catch (Exception e) {
			return null;
		}
	}
	
	public User register(User user){
		User user_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/register";
			// The whole User is sent as a JSON body; the server's reply is decoded into a new
			// User.
			str=gson.toJson(user);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if(result.length() == 0){
	        	return null;
	        }
			user_=gson.fromJson(result, User.class);
			return user_;
		} catch (Exception e) {
			return null;
		}
	}
	
	public User updatewithnull(User user){
		User user_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/updatewithnull";
			// Posts the same JSON body as register but to the updatewithnull path; its result is
			// handled like register's.
			str=gson.toJson(user);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			user_=gson.fromJson(result, User.class);
			return user_;
		} catch (Exception e) {
			return null;
		}
	}
	
	public User updatewithoutnull(User user){
		User user_=null;
		try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/updatewithoutnull";
			// Same round trip as updatewithnull, posted to the updatewithoutnull path.
			str=gson.toJson(user);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			if (result.length() == 0) {
				return null;
			}
			user_=gson.fromJson(result, User.class);
			return user_;
		} catch (Exception e) {
			return null;
		}
	}
	
    public int delete(List<Integer> integerlist){
        try {
			String myurl = "http://"+wsurl.getProperty("wsurl")+"/web_service_ifamily/services/user/delete";
			// The ids go out as a JSON array, e.g. [3,5].
			str=gson.toJson(integerlist);
			String result = MyHttpResponse.getResponseEntity(myurl, str);
			// There is no empty-reply check: an empty reply makes parseInt throw, and the catch
			// returns 0.
			int status=Integer.parseInt(result);
			return status;
		
		} catch (Exception e) {
			return 0;
		}
	}
}
