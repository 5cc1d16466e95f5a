/*
 * Wraps a list of area configs so one line can carry nested areas; null until set.
 */
package com.torvolia.common.struct;

import java.util.List;

public class Detaild_Line_Config_ExtArea {
	public List<Detaild_Area_Config> getAreaConfig() {
		return areaConfig;
	}
	public void setAreaConfig(List<Detaild_Area_Config> areaConfig) {
		this.areaConfig = areaConfig;
	}
	private List<Detaild_Area_Config> areaConfig;
}
