/*
 * Runs an in-app payment as a custom LinearLayout: the user types an amount, picks a payment
 * method, the server places an order, and the Alipay or WeChat SDK is launched with the payment
 * string the server returns. The method list is first rendered from the cached app config, then
 * replaced by the server's list when that request succeeds. Three panels are switched by
 * setPayStep: step 1 is the entry form, step 2 is shown once an order is placed, and step 3 polls
 * the server for that order's status. The order id in payid links placing an order to the later
 * polling, and check_closed with check_mHandler governs the retry loop. Results reach the host
 * through the PayControlCallBack given to setPayCallBack.
 */
package com.torvolia.selfcomponents;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.CacheUtil;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.UserLogin;
import com.torvolia.common.check_FormValidator;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.PeiZhi_Payment;
import com.torvolia.common.struct.WxPayBean;
import com.torvolia.renrenchaxun.MyApplication;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Payment_Online_CC extends LinearLayout {
    private EditText etMoney;
    private LinearLayout llPayContainer;
    private Button btnConfirmPay;
    private Button btnCancelPay;
    /**
     * Set only by SeelctPayItem when a matching row is found; startConfirmPay refuses to proceed
     * while it is still null.
     */
    private PeiZhi_Payment selectPayBean;
    public static IWXAPI wxApi;
    private PayControlCallBack callBack;

    private PeiZhi_Config peizhiconfig;
    private Activity hostActivity;
    private int pay_step=1;
    /**
     * Row i in llPayContainer is built from element i of this list, and SeelctPayItem relies on
     * that to map a list index to a child view.
     */
    private List<PeiZhi_Payment> payTypeList=new ArrayList<>();

    /**
     * Payment id to preselect: 1 unless a cached value from an earlier confirmed payment overrides
     * it.
     */
    private int defaultpaycode=1;
    private String key_default_paymentcode="key_default_paymentcode";

    private LinearLayout postpay_ll,checkingpay_ll,finishpay_ll;
    private Button btn_confirm_pay_1,btn_cancel_pay_1,btn_confirm_pay_2,btn_cancel_pay_2,btn_confirm_pay_2_1;

    private LoadingDialog_CC loadingDialog;
    /**
     * Order id returned when an order is placed and sent with every status check; if a response
     * has no payid, the previous value stays.
     */
    private int payid;
    private LoginUserinfo linfo=null;

    public Payment_Online_CC(Context context) {
        super(context);
        initView(context);
    }

    public Payment_Online_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.cc_layout_online_pay, this);

        etMoney = findViewById(R.id.onlinepay_et_money);
        llPayContainer = findViewById(R.id.ll_pay_type_container);
        btnConfirmPay = findViewById(R.id.btn_confirm_pay);
        btnCancelPay = findViewById(R.id.btn_cancel_pay);

        // The context must be an Activity, or this cast throws ClassCastException.
        hostActivity=(Activity)context;
        linfo= UserLogin.getLoginInfo(hostActivity);

        peizhiconfig= AppPeiZhi.getPeiZhiConfig(hostActivity);
        // Config payments are shown at once, so the list isn't empty while the server request is
        // pending.
        payTypeList=peizhiconfig.getPayments();

        //设置默认值
        setDefaultPayment();
        // Runs before the step panels are looked up; it only touches the method rows and the top
        // icons, so this order is fine.
        renderPayTypeUI();

        loadingDialog=new LoadingDialog_CC(hostActivity);
        loadingDialog.setMessage("获取支付结果..");
        // The loading dialog's close button stops status polling, including a retry that is
        // already queued.
        loadingDialog.setShowClose(true,loading_onclose);

        postpay_ll=findViewById(R.id.postpay_ll);
        checkingpay_ll=findViewById(R.id.checkingpay_ll);
        finishpay_ll=findViewById(R.id.finishpay_ll);
        btn_confirm_pay_1=findViewById(R.id.btn_confirm_pay_1);
        btn_cancel_pay_1=findViewById(R.id.btn_cancel_pay_1);
        btn_confirm_pay_2=findViewById(R.id.btn_confirm_pay_2);
        btn_confirm_pay_2_1=findViewById(R.id.btn_confirm_pay_2_1);
        btn_cancel_pay_2=findViewById(R.id.btn_cancel_pay_2);

        // Both confirm buttons start polling (step 3), and both cancel buttons return to the step
        // stored in their view tag.
        btn_confirm_pay_1.setOnClickListener(showServerCheck);
        btn_confirm_pay_2.setOnClickListener(showServerCheck);
        btn_cancel_pay_1.setOnClickListener(backStepPay);
        btn_cancel_pay_2.setOnClickListener(backStepPay);
        btn_confirm_pay_2_1.setOnClickListener(goMy);

        // callBack is still null while the constructor runs; setPayCallBack registers the real
        // listener later.
        PayGlobalCallback.getInstance().setListener(callBack);

        // 获取支付列表
        requestGetPayWay();

        btnConfirmPay.setOnClickListener(v -> startConfirmPay());
        btnCancelPay.setOnClickListener(v -> Page_Go.Go_BackPage(hostActivity));
    }

    private void setDefaultPayment(){
        // In this class the key is written only by saveDefaultPayment as a positive integer
        // string, so parseInt receives digits.
        String paycode= CacheUtil.get(hostActivity,key_default_paymentcode);
        if(!PMethod.isEmpty(paycode)){
            defaultpaycode= Integer.parseInt(paycode);
        }
    }

    private void saveDefaultPayment(int paycode){
        // Zero or negative ids are ignored, so the cached default is never replaced by an invalid
        // code.
        if(paycode>0){
            CacheUtil.put(hostActivity,key_default_paymentcode,String.valueOf(paycode));
        }
    }

    public void setPayStep(int pay_step){
        // Values below 1 fall back to step 1; values above 3 match no case and change nothing.
        if(pay_step<1){
            pay_step=1;
        }
        switch (pay_step){
            case 1:
                postpay_ll.setVisibility(VISIBLE);
                finishpay_ll.setVisibility(GONE);
                checkingpay_ll.setVisibility(GONE);
                loadingDialog.dismissLoading();
                break;
            case 2:
                postpay_ll.setVisibility(GONE);
                finishpay_ll.setVisibility(VISIBLE);
                checkingpay_ll.setVisibility(GONE);
                loadingDialog.dismissLoading();
                break;
            case 3:
                postpay_ll.setVisibility(GONE);
                finishpay_ll.setVisibility(GONE);
                checkingpay_ll.setVisibility(VISIBLE);
                loadingDialog.showLoading();
                // Entering step 3 always starts a new poll, so pressing a confirm button twice
                // sends two status requests.
                CheckServer();
                break;
        }
    }

    /**
     * 设置支付金额
     */
    public void setMoney(String money) {
        etMoney.setText(money);
    }

    public void setIWXAPI(IWXAPI wxApi){
        this.wxApi=wxApi;
    }

    // 设置回调
    public void setPayCallBack(PayControlCallBack callBack) {
        this.callBack = callBack;
        // Registers the same listener globally as well as keeping it on this view.
        PayGlobalCallback.getInstance().setListener(callBack);
    }


    /**
     * Pending delayed status check, or null when no retry is queued.
     */
    private Runnable check_mCheckTask;
    /**
     * True once polling is stopped; a response that arrives afterwards reads it and schedules no
     * retry.
     */
    private boolean check_closed=false;
    /**
     * Bound to the main looper, so retries and their UI updates run on the UI thread.
     */
    private final Handler check_mHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取支付结果开关事件
     */
    public LoadingDialog_CC.OnCloseClickListener loading_onclose=new LoadingDialog_CC.OnCloseClickListener() {
        @Override
        public void OnClose() {
            stopCheckServer();
        }
    };

    /**
     * 检查支付结果按钮
     */
    public OnClickListener showServerCheck=new OnClickListener() {
        @Override
        public void onClick(View v) {
            setPayStep(3);
        }
    };

    /**
     * 返回到按钮Tag指定的支付步骤
     */
    public OnClickListener backStepPay=new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag must parse as an integer, for example a tag of "1" returns to
            // the entry form; a non-numeric tag throws.
            int step= Integer.parseInt(v.getTag().toString());
            setPayStep(step);
        }
    };

    public OnClickListener goMy=new OnClickListener() {
        @Override
        public void onClick(View v) {
            Page_Go.Go_HomePage(hostActivity,4,false);
        }
    };

    /**
     * 检查支付结果
     */
    private void CheckServer(){
        // Reset on each request, so only a stop that comes after this send can cancel the retry it
        // would schedule.
        check_closed=false;
        Map<String,String> datapost=new HashMap<>();
        datapost.put("userid",linfo.getAuserinfo().getUserid());
        datapost.put("payid",String.valueOf(payid));

        HttpRequest.post(hostActivity, "payment/myfinance_onlinepay_checking", datapost, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String s) {
                if(JsonUtil.isStringJsonObject(s)){
                    JsonObject root= JsonUtil.GLOBAL_GSON.fromJson(s,JsonObject.class);
                    JsonObject data=JsonUtil.getObj(root,"data");
                    if(data!=null){
                        String errcode= JsonUtil.getStr(data,"errcode");
                        String errtxt= JsonUtil.getStr(data,"errtxt");
                        int errcode_i=0;
                        // An empty errcode stays 0 and is treated as still pending, so polling
                        // continues.
                        if(!PMethod.isEmpty(errcode)){errcode_i= Integer.parseInt(errcode);}//状态码
                        switch (errcode_i){
                            case 0://未知，稍后继续检查
                                // Status 0 checks again after 1200 ms, giving about one request
                                // per 1.2 s plus network time until the status is 1 or 2 or the
                                // user closes the dialog.
                                if(!check_closed){CheckServer_again(1200);}
                                break;
                            case 1://支付成功
                                CheckServer_ok();
                                break;
                            case 2://失败或取消
                                CheckServer_Stop(errtxt);
                                break;
                            default:
                                CheckServer_Stop(errtxt);
                                break;
                        }
                    }
                }else{
                    // A body that isn't a JSON object ends polling and asks the user whether to
                    // retry; a JSON body without "data" does nothing, so the loading dialog stays
                    // up.
                    CheckServer_TipAgain("获取支付状态，请您稍后再试！");
                }
            }

            @Override
            public void fail(HttpError e) {
                // Error types 1 and 2 are passed to HttpErrUtil; any other type offers a manual
                // retry.
                if(e.type==1||e.type==2){
                    HttpErrUtil.showErr(hostActivity,e);
                }else{
                    CheckServer_TipAgain("获取支付状态失败，请您稍后再试！");
                }
            }
        });
    }

    private void CheckServer_ok(){
        Log.w("CheckServer_ok","CheckServer_ok");
        // Reports status 1 to the host and hides the loading dialog; polling ends because no retry
        // is scheduled.
        callBack.onCheckResult(1);
        loadingDialog.dismissLoading();
    }

    private void CheckServer_again(int delay){
        // A negative delay becomes 200 ms.
        if(delay<0){delay=200;}
        // Removes any queued retry first, so at most one is pending; this sets check_closed to
        // true, but the queued CheckServer sets it back to false when it runs.
        stopCheckServer();
        check_mCheckTask=new Runnable() {
            @Override
            public void run() {CheckServer();}
        };
        check_mHandler.postDelayed(check_mCheckTask,delay);
    }

    private void CheckServer_Stop(String tipinfo){
        loadingDialog.dismissLoading();
        PMethod.MessageDialog_Error(tipinfo);
        stopCheckServer();
    }

    private void CheckServer_TipAgain(String tipinfo){
        loadingDialog.dismissLoading();
        // The button labels are swapped in meaning: the OK button ("确认") only closes the dialog,
        // and the cancel button ("取消") starts checking again.
        MessageDialog.show("提示",tipinfo+"\n点击”确认“返回，点击“取消”再次检查支付结果!")
                .setOkButton("确认")
                .setCancelButton("取消")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }})
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The loading dialog is shown again because it was hidden before this
                        // prompt appeared.
                        loadingDialog.showLoading();
                        CheckServer();
                        return false;
                    }});
    }

    /**
     * Removes a queued retry and marks polling closed, so a request already sent schedules no
     * other retry.
     */
    public void stopCheckServer() {
        check_closed=true;
        // Only the runnable this class created is removed; a request already in flight still
        // completes, but check_closed stops it from queueing another check.
        if(check_mHandler!=null && check_mCheckTask!=null){
            check_mHandler.removeCallbacks(check_mCheckTask);
            check_mCheckTask = null;
        }
    }

    /**
     * 请求支付列表
     */
    private void requestGetPayWay(){
        // The request carries no parameters.
        HttpRequest.post(hostActivity, "payment/myfinance_onlinepay_appgetpaytype", null, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String s) {
                try{
                    if (JsonUtil.isStringJsonObject(s)) {
                        JsonObject root=JsonUtil.GLOBAL_GSON.fromJson(s,JsonObject.class);
                        JsonObject data=JsonUtil.getObj(root,"data");
                        if(data!=null){
                            List<PeiZhi_Payment> payments=JsonUtil.getList(data,"payments", PeiZhi_Payment.class);
                            // A missing or empty list keeps the current one, so the config list
                            // stays visible and the rows are not rebuilt.
                            if(payments!=null&&payments.size()>0){
                                payTypeList=payments;
                                renderPayTypeUI();
                            }
                        }
                    }else{
                        PMethod.PopTip_Error("获取支付列表失败，请您稍后再试！");
                    }
                }catch (Exception e){
                    PMethod.PopTip_Error("未能获取支付列表失败，请您稍后再试！");
                }
            }

            @Override
            public void fail(HttpError e) {
                if(e.type==HttpError.TYPE_NET||e.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(hostActivity,e);
                }else{
                    PMethod.PopTip_Error("获取支付列表失败，请您稍后再试！");
                }
            }
        });
    }

    /** 动态渲染支付方式 UI */
    private void renderPayTypeUI() {
        // Rebuilds every row from payTypeList and then selects defaultpaycode, so a refresh from
        // the server keeps the saved default highlighted.
        llPayContainer.removeAllViews();
        for (PeiZhi_Payment item : payTypeList) {
            // 加载 item 布局
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_payment_type, null);
            // The tag holds the payment id, which the click handler parses back to an int; icons
            // are set only for ids 1 and 2, and rows with other ids keep the layout's default
            // icon.
            itemView.setTag(item.getPaymentid());
            ImageView ivIcon = itemView.findViewById(R.id.iv_pay_icon);
            ImageView ivCheck = itemView.findViewById(R.id.iv_check);
            TextView tvStatus=itemView.findViewById(R.id.tv_status);

            //设置支付列表的图标
            if(item.getPaymentid()==1){//支付宝
                ivIcon.setImageResource(R.drawable.ic_alipay);
            }else if(item.getPaymentid()==2){//微信
                ivIcon.setImageResource(R.drawable.ic_wxpay);
            }

            //设置状态
            if(item.getStatus()!=1){
                // The status label appears for any status other than 1, but the row stays
                // clickable and selectable.
                tvStatus.setVisibility(VISIBLE);;
            }else{
                tvStatus.setVisibility(GONE);
            }

            // 点击事件
            itemView.setOnClickListener(v -> {
                //获取Tag
                String coderTag=v.getTag().toString();
                // Converts the boxed id tag back through a string; this works because the tag is
                // always an integer set during rendering.
                int tag_i= Integer.parseInt(coderTag);
                //设置点击的支付方式
                SeelctPayItem(tag_i);
            });
            // 添加到容器
            llPayContainer.addView(itemView);
        }
        //设置选择项目
        SeelctPayItem(defaultpaycode);
    }

    private void clearAllCheck(){
        // Resets every row to the unselected background and hides its check mark before a single
        // row is highlighted.
        int child_count=llPayContainer.getChildCount();
        for(int i=0;i<child_count;i++){
            View ll_item=llPayContainer.getChildAt(i);
            ll_item.setBackgroundResource(R.drawable.item_online_paytype_normal);
            ImageView iv_check=ll_item.findViewById(R.id.iv_check);
            iv_check.setVisibility(GONE);
        }
    }

    private void SeelctPayItem(int paymentcode){
        //清除所有选择项目
        clearAllCheck();

        //设置选择项目样式
        int isets=-1;
        // Finds the first list entry whose id matches; with duplicate ids, only the first row can
        // ever be highlighted.
        for(int i=0;i<payTypeList.size();i++){
            PeiZhi_Payment pay_item=payTypeList.get(i);
            int child_tag=pay_item.getPaymentid();
            if(child_tag==paymentcode){
                isets=i;
                break;
            }
        }

        // When no entry matches, for example the default 1 is missing from the server list,
        // nothing is highlighted and selectPayBean keeps its previous value, which may be null.
        if(isets>-1){
            View ll_item=llPayContainer.getChildAt(isets);
            PeiZhi_Payment pay_item=payTypeList.get(isets);
            ll_item.setBackgroundResource(R.drawable.item_online_paytype_selected);
            ImageView iv_check=ll_item.findViewById(R.id.iv_check);
            iv_check.setVisibility(VISIBLE);
            selectPayBean=pay_item;

            ImageView onlinepay_top_img=findViewById(R.id.onlinepay_top_img);
            ImageView onlinepay_top_img_1=findViewById(R.id.onlinepay_top_img_1);
            ImageView onlinepay_top_img_2=findViewById(R.id.onlinepay_top_img_2);
            // The three top images, one per step panel, show the chosen method's icon; ids other
            // than 1 and 2 leave them unchanged.
            if(paymentcode==1){//支付宝
                onlinepay_top_img.setImageResource(R.drawable.ic_alipay_icon);
                onlinepay_top_img_1.setImageResource(R.drawable.ic_alipay_icon);
                onlinepay_top_img_2.setImageResource(R.drawable.ic_alipay_icon);
            }else if(paymentcode==2){//微信
                onlinepay_top_img.setImageResource(R.drawable.ic_wxpay_icon);
                onlinepay_top_img_1.setImageResource(R.drawable.ic_wxpay_icon);
                onlinepay_top_img_2.setImageResource(R.drawable.ic_wxpay_icon);
            }
        }
    }

    /**
     * 启动支付流程
     */
    private void startConfirmPay(){
        //获取支付金额
        String moneys=etMoney.getText().toString().trim();
        // The amount is trimmed before checking, so input made only of spaces counts as empty.
        if(moneys.isEmpty()){
            PMethod.PopTip_Error("请填写支付金额",true);
            return;
        }else if(!check_FormValidator.Check_String(moneys,"0123456789.")){
            PMethod.PopTip_Error("金额必须是数字和小数点",true);
            return;
        }

        //检查是否选择了支付方式
        if(selectPayBean==null){
            PMethod.PopTip_Error("请选择支付方式",true);
            return;
        }
        // The choice is saved before the order request, so it becomes the default even if placing
        // the order fails.
        saveDefaultPayment(selectPayBean.getPaymentid());
        requestGetPayParams(moneys,selectPayBean.getPaymentid());
    }

    /**
     * 根据支付ID获取支付参数
     */
    private void requestGetPayParams(String moneys,int paywayid){
        Map<String,String> datapost=new HashMap<>();
        datapost.put("userid",linfo.getAuserinfo().getUserid());
        datapost.put("PayType",String.valueOf(paywayid));
        datapost.put("amount",moneys);
        // The wait dialog is dismissed on both the success path and the failure path.
        WaitDialog.show("支付请求...");
        HttpRequest.post(hostActivity, "payment/myfinance_onlinepay_appxiadan", datapost, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String s) {
                WaitDialog.dismiss();
                try{
                    if (JsonUtil.isStringJsonObject(s)) {
                        JsonObject root=JsonUtil.GLOBAL_GSON.fromJson(s,JsonObject.class);
                        JsonObject data=JsonUtil.getObj(root,"data");
                        if(data!=null){
                            String xdres=JsonUtil.getStr(data,"xdres");
                            // Only xdres equal to "1" counts as a successful order; any other
                            // value ends here without changing the step.
                            if(PMethod.isEmpty(xdres)||!xdres.equals("1")){
                                PMethod.PopTip_Error("获取支付串不正确，请稍后再试！");
                                return;
                            }

                            // Moves to step 2 before the SDK is launched, so the panel changes
                            // even if launching fails afterwards.
                            setPayStep(2);

                            String payid_str=JsonUtil.getStr(data,"payid");
                            if(!PMethod.isEmpty(payid_str)){
                                payid=Integer.parseInt(payid_str);
                            }

                            // jsdata is the raw order string for id 1 and URL-encoded JSON for id
                            // 2; other ids launch nothing.
                            String jsdata = JsonUtil.getStr(data,"jsdata");
                            switch (paywayid){
                                case 1:
                                    startInvokePay(jsdata);
                                    break;
                                case 2:
                                    String resultStr="";
                                    try{
                                        // If decoding fails, resultStr stays empty and the "empty
                                        // payment string" tip is shown instead.
                                        resultStr= URLDecoder.decode(jsdata,"UTF-8");
                                    }catch (Exception e){
                                    }
                                    if(!PMethod.isEmpty(resultStr)){
                                        WxPayBean wxbean= JsonUtil.GLOBAL_GSON.fromJson(resultStr,WxPayBean.class);
                                        PayReq pay_req = new PayReq();
                                        pay_req.appId = wxbean.getAppid();
                                        pay_req.partnerId = wxbean.getPartnerid();
                                        pay_req.prepayId = wxbean.getPrepayid();
                                        pay_req.packageValue = wxbean.getPackageValue();
                                        pay_req.nonceStr =wxbean.getNoncestr();
                                        pay_req.timeStamp = wxbean.getTimestamp();
                                        pay_req.sign =wxbean.getPaySign();
                                        // The WeChat request is always sent with signType "MD5",
                                        // whatever the server's JSON contains.
                                        pay_req.signType = "MD5";

                                        startInvokePay(pay_req);
                                    }else{
                                        PMethod.PopTip_Error("微信支付串为空，请稍后再试！");
                                    }
                                    break;
                            }
                        }
                    }else{
                        PMethod.PopTip_Error("获取支付串失败，请您稍后再试！");
                    }
                }catch (Exception e){
                    PMethod.PopTip_Error("未能获取支付串，请您稍后再试！");
                }
            }

            @Override
            public void fail(HttpError e) {
                WaitDialog.dismiss();
                if(e.type==HttpError.TYPE_NET||e.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(hostActivity,e);
                }else{
                    PMethod.PopTip_Error("获取支付列表失败，请您稍后再试！");
                }
            }
        });
    }

    /**
     * 调用第三方SDK启动支付
     */
    public void startInvokePay(Object payResult){
        // Chooses the SDK by the selected method, not by the order's id, so payResult must be a
        // PayReq for id 2 and a String for id 1, or the cast throws.
        if(selectPayBean.getPaymentid()==2){//微信
            PayReq req = (PayReq) payResult;
            IWXAPI msgApi = MyApplication.mWxApi;
            if (msgApi == null) {
                PMethod.PopTip_Error("微信SDK初始化失败",true);
                return;
            }

            // 校验 AppId 是否一致
            if (!"YOUR_WX_APP_ID".equals(req.appId)) {
                PMethod.PopTip_Error("支付参数异常：AppId不匹配",true);
                return;
            }

            // sendReq returning false means WeChat could not be launched; otherwise nothing is
            // reported here.
            boolean sendOk = msgApi.sendReq(req);
            if (!sendOk) {
                PMethod.PopTip_Error("调起微信失败，请确认已安装微信",true);
                return;
            }

            Log.w("sendOk",String.valueOf(sendOk));
        }else if(selectPayBean.getPaymentid()==1){//支付宝
            // 支付宝支付是同步方法，必须在子线程执行
            new Thread(() -> {
                // The Alipay pay call blocks until the user finishes, so it runs on this worker
                // thread.
                String orderInfo=(String)payResult;
                PayTask alipay = new PayTask(hostActivity);
                String resultJson = alipay.pay(orderInfo, true);
                String[] resultParams=parseAliPayResult(resultJson);//0:resultStatus 1:memo

                int resultStatus;
                try{
                    // A missing or non-numeric resultStatus is reported to the host as a failure
                    // (code 1).
                    resultStatus= Integer.parseInt(resultParams[0]);
                }catch (Exception e){
                    e.printStackTrace();
                    hostActivity.runOnUiThread(() -> {
                        if (callBack != null) {
                            callBack.onPayResult(1, "解析支付宝的结果异常！");
                        }
                    });
                    return;
                }

                // 切回主线程处理结果
                hostActivity.runOnUiThread(() -> {
                    if (callBack != null) {
                        // Maps Alipay statuses to callback codes: 9000 gives 0 for success, 6001
                        // gives 2 for cancelled, and any other status gives 1 with the memo text.
                        switch (resultStatus) {
                            case 9000:
                                callBack.onPayResult(0, "支付成功");
                                break;
                            case 6001:
                                callBack.onPayResult(2, "用户取消支付");
                                break;
                            default:
                                callBack.onPayResult(1, "支付失败：" + resultParams[1]);
                                break;
                        }
                    }
                });
            }).start();
        }
    }

    /**
     * 解析支付宝支付返回的结果
     * eg：memo={正常被取消};result={"out_trade_no":"6117767892","trade_no":"0"};resultStatus=6001
     */
    private String[] parseAliPayResult(String result) {
        String resultStatus = "";
        String memo = "";
        // 拆分结果
        String[] pairs = result.split(";");
        // Segments that have no "=" are skipped; a ";" inside a value would split it and cut that
        // value short.
        for (String pair : pairs) {
            if (pair.contains("=")) {
                // Splits only at the first "=", so values that contain "=" stay whole.
                String[] kv = pair.split("=", 2);
                String key = kv[0].trim();
                String value = kv[1].trim();
                // Strips one pair of outer braces: in the example above, memo loses its braces and
                // resultStatus stays "6001".
                if(value.startsWith("{") && value.endsWith("}")){value = value.substring(1, value.length() - 1);}
                switch (key){
                    case "resultStatus":resultStatus = value;break;
                    case "memo":memo = value;break;
                }
            }
        }
        // A missing key yields an empty string, and the caller then treats that as a parse
        // failure.
        return new String[] { resultStatus,memo };
    }
}
