/*
 * Describes one line of displayed information: a field key, title and content, plus an operation
 * flag, right button text, click text, extension values and a nested extension area. The
 * constructors differ only in which of these they accept. Each constructor sets isExtAreaShow and
 * isSetBackColor to false and leaves text fields it is not given as null. ExtType, ExtValue and
 * ExtBool start as 0, an empty string and false unless they are passed in.
 */
package com.torvolia.common.struct;

/**
 * 每条信息的数据
 */
public class Detaild_Line_Config {
	/**
	 * 默认是0
	 */
	
	private int ExtType;
	private String ExtValue;
	private boolean ExtBool;
    public boolean isExtAreaShow;
	
	/**
	 * Nested areas for this line, null until setExArea is called; isExtAreaShow is a separate flag
	 * that this setter does not update.
	 */
	private Detaild_Line_Config_ExtArea extArea;
	
	/**
	* 局部信息配置
	* @param fieldKey 这条信息对应的key
	* @param title 这条信息的标题
	* @param content 这条信息的内容
	**/
	public Detaild_Line_Config(String fieldKey, String title, String content){
		this.ExtType=0;
		this.ExtValue="";
		this.ExtBool=false;
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.isShowOper=false;
	}
	
	/**
	 * Lets the caller turn on the operation flag, which the three-argument form fixes at false.
	 */
	public Detaild_Line_Config(String fieldKey, String title, String content, boolean isShowOper){
		this.ExtType=0;
		this.ExtValue="";
		this.ExtBool=false;
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.isShowOper = isShowOper;
	}
	
	/**
	 * Same as the four-argument form plus rightBtnText; clickText stays null.
	 */
	public Detaild_Line_Config(String fieldKey, String title, String content, boolean isShowOper, String rightBtnText){
		this.ExtType=0;
		this.ExtValue="";
		this.ExtBool=false;
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.isShowOper = isShowOper;
		this.rightBtnText = rightBtnText;
	}
	
	public Detaild_Line_Config(String fieldKey, String title, String content, boolean isShowOper, String rightBtnText, String clickText){
		this.ExtType=0;
		this.ExtValue="";
		this.ExtBool=false;
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.isShowOper = isShowOper;
		this.clickText = clickText;
		this.rightBtnText = rightBtnText;
	}
	
	/**
	 * The only constructor that takes ExtType alone; ExtValue becomes an empty string and ExtBool
	 * false.
	 */
	public Detaild_Line_Config(int ExtType,String fieldKey, String title, String content){
		this.ExtValue="";
		this.ExtBool=false;
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.isShowOper=false;
		this.ExtType=ExtType;
	}
	
	//局部信息配置，空配置
	public Detaild_Line_Config(){
		this.ExtType=0;
		this.ExtValue="";
		this.ExtBool=false;
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.isShowOper=false;
	}
	
	/**
	 * Sets all three extension values from the arguments, so ExtValue is null here if the caller
	 * passes null, unlike in the other constructors.
	 */
	public Detaild_Line_Config(int ExtType,String ExtValue,boolean ExtBool,String fieldKey, String title, String content){
		this.isExtAreaShow=false;
        this.isSetBackColor=false;

		this.fieldKey = fieldKey;
		this.title = title;
		this.content = content;
		this.isShowOper=false;
		
		this.ExtType=ExtType;
		this.ExtValue=ExtValue;
		this.ExtBool=ExtBool;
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
	
	public String getClickText() {
		return clickText;
	}
	
	public void setClickText(String clickText) {
		this.clickText = clickText;
	}
	
	public String getRightBtnText() {
		return rightBtnText;
	}
	
	public void setRightBtnText(String rightBtnText) {
		this.rightBtnText = rightBtnText;
	}
	
	public boolean getIsShowOper() {
		return isShowOper;
	}
	
	public void setIsShowOper(boolean isShowOper) {
		this.isShowOper = isShowOper;
	}
	
	public int getExtType() {
		return ExtType;
	}
	
	public void setExtType(int ExtType) {
		this.ExtType = ExtType;
	}
	
	public String getExtValue() {
		return ExtValue;
	}
	
	/**
	 * This setExtType overload takes a String and stores it in ExtValue, not ExtType; Java picks
	 * it over the int version by argument type.
	 */
	public void setExtType(String ExtValue) {
		this.ExtValue = ExtValue;
	}
	
	public boolean getExtBool() {
		return ExtBool;
	}
	
	public void setExtBool(boolean ExtBool) {
		this.ExtBool = ExtBool;
	}
	
	public Detaild_Line_Config_ExtArea getExArea() {
		return extArea;
	}
	
	public void setExArea(Detaild_Line_Config_ExtArea extArea) {
		this.extArea = extArea;
	}
	
	private String fieldKey;
	private String title;
	private String content;
    /**
     * Public flag, false after every constructor, with no accessor here.
     */
    public boolean isSetBackColor;
	private String clickText;
	private String rightBtnText;
	private boolean isShowOper;
}
