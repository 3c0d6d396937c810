/*
 * Holds one self-care record per hostnum: twelve Byte item fields, from directional to excretion,
 * and a Float score. The class stores score as given and never derives it from the item fields, so
 * the caller must keep the two consistent. Every field is boxed, so an item that is never set
 * stays null.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 自理能力评估实体类
 * 
 */
public class Selfcare implements Serializable{
	private Long hostnum;
	/**
	 * Each item is a Byte, so it holds values from -128 to 127, and no setter checks the range.
	 */
	private Byte directional;
	private Byte hair;
	private Byte washface;
	private Byte shampoo;
	private Byte brushteeth;
	private Byte footbath;
	private Byte shave;
	private Byte manicure;
	private Byte washclothes;
	private Byte puton;
	private Byte diet;
	private Byte excretion;
	/**
	 * score has no link to the Byte fields above, so a record with all items null can still carry
	 * a score.
	 */
	private Float score;
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	public Byte getDirectional() {
		return directional;
	}
	public void setDirectional(Byte directional) {
		this.directional = directional;
	}
	public Byte getHair() {
		return hair;
	}
	public void setHair(Byte hair) {
		this.hair = hair;
	}
	public Byte getWashface() {
		return washface;
	}
	public void setWashface(Byte washface) {
		this.washface = washface;
	}
	public Byte getShampoo() {
		return shampoo;
	}
	public void setShampoo(Byte shampoo) {
		this.shampoo = shampoo;
	}
	public Byte getBrushteeth() {
		return brushteeth;
	}
	public void setBrushteeth(Byte brushteeth) {
		this.brushteeth = brushteeth;
	}
	public Byte getFootbath() {
		return footbath;
	}
	public void setFootbath(Byte footbath) {
		this.footbath = footbath;
	}
	public Byte getShave() {
		return shave;
	}
	public void setShave(Byte shave) {
		this.shave = shave;
	}
	public Byte getManicure() {
		return manicure;
	}
	public void setManicure(Byte manicure) {
		this.manicure = manicure;
	}
	public Byte getWashclothes() {
		return washclothes;
	}
	public void setWashclothes(Byte washclothes) {
		this.washclothes = washclothes;
	}
	public Byte getPuton() {
		return puton;
	}
	public void setPuton(Byte puton) {
		this.puton = puton;
	}
	public Byte getDiet() {
		return diet;
	}
	public void setDiet(Byte diet) {
		this.diet = diet;
	}
	public Byte getExcretion() {
		return excretion;
	}
	public void setExcretion(Byte excretion) {
		this.excretion = excretion;
	}
	public Float getScore() {
		return score;
	}
	public void setScore(Float score) {
		this.score = score;
	}
	@Override
	public String toString() {
		// Lists hostnum, then all twelve items in declaration order, then score. A null Byte
		// prints as null.
		return "Selfcare [hostnum=" + hostnum + ", directional=" + directional
				+ ", hair=" + hair + ", washface=" + washface + ", shampoo="
				+ shampoo + ", brushteeth=" + brushteeth + ", footbath="
				+ footbath + ", shave=" + shave + ", manicure=" + manicure
				+ ", washclothes=" + washclothes + ", puton=" + puton
				+ ", diet=" + diet + ", excretion=" + excretion + ", score="
				+ score + "]";
	}
	
}
