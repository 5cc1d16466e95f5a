/*
 * Posts a query id as the form field "queryid" to a URL that can be replaced, then parses the JSON
 * reply into Result_QueryOrdered_Exec. A reply counts as success only when it is a JSON object
 * whose data carries a positive queryid, and it is then passed to OnOrderedExec_Ok. Parse problems
 * and network or server failures go to OnOrderedExec_Error with a message. Other HTTP error types
 * produce no callback.
 */
package com.torvolia.common;

import android.content.Context;

import com.torvolia.common.struct.Result_QueryOrdered_Exec;

import java.util.HashMap;
import java.util.Map;

public class QueryOrdered_Exec
{
    public Context ctt;
    private  String submit_ordered_exec_url;
    public QueryOrdered_CallBack callback;
    public String CategoryValue = "";

    // 回调接口
    public interface QueryOrdered_CallBack {
        void OnOrderedExec_Ok(Result_QueryOrdered_Exec.Result_QueryOrdered_DataBean execDB);
        void OnOrderedExec_Error(String errorMsg);
    }

    public QueryOrdered_Exec(String ordered_exec_url, Context ctt, QueryOrdered_CallBack qoc) {
        this.submit_ordered_exec_url = ordered_exec_url;
        this.ctt = ctt;
        this.callback = qoc;
    }

    /**
     * Only requests made after this call use the new URL.
     */
    public void setSubmit_Url(String ordered_exec_url)
    {
        submit_ordered_exec_url = ordered_exec_url;
    }

    public void Query_Ordered_Exec(final int queryId)
    {
        Map<String, String> params = new HashMap<>();
        String qid = Integer.toString(queryId);
        params.put("queryid", qid);

        HttpRequest.post(ctt, this.submit_ordered_exec_url, params, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String body) {
                try {
                    // Each failure path reports once through OnOrderedExec_Error and returns, so
                    // OnOrderedExec_Ok is reached only by a fully valid reply.
                    if (!JsonUtil.isStringJsonObject(body)) {
                        if (callback != null) callback.OnOrderedExec_Error("错误，无法解析json字符！");
                        return;
                    }
                    Result_QueryOrdered_Exec rr = JsonUtil.GLOBAL_GSON.fromJson(body, Result_QueryOrdered_Exec.class);
                    if (rr == null || rr.data == null) {
                        if (callback != null) callback.OnOrderedExec_Error("错误，data为空！");
                        return;
                    }
                    int qid = rr.data.getQueryidInt();
                    // A queryid of 0 or below in the reply is reported as an error, even though
                    // the request itself succeeded.
                    if (qid > 0) {
                        if (callback != null) callback.OnOrderedExec_Ok(rr.data);
                    } else {
                        if (callback != null) callback.OnOrderedExec_Error("错误，queryid为空！");
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.OnOrderedExec_Error("错误，解析失败！" + e.getMessage());
                    }
                }
            }


            @Override
            public void fail(HttpError error) {
                // 网络或服务器错误
                if (error.type != HttpError.TYPE_NET && error.type != HttpError.TYPE_SERVER) {
                    return;
                }

                if (callback != null) callback.OnOrderedExec_Error("错误，网络或服务器错误！");
                HttpErrUtil.showErr(ctt, error);
            }
        });
    }

}
