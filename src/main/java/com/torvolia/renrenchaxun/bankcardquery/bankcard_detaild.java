/*
 * Shows the details of one bank-card query record, fetched from the server by its id, and offers a
 * download, a link copy, a text copy and a screenshot of it. onCreate wires the views and
 * listeners, setParameter reads the id from the intent, and init_DetaildPage posts the request.
 * http_Callback parses the reply into m_detail_obj and calls setView, which turns it into titled
 * areas of label/value lines and hands them to detaild_view_cc. The button handlers and
 * getDownloadUrl all read m_detail_obj, so before a reply has been parsed they have no record to
 * act on.
 */
package com.torvolia.renrenchaxun.bankcardquery;

import android.content.ContentValues;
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
import com.torvolia.common.struct.Result_BankCard_Detaild;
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

public class bankcard_detaild extends AppCompatActivity {

    private Context thiscontext;

    /**
     * Read in onCreate before the request is sent; init_DetaildPage takes the user id from it.
     */
    private LoginUserinfo linfo = null; //用户信息

    private ScrollView root_scrollview;

    private CustomTitleBar titleBar;

    private LinearLayout detaild_view,detaild_by6_container;

    private Float_Bottom_Icon_CC float_bottom_view;

    private Button detaild_btn_download,detaild_btn_download_copy;

    private Button detaild_copy_btn,detaild_jietu_btn;

    /**
     * Holds the "queryid" extra as an int. It stays 0 when the extras or that string are missing
     * or empty, and 0 is then still sent in the request.
     */
    private int queryid;

    /**
     * Stays null until a JSON object reply is parsed. setView, the download, link-copy and
     * screenshot handlers, and the result-description button all read its first querybase item.
     */
    private Result_BankCard_Detaild m_detail_obj = null;

