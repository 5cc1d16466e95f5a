/*
 * Holds one payment option that Gson fills from JSON. A key missing from the JSON leaves its int
 * field at 0.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 支付方式配置
 */
public class PeiZhi_Payment {

    // 1=支付宝，2=微信
    @SerializedName("paymentid")
    private int paymentid;
    // 1=可用，其它显示“不可用”
    @SerializedName("status")
    private int status;

    public int getPaymentid() {
        return paymentid;
    }

    public int getStatus() {
        return status;
    }
}
