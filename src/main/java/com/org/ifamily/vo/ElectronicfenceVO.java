/*
 * Pairs a host number with a generic list of T entries through plain getters and setters.
 */
package com.org.ifamily.vo;

import java.util.List;

/**
 * 
 * 根据老人编号返回电子围栏
 * @param <T>
 */
public class ElectronicfenceVO<T> 
{

	long hostnum;
	List<T> electronicfencelists;

	public long getHostnum() {
		return hostnum;
	}

	public void setHostnum(long hostnum) {
		this.hostnum = hostnum;
	}

	public List<T> getElectronicfencelists() {
		return electronicfencelists;
	}

	public void setElectronicfencelists(List<T> electronicfencelists) {
		this.electronicfencelists = electronicfencelists;
	}

	@Override
	public String toString() {
		// The printed label reads ElectronicfenceDTO, not the class name, so a search for the
		// class name in printed output will not find it.
		return "ElectronicfenceDTO [hostnum=" + hostnum
				+ ", electronicfencelists=" + electronicfencelists + "]";
	}

}
