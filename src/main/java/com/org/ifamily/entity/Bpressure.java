/*
 * Carries one blood-pressure reading tied to a host number as a serializable bean; values pass
 * through the setters unchecked and may be null.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Bpressure implements Serializable {
	/**
	 * id: 血压编号
	 */
	private Long id;
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * pressurevalue: 血压值
	 */
	private Integer pressurevalue;
	/**
	 * pulse: 心率
	 */
	private Integer pulse;
	/**
	 * updatetime: 血压更新时间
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
	
	public Integer getPressurevalue() {
		return pressurevalue;
	}
	public void setPressurevalue(Integer pressurevalue) {
		this.pressurevalue = pressurevalue;
	}
	
	public Integer getPulse() {
		return pulse;
	}
	public void setPulse(Integer pulse) {
		this.pulse = pulse;
	}
	
	public java.sql.Timestamp getUpdatetime() {
		return updatetime;
	}
	/**
	 * Stores the given Timestamp by reference, so mutating it afterwards changes this reading's
	 * time.
	 */
	public void setUpdatetime(java.sql.Timestamp updatetime) {
		this.updatetime = updatetime;
	}
	
	/**
	 * Prints fields in order, e.g. Bpressure [id=7, hostnum=100, pressurevalue=120, pulse=72,
	 * updatetime=null]; a set timestamp prints in JDBC escape format.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Bpressure [")
			.append("id=").append(id)
			.append(", hostnum=").append(hostnum)
			.append(", pressurevalue=").append(pressurevalue)
			.append(", pulse=").append(pulse)
			.append(", updatetime=").append(updatetime)
			.append("]").toString();
	}
}
