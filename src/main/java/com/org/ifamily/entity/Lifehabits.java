/*
 * Records a host's daily routine and drinking and smoking habits as a serializable bean. The
 * yes/no fields are Boolean, so each may be true, false or null. The amount and duration fields
 * are separate Integers that nothing ties to their flag, so a record may hold drink=false with
 * dcapacity=2.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Lifehabits implements Serializable {
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * sleeptime: 睡觉时间
	 */
	private java.util.Date sleeptime;
	/**
	 * getuptime: 起床时间
	 */
	private java.util.Date getuptime;
	/**
	 * noonbreak: 中午是否有午休
	 */
	private Boolean noonbreak;
	/**
	 * drink: 是否饮酒
	 */
	private Boolean drink;
	/**
	 * dcapacity: 饮酒量
	 */
	private Integer dcapacity;
	/**
	 * dage: 饮酒年限
	 */
	private Integer dage;
	/**
	 * smoke: 是否抽烟
	 */
	private Boolean smoke;
	/**
	 * scapacity: 抽烟量
	 */
	private Integer scapacity;
	/**
	 * sage: 抽烟年限
	 */
	private Integer sage;
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public java.util.Date getSleeptime() {
		return sleeptime;
	}
	/**
	 * Keeps the caller's Date by reference. Nothing checks that the sleep time and get-up time
	 * fall in any particular order.
	 */
	public void setSleeptime(java.util.Date sleeptime) {
		this.sleeptime = sleeptime;
	}
	
	public java.util.Date getGetuptime() {
		return getuptime;
	}
	public void setGetuptime(java.util.Date getuptime) {
		this.getuptime = getuptime;
	}
	
	/**
	 * Returns the boxed Boolean; unboxing a null result in an if test throws NullPointerException.
	 */
	public Boolean getNoonbreak() {
		return noonbreak;
	}
	public void setNoonbreak(Boolean noonbreak) {
		this.noonbreak = noonbreak;
	}
	
	public Boolean getDrink() {
		return drink;
	}
	public void setDrink(Boolean drink) {
		this.drink = drink;
	}
	
	public Integer getDcapacity() {
		return dcapacity;
	}
	public void setDcapacity(Integer dcapacity) {
		this.dcapacity = dcapacity;
	}
	
	public Integer getDage() {
		return dage;
	}
	public void setDage(Integer dage) {
		this.dage = dage;
	}
	
	public Boolean getSmoke() {
		return smoke;
	}
	public void setSmoke(Boolean smoke) {
		this.smoke = smoke;
	}
	
	public Integer getScapacity() {
		return scapacity;
	}
	public void setScapacity(Integer scapacity) {
		this.scapacity = scapacity;
	}
	
	public Integer getSage() {
		return sage;
	}
	public void setSage(Integer sage) {
		this.sage = sage;
	}
	
	/**
	 * Prints the ten fields in declaration order, e.g. Lifehabits [hostnum=100, sleeptime=null,
	 * getuptime=null, noonbreak=true, drink=false, dcapacity=null, ...].
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Lifehabits [")
			.append("hostnum=").append(hostnum)
			.append(", sleeptime=").append(sleeptime)
			.append(", getuptime=").append(getuptime)
			.append(", noonbreak=").append(noonbreak)
			.append(", drink=").append(drink)
			.append(", dcapacity=").append(dcapacity)
			.append(", dage=").append(dage)
			.append(", smoke=").append(smoke)
			.append(", scapacity=").append(scapacity)
			.append(", sage=").append(sage)
			.append("]").toString();
	}
}
