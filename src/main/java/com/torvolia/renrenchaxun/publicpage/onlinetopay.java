/*
 * Runs an online payment screen. It reads the amount, query type and query id from the launching
 * intent and shows the amount in a payment component. When the component reports a successful
 * payment it moves to step 3, and once its server check reports 1 the order is queried through
 * Querying_Exec with the stored id. That executor's callbacks either reset the component to step 1
 * with a new amount or open the query detail page. The component's server check is stopped when
 * the activity is destroyed.
 */
package com.torvolia.renrenchaxun.publicpage;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.Querying_Exec;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.Querying_CallBack;
import com.torvolia.renrenchaxun.MyApplication;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.PayControlCallBack;
import com.torvolia.selfcomponents.Payment_Online_CC;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;

public class onlinetopay extends AppCompatActivity {

    private PeiZhi_Config peizhiconfig;
    private Activity thisActivity;
    private CustomTitleBar titleBar;
    private LoginUserinfo linfo = null;
    /**
     * Stays 0 when the intent has no amount; String.valueOf turns 0 into "0.0" and 12.5 into
     * "12.5" for the component.
     */
    private double _amount = 0;
    /**
     * Default query type, kept when the intent carries no querytype.
     */
    private String _querytype="1";
    private int _queryid=0;
    private Payment_Online_CC payment_online_cc;
    /**
     * Static, so it is shared by every instance of this screen and reassigned from
     * MyApplication.mWxApi on each onCreate.
     */
    public static IWXAPI wxApi;  //微信支付接口
    private Querying_Exec queryingExec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_onlinetopay);
        thisActivity=this;
        peizhiconfig = AppPeiZhi.getPeiZhiConfig(this);
        linfo = UserLogin.getLoginInfo(thisActivity);
        titleBar = findViewById(R.id.onlinetopay_title_bar);
        titleBar.setTitle("在线支付");

        //微信支付组件
        wxApi = MyApplication.mWxApi;

        // Must run before the executor and component are built, since they read _querytype and
        // _amount; otherwise they get the defaults "1" and 0.
        setParameter();

        //支付结果查询
        queryingExec = new Querying_Exec(_querytype,thisActivity, queryingCallBack);

        //支付组件
        payment_online_cc = findViewById(R.id.onlinetopay_paymentcc);
        payment_online_cc.setIWXAPI(MyApplication.mWxApi);
        payment_online_cc.setMoney(String.valueOf(_amount));
        payment_online_cc.setPayCallBack(payed_call);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(payment_online_cc !=null){
            payment_online_cc.stopCheckServer();
        }
    }

    /**
     * 获取在线支付结果回调事件
     */
    public PayControlCallBack payed_call = new PayControlCallBack(){

        @Override
        public void onPayResult(int payresult, String msg) {
            // Only results 0, 1 and 2 are handled; any other value shows nothing.
            switch(payresult){
                case 0:    //支付成功
                {
                    PMethod.PopTip_Error("支付成功，正在获取支付结果..");
                    // Step 3 switches the component to fetching the payment result from the
                    // server.
                    payment_online_cc.setPayStep(3);       //进入获取支付结果步骤
                    break;
                }
                case 1:
                {
                    PMethod.PopTip_Error("支付失败！" + msg,true);
                    break;
                }
                case 2:
                {
                    PMethod.PopTip_Error("您已经取消了支付！",true);
                    break;
                }
            }
        }

        @Override
        public void onCheckResult(int checkresult) {
            // Only a check result of 1 queries the order, using the id from the intent (0 if none
            // was given).
            if(checkresult== 1){
                queryingExec.Query_Order(_queryid);
            }
        }
    };

    public Querying_CallBack queryingCallBack = new  Querying_CallBack(){

        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            // The amount from the query result replaces the amount from the intent;
            // BigDecimal.toString keeps its scale, so 9.90 shows as "9.90".
            payment_online_cc.setMoney(amount.toString());
            payment_online_cc.setPayStep(1);
        }

        @Override
        public void OrderFinish(String querytype,int queryid) {
            Page_Go.Go_QueryDetaled_Page(thisActivity,querytype,queryid);
        }

    };

    private void setParameter(){
        Bundle bundle = this.getIntent().getExtras();
        if(bundle !=null){
            String amount = bundle.getString("amount");
            if(!PMethod.isEmpty(amount)){
                // A non-numeric amount makes parseDouble throw, and the exception leaves onCreate.
                _amount = Double.parseDouble(amount);
            }
            String querytype = bundle.getString("querytype");
            if(!PMethod.isEmpty(querytype)){
                _querytype = querytype;
            }

            String queryid = bundle.getString("queryid");
            if(!PMethod.isEmpty(queryid)){
                // Same for queryid: a value such as "12a" throws NumberFormatException.
                _queryid = Integer.parseInt(queryid);
            }
        }
    }
}
