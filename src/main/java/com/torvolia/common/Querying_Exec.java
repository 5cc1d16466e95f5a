/*
 * Runs a two-step server query for one category. The constructor maps the category string to a
 * pair of endpoint paths. Querying posts the caller's parameters to the submit path. A positive
 * queryid then goes to callback.showPay when money is above zero, or straight to Query_Order.
 * Query_Order posts that queryid with the logged-in user id to the order path, and reports through
 * callback.OrderFinish or, when payment is still due, callback.showPay. Each request shows a
 * WaitDialog before posting and dismisses it when its response or failure is handled.
 */
package com.torvolia.common;

import android.content.Context;
import android.util.Log;

import com.torvolia.common.struct.Querying_CallBack;
import com.torvolia.common.struct.Result_Querying;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 查询第三方接口支付完成后，必须调用 OrderFinish 完结订单，才可以显示查询结果数据
 */
public class Querying_Exec
{
	/**
	 * Chooses the endpoint pair and is passed back unchanged in every showPay and OrderFinish
	 * call, so the receiver knows which query the callback concerns.
	 */
	public String CategoryValue;
	public Querying_CallBack callback;
	/**
	 * Relative endpoint paths read when each request is sent; both stay empty strings for a
	 * category the switch does not know, unless setSubmit_Url supplies them.
	 */
	private String submit_url = "";
	private String submit_order_url = "";
	public Context ctt;
	
	/**
	 * Endpoints are resolved once here, so assigning CategoryValue later does not change which
	 * paths are posted to.
	 */
	public Querying_Exec(String Category, Context _context,
			Querying_CallBack _callback) {
		CategoryValue = Category;
		ctt = _context;
		callback  = _callback;
		setCategoryPeiZhi();
	}
	
	/**
	 * 查询分类配置
	 */
	private void setCategoryPeiZhi(){
		// A switch on a String throws NullPointerException for a null category, so construction
		// with null fails here.
		switch (CategoryValue) {
		case "1":
			submit_url = "newchaxun/mobilequery_submit";
			submit_order_url = "newchaxun/mobilequery_submit_order";
			break;
		case "2":
			submit_url = "newchaxun/idcardquery_submit";
			submit_order_url = "newchaxun/idcardquery_submit_order";
			break;
		case "3":
			submit_url = "newchaxun/chequery_submit";
			submit_order_url = "newchaxun/chequery_submit_order";
			break;
		case "4":
			submit_url = "newchaxun/cheliangquery_submit";
			submit_order_url = "newchaxun/cheliangquery_submit_order";
			break;
		case "5":
			submit_url = "newchaxun/shixinquery_submit";
			submit_order_url = "newchaxun/shixinquery_submit_order";
			break;
		case "6":
			submit_url = "newchaxun/qiyequery_submit";
			submit_order_url = "newchaxun/qiyequery_submit_order";
			break;
		case "7":
			submit_url = "newchaxun/bankcardquery_submit";
			submit_order_url = "newchaxun/bankcardquery_submit_order";
			break;
		// Two category keys share one pair, and this order path ends in _order rather than the
		// _submit_order form used by the other cases.
		case "idcardorc":
		case "2orc":
			submit_url = "newchaxun/idcardorc_submit";
			submit_order_url = "newchaxun/idcardorc_order";
			break;
		case "piliang":
			submit_url = "newchaxun/piliangquery_submit";
			submit_order_url = "newchaxun/piliangquery_submit_order";
			break;
		case "taocan":
			submit_url = "newchaxun/taocanbuy_submit";
			submit_order_url = "newchaxun/taocanbuy_submit_order";
			break;
		// Any other category leaves both paths as empty strings.
		default:
			
			break;
		}
	}
	
	/**
	 * Replaces both paths, including any the constructor chose; it only affects requests sent
	 * after the call, since each request reads the fields when it is posted.
	 */
	public void setSubmit_Url(String _submit_url,String _submit_order_url)
	{
		submit_url = _submit_url;
		submit_order_url = _submit_order_url;
	}
	
