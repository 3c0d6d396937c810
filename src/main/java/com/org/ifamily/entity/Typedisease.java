/*
 * Holds one disease type as an integer id and its name; nothing here checks that a name is unique
 * or that the id is set, so a new object starts with both fields null.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 疾病类型实体类
 */
public class Typedisease implements Serializable {
	/**
	 * diseaseid: 疾病ID
	 */
	private Integer diseaseid;
	/**
	 * diseasename: 疾病名称
	 */
	private String diseasename;
	
	public Integer getDiseaseid() {
		return diseaseid;
	}
	public void setDiseaseid(Integer diseaseid) {
		this.diseaseid = diseaseid;
	}
	
	public String getDiseasename() {
		return diseasename;
	}
	public void setDiseasename(String diseasename) {
		this.diseasename = diseasename;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Typedisease [")
			.append("diseaseid=").append(diseaseid)
			.append(", diseasename=").append(diseasename)
			.append("]").toString();
	}
}
