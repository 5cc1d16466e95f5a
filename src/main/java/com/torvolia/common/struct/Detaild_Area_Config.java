/*
 * Describes one display area: a title, an optional bottom text, a list of line configs and a
 * gradient_bg flag that starts false. The fields are public and also have accessors, so both paths
 * change the same state.
 */
package com.torvolia.common.struct;

import java.util.List;

public class Detaild_Area_Config {
	public String getAreaTitle() {
		return AreaTitle;
	}
	/**
	 * Leaves every field null and gradient_bg false, for setters to fill later.
	 */
	public Detaild_Area_Config(){}
	public Detaild_Area_Config(String areaTitle, List<Detaild_Line_Config> lines) {
		AreaTitle = areaTitle;
		this.lines = lines;
	}
	public Detaild_Area_Config(String areaTitle, List<Detaild_Line_Config> lines, String areaBottomText) {
		AreaTitle = areaTitle;
		this.lines = lines;
		AreaBottomText = areaBottomText;
	}
	public void setAreaTitle(String areaTitle) {
		AreaTitle = areaTitle;
	}
	public void setAreaBottomText(String areaBottomText) {
		AreaBottomText = areaBottomText;
	}
	public String getAreaBottomText() {
		return AreaBottomText;
	}
	public List<Detaild_Line_Config> getLines() {
		return lines;
	}
	public void setLines(List<Detaild_Line_Config> lines) {
		this.lines = lines;
	}
	public String AreaTitle;
	public String AreaBottomText;
    public boolean gradient_bg = false;
	public List<Detaild_Line_Config> lines;
	
}
