/*
 * Pairs a host number with a generic list of T entries, exposed through plain getters and setters
 * and printed by toString.
 */
package com.org.ifamily.vo;

import java.util.List;

/**
 * 
 * 查询老人在病信息
 * @param <T>
 */
public class DiseaseofhostVO<T> 
{
	long hostnum;
	List<T> list;
	
	public long getHostnum() {
		return hostnum;
	}
	public void setHostnum(long hostnum) {
		this.hostnum = hostnum;
	}
	public List<T> getList() {
		return list;
	}
	public void setList(List<T> list) {
		this.list = list;
	}
	@Override
	public String toString() {
		return "DiseaseofhostVO [hostnum=" + hostnum + ", list=" + list + "]";
	}
	
	
}
