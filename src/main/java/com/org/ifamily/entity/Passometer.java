/*
 * Holds one step-count record: a Long id, the hostnum it belongs to, a step count, two Float
 * measures, a spendtime kept as a String, and a java.sql.Timestamp. Values are held exactly as
 * given, and distance is a field of its own that is never computed here from stepnum and slength.
 */
package com.org.ifamily.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 计步器实体类
 *
 */
public class Passometer implements Serializable{
	private Long id;
	private Long hostnum;
	private Integer stepnum;
	private Float slength;
	private Float distance;
	/**
	 * spendtime is stored as free text, so this class enforces no format or unit.
	 */
	private String spendtime;
	private Timestamp data;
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
	public Integer getStepnum() {
		return stepnum;
	}
	public void setStepnum(Integer stepnum) {
		this.stepnum = stepnum;
	}
	public Float getSlength() {
		return slength;
	}
	public void setSlength(Float slength) {
		this.slength = slength;
	}
	public Float getDistance() {
		return distance;
	}
	public void setDistance(Float distance) {
		this.distance = distance;
	}
	public String getSpendtime() {
		return spendtime;
	}
	public void setSpendtime(String spendtime) {
		this.spendtime = spendtime;
	}
	public Timestamp getData() {
		return data;
	}
	public void setData(Timestamp data) {
		this.data = data;
	}
	@Override
	public String toString() {
		return "Passometer [id=" + id + ", hostnum=" + hostnum + ", stepnum="
				+ stepnum + ", slength=" + slength + ", distance=" + distance
				+ ", spendtime=" + spendtime + ", data=" + data + "]";
	}
	
}
