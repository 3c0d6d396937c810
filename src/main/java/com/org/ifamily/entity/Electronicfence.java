/*
 * Adds a circle, a centre lat/lng and a radius, to the hostnum and order held by
 * ElectronicfenceKey, so each fence is keyed by a host together with an order value. The class
 * stores the circle only and runs no inside-or-outside test.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 电子围栏实体类
 */
public class Electronicfence extends ElectronicfenceKey implements Serializable {
	/**
	 * lat: 圆心纬度
	 */
	private Float lat;
	/**
	 * lng: 圆心经度
	 */
	private Float lng;
	/**
	 * radius: 半径
	 */
	private Float radius;
	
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
	
	public Float getRadius() {
		return radius;
	}
	public void setRadius(Float radius) {
		this.radius = radius;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Electronicfence [")
			.append("hostnum=").append(getHostnum())
			.append(", order=").append(getOrder())
			.append(", lat=").append(lat)
			.append(", lng=").append(lng)
			.append(", radius=").append(radius)
			.append("]").toString();
	}
}
