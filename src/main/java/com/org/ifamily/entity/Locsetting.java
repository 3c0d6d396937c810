/*
 * Holds one settings record keyed by hostnum: a wkp value, the sliencestarttime, slienceendtime
 * and slienceinterval values, and a high and a low temperature bound. Every field is a boxed
 * Integer or Long, so each one stays null until it is set. The class has no logic beyond accessors
 * and toString.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 位置设置实体类
 *
 */
public class Locsetting implements Serializable{
	private Long hostnum;
	private Integer wkp;
	private Integer sliencestarttime;
	private Integer slienceendtime;
	private Integer slienceinterval;
	/**
	 * No code here compares hightemperature with lowtemperature, so a pair with the high value
	 * below the low one is stored unchanged.
	 */
	private Integer hightemperature;
	private Integer lowtemperature;
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	public Integer getWkp() {
		return wkp;
	}
	public void setWkp(Integer wkp) {
		this.wkp = wkp;
	}
	public Integer getSliencestarttime() {
		return sliencestarttime;
	}
	public void setSliencestarttime(Integer sliencestarttime) {
		this.sliencestarttime = sliencestarttime;
	}
	public Integer getSlienceendtime() {
		return slienceendtime;
	}
	public void setSlienceendtime(Integer slienceendtime) {
		this.slienceendtime = slienceendtime;
	}
	public Integer getSlienceinterval() {
		return slienceinterval;
	}
	public void setSlienceinterval(Integer slienceinterval) {
		this.slienceinterval = slienceinterval;
	}
	public Integer getHightemperature() {
		return hightemperature;
	}
	public void setHightemperature(Integer hightemperature) {
		this.hightemperature = hightemperature;
	}
	public Integer getLowtemperature() {
		return lowtemperature;
	}
	public void setLowtemperature(Integer lowtemperature) {
		this.lowtemperature = lowtemperature;
	}
	@Override
	public String toString() {
		// String concatenation turns a null field into the text null, so an unset bean prints
		// wkp=null instead of failing.
		return "Locsetting [hostnum=" + hostnum + ", wkp=" + wkp
				+ ", sliencestarttime=" + sliencestarttime
				+ ", slienceendtime=" + slienceendtime + ", slienceinterval="
				+ slienceinterval + ", hightemperature=" + hightemperature
				+ ", lowtemperature=" + lowtemperature + "]";
	}
	
}
