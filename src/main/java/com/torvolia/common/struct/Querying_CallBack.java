package com.torvolia.common.struct;

import java.math.BigDecimal;

/**
 * showPay passes the amount as BigDecimal, so money values stay exact decimals.
 */
public interface Querying_CallBack {
	void OrderFinish(String remark, int tp);
	
	/**
	 *有需要进行支付
	 * @param ordercode 订单号
	 * @param status 状态
	 * @param totaprice 金额
	 * */
	void showPay(String ordercode,int status,BigDecimal totaprice);
}
