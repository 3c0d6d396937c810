/*
 * Describes one reported position of a host number as a serializable bean. It holds raw latitude
 * and longitude, an accuracy value, altitude, a separately stored offset pair, a rough address and
 * the server time of the report. Each field is a nullable wrapper or String stored unchecked by
 * its setter.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Location implements Serializable {
	/**
	 * locid: 位置ID
	 */
	private Long locid;
	/**
	 * hostnum: 家人的入网号
	 */
	private Long hostnum;
	/**
	 * lat: 纬度（Latitude）。
	 */
	private Float lat;
	/**
	 * lng: 经度（Longitude）。
	 */
    private Float lng;
    /**
     * cep: 圆形误差概率（CircularErrorProbable）。
     */
    private Float cep;
    /**
	 * alt: 海拔高度（Altitude）。
	 */
	private Float alt;
	/**
	 * offsetLat: 经过偏移之后的纬度
	 */
	private Float offsetLat;
	/**
	 * offsetLng: 经过偏移之后的经度
	 */
	private Float offsetLng;
	/**
	 * address: 位置信息,粗略地址
	 */
	private String address;
	/**
	 * updatetime: 上报位置的服务器时间
	 */
	private java.sql.Timestamp updatetime;
	
	public Long getLocid() {
		return locid;
	}
	/**
	 * A field of this name and type also appears in Fallalert and Fallalertwithlocation; nothing
	 * in this bean enforces that it is unique.
	 */
	public void setLocid(Long locid) {
		this.locid = locid;
	}
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public Float getLat() {
		return lat;
	}
	public void setLat(Float lat) {
		this.lat = lat;
	}
	
	public Float getLng() {
		return lng;
	}
	public void setLng(Float lng) {
		this.lng = lng;
	}
	
	public Float getCep() {
		return cep;
	}
	public void setCep(Float cep) {
		this.cep = cep;
	}
	
	public Float getAlt() {
		return alt;
	}
	public void setAlt(Float alt) {
		this.alt = alt;
	}
	
	public Float getOffsetLat() {
		return offsetLat;
	}
	public void setOffsetLat(Float offsetLat) {
		this.offsetLat = offsetLat;
	}
	
	public Float getOffsetLng() {
		return offsetLng;
	}
	public void setOffsetLng(Float offsetLng) {
		this.offsetLng = offsetLng;
	}
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	public java.sql.Timestamp getUpdatetime() {
		return updatetime;
	}
	/**
	 * Stores the Timestamp object passed in, so later changes to it alter this record's time.
	 */
	public void setUpdatetime(java.sql.Timestamp updatetime) {
		this.updatetime = updatetime;
	}
	
	/**
	 * Prints the ten fields in declaration order, e.g. Location [locid=9, hostnum=100, lat=30.5,
	 * lng=114.3, cep=null, ...].
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Location [")
			.append("locid=").append(locid)
			.append(", hostnum=").append(hostnum)
			.append(", lat=").append(lat)
			.append(", lng=").append(lng)
			.append(", cep=").append(cep)
			.append(", alt=").append(alt)
			.append(", offsetLat=").append(offsetLat)
			.append(", offsetLng=").append(offsetLng)
			.append(", address=").append(address)
			.append(", updatetime=").append(updatetime)
			.append("]").toString();
	}
}
