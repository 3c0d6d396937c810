/*
 * Loads device tuning values once, when the class is first initialised. A classpath properties
 * file is read into a shared Properties object, and six integer statics are then overwritten from
 * it. The literal initial values stay in place whenever loading or parsing throws.
 */
package com.org.ifamily.conf;

public class Deviceconf {
	public static java.util.Properties deviceconf = null;
	public static int wkp = 10;
	/**
	 * 静默开始时间
	 */
	public static int sliencestarttime = 6;
	/**
	 * 静默结束时间
	 */
	public static int slienceendtime = 21;
	/**
	 * 静默时间间隔
	 */
	public static int slienceinterval = 4;
	/**
	 * 高温
	 */
	public static int hightemperature = 37;
	/**
	 * 低温
	 */
	public static int lowtemperature = 3;
	
	static {
		try {
			deviceconf = new java.util.Properties();
			deviceconf.load(Deviceconf.class.getClassLoader().getResourceAsStream("deviceconf.properties"));
			
			// Keys are parsed in this order. A missing key or non-numeric text throws, so fields
			// before it keep their file values and later ones keep their defaults.
			wkp = Integer.parseInt(deviceconf.getProperty("wkp"));
			sliencestarttime = Integer.parseInt(deviceconf.getProperty("sliencestarttime"));
			slienceendtime = Integer.parseInt(deviceconf.getProperty("slienceendtime"));
			slienceinterval = Integer.parseInt(deviceconf.getProperty("slienceinterval"));
			hightemperature = Integer.parseInt(deviceconf.getProperty("hightemperature"));
			lowtemperature = Integer.parseInt(deviceconf.getProperty("lowtemperature"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
