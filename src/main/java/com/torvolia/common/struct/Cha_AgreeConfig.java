/*
 * Holds an agreement checkbox's default checked state, false unless set, and the agreement text,
 * which starts with a built-in sentence.
 */
package com.torvolia.common.struct;

public class Cha_AgreeConfig {
	public boolean isCheckedDefault() {
		return isCheckedDefault;
	}
	public void setCheckedDefault(boolean isCheckedDefault) {
		this.isCheckedDefault = isCheckedDefault;
	}
	public void setDEFAULT_TEXT(String dEFAULT_TEXT) {
		DEFAULT_TEXT = dEFAULT_TEXT;
	}
	private boolean isCheckedDefault;
	public String DEFAULT_TEXT = "我同意《用户协议》、《隐私政策》，并已知悉输入条件&查询结果示例和使用须知。";
}
