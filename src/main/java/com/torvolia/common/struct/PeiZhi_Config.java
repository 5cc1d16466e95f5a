/*
 * Holds one app configuration (version code, category value, purchase-button entries, home slides,
 * default keywords, payment methods and web-view URLs) with lookup helpers. Each helper scans its
 * list from the front and returns the first hit, so list order decides which duplicate wins. The
 * button helpers chain: getControllist_for_category narrows controllist to one category, and that
 * sub-list is then passed to getControllist_for_buytype or getControllist_for_buytype_Index.
 */
package com.torvolia.common.struct;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置方案 ：
 */
public class PeiZhi_Config {
	private String appnewver;	//最新版代号
	private String categoryvalue;
	private List<PeiZhi_ControlList> controllist;   //购买按钮列表 里面有商品分类id
	private List<PeiZhi_Home_Pic> homepic;			//APP 主页幻灯片
	private List<String> defaultkeyword;		//默认关键字
	private List<PeiZhi_Payment> payments;		//支付方式
	private List<PeiZhi_WebViewUrl> webviewurls;
	
	public String getAppnewver() {
		return appnewver;
	}
	public void setAppnewver(String appnewver) {
		this.appnewver = appnewver;
	}
	public String getCategoryvalue() {
		return categoryvalue;
	}
	public void setCategoryvalue(String categoryvalue) {
		this.categoryvalue = categoryvalue;
	}
	public List<PeiZhi_Home_Pic> getHomepic() {
		return homepic;
	}
	public void setHomepic(List<PeiZhi_Home_Pic> homepic) {
		this.homepic = homepic;
	}
	public List<String> getDefaultkeyword() {
		return defaultkeyword;
	}
	public void setDefaultkeyword(List<String> defaultkeyword) {
		this.defaultkeyword = defaultkeyword;
	}
	public List<PeiZhi_ControlList> getControllist() {
		return controllist;
	}
	public void setControllist(List<PeiZhi_ControlList> controllist) {
		this.controllist = controllist;
	}
	public List<PeiZhi_Payment> getPayments() {
		return payments;
	}
	public void setPayments(List<PeiZhi_Payment> payments) {
		this.payments = payments;
	}
	
	public List<PeiZhi_WebViewUrl> getWebviewurls() {
		return webviewurls;
	}
	public void setWebviewurls(List<PeiZhi_WebViewUrl> webviewurls) {
		this.webviewurls = webviewurls;
	}
	
	
	/**
	 * 根据 标识  获取对应的 地址
	 * @param key
	 * @return
	 */
	public String getWebviewUrl_for_key(String key)
	{
		// A null or empty list, or no matching key, yields an empty string rather than null, so
		// callers test for "" instead.
		if (webviewurls!=null && webviewurls.size()>0 )
		{
			for(int ti=0;ti<webviewurls.size();ti++)
			{
				if (webviewurls.get(ti).getUrlkey().equals( key ))
				{
					return webviewurls.get(ti).getUrl() ;
				}
			}
		}
		return "";
	}
	
	
	
	/**
	 * 获得 这个 商品分类 的 购买按钮列表
	 * @param categoryint
	 * @return
	 */
	public List<PeiZhi_ControlList> getControllist_for_category(int categoryint)
	{
		// A category of zero or below, or a null or empty controllist, returns null. If entries
		// exist but none match, the result is an empty list. For example, entries with categories
		// 3, 5, 3 and categoryint 3 give the first and third entries, in that order.
		if (categoryint>0)
		{
			List<PeiZhi_ControlList> f_peizhi = getControllist();
			if (f_peizhi!=null && f_peizhi.size()>0)
			{
				List<PeiZhi_ControlList> f_peizhi_byCategary = new ArrayList<PeiZhi_ControlList>();
				for (int ti=0;ti<f_peizhi.size();ti++)
				{
					PeiZhi_ControlList tf_peizi = f_peizhi.get(ti);
					if ( tf_peizi.getCategoryint() == categoryint )
					{
						f_peizhi_byCategary.add(tf_peizi);
					}
				}
				
				return  f_peizhi_byCategary;
			}
		}
		return null;
	}
	
	/**
	 * 从配置的前面去一个 配置 同类 里 根据  buytype 确定配置
	 * @param buytype
	 * @return
	 */
	public PeiZhi_ControlList getControllist_for_buytype(List<PeiZhi_ControlList> peizhi_sub, int buytype)
	{
		// Only the single buytype field is compared here; the buytypes list is ignored, unlike in
		// the index lookup below.
		if (peizhi_sub!=null && peizhi_sub.size()>0)
		{
			for (int ti=0;ti<peizhi_sub.size();ti++)
			{
				PeiZhi_ControlList tpc = peizhi_sub.get(ti);
				if ( tpc.getBuytype() == buytype )
				{
					return tpc;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * 获取购买类型的所在的位置
	 * @param peizhi_sub
	 * @param buytype
	 * @return
	 */
	public int getControllist_for_buytype_Index(List<PeiZhi_ControlList> peizhi_sub, int buytype)
	{
		if (peizhi_sub!=null && peizhi_sub.size()>0)
		{
			for (int ti=0;ti<peizhi_sub.size();ti++)
			{
				PeiZhi_ControlList tpc = peizhi_sub.get(ti);
				// An entry matches on its own buytype or on any value in its buytypes list. For
				// example, with entries {buytype 1} and {buytype 2, buytypes [4, 6]}, buytype 6
				// gives index 1, while getControllist_for_buytype returns null for 6. No match
				// gives -1.
				if ( tpc.getBuytype() == buytype )
				{
					return ti;
				}
				else
				{
					List<Integer> f_buytypes = tpc.getBuytypes();
					if (f_buytypes!=null && f_buytypes.size()>0)
					{
						if (f_buytypes.contains(buytype))
						{
							return ti;
						}
					}
				}
			}
		}
		return -1;
	}
	
	
	
	/**
	 * 获得支付类型  通过  paytypeid
	 * @param paytypeid
	 */
	public PeiZhi_Payment getPayType_Payment(int paytypeid)
	{
		List<PeiZhi_Payment> f_peizhi_payment = this.payments;
		if (f_peizhi_payment!=null && f_peizhi_payment.size()>0)
		{
			for (int ti=0;ti<f_peizhi_payment.size();ti++)
			{
				// Returns the first payment whose id equals paytypeid, or null for no list or no
				// match.
				if (f_peizhi_payment.get(ti).getPaymentid() ==  paytypeid)
				{
					return f_peizhi_payment.get(ti);
				}
			}
		}
		return null;
	}
}
