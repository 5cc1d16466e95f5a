/*
 * Activity that shows the detail of one mobile-query record, fetched from the server by the id
 * passed in the launching Intent. onCreate binds the views and click listeners. It then calls
 * setParameter to read the id and init_DetaildPage to post the request. The response is parsed
 * into m_detail_obj, and setView turns its first data item into titled areas of label/value rows,
 * rendered by a Detaild_Data_View_CC component. m_detail_obj is the state shared with the
 * download, link-copy, text-copy and screenshot buttons; until a response has been parsed it is
 * null, and those handlers fall back to an empty URL, an early return or the component's copy
 * text.
 */
package com.torvolia.renrenchaxun.mobilequery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppConfig;
import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.FileOpenUtil;
import com.torvolia.common.HttpApi;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_Mobile_Detaild;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Detaild_Data_View_CC;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.NetWeb_DialogView_CC;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class mobiledetaild extends AppCompatActivity {

    private Context thiscontext;
    /**
     * Read in onCreate and used only by init_DetaildPage, which takes the user id from it for the
     * request.
     */
    private LoginUserinfo linfo = null;

    private CustomTitleBar titleBar;
    private ScrollView root_scrollview;
    private LinearLayout detaild_view;//页面显示主view

    private Float_Bottom_Icon_CC float_bottom_view;

    /**
     * Stays 0 when the Intent carries no non-empty "queryid" extra, and 0 is then sent to the
     * server.
     */
    private int queryid;

    /**
     * Created in onCreate but attached to detaild_view only in setView, after data has arrived.
     */
    private Detaild_Data_View_CC detaild_view_cc;

    /**
     * Null until http_Callback parses a JSON object response; only the first entry of getData() is
     * ever read.
     */
    private Result_Mobile_Detaild m_detail_obj = null;

    /**
     * Made visible by setView for buytype 6; nothing here hides it again.
     */
    private LinearLayout detaild_by6_container;

    private Button detaild_btn_download;
    private Button detaild_btn_download_copy;

    private Button detaild_copy_btn;
    private Button detaild_jietu_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mobiledetaild);
        thiscontext = this;
        // Edge-to-edge is enabled above, so the root view is padded by the system-bar insets to
        // keep content out from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.mobiledetaild_root_scrollview);

        titleBar = findViewById(R.id.mobiledetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);

        detaild_by6_container = findViewById(R.id.detaild_by6_container);

        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        detaild_btn_download = findViewById(R.id.detaild_btn_download);
        detaild_btn_download_copy = findViewById(R.id.detaild_btn_download_copy);

        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);
        detaild_jietu_btn = findViewById(R.id.detaild_jietu_btn);

        detaild_btn_download.setOnClickListener(btn_Download);
        detaild_btn_download_copy.setOnClickListener(btn_Download_copy);
        detaild_copy_btn.setOnClickListener(btn_Copy_text);
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);

        // Built in code rather than found in the layout; row clicks inside it reach
        // detaild_clickoper.
        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);

        detaild_view_cc.setOnClickCall(detaild_clickoper);

        // Must run before init_DetaildPage, because the request body is built from the queryid
        // that setParameter stores.
        setParameter();

        init_DetaildPage();
    }

    // ================= 设置传递过来的参数 ====================
    private void setParameter() {

        // The extra is read as a String and parsed with Integer.parseInt, so it must hold decimal
        // digits; an empty or absent value leaves queryid unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            String queryid = extras.getString("queryid");

            if (!PMethod.isEmpty(queryid))
                this.queryid = Integer.parseInt(queryid);
        }
    }

    private void setView() {

        // Does nothing when the response has no data items; otherwise it builds the areas from
        // item 0 and replaces the component's configuration in one setConfig call.
        if (m_detail_obj != null) {
            if (m_detail_obj.getData() != null && m_detail_obj.getData().size() > 0) {
                List<Result_Mobile_Detaild.Result_Mobile_Detaild_DataItem> D = m_detail_obj.getData();
                Result_Mobile_Detaild.Result_Mobile_Detaild_DataItem tmpobj = D.get(0);
                //------------ 赋值 --------------------
                int buytype = Integer.parseInt(tmpobj.getBuytype());//查询业务类型

                // The buytype string is parsed with parseInt; a non-numeric value throws, and the
                // exception propagates to the catch block in http_Callback.success, which logs it.
                if(buytype == 6){
                    //------------ 特殊处理：显示下载按钮区域 --
                    detaild_by6_container.setVisibility(View.VISIBLE);
                }

                // Areas are added in display order: user input, result and report, location and
                // carrier when present, then the number list for buytype 6.
                List<Detaild_Area_Config> datalist = new ArrayList<>();

                //------- 请求信息 ---------------------------
                String line_title = "用户输入：";
                // The area title joins the fixed label with the item's buytype name, so a type
                // name "T" gives "用户输入：T".
                Detaild_Area_Config temp_Area = new Detaild_Area_Config();
                temp_Area.setAreaTitle(line_title + tmpobj.getBuytypename());
                List<Detaild_Line_Config> userlines = new ArrayList<>();
                //------- 生成行
                if (!PMethod.isEmpty(tmpobj.getMobilename()))
                    userlines.add(new Detaild_Line_Config("mobilename", "姓名：", tmpobj.getMobilename()));
                // Every row here and below is added only when its value is non-empty, so missing
                // fields leave no blank rows, and an area can end up with no lines at all.
                if (!PMethod.isEmpty(tmpobj.getMobile()))
                    userlines.add(new Detaild_Line_Config("mobile", "手机号：", tmpobj.getMobile()));
                if (!PMethod.isEmpty(tmpobj.getIdcardno()))
                    userlines.add(new Detaild_Line_Config("idcardno", "身份证号：", tmpobj.getIdcardno()));
                if (!PMethod.isEmpty(tmpobj.getMobilex()))
                    userlines.add(new Detaild_Line_Config("mobilex", "查手机号：", tmpobj.getMobilex()));
                if (!PMethod.isEmpty(tmpobj.getProvincenamex()))
                    userlines.add(new Detaild_Line_Config("provincenamex", "省份：", tmpobj.getProvincenamex()));
                if (!PMethod.isEmpty(tmpobj.getCitynamex()))
                    userlines.add(new Detaild_Line_Config("citynamex", "城市：", tmpobj.getCitynamex()));
                // 用户输入列表赋值
                temp_Area.setLines(userlines);
                datalist.add(temp_Area);

                //-------------- 结果数据/报告 ---------------------------
                String resultline_title = "结果和报告：";
                Detaild_Area_Config temp_Result_Area = new Detaild_Area_Config();
                temp_Result_Area.setAreaTitle(resultline_title);
                //------- 生成行
                List<Detaild_Line_Config> resultlines = new ArrayList<>();
                // Only the query-result row passes the extra true argument to Detaild_Line_Config.
                if (!PMethod.isEmpty(tmpobj.getResultstring()))
                    resultlines.add(new Detaild_Line_Config("resultstring","查询结果：",tmpobj.getResultstring(),true));
                if (!PMethod.isEmpty(tmpobj.getShichang()))
                    resultlines.add(new Detaild_Line_Config("shichang", "使用时长：", tmpobj.getShichang()));
                //------------
                if(buytype == 10){
                    // The two spare fields rongyu1 and rongyu2 get labels that depend on buytype:
                    // 10 shows them as carrier and note, 11 as before and after the network
                    // switch, and any other type omits them.
                    if (!PMethod.isEmpty(tmpobj.getRongyu1()))
                        resultlines.add(new Detaild_Line_Config("rongyu1", "入网运营商：", tmpobj.getRongyu1()));
                    if (!PMethod.isEmpty(tmpobj.getRongyu2()))
                        resultlines.add(new Detaild_Line_Config("rongyu2", "说明：", tmpobj.getRongyu2()));
                }else if(buytype == 11){
                    if (!PMethod.isEmpty(tmpobj.getRongyu1()))
                        resultlines.add(new Detaild_Line_Config("rongyu1", "转网前：", tmpobj.getRongyu1()));
                    if (!PMethod.isEmpty(tmpobj.getRongyu2()))
                        resultlines.add(new Detaild_Line_Config("rongyu2", "转网后：", tmpobj.getRongyu2()));
                }
                //------------
                if (!PMethod.isEmpty(tmpobj.getSex()))
                    resultlines.add(new Detaild_Line_Config("sex", "性别：", tmpobj.getSex()));
                if (!PMethod.isEmpty(tmpobj.getBirthday()))
                    resultlines.add(new Detaild_Line_Config("birthday", "生日：", tmpobj.getBirthday()));
                if (!PMethod.isEmpty(tmpobj.getAddress()))
                    resultlines.add(new Detaild_Line_Config("address", "籍贯：", tmpobj.getAddress()));
                if (!PMethod.isEmpty(tmpobj.getAdddate()))
                    resultlines.add(new Detaild_Line_Config("adddate", "查询日期：", tmpobj.getAdddate()));
                // The record id is shown under the key "queryid", which is the key clickTextOper
                // and clickLinel receive for this row.
                if (!PMethod.isEmpty(tmpobj.getId()))
                    resultlines.add(new Detaild_Line_Config("queryid", "查询编号：", tmpobj.getId()));
                // 结果列表赋值
                temp_Result_Area.setLines(resultlines);
                datalist.add(temp_Result_Area);

                //-------------- 归属地和运营商 ----------
                if(!PMethod.isEmpty(tmpobj.getProvicename())){

                    // The whole location section is added only when the province name is
                    // non-empty; otherwise the page has no such area.
                    String stateline_title = "手机号属地和运营商：";
                    Detaild_Area_Config temp_State_Area = new Detaild_Area_Config();
                    temp_State_Area.setAreaTitle(stateline_title);
                    //------- 生成行
                    List<Detaild_Line_Config> statelines = new ArrayList<>();
                    if (!PMethod.isEmpty(tmpobj.getProvicename()))
                        statelines.add(new Detaild_Line_Config("provincename", "省份：", tmpobj.getProvicename()));
                    if (!PMethod.isEmpty(tmpobj.getCityname()))
                        statelines.add(new Detaild_Line_Config("cityname", "城市：", tmpobj.getCityname()));
                    if (!PMethod.isEmpty(tmpobj.getIspname()))
                        statelines.add(new Detaild_Line_Config("ispname", "运营商：", tmpobj.getIspname()));
                    if (!PMethod.isEmpty(tmpobj.getZipcode()))
                        statelines.add(new Detaild_Line_Config("zipcode", "邮编：", tmpobj.getZipcode()));
                    if (!PMethod.isEmpty(tmpobj.getZonedescription()))
                        statelines.add(new Detaild_Line_Config("zonedescription", "区号：", tmpobj.getZonedescription()));
                    // 归属地和运营商列表赋值
                    temp_State_Area.setLines(statelines);
                    datalist.add(temp_State_Area);
                }

                //================================================================
                //------------ 号码列表 特殊处理 ------
                if (buytype == 6) {
                    //------------- 号码列表 extdataint 为数量
                    int phonenum = Integer.parseInt(tmpobj.getExtdataint());
                    // A null extdatas makes split throw, which the success callback logs; an empty
                    // string splits to one empty element and so yields one row with an empty
                    // value.
                    String tempphonestr = tmpobj.getExtdatas();//数据
                    // split(",") never returns null and always gives at least one element, so the
                    // length check below always passes; for example "a,b,c" gives three rows.
                    String[] phonearr = tempphonestr.split(",");
                    if(phonearr !=null && phonearr.length > 0) {
                        Detaild_Area_Config temp_Mobile_Area = new Detaild_Area_Config();
                        String line_phone_title = "号码列表";
                        // phonenum is the server's total count, while the rows come from the
                        // array; with a count of 25 the title becomes "号码列表（前10，更多点击下载）：" and the
                        // bottom text reads "共25条记录…".
                        if (phonenum > 10) line_phone_title += "（前10，更多点击下载）";
                        line_phone_title += "：";
                        temp_Mobile_Area.setAreaTitle(line_phone_title);

                        String phone_bottomtext = "共" + phonenum + "条记录，您可以点击下方红色按钮下载所有号码。";
                        temp_Mobile_Area.setAreaBottomText(phone_bottomtext);

                        //------- 生成行
                        List<Detaild_Line_Config> phonelines = new ArrayList<>();
                        for(int v=0;v<phonearr.length;v++){
                            // Keys are zero-based ("mobileno0", "mobileno1", …) while labels count
                            // from 1, so the first row is labelled "号码（1）：".
                            phonelines.add(new Detaild_Line_Config( "mobileno" + String.valueOf(v),"号码（" + String.valueOf(v+1) + "）：",phonearr[v]));
                        }
                        // 号码列表赋值
                        temp_Mobile_Area.setLines(phonelines);
                        datalist.add(temp_Mobile_Area);
                    }

                }

                //=================================================================

                //--------------------------------------------------
                detaild_view_cc.setConfig(datalist);
                // 将组件挂载到指定父容器
                detaild_view_cc.attachToParentFrame(detaild_view);

            }
        }
    }

    /**
     * Receives the three kinds of interaction from the rendered rows: the row button, a tap on a
     * value's text, and a tap on the whole row.
     */
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        // Opens a web dialog whose URL AppConfig builds from the fixed first argument 1 and the
        // buytype of the first data item; the field key and value are not used.
        @Override
        public void clickBtnOper(View v, String fieldKey, String fieldValue) {
            /*##############################################################################
             clickBtnOper参数：
             v      -   当前按钮的View，如果后续要修改颜色、透明度等，可以修改当前控件的属性做修改
             fieldKey   -  当前按钮所在字段行的字段key
             fieldValue -  当前按钮所在字段行的字段值
             ##############################################################################*/

            new NetWeb_DialogView_CC(thiscontext).show("查询结果说明", AppConfig.getQueryResultDescUrl(1,Integer.parseInt(m_detail_obj.getData().get(0).getBuytype())));
        }

        // Copies the tapped field's value to the clipboard and shows a success tip only when the
        // copy reports success.
        @Override
        public void clickTextOper(String fieldKey, String fieldValue) {
            /*##############################################################################
             clickTextOper参数：

             fieldKey   -  当前点击文本所在字段行的字段key
             fieldValue -  当前点击文本所在字段行的字段值
             ##############################################################################*/
            if(PMethod.copyTextToClip(thiscontext, fieldValue))
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
        }

        // Only writes the key and value to the log; no other action is taken.
        @Override
        public void clickLinel(View v, String fieldKey, String fieldValue) {
            /*##############################################################################
             clickLinel参数：
             v      -   每一行字段的View控件

             fieldKey   -  当前点击文本所在字段行的字段key
             fieldValue -  当前点击文本所在字段行的字段值
             ##############################################################################*/

            Log.w("fieldKey",fieldKey);
            Log.w("fieldValue",fieldValue);
        }
    };

    //初始化详情页面数据
    private void init_DetaildPage(){

        // The request carries the logged-in user's id and the query id as a string, for example
        // "0" when no id was passed in.
        Map<String, String> params = new HashMap<>();
        params.put("userid", linfo.getAuserinfo().getUserid());
        params.put("queryid", String.valueOf(queryid));

        // The wait dialog opened here is dismissed in both callbacks: in success through the
        // finally block, and at the start of fail.
        WaitDialog.show("加载中..");
        // The post is asynchronous; onCreate returns right away, and the page is filled later by
        // http_Callback.
        HttpRequest.post(thiscontext, "newchaxun/mobilequery_detailed", params, null, http_Callback);
    }

    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String dataStr) {
            try {
                // A body that is not a JSON object is only logged, leaving m_detail_obj and the
                // page as they were.
                if (JsonUtil.isStringJsonObject(dataStr)) {
                    //解析JSON
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(dataStr, Result_Mobile_Detaild.class);
                    setView();
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                }
            } catch (Exception e) {
                // Catches failures from both Gson parsing and setView, so a malformed item leaves
                // the page partly built or empty without crashing the activity.
                Log.e("TEST", "解析失败", e);
            } finally {
                // Runs on every path, so the loading dialog always closes after a response,
                // including when parsing throws.
                WaitDialog.dismiss();
            }

        }

        @Override
        public void fail(HttpError error) {

            WaitDialog.dismiss();

            // Error types 1 and 2 are shown to the user through HttpErrUtil; any other type only
            // closes the loading dialog.
            int errtype = error.type;
            switch (errtype) {
                case 1: // 后端返回错误！
                case 2: // 网络错误！
                    HttpErrUtil.showErr(thiscontext, error);
                    break;
            }

        }
    };


    //获取下载的超链接地址
    private String getDownloadUrl(){
        // Builds the full link by appending the first item's download path to the fixed download
        // base; with no data it returns "", which btn_Download treats as nothing to do.
        if (m_detail_obj != null) {
            if (m_detail_obj.getData() != null && m_detail_obj.getData().size() > 0) {
                List<Result_Mobile_Detaild.Result_Mobile_Detaild_DataItem> D = m_detail_obj.getData();
                Result_Mobile_Detaild.Result_Mobile_Detaild_DataItem tmpobj = D.get(0);
                String downloadpath = tmpobj.getExtdataDownloadUrl();
                return HttpApi.newChaXun.mobilequery6_download + downloadpath;
            }
        }
        return "";
    }

    //###################### 关于 按钮的处理 ###############################################
    private View.OnClickListener btn_Download = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //执行下载
            String downurl = getDownloadUrl();
            if(!PMethod.isEmpty(downurl)){
                // The local file name is the type name, the record id and ".xls", for example a
                // type name "T" with id "42" gives "T-42.xls".
                Result_Mobile_Detaild.Result_Mobile_Detaild_DataItem tmpobj = m_detail_obj.getData().get(0);
                String fileName = tmpobj.getBuytypename() + "-" + tmpobj.getId() + ".xls";

                // This wait dialog is not dismissed explicitly; onSuccess and onFailed each show a
                // TipDialog instead.
                WaitDialog.show("正在下载文件..");


                //启动下载
                AppDownloadManager.getInstance().startDownload(downurl, fileName,
                        new AppDownloadManager.DownloadCallback() {
                        @Override
                        public void onSuccess(File file, DownloadRecord record) {

                            TipDialog.show("下载成功!",WaitDialog.TYPE.SUCCESS);

                            // 已经下载成功

                            MessageDialog.show("文件下载成功", "点击“查看下载”，查看已经下载的文件！\n点击“打开文件”，使用第三方APP打开文件！")
                                    .setOkButton("查看下载") // 设置确定按钮文本
                                    .setCancelButton("打开文件")
                                    .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                        // The cancel button ("打开文件") opens the downloaded file,
                                        // and the OK button ("查看下载") goes to the query-list page
                                        // with "download"; both return false so the dialog closes
                                        // after the action.
                                        @Override
                                        public boolean onClick(MessageDialog dialog, View v) {
                                            FileOpenUtil.openFile(thiscontext,file);
                                            return false;
                                        }
                                    })
                                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog dialog, View v) {
                                            Page_Go.Go_MyQueryList_Page(thiscontext,"download");
                                            return false;
                                        }
                                    });
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            Log.w("errorMsg",errorMsg);
                            TipDialog.show("下载失败!",WaitDialog.TYPE.ERROR);
                        }

                        // Progress updates are received but ignored, so the user sees only the
                        // wait dialog until the download succeeds or fails.
                        @Override
                        public void onProgress(int progress) {
                            // 已经下载的进度
                        }
                });

            }

        }
    };

    //复制超链接
    private View.OnClickListener btn_Download_copy = new View.OnClickListener() {
        // Copies whatever getDownloadUrl returns, which is "" before any data has been loaded, and
        // shows a tip only if the copy reports success.
        @Override
        public void onClick(View v) {
            //复制内容
            String downurl = getDownloadUrl();
            // 执行复制到剪贴板
            if(PMethod.copyTextToClip(thiscontext, downurl))
                TipDialog.show("链接复制成功！", WaitDialog.TYPE.SUCCESS);

        }
    };


    //复制文本内容
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The text comes from the component's getCopyText, so it reflects whatever
            // configuration setView last gave it.
            if(detaild_view_cc != null){
                String textstr = detaild_view_cc.getCopyText();

                // 执行复制到剪贴板
                if(PMethod.copyTextToClip(thiscontext, textstr))
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }

        }
    };

    //截图保存
    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posting to the scroll view defers the capture to the UI message queue, behind any
            // pending layout work; with no loaded data it returns without saving.
            root_scrollview.post(() -> {
                if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().isEmpty())
                    return;
                // 生成唯一文件名（包含时间戳）
                Result_Mobile_Detaild.Result_Mobile_Detaild_DataItem tmpobj = m_detail_obj.getData().get(0);
                // The timestamp from createTsFileName keeps repeated screenshots of the same
                // record from sharing a name, for example "截图-T-42_<timestamp>.jpg".
                String saveFileName = "截图-" + tmpobj.getBuytypename() + "-" + tmpobj.getId() + "_" + PMethod.createTsFileName() + ".jpg";

                PMethod.JieTuSave(thiscontext, root_scrollview, saveFileName);

            });

        }
    };
}
