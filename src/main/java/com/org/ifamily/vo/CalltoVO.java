/*
 * Pairs a host number with a generic list of T entries through plain getters and setters, and
 * toString labels its output CalltoDTO rather than the class name.
 */
package com.org.ifamily.vo;

import java.util.List;

/**
 * 根据hostnum返回老人一键通讯信息
 * @param <T>
 */
public class CalltoVO<T> 
{
	
	long hostnum;
	List<T> calltolists;

	public long getHostnum() {
		return hostnum;
	}

	public void setHostnum(long hostnum) {
		this.hostnum = hostnum;
	}

	public List<T> getCalltolists() {
		return calltolists;
	}

	public void setCalltolists(List<T> calltolists) {
		this.calltolists = calltolists;
	}

	@Override
	public String toString() {
		return "CalltoDTO [hostnum=" + hostnum + ", calltolists="
				+ calltolists + "]";
	}
	
	
}
