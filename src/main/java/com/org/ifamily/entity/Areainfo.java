/*
 * Holds one area news item as a serializable bean. Its private fields are reached only through
 * getters and setters, none of which check input, so any field may be null.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Areainfo implements Serializable {
	/**
	 * infoid: 资讯的ID
	 */
	private Long infoid;
	/**
	 * areaid: 关联区域的ID
	 */
	private Long areaid;
	/**
	 * infotheme: 资讯的主题
	 */
	private String infotheme;
	/**
	 * infocontent: 资讯的内容
	 */
	private String infocontent;
	/**
	 * createtime: 创建资讯时的服务器时间
	 */
	private java.util.Date createtime;
	
	public Long getInfoid() {
		return infoid;
	}
	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}
	
	public Long getAreaid() {
		return areaid;
	}
	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}
	
	public String getInfotheme() {
		return infotheme;
	}
	public void setInfotheme(String infotheme) {
		this.infotheme = infotheme;
	}
	
	public String getInfocontent() {
		return infocontent;
	}
	public void setInfocontent(String infocontent) {
		this.infocontent = infocontent;
	}
	
	public java.util.Date getCreatetime() {
		return createtime;
	}
	/**
	 * Keeps the caller's Date object itself, so later changes to that Date show through this bean.
	 */
	public void setCreatetime(java.util.Date createtime) {
		this.createtime = createtime;
	}
	
	/**
	 * Lists fields in declaration order, e.g. Areainfo [infoid=1, areaid=2, infotheme=null, ...];
	 * null fields print as the word null.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Areainfo [")
			.append("infoid=").append(infoid)
			.append(", areaid=").append(areaid)
			.append(", infotheme=").append(infotheme)
			.append(", infocontent=").append(infocontent)
			.append(", createtime=").append(createtime)
			.append("]").toString();
	}
}
