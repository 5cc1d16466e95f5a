/*
 * Process-wide holder for one PayControlCallBack. getInstance creates the single instance on first
 * use, setListener replaces the stored callback, and getListener returns it, or null when none has
 * been set.
 */
package com.torvolia.selfcomponents;

public class PayGlobalCallback {
    private static PayGlobalCallback instance;
    private PayControlCallBack listener;

    public static PayGlobalCallback getInstance() {
        if (instance == null) {
            instance = new PayGlobalCallback();
        }
        return instance;
    }

    public void setListener(PayControlCallBack listener) {
        this.listener = listener;
    }

    public PayControlCallBack getListener() {
        return listener;
    }
}
