/*
 * Records one fall alert for a host number and points to a position by locid instead of holding
 * coordinates. Fallalertwithlocation repeats these four fields with the position columns inline.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Fallalert implements Serializable {
	/**
	 * id: 编号
	 */
	private Long id;
	/**
	 * hostnum: 家人的入网号
	 */
	private Long hostnum;
	/**
	 * locid: 位置ID
	 */
	private Long locid;
	/**
	 * updatetime: 上报跌倒警报的服务器时间
	 */
	private java.sql.Timestamp updatetime;
	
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
	
	public java.sql.Timestamp getUpdatetime() {
		return updatetime;
	}
	/**
	 * Stores the caller's Timestamp object itself, so later changes to it alter this alert's time.
	 */
	public void setUpdatetime(java.sql.Timestamp updatetime) {
		this.updatetime = updatetime;
	}
	
	/**
	 * Prints fields in order, e.g. Fallalert [id=1, hostnum=100, locid=9, updatetime=null].
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Fallalert [")
			.append("id=").append(id)
			.append(", hostnum=").append(hostnum)
			.append(", locid=").append(locid)
			.append(", updatetime=").append(updatetime)
			.append("]").toString();
	}
}
