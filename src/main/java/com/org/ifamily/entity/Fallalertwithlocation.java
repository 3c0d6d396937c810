/*
 * Flattens a fall alert and its reported position into one bean. The id, host number, locid and
 * update time of Fallalert sit beside the coordinate, accuracy, altitude, offset and address
 * fields of Location. Unlike those two classes it does not implement Serializable. Every field is
 * a nullable wrapper or String set only through its setter, with no range checks, so a latitude of
 * 200 is stored as given.
 */
package com.org.ifamily.entity;

public class Fallalertwithlocation {
	/**
	 * id: 编号
	 */
	private Long id;
	/**
	 * hostnum: 家人的入网号
	 */
	private Long hostnum;
	/**
	 * locid: 位置ID
	 */
	private Long locid;
	/**
	 * updatetime: 上报跌倒警报的服务器时间
	 */
	private java.sql.Timestamp updatetime;
	/**
	 * lat: 纬度（Latitude）。
	 */
	private Float lat;
	/**
	 * lng: 经度（Longitude）。
	 */
    private Float lng;
    /**
     * cep: 圆形误差概率（CircularErrorProbable）。
     */
    private Float cep;
    /**
	 * alt: 海拔高度（Altitude）。
	 */
	private Float alt;
	/**
	 * offsetLat: 经过偏移之后的纬度
	 */
	private Float offsetLat;
	/**
	 * offsetLng: 经过偏移之后的经度
	 */
	private Float offsetLng;
	/**
	 * address: 位置信息,粗略地址
	 */
	private String address;
	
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
	
	public Long getLocid() {
		return locid;
	}
	public void setLocid(Long locid) {
		this.locid = locid;
	}
	
	public java.sql.Timestamp getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(java.sql.Timestamp updatetime) {
		this.updatetime = updatetime;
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
	
	public Float getOffsetLat() {
		return offsetLat;
	}
	/**
	 * The offset pair is stored apart from lat and lng; nothing here derives one pair from the
	 * other, so each must be set on its own.
	 */
	public void setOffsetLat(Float offsetLat) {
		this.offsetLat = offsetLat;
	}
	
	public Float getOffsetLng() {
		return offsetLng;
	}
	public void setOffsetLng(Float offsetLng) {
		this.offsetLng = offsetLng;
	}
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	/**
	 * Prints all eleven fields in declaration order, e.g. Fallalertwithlocation [id=1,
	 * hostnum=100, locid=9, updatetime=null, lat=30.5, lng=114.3, ...]; Float values print through
	 * Float.toString.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Fallalertwithlocation [")
			.append("id=").append(id)
			.append(", hostnum=").append(hostnum)
			.append(", locid=").append(locid)
			.append(", updatetime=").append(updatetime)
			.append(", lat=").append(lat)
			.append(", lng=").append(lng)
			.append(", cep=").append(cep)
			.append(", alt=").append(alt)
			.append(", offsetLat=").append(offsetLat)
			.append(", offsetLng=").append(offsetLng)
			.append(", address=").append(address)
			.append("]").toString();
	}
}