    /**
     * Built here without a parent view. setView fills it and attaches it to detaild_view only once
     * data has arrived.
     */
    private Detaild_Data_View_CC detaild_view_cc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bankcard_detaild);
        thiscontext = this;
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep its children visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //登录信息初始化
        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.bankcarddetaild_root_scrollview);

        //自定义标题栏
        titleBar = findViewById(R.id.bankcarddetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);
        detaild_by6_container = findViewById(R.id.detaild_by6_container);

        //向上箭头初始化
        float_bottom_view = findViewById(R.id.float_bottom_view);
        //绑定滚动控件
        float_bottom_view.bindScrollView(root_scrollview);

        detaild_btn_download = findViewById(R.id.detaild_btn_download);
        detaild_btn_download_copy = findViewById(R.id.detaild_btn_download_copy);

        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);

        detaild_btn_download.setOnClickListener(btn_Download);
        detaild_btn_download_copy.setOnClickListener(btn_Download_copy);
        detaild_copy_btn.setOnClickListener(btn_Copy_text);

        detaild_jietu_btn = findViewById(R.id.detaild_jietu_btn);
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);

        // The click callback is set before any content exists, so every line the component later
        // builds reports to detaild_clickoper.
        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        detaild_view_cc.setOnClickCall(detaild_clickoper);

        // This must run before init_DetaildPage, because the request reads queryid.
        setParameter();

        init_DetaildPage();
    }

    private void setParameter()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            String str_queryid = bundle.getString("queryid");
            if(!PMethod.isEmpty(str_queryid))
            {
                // An extra of "42" gives a queryid of 42.
                queryid = Integer.parseInt(str_queryid);
            }
        }
    }

    /**
     * Handles clicks reported by detaild_view_cc. Plain line clicks are ignored, the line button
     * opens a web dialog describing the result, and a text click copies that field's value.
     */
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        @Override
        public void clickLinel(View view,String field_name, String field_text)
        {

        }

        @Override
        public void clickBtnOper(View view, String field_name, String field_text) {
            NetWeb_DialogView_CC view_CC2 = new NetWeb_DialogView_CC(thiscontext);
            // The query type is the buytype of the first querybase item. AppConfig uses it, with
            // the fixed 7, to choose the description page.
            int query_type = Integer.parseInt(m_detail_obj.getData().getQuerybase().get(0).getBuytype());
            //打开网页
            view_CC2.show("查询结果说明", AppConfig.getQueryResultDescUrl(7,query_type));
        }

        @Override
        public void clickTextOper(String field_name, String field_text) {
            // The success tip appears only when PMethod reports the copy succeeded.
            if(PMethod.copyTextToClip(thiscontext,field_text))
            {
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    /**
     * Builds the area list in display order: the user's input, then the results, then, for query
     * type 5 only, the branch areas. If there is no parsed data or no querybase item, it returns
     * without building or attaching anything.
     */
    private void setView()
    {
        if(m_detail_obj == null || m_detail_obj.getData() == null ||  m_detail_obj.getData().getQuerybase().size() <= 0)
        {
            return;
        }

        Result_BankCard_Detaild.QuerybaseItem obj = m_detail_obj.getData().getQuerybase().get(0);

        // Bank info is optional, and only its first item is used. When it is absent, the logo,
        // phone and URL lines are left out.
        Result_BankCard_Detaild.BankinfoItem bankinfo_obj = null;
        if(m_detail_obj.getData().getBankinfo()!=null && m_detail_obj.getData().getBankinfo().size() > 0)
        {
            bankinfo_obj = m_detail_obj.getData().getBankinfo().get(0);
        }

        int query_type = Integer.parseInt(obj.getBuytype());

        // Type 5 only shows the extra container. Nothing here hides it for other types, so they
        // keep the layout's own visibility.
        if(query_type == 5)
            detaild_by6_container.setVisibility(View.VISIBLE);

        List<Detaild_Area_Config> config_list_News = new ArrayList<>();

        Detaild_Area_Config detaild_config_new = new Detaild_Area_Config();
        detaild_config_new.setAreaTitle("用户输入："+obj.getBuytypename());

        List<Detaild_Line_Config> lines = new ArrayList<>();

        // Each line is added only when its value is non-empty, so an area can end up with no lines
        // at all. The first argument is the key the view passes back in its callbacks.
        if(!PMethod.isEmpty(obj.getBankcardno()))
            lines.add(new Detaild_Line_Config("getBankcardno","银行卡号：",obj.getBankcardno()));
        if(!PMethod.isEmpty(obj.getIdcardname()))
            lines.add(new Detaild_Line_Config("getIdcardname","姓名：",obj.getIdcardname()));
        if(!PMethod.isEmpty(obj.getIdcardno()))
            lines.add(new Detaild_Line_Config("idcardno","身份证号：",obj.getIdcardno()));
        if(!PMethod.isEmpty(obj.getMobile()))
            lines.add(new Detaild_Line_Config("mobile","手机号：",obj.getMobile()));

        if(!PMethod.isEmpty(obj.getTjbankname()))
            lines.add(new Detaild_Line_Config("getTjbankname","银行名称：",obj.getTjbankname()));
        if(!PMethod.isEmpty(obj.getTjprovincename()))
            lines.add(new Detaild_Line_Config("getTjprovincename","省份：",obj.getTjprovincename()));
        if(!PMethod.isEmpty(obj.getTjcityname()))
            lines.add(new Detaild_Line_Config("getTjcityname","城市：",obj.getTjcityname()));
        if(!PMethod.isEmpty(obj.getTjkeyword()))
            lines.add(new Detaild_Line_Config("getTjkeyword","关键词：",obj.getTjkeyword()));

        detaild_config_new.setLines(lines);
        config_list_News.add(detaild_config_new);

        //结果数据和图片
        Detaild_Area_Config detaild_config_num = new Detaild_Area_Config();
        detaild_config_num.setAreaTitle("结果和报告：");

        List<Detaild_Line_Config> lines_num = new ArrayList<>();

        if(!PMethod.isEmpty(obj.getResultstring()))
            lines_num.add(new Detaild_Line_Config("resultstring","查询结果：",obj.getResultstring(),true));

        if(!PMethod.isEmpty(obj.getDescription()))
            lines_num.add(new Detaild_Line_Config("descripton","结果说明：",obj.getDescription()));

        if(!PMethod.isEmpty(obj.getCardarea()))
            lines_num.add(new Detaild_Line_Config("getCardarea","卡所在地：",obj.getCardarea()));
        if(!PMethod.isEmpty(obj.getCardtypename()))
            lines_num.add(new Detaild_Line_Config("getCardtypename","卡片名称：",obj.getCardtypename()));
        if(!PMethod.isEmpty(obj.getCardtype()))
            lines_num.add(new Detaild_Line_Config("getCardtype","卡片种类：",obj.getCardtype()));
        if(!PMethod.isEmpty(obj.getBanknumber()))
            lines_num.add(new Detaild_Line_Config("getBanknumber","联行号：",obj.getBanknumber()));
        if(!PMethod.isEmpty(obj.getBankname()))
            lines_num.add(new Detaild_Line_Config("getBankname","银行名称：",obj.getBankname()));
        if(!PMethod.isEmpty(obj.getBankcode()))
            lines_num.add(new Detaild_Line_Config("getBankcode","银行代码：",obj.getBankcode()));
        if(bankinfo_obj != null)
        {
            if(!PMethod.isEmpty(bankinfo_obj.getBanklogo()))
                lines_num.add(new Detaild_Line_Config(1,"sex","银行图标：",bankinfo_obj.getBanklogo()));
            if(!PMethod.isEmpty(bankinfo_obj.getBankphone()))
                lines_num.add(new Detaild_Line_Config("getBankphone","客服电话：",bankinfo_obj.getBankphone()));
            if(!PMethod.isEmpty(bankinfo_obj.getTel()))
                lines_num.add(new Detaild_Line_Config("getTel","总行电话：",bankinfo_obj.getTel()));
            if(!PMethod.isEmpty(bankinfo_obj.getBankurl()))
                lines_num.add(new Detaild_Line_Config("getBankurl","银行网址：",bankinfo_obj.getBankurl()));
        }
        if(!PMethod.isEmpty(obj.getSex()))
            lines_num.add(new Detaild_Line_Config("sex","性别：",obj.getSex()));
        if(!PMethod.isEmpty(obj.getBirthday()))
            lines_num.add(new Detaild_Line_Config("birthday","生日：",obj.getBirthday()));
        if(!PMethod.isEmpty(obj.getAddress()))
            lines_num.add(new Detaild_Line_Config("address","籍贯：",obj.getAddress()));
        if(!PMethod.isEmpty(obj.getAdddate()))
            lines_num.add(new Detaild_Line_Config("adddate","查询日期：",obj.getAdddate()));
        if(!PMethod.isEmpty(obj.getId()))
            lines_num.add(new Detaild_Line_Config("queryid","查询编号：",obj.getId()));

        detaild_config_num.setLines(lines_num);
        config_list_News.add(detaild_config_num);

        if(query_type == 5)
        {
            //分支行显示
            if(m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0)
            {
                // The server's total branch count, or 0 when that field is empty. It only decides
                // the suffix on the tenth area's title.
                int fenzhi_count = 0;
                if(!PMethod.isEmpty(obj.getTbranchcount()))
                    fenzhi_count = Integer.parseInt(obj.getTbranchcount());
                {
                    // At most 10 branch areas are shown. With 25 items and a count of "25", areas
                    // 1 to 10 are built, and area 10 gets the "first 10" title suffix plus a
                    // bottom note giving the total. With exactly 10 items and a count of "10",
                    // area 10 gets the note but no suffix, because the suffix needs a count above
                    // 10. With fewer than 10 items there is no note.
                    for(int m = 0; m<m_detail_obj.getData().getQueryinfos_1().size() && m < 10;++m)
                    {
                        Result_BankCard_Detaild.Queryinfos1Item info_obj_new = m_detail_obj.getData().getQueryinfos_1().get(m);

                        Detaild_Area_Config detaild_config_fenzhi = new Detaild_Area_Config();
                        if(m == 9)
                        {
                            detaild_config_fenzhi.setAreaTitle("分/支行"+String.valueOf(m+1)+"："+(fenzhi_count > 10 ? "（前10，更多点击下载）" : ""));
                            detaild_config_fenzhi.setAreaBottomText("共"+obj.getTbranchcount()+"条记录（仅显示前10条），您可以点击下方红色按钮下载所有数据。");
                        }
                        else
                            detaild_config_fenzhi.setAreaTitle("分/支行"+String.valueOf(m+1)+"：");

                        List<Detaild_Line_Config> lines_fenzhi = new ArrayList<>();

                        if(!PMethod.isEmpty(info_obj_new.getBankname()))
                            lines_fenzhi.add(new Detaild_Line_Config("getBankname","总行：",info_obj_new.getBankname()));
                        if(!PMethod.isEmpty(info_obj_new.getAbbr()))
                            lines_fenzhi.add(new Detaild_Line_Config("getAbbr","总行代码：",info_obj_new.getAbbr()));
                        if(!PMethod.isEmpty(info_obj_new.getLname()))
                            lines_fenzhi.add(new Detaild_Line_Config("getLname","分支名称：",info_obj_new.getLname()));
                        if(!PMethod.isEmpty(info_obj_new.getLbankcode()))
                            lines_fenzhi.add(new Detaild_Line_Config("getLbankcode","分支行号：",info_obj_new.getLbankcode()));
                        if(!PMethod.isEmpty(info_obj_new.getProvince()))
                            lines_fenzhi.add(new Detaild_Line_Config("getProvince","省份：",info_obj_new.getProvince()));
                        if(!PMethod.isEmpty(info_obj_new.getCity()))
                            lines_fenzhi.add(new Detaild_Line_Config("getCity","城市：",info_obj_new.getCity()));
                        if(!PMethod.isEmpty(info_obj_new.getTel()))
                            lines_fenzhi.add(new Detaild_Line_Config("getTel","分支电话：",info_obj_new.getTel()));

                        detaild_config_fenzhi.setLines(lines_fenzhi);
                        config_list_News.add(detaild_config_fenzhi);
                    }
                }
            }
            else
            {
                // Type 5 with no branch items still gets one area, holding a single "none found"
                // line, so the section is never silently missing.
                Detaild_Area_Config detaild_config_fenzhi = new Detaild_Area_Config();
                detaild_config_fenzhi.setAreaTitle("分/支行：");

                List<Detaild_Line_Config> lines_fenzhi = new ArrayList<>();
                lines_fenzhi.add(new Detaild_Line_Config("fenzhi","分/支行：","根据您输入的条件，未查询到分/支行。"));
                detaild_config_fenzhi.setLines(lines_fenzhi);
                config_list_News.add(detaild_config_fenzhi);
            }
        }

        //数据显示类
        detaild_view_cc.setConfig(config_list_News);
        //将View加入指定根控件
        detaild_view_cc.attachToParentFrame(detaild_view);
    }

    /*初始化查询页面*/
    private void init_DetaildPage()
    {
        //请求参数
        Map<String, String> parm = new HashMap<String, String>();
        // The server gets the logged-in user's id and the record id as strings.
        parm.put("userid", linfo.getAuserinfo().getUserid());
        parm.put("queryid", String.valueOf(queryid));

        //开启Dialog
        WaitDialog.show("加载中..");

        HttpRequest.post(thiscontext,"newchaxun/bankcardquery_detailed",parm,null,http_Callback);
    }

    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String str) {
            try{
                // Only a JSON object reply is parsed. Any other text is logged, the page stays
                // empty, and m_detail_obj keeps its earlier value.
                if(JsonUtil.isStringJsonObject(str)) {

                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(str, Result_BankCard_Detaild.class);

                    setView();
                }
                else
                {
                    Log.w(ContentValues.TAG,"无法解析json字符");
                }
            }catch (Exception e)
            {
                Log.e("TEST","解析失败",e);
            }
            finally {
                // Runs on every success path, including a parse failure, so the loading dialog
                // always closes.
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError e) {

            WaitDialog.dismiss();

            // Only network and server errors are shown to the user. Any other error type just
            // closes the loading dialog.
            if(e.type == HttpError.TYPE_NET || e.type == HttpError.TYPE_SERVER)
            {
                //展示服务器返回的错误
                HttpErrUtil.showErr(thiscontext, e);
            }
        }
    };

    /*下载文件*/
    private View.OnClickListener btn_Download = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The URL is empty until data is loaded, so a click before then does nothing.
            String str_url = getDownloadUrl();

            if(!PMethod.isEmpty(str_url)) {

                Result_BankCard_Detaild.QuerybaseItem obj = m_detail_obj.getData().getQuerybase().get(0);

                // A buytypename "X" and id "123" give the file name "X-123.xls".
                String filename = obj.getBuytypename()+"-"+obj.getId()+".xls"; //文件名

                //开启Dialog
                WaitDialog.show("正在下载文件..");

                AppDownloadManager.getInstance().startDownload(str_url,filename,new AppDownloadManager.DownloadCallback(){

                    @Override
                    public void onSuccess(File localFile, DownloadRecord record) {

                        TipDialog.show("下载成功!", WaitDialog.TYPE.SUCCESS);

                        // The cancel button, labelled to open the file, passes the downloaded file
                        // to an external app. The OK button opens the query list page with
                        // "download".
                        MessageDialog.show("文件下载成功","点击“查看下载”，查看已经下载的文件！\n点击“打开文件”，使用第三方APP打开文件！")
                                .setOkButton("查看下载").setCancelButton("打开文件")
                                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {

                                        //使用第三方APP打开文档
                                        FileOpenUtil.openFile(thiscontext,localFile);

                                        return false;
                                    }
                                }).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        //跳转下载管理器
                                        Page_Go.Go_MyQueryList_Page(thiscontext,"download");
                                        return false;
                                    }
                                });
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        Log.w("errorMsg",errorMsg);
                        // A failure is logged and shown as an error tip. onProgress is left empty,
                        // so no progress is displayed.
                        TipDialog.show("下载失败!", WaitDialog.TYPE.ERROR);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                });
            }
        }
    };

    /*复制文件下载链接*/
    private View.OnClickListener btn_Download_copy = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before data loads the URL is empty, and the tip appears only if PMethod reports that
            // the copy succeeded.
            String down_str = getDownloadUrl(); //下载链接
            if(PMethod.copyTextToClip(thiscontext,down_str))
            {
                TipDialog.show("链接复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    /*复制识别数据*/
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(detaild_view_cc != null)
            {
                // The text comes from the component's own lines, so before setView has run it
                // reflects an empty config.
                String copy_text = detaild_view_cc.getCopyText();
                if(PMethod.copyTextToClip(thiscontext,copy_text))
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    /*截图保存*/
    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Posting to the scroll view defers the capture until its pending layout has run. The
            // data check is repeated inside because the record may still be missing. "X" and "123"
            // give a name like "截图-X-123_<timestamp>.jpg".
            root_scrollview.post(() -> {
                if(m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase().size() <= 0)
                    return;
                String filename = "截图-"+ m_detail_obj.getData().getQuerybase().get(0).getBuytypename() + "-" + m_detail_obj.getData().getQuerybase().get(0).getId() + "_" +PMethod.createTsFileName() + ".jpg";
                //截图
                PMethod.JieTuSave(thiscontext,root_scrollview,filename);
            });
        }
    };

    /**
     * Joins the branch-download base address with the first querybase item's downloadurl, and
     * returns "" when no data is loaded; callers treat "" as having nothing to download or copy.
     */
    private String getDownloadUrl()
    {
        String down_str = ""; //下载地址
        if(m_detail_obj != null && m_detail_obj.getData()!=null && m_detail_obj.getData().getQuerybase().size() > 0) {
            Result_BankCard_Detaild.QuerybaseItem obj = m_detail_obj.getData().getQuerybase().get(0);
            //获取xls
            down_str = HttpApi.newChaXun.bankcardquery_branch_download+obj.getDownloadurl();
        }
        return down_str;
    }
}
