/*
 * Holds a reminder for one host on a weekday at remindtime, with an on or off flag. Unlike the
 * other reminder classes, remindtime is a plain java.util.Date rather than a Timestamp, and
 * weekday is a bare Integer with no range check here.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 每周提醒实体类
 */
public class Weekreminder implements Serializable {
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
	 * weekday: 星期几
	 */
	private Integer weekday;
	/**
	 * remindtime: 提醒时刻
	 */
	private java.util.Date remindtime;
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
	
	public Integer getWeekday() {
		return weekday;
	}
	public void setWeekday(Integer weekday) {
		this.weekday = weekday;
	}
	
	public java.util.Date getRemindtime() {
		return remindtime;
	}
	public void setRemindtime(java.util.Date remindtime) {
		this.remindtime = remindtime;
	}
	
	/**
	 * available is boxed, so null is possible and must be checked before unboxing to boolean.
	 */
	public Boolean getAvailable() {
		return available;
	}
	public void setAvailable(Boolean available) {
		this.available = available;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Weekreminder [")
			.append("id=").append(id)
			.append(", hostnum=").append(hostnum)
			.append(", content=").append(content)
			.append(", weekday=").append(weekday)
			.append(", remindtime=").append(remindtime)
			.append(", available=").append(available)
			.append("]").toString();
	}
}
