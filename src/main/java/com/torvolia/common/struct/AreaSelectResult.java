/*
 * Area ids and names kept in parallel arrays.
 */
package com.torvolia.common.struct;

public class AreaSelectResult {
	public int[] idArr;
    public String[] nameArr;
    public AreaSelectResult(int[] idArr, String[] nameArr) {
        this.idArr = idArr;
        this.nameArr = nameArr;
    }
}
