/*
 * Holds a one-time reminder text for one host due at remindtime. remindtime is a
 * java.sql.Timestamp, which extends java.util.Date, so it can be handed to code that expects a
 * Date.
 */
package com.org.ifamily.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 一次性提醒实体类
 */
public class Oncereminder implements Serializable {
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
	 * remindtime: 提醒时间
	 */
	private Timestamp remindtime;
	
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
	
	public Timestamp getRemindtime() {
		return remindtime;
	}
	public void setRemindtime(Timestamp remindtime) {
		this.remindtime = remindtime;
	}
	
	@Override
	public String toString() {
		// Timestamp prints as yyyy-mm-dd hh:mm:ss.fffffffff.
		return new StringBuilder().append("Oncereminder [")
			.append("id=").append(id)
			.append(", hostnum=").append(hostnum)
			.append(", content=").append(content)
			.append(", remindtime=").append(remindtime)
			.append("]").toString();
	}
}
