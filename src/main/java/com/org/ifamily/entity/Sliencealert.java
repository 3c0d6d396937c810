/*
 * Holds one alert record: its id, the hostnum it concerns, a locid and an updatetime. Unlike
 * Sosalert, updatetime is typed as java.util.Date, so a java.sql.Timestamp can also be set here
 * because it extends Date.
 */
package com.org.ifamily.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 静默预警实体类
 *
 */
public class Sliencealert implements Serializable{
	private Long id;
	private Long hostnum;
	private Long locid;
	private Date updatetime;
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
	public Date getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	@Override
	public String toString() {
		return "Sliencealert [id=" + id + ", hostnum=" + hostnum + ", locid="
				+ locid + ", updatetime=" + updatetime + "]";
	}
	
}
