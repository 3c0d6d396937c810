/*
 * Pairs a disease id with a host number as a serializable key bean with plain getters and setters.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class DiseaseofhostKey implements Serializable {
	/**
	 * diseaseid: 疾病的ID
	 */
	private Integer diseaseid;
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	
	public Integer getDiseaseid() {
		return diseaseid;
	}
	public void setDiseaseid(Integer diseaseid) {
		this.diseaseid = diseaseid;
	}
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	/**
	 * Prints as DiseaseofhostKey [diseaseid=3, hostnum=100] for those values; null fields print as
	 * null.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("DiseaseofhostKey [")
			.append("diseaseid=").append(diseaseid)
			.append(", hostnum=").append(hostnum)
			.append("]").toString();
	}
}
