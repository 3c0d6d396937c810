/*
 * Holds one alert record: id, hostnum, locid, a Float temperature and a Timestamp updatetime. The
 * temperature is stored as given, and this class never compares it with the hightemperature and
 * lowtemperature of Locsetting.
 */
package com.org.ifamily.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 温度预警实体类
 *
 */
public class Temperaturealert implements Serializable{
	private Long id;
	private Long hostnum;
	private Long locid;
	/**
	 * As a boxed Float, a missing reading stays null instead of defaulting to 0.0.
	 */
	private Float temperature;
	private Timestamp updatetime;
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
	@Override
	public String toString() {
		return "Temperaturealert [id=" + id + ", hostnum=" + hostnum + ", locid="
				+ locid + ", temperature=" + temperature + ", updatetime="
				+ updatetime + "]";
	}
	
}
