package com.torvolia.common.struct;

//输入信息的配置数据
public class FormInput_Config {
	/**
	* 必输数据，表单配置
	* @param fieldKey 这条信息对应的key
	* @param title 这条信息的标题
	* @param hintStr 提示内容
	**/
	public FormInput_Config(String fieldKey, String title,
				String hintStr){
		// maxLength -1 means no limit. content stays null and isCarNumber false.
		this.fieldKey = fieldKey;
		this.title = title;
		this.hintStr = hintStr;
		this.maxLength = -1;
		this.onlyNumber = false;
		this.float_dot_TipString = "";
	}
	
	/**
	* 必输数据，表单配置
	* @param fieldKey 这条信息对应的key
	* @param title 这条信息的标题
	* @param hintStr 提示内容
	* @param maxLength 最多输入多少个字，-1表示无限制
	* @param onlyNumber 是否只能输入数字
	**/
	public FormInput_Config(String fieldKey, String title,
              String hintStr, int maxLength, boolean onlyNumber){
		this.fieldKey = fieldKey;
		this.title = title;
		this.hintStr = hintStr;
		this.maxLength = maxLength;
		this.onlyNumber = onlyNumber;
		this.float_dot_TipString = "";
	}
	
	/**
	* 必输数据，表单配置
	* @param fieldKey 这条信息对应的key
	* @param title 这条信息的标题
	* @param hintStr 提示内容
	* @param maxLength 最多输入多少个字，-1表示无限制
	* @param onlyNumber 是否只能输入数字
	* @param isCarNumber 是否车牌号码输入
	**/
	public FormInput_Config(String fieldKey, String title,
              String hintStr, int maxLength, boolean onlyNumber, boolean isCarNumber){
		// The only constructor that sets isCarNumber. All others leave it false.
		this.fieldKey = fieldKey;
		this.title = title;
		this.hintStr = hintStr;
		this.maxLength = maxLength;
		this.onlyNumber = onlyNumber;
		this.isCarNumber = isCarNumber;
		this.float_dot_TipString = "";
	}
	
	/**
	* 必输数据，表单配置
	* @param fieldKey 这条信息对应的key
	* @param title 这条信息的标题
	* @param content 这条信息的内容
	* @param hintStr 提示内容
	* @param maxLength 最多输入多少个字，-1表示无限制
	* @param onlyNumber 是否只能输入数字
	**/
	public FormInput_Config(String fieldKey, String title,
              String content,String hintStr, int maxLength, boolean onlyNumber){
		// Same types as the isCarNumber constructor except the fourth is a String. Swapping
		// content and hintStr still compiles, so keep argument order.
		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.hintStr = hintStr;
		this.maxLength = maxLength;
		this.onlyNumber = onlyNumber;
		this.float_dot_TipString = "";
	}

	//必输数据，空配置
	public FormInput_Config(){
		// fieldKey, title, content and hintStr stay null. float_dot_TipString is "" rather than
		// null in every constructor.
		this.maxLength = -1;
		this.onlyNumber = false;
		this.float_dot_TipString = "";
	}
	
	public String getFieldKey() {
		return fieldKey;
	}
	
	public void setFieldKey(String fieldKey) {
		this.fieldKey = fieldKey;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
    public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public boolean isOnlyNumber() {
		return onlyNumber;
	}

	public void setOnlyNumber(boolean onlyNumber) {
		this.onlyNumber = onlyNumber;
	}
	
	public String getHintStr() {
		return hintStr;
	}

	public void setHintStr(String hintStr) {
		this.hintStr = hintStr;
	}
	
	public boolean isCarNumber() {
		return isCarNumber;
	}
	
	public void setCarNumber(boolean is) {
		this.isCarNumber = is;
	}
	
    public String getfloat_dot_TipString() {
		return float_dot_TipString;
	}

	public void setfloat_dot_TipString(String float_dot_TipString) {
		this.float_dot_TipString = float_dot_TipString;
	}

	private String fieldKey;
	private String title;
	private String content;
	private String hintStr;
	private int maxLength;
	private boolean onlyNumber;
	private boolean isCarNumber;//车牌号码输入
	private String float_dot_TipString;
	
}
