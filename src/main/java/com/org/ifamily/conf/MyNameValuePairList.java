/*
 * Appends one form field to a list, creating an ArrayList when given null, and returns the list so
 * it can be passed back in for the next field.
 */
package com.org.ifamily.conf;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyNameValuePairList {

	public static List<NameValuePair> getNameValuePairList(
			List<NameValuePair> list, String ParameterName, String ParameterValue) {
		if (list == null) {
			list = new ArrayList<NameValuePair>();
		}
		list.add(new BasicNameValuePair(ParameterName, ParameterValue));
		return list;

	}

}
