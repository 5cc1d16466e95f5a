/*
 * Holds three text values from a verification-code check. With no annotations, a mapper that binds
 * by field name reads exactly the keys errorcode, leave_num and elseid.
 */
package com.torvolia.common.struct;

// 验证码检测结果
public class Result_MobileVCode {

    private String errorcode;
    private String leave_num;
    private String elseid;

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getLeave_num() {
        return leave_num;
    }

    public void setLeave_num(String leave_num) {
        this.leave_num = leave_num;
    }

    public String getElseid() {
        return elseid;
    }

    public void setElseid(String elseid) {
        this.elseid = elseid;
    }
}
