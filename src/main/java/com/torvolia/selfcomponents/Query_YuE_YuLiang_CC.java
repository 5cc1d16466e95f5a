/*
 * A LinearLayout that shows one line of balance text for the logged-in user. The three-argument
 * reset stores the category, buy type and batch flag, and then sends the request. The no-argument
 * reset posts the user id and the stored settings to the server. The shared callback builds the
 * text from the reply and shows or hides the tip row. The callback also reads isbatch, so the
 * value stored before the request decides the unit word. Parse errors, an empty result and request
 * failures all hide the row.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_YuEYuLiang;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Query_YuE_YuLiang_CC extends LinearLayout {

    private Context thiscontext;

    private LinearLayout basell;//查询余额的父布局
    private TextView tv_yuestring;//查询余额提示

    /**
     * These defaults apply until the three-argument reset is called. Each one is sent as a decimal
     * string, so 1 becomes "1".
     */
    private int categoryvalue=1;
    private int buytype=1;
    private int isbatch  = 2;


    public Query_YuE_YuLiang_CC(Context context) {
        super(context);
        thiscontext=context;
        initView();
    }

    public Query_YuE_YuLiang_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        thiscontext=context;
        initView();
    }

    private void  initView(){
        // With attachToRoot set to true, this view becomes the parent, so the next two lookups
        // find the tip row and its text inside the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.cc_layout_yue_yuliang, this, true);
        basell=this.findViewById(R.id.query_yue_tip);
        tv_yuestring=this.findViewById(R.id.query_yue_tv);
    }

    /**
     * The settings are stored before sending because the callback reads isbatch later to choose
     * the unit word.
     */
    public void reset_yue_yuliang(int categoryvalue,int buytype, int isbatch){
        this.buytype  = buytype;
        this.categoryvalue = categoryvalue;
        this.isbatch  = isbatch;
        reset_yue_yuliang();
    }

    public void reset_yue_yuliang(){
        LoginUserinfo loginUserinfo= UserLogin.getLoginInfo(thiscontext);
        // If there is no non-empty user id, no request is made and the tip row keeps its current
        // visibility.
        if(loginUserinfo==null||loginUserinfo.getAuserinfo()==null||loginUserinfo.getAuserinfo().getUserid() == null||PMethod.isEmpty(loginUserinfo.getAuserinfo().getUserid())){
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid",loginUserinfo.getAuserinfo().getUserid());
        params.put("PType",String.valueOf(categoryvalue));
        params.put("PBuyType",String.valueOf(buytype));
        params.put("IsBatch",String.valueOf(isbatch));

        // This call returns before the reply arrives; the result comes back through httpCallback.
        HttpRequest.post(thiscontext, "chaxun/taocan_getyuee", params, null, httpCallback);
    }
    /**
     * Every failure path hides the tip row; the row is shown only when the balance part or the
     * remainder part has text.
     */
    private HttpRequest.HttpCallback httpCallback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String json) {
            try {
                if (!JsonUtil.isStringJsonObject(json)) {
                    basell.setVisibility(View.GONE);
                    Log.w("ContentValues", "无法解析json字符");
                    return;
                }
                JsonObject ret = JsonUtil.GLOBAL_GSON.fromJson(json, JsonObject.class);
                JsonObject obj_data = JsonUtil.getObj(ret, "data");
                if (obj_data == null) {
                    basell.setVisibility(View.GONE);
                    Log.w("ContentValues", "data错误！");
                    return;
                }
                Result_YuEYuLiang result_YuEYuLiang=JsonUtil.GLOBAL_GSON.fromJson(obj_data,Result_YuEYuLiang.class);
                // A null result changes nothing, so the row keeps its current visibility.
                if (result_YuEYuLiang!=null){
                    String yuestring="",yuliangstring="";
                    //确定余额
                    if(result_YuEYuLiang.getMoneyUseDecimal().compareTo(BigDecimal.ZERO)>0){
                        yuestring="账户余额："+result_YuEYuLiang.getMoneyUseDecimal()+"元";
                    }
                    // The remainder is tested by its int value but printed from get_money. An
                    // isbatch of 1 selects the first unit word, and any other value selects the
                    // second.
                    if(result_YuEYuLiang.getMoneyInt()>0){
                        String unit;
                        if(isbatch==1){
                            unit="条";
                        }else {
                            unit  = "次";
                        }
                        yuliangstring="优惠套餐余量："+result_YuEYuLiang.get_money()+ unit;
                    }
                    // If both parts are present, the text is balance, separator, then remainder.
                    // If only one is present, the text is that part alone.
                    if(!PMethod.isEmpty(yuliangstring)){
                        if(!PMethod.isEmpty(yuestring)){
                            yuestring=yuestring+" ， "+yuliangstring;
                        }else{
                            yuestring=yuliangstring;
                        }
                    }

                    if(PMethod.isEmpty(yuestring)){
                        basell.setVisibility(View.GONE);
                    }else{
                        tv_yuestring.setText(yuestring);
                        basell.setVisibility(View.VISIBLE);
                    }


                }

            } catch (Exception e) {
                basell.setVisibility(View.GONE);
                Log.e("TEST", "解析失败", e);
                return;
            }
        }

        @Override
        public void fail(HttpError error) {
            basell.setVisibility(View.GONE);
            // Network and server errors are reported to the user; other error types only hide the
            // row.
            switch (error.type) {
                case HttpError.TYPE_NET:
                case HttpError.TYPE_SERVER: {
                    HttpErrUtil.showErr(thiscontext,error);
                }
                default:
                    break;
            }
        }
    };



}
