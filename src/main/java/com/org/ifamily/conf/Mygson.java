package com.org.ifamily.conf;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson that every implement class shares; dates travel as "yyyy-MM-dd HH:mm:ss".
 */
public class Mygson {
	public static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
}
