/*
 * Holds a reminder for one host that repeats every cycledays days counted from starttime, with a
 * flag that switches it on or off. Every field is boxed, so each stays null until set, and the
 * class does no date arithmetic of its own.
 */
package com.org.ifamily.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 周期提醒实体类
 */
public class Cyclereminder implements Serializable {
	/**
	 * id: 编号
	 */
	private Long id;
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * content: 提醒内容
	 */
	private String content;
	/**
	 * starttime: 开始时间
	 */
	private Timestamp starttime;
	/**
	 * cycledays: 周期天数
	 */
	private Integer cycledays;
	/**
	 * available: 是否有效
	 */
	private Boolean available;
	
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
	
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	public Timestamp getStarttime() {
		return starttime;
	}
	public void setStarttime(Timestamp starttime) {
		this.starttime = starttime;
	}
	
	public Integer getCycledays() {
		return cycledays;
	}
	public void setCycledays(Integer cycledays) {
		this.cycledays = cycledays;
	}
	
	public Boolean getAvailable() {
		return available;
	}
	/**
	 * Boolean rather than boolean, so null is a third state distinct from false; callers that
	 * unbox it must check for null first or get a NullPointerException.
	 */
	public void setAvailable(Boolean available) {
		this.available = available;
	}
	
	@Override
	public String toString() {
		// starttime prints in Timestamp's own form, with fractional seconds after the time.
		return new StringBuilder().append("Cyclereminder [")
			.append("id=").append(id)
			.append(", hostnum=").append(hostnum)
			.append(", content=").append(content)
			.append(", starttime=").append(starttime)
			.append(", cycledays=").append(cycledays)
			.append(", available=").append(available)
			.append("]").toString();
	}
}
