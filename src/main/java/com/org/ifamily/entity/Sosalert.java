/*
 * Holds one alert record keyed by id, with a hostnum, a locid and a java.sql.Timestamp updatetime.
 * It implements Serializable, and toString prints the four fields, showing null for any unset one.
 */
package com.org.ifamily.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * sos预警实体类
 *
 */
public class Sosalert implements Serializable{
	private Long id;
	private Long hostnum;
	/**
	 * locid is kept as a plain Long, and no related object is loaded from it here.
	 */
	private Long locid;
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
	public Timestamp getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Timestamp updatetime) {
		this.updatetime = updatetime;
	}
	@Override
	public String toString() {
		return "Sosalert [id=" + id + ", hostnum=" + hostnum + ", locid="
				+ locid + ", updatetime=" + updatetime + "]";
	}
}
