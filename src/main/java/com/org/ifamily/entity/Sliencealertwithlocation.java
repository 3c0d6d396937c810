/*
 * Carries the four fields of Sliencealert plus lat, lng, cep, alt, offsetLat, offsetLng and
 * address in one flat bean, so a single object holds an alert and its position values. Its
 * updatetime is a java.sql.Timestamp, while Sliencealert uses java.util.Date. The class does not
 * implement Serializable.
 */
package com.org.ifamily.entity;

import java.sql.Timestamp;

/**
 * 静默预警与位置关联实体类
 *
 */
public class Sliencealertwithlocation {
	private Long id;
	private Long hostnum;
	/**
	 * Nothing in this class ties locid to the lat, lng and address values held below.
	 */
	private Long locid;
	private Timestamp updatetime;
	private Float lat;
	private Float lng;
	private Float cep;
	private Float alt;
	/**
	 * offsetLat and offsetLng are separate fields from lat and lng, and no code here computes one
	 * pair from the other.
	 */
	private Float offsetLat;
	private Float offsetLng;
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
		return "Sliencealertwithlocation [id=" + id + ", hostnum=" + hostnum
				+ ", locid=" + locid + ", updatetime=" + updatetime + ", lat="
				+ lat + ", lng=" + lng + ", cep=" + cep + ", alt=" + alt
				+ ", offsetLat=" + offsetLat + ", offsetLng=" + offsetLng
				+ ", address=" + address + "]";
	}
	
}
