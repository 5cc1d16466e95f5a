package com.torvolia.common.struct;

/**
 * 分享页左上角Icon 显示配置
 * */
public class Result_CheLiang_FenXiang_Icon {
	//购买类型
	public int BuyType=1;
	
	
	/**
	 * Every flag defaults to true, so each item is shown unless it is set to false.
	 */
	public boolean _daoqian=true;  //倒签
	
	public boolean _fire=true;   //火烧
	public boolean _shui=true;   //泡水
    public boolean _pengzhuang=true;		//碰撞
	 
    public boolean _tuobao=true;
	 
    public boolean _gaofenxiang=true;   //高风险
    
	 public boolean _gujia=true;   //估价

	 public boolean _waiguang=true;   //外观
	 
	 public boolean _fangdongji = true;
	 
	 public boolean _qinang  = true;   //气囊
	 
	 public boolean _jiaqiang  = true;

}
