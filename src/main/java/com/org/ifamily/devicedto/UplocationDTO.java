/*
 * Carries one position report from a wristband as five boxed values with plain getters and
 * setters; any field may be null, and nothing here checks the coordinate ranges or ties the
 * hostnum to a stored Host.
 */
package com.org.ifamily.devicedto;

/**
 * 手环上报的位置信息
 */
public class UplocationDTO {
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * lat: 纬度
	 */
	private Float lat;
	/**
	 * lng: 经度
	 */
	private Float lng;
	/**
	 * cep: 圆形误差概率
	 */
	private Float cep;
	/**
	 * alt: 海拔高度
	 */
	private Float alt;
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public Float getLat() {
		return lat;
	}
	public void setLat(Float lat) {
		this.lat = lat;
	}
	
	public Float getLng() {
		return lng;
	}
	public void setLng(Float lng) {
		this.lng = lng;
	}
	
	public Float getCep() {
		return cep;
	}
	public void setCep(Float cep) {
		this.cep = cep;
	}
	
	public Float getAlt() {
		return alt;
	}
	public void setAlt(Float alt) {
		this.alt = alt;
	}
	
	@Override
	public String toString() {
		// Null fields print as the word null, so a partial report still gives a readable line such
		// as UplocationDTO [hostnum=5, lat=null, ...].
		return new StringBuilder().append("UplocationDTO [")
			.append("hostnum=").append(hostnum)
			.append(", lat=").append(lat)
			.append(", lng=").append(lng)
			.append(", cep=").append(cep)
			.append(", alt=").append(alt)
			.append("]").toString();
	}
}
