/*
 * Holds a host number and a list of HostsetserviceKey entries, with plain getters and setters, and
 * toString prints both fields.
 */
package com.org.ifamily.vo;

import com.org.ifamily.entity.HostsetserviceKey;

import java.util.List;

public class HostsetserviceVO<T> 
{
	long hostnum;
	List<HostsetserviceKey> list;
	
	public long getHostnum() {
		return hostnum;
	}
	public void setHostnum(long hostnum) {
		this.hostnum = hostnum;
	}
	public List<HostsetserviceKey> getList() {
		return list;
	}
	public void setList(List<HostsetserviceKey> list) {
		this.list = list;
	}
	@Override
	public String toString() {
		return "HostsetserviceVO [hostnum=" + hostnum + ", list=" + list + "]";
	}
	
	
}