	/**
	 * 调用接口提交查询
	 * @param param
	 */
	public void Querying(Map<String, String> param)
	{
		WaitDialog.show("正在查询，请稍后!");
		HttpRequest.post(ctt, submit_url, param, null, new HttpRequest.HttpCallback() {
			
			@Override
			public void success(String data) {
				
				try {
		            // A non-JSON body is only logged; the user sees no error tip, and the dialog
		            // is still dismissed below.
		            if(JsonUtil.isStringJsonObject(data) == false)
		            {
		                Log.w("ContentValues", "无法解析json字符");
		            }
		            else
		            {
		            	Result_Querying result = JsonUtil.GLOBAL_GSON.fromJson(data, Result_Querying.class);
		            	
		            	if(result != null)
		            	{
		            		if(result.getData() != null)
		            		{
		            			// Only errcode 0 continues; any other code shows errtxt as an
		            			// error tip. An errcode of 0 with a queryid of 0 or less ends with
		            			// nothing shown.
		            			if(result.getData().getErrcode() == 0)
		            			{
		            				//获取提交查询ID，执行查询
		            				if(result.getData().getQueryid() > 0)
		            				{
		            					// Example: queryid 15 with money 3.50 calls
		            					// showPay(category, 15, 3.50), while money 0.00 calls
		            					// Query_Order(15) to finish without paying. A null money
		            					// throws, and the catch below logs it.
		            					if(result.getData().getMoney().compareTo(BigDecimal.ZERO) > 0)
				            			{
		            						//调用支付
		            						callback.showPay(CategoryValue,result.getData().getQueryid(), result.getData().getMoney());
		            					}else{
		            						//调用执行订单
		            						Query_Order(result.getData().getQueryid());
		            					}
		            				}
		            				
		            			}else{
		            				PMethod.PopTip_Error(result.getData().getErrtxt());
		            			}
		            		}
		            	}
		            }
				}catch(Exception e){
					// Any exception thrown while parsing or inside the callbacks ends here and is
					// only logged, so the dismiss below still runs.
					Log.e("TEST", "解析失败",e);
		        }
				
				WaitDialog.dismiss();
			}
			
			@Override
			public void fail(HttpError e) {
				// Only network and server error types produce a visible message; other failure
				// types just close the dialog.
				if(e.type == HttpError.TYPE_NET || e.type == HttpError.TYPE_SERVER)
				{
					HttpErrUtil.showErr(ctt, e);
				}
				WaitDialog.dismiss();
			}
		});
	}
	
	/**
	 * 调用查询订单接口，执行订单查询
	 * @param queryid
	 */
	public void Query_Order(int queryid)
	{
		WaitDialog.show("执行查询，请稍后!");
		
		Map<String, String> param = new HashMap<String, String>();
		param.put("queryid", Integer.toString(queryid));
		// getLoginUserID returns "" when nobody is logged in, and reading it can start a
		// background login refresh.
		param.put("userid", UserLogin.getLoginUserID(ctt));
		
		HttpRequest.post(ctt, submit_order_url, param,null, new HttpRequest.HttpCallback()
		{

				@Override
				public void success(String data) {
					try {
			            if(JsonUtil.isStringJsonObject(data) == false)
			            {
			                Log.w("ContentValues", "无法解析json字符");
			            }
			            else
			            {
			            	Result_Querying result = JsonUtil.GLOBAL_GSON.fromJson(data, Result_Querying.class);
			            	
			            	if(result != null)
			            	{
			            		if(result.getData() != null)
			            		{
			            			if(result.getData().getErrcode() == 0)
			            			{
			            				//获取提交查询ID，执行查询
			            				if(result.getData().getQueryid() > 0)
			            				{
			            					// Same money test as Querying, but a zero amount
			            					// completes the query through OrderFinish instead of
			            					// posting again.
			            					if(result.getData().getMoney().compareTo(BigDecimal.ZERO) > 0)
					            			{
			            						//调用支付
			            						callback.showPay(CategoryValue,result.getData().getQueryid(), result.getData().getMoney());
			            					}else{
			            						callback.OrderFinish(CategoryValue,result.getData().getQueryid());
			            					}
			            				}
			            				
			            			}else{
			            				//后台显示未付款，直接调用
			            				if(result.getData().getErrcode() == 1)
			            				{
			            					// Errcode 1 sends the user to payment with whatever
			            					// queryid and money the reply carried; any other
			            					// nonzero code shows errtxt.
			            					callback.showPay(CategoryValue,result.getData().getQueryid(), result.getData().getMoney());
			            				}else{
			            					PMethod.PopTip_Error(result.getData().getErrtxt());	
			            				}
			            			}
			            		}
			            	}
			            }
					}catch(Exception e){
						Log.e("TEST", "解析失败",e);
			        }
					
					WaitDialog.dismiss();
				}
	
				@Override
				public void fail(HttpError e) {
					if(e.type == HttpError.TYPE_NET || e.type == HttpError.TYPE_SERVER)
					{
						HttpErrUtil.showErr(ctt, e);
					}
					WaitDialog.dismiss();
				}
				
		});
		
	}


}
