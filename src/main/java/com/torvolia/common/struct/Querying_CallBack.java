package com.torvolia.common.struct;

import java.math.BigDecimal;

/**
 * showPay passes the amount as BigDecimal, so money values stay exact decimals.
 */
public interface Querying_CallBack {
	void OrderFinish(String querytype, int queryid);
	
	/**
	 *有需要进行支付
	 * @param querytype 查询类型
	 * @param queryid 查询ID
	 * @param amount 金额
	 * */
	void showPay(String querytype,int queryid,BigDecimal amount);
}
