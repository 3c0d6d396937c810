/*
 * Holds the five Temperaturealert fields plus lat, lng, cep, alt, offsetLat, offsetLng and
 * address, so a single object carries the alert, its reading and its position values. It does not
 * implement Serializable and has no logic besides accessors and toString.
 */
package com.org.ifamily.entity;

import java.sql.Timestamp;

/**
 * 温度预警与位置关联实体类
 *
 */
public class Temprealertwithlocation {
	private Long id;
	private Long hostnum;
	private Long locid;
	/**
	 * temperature sits between locid and updatetime, the same order as in Temperaturealert, and
	 * toString keeps that order.
	 */
	private Float temperature;
	private Timestamp updatetime;
	private Float lat;
	private Float lng;
	private Float cep;
	private Float alt;
	private Float offsetLat;
	private Float offsetLng;
	/**
	 * address is free text held beside the numeric position fields, and nothing here derives one
	 * from the other.
	 */
	private String address;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	public Long getLocid() {
		return locid;
	}
	public void setLocid(Long locid) {
		this.locid = locid;
	}
	public Float getTemperature() {
		return temperature;
	}
	public void setTemperature(Float temperature) {
		this.temperature = temperature;
	}
	public Timestamp getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Timestamp updatetime) {
		this.updatetime = updatetime;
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
	@Override
	public String toString() {
		// A null Float or address prints as null, so a row whose position fields are unset still
		// prints in full.
		return "Temprealertwithlocation [id=" + id + ", hostnum=" + hostnum
				+ ", locid=" + locid + ", temperature=" + temperature
				+ ", updatetime=" + updatetime + ", lat=" + lat + ", lng="
				+ lng + ", cep=" + cep + ", alt=" + alt + ", offsetLat="
				+ offsetLat + ", offsetLng=" + offsetLng + ", address="
				+ address + "]";
	}
}
