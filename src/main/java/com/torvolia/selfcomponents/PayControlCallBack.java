/*
 * Callback for a payment result with its data string, and for an integer check state.
 */
package com.torvolia.selfcomponents;

public interface PayControlCallBack {
    void onPayResult(int result, String data);
    void onCheckResult(int agentPayState);
}
