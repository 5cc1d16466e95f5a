/*
 * Receives taps on a text item, button or row, each passed as a name and value pair.
 */
package com.torvolia.common;

import android.view.View;

public interface Detaild_Line_Oper_Callback {
	public void clickTextOper(String textname, String textvalue);
	public void clickBtnOper(View v_btn, String btnname, String btnvalue);
	public void clickLinel(View v_linel, String btnname, String btnvalue);
}
