/*
 * A plain mutable holder for a failed request: a type code from the three TYPE_ constants, an
 * optional message and an HTTP status.
 */
package com.torvolia.common;

/*
请求错误
 */
public class HttpError {
    public  int type;
    public String message;
    public  int httpCode;//服务器返回的错误码

    public  static  final  int TYPE_NET = 1;//网络连接失败
    public static  final int TYPE_SERVER =2;//服务器连接异常
    public static  final  int TYPE_UNKNOWN = 3;//其他未知错误

    /**
     * Stores -1 as httpCode when no status is given. type is not checked, so other values fall to
     * the default text in showErr.
     */
    public  HttpError(int type,String message){
        this.type = type;
        this.message = message;
        this.httpCode = -1;
    }
    public  HttpError(int type,String message,int httpCode){
        this.type = type;
        this.message = message;
        this.httpCode = httpCode;
    }
}
