/*
 * Shows the stored result of one ID-card recognition record and offers actions on it: copy one
 * value or all the text, save a screenshot, or go to an identity-check product page. onCreate
 * binds the views and buttons, setParameter reads queryid from the intent extras, and
 * init_DetaildPage posts it to "newchaxun/idcardorc_detailed" with http_Callback. On success the
 * response is parsed into m_detail_obj and setView builds two groups of lines for
 * Detaild_Data_View_CC, then attaches them to detaild_view. m_detail_obj is shared by the
 * screenshot and query actions, which do nothing until it holds at least one item. toQueryIdCard
 * is reached both from the bottom query button and from the operation button on the name line.
 */
package com.torvolia.renrenchaxun.idcardquery;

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

import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_IDCardOrc_Detaild;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Detaild_Data_View_CC;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class idcardorc_detaild extends AppCompatActivity {

    private Context thiscontext;
    private CustomTitleBar titleBar;
    private LoginUserinfo linfo = null;

    private Detaild_Data_View_CC detaild_view_cc;
    private ScrollView root_scrollview;
    private Float_Bottom_Icon_CC float_bottom_view;
    private LinearLayout detaild_view;
    private Button detaild_copy_btn;
    private Button detaild_jietu_btn;
    private Button detaild_toquery_btn;

    /**
     * Null until http_Callback parses a response; only the first element of getData() is ever
     * shown or used.
     */
    private Result_IDCardOrc_Detaild m_detail_obj = null;
    /**
     * Stays 0 when the intent has no "queryid" extra or it is empty, and 0 is then sent in the
     * detail request.
     */
    private int queryid;

    //详细界面被点击时的回调[detaild_clickoper]和[btn_Copy_text]中的回调有点重复；
    //此处注意一下，如果有修改事件，两处都需要注意下
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        // Clicking a whole line does nothing; only the text and button operations below act.
        @Override
        public void clickLinel(View view, String key, String keyvalue) {
        }

        @Override
        public void clickTextOper(String key, String keyvalue) {
            // Copies the one value of the clicked line and shows a tip only when the copy reports
            // success.
            if( PMethod.copyTextToClip(thiscontext,keyvalue) ){
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }

        @Override
        public void clickBtnOper(View view, String key, String keyvalue) {
            // In setView only the name line is configured with an operation button, so in practice
            // this starts the ID check with the loaded record.
            toQueryIdCard();
        }
    };

    /**
     * Shared handler for the detail request; it replaces m_detail_obj and rebuilds the view from
     * it.
     */
    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String retdata) {
            try {
                // A non-JSON body is only logged, and an exception from parsing or from setView is
                // logged by the catch; in every case the finally block closes the wait dialog.
                if (JsonUtil.isStringJsonObject(retdata) == true) {

                    //1、将json装换为对象Result_IDCardOrc_Detaild
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(retdata, Result_IDCardOrc_Detaild.class);
                    //2、显示详细部分
                    setView();
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                }

            } catch (Exception e) {
                Log.e("TEST", "解析失败", e);
            } finally {
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError err) {
            WaitDialog.dismiss();
            // Only network and server errors are shown; other types only close the dialog.
            switch (err.type) {
                case HttpError.TYPE_NET:
                case HttpError.TYPE_SERVER:
                    HttpErrUtil.showErr(thiscontext, err);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_idcardorc_detaild);
        thiscontext = this;

        // EdgeToEdge draws under the system bars, so the root view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must be set before init_DetaildPage, which reads the user id from it.
        linfo = UserLogin.getLoginInfo(thiscontext);
        root_scrollview = findViewById(R.id.idcarddetaild_root_scrollview);
        titleBar = findViewById(R.id.idcarddetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        detaild_view = findViewById(R.id.detaild_view);
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);
        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);
        // The listener fields are set by their initializers when the activity object is built, so
        // they are non-null here.
        detaild_copy_btn.setOnClickListener(btn_Copy_text);
        detaild_jietu_btn = findViewById(R.id.detaild_jietu_btn);
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);
        detaild_toquery_btn = findViewById(R.id.detaild_toquery_btn);
        detaild_toquery_btn.setOnClickListener(btn_to_query);
        // The view component and its click callback exist before any data arrives; setView only
        // fills in its config later.
        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        detaild_view_cc.setOnClickCall(detaild_clickoper);

        // setParameter has to run first so that queryid is set before the request; for example, an
        // extra "queryid" of "125" sends "125".
        setParameter();
        init_DetaildPage();
    }

    private void setParameter() {
        Bundle bd = this.getIntent().getExtras();
        if (bd != null) {
            String queryid = bd.getString("queryid");
            if (!PMethod.isEmpty(queryid)) {
                // A non-numeric extra throws NumberFormatException here, before any request is
                // made.
                this.queryid = Integer.parseInt(queryid);
            }
        }
    }

    private void setView(){
        // With no data or an empty list nothing is attached, so the detail area stays blank.
        if( m_detail_obj != null && m_detail_obj.getData() != null && m_detail_obj.getData().size() > 0 ){

            Result_IDCardOrc_Detaild.IdCardItem IDItemobj = m_detail_obj.getData().get(0);

            //设置展示的分组数据...=Start====================================
            List<Detaild_Area_Config> config = new ArrayList<>();

            //1、设置照片显示分组========================
            Detaild_Area_Config areaConfig1 = new Detaild_Area_Config();
            // The first group holds the two photos, each added only when its URL is non-empty; the
            // group is still added when both are missing.
            areaConfig1.setAreaTitle("用户输入：");
            List<Detaild_Line_Config> lines1 = new ArrayList<>();

            //添加键值数据...
            if(!PMethod.isEmpty(IDItemobj.getImgurl())){
                // The leading 1 marks the line as an image; its key is what a click on the line
                // reports.
                lines1.add(new Detaild_Line_Config(
                        1                               //作为图片展示
                        ,"getImgurl"                    //键值(key)
                        ,"人像面："                     //标题
                        ,IDItemobj.getImgurl()          //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getImgurlback())){
                lines1.add(new Detaild_Line_Config(
                         1                              //作为图片展示
                        ,"getImgurlback"                //键值(key)
                        ,"国徽面："                     //标题
                        ,IDItemobj.getImgurlback()      //数据
                ));
            }

            areaConfig1.setLines(lines1);
            config.add(areaConfig1);

            //2、设置身份证识别结果的分组========================
            Detaild_Area_Config areaConfig2 = new Detaild_Area_Config();
            areaConfig2.setAreaTitle("身份证识别结果：");
            List<Detaild_Line_Config> lines2 = new ArrayList<>();

            //添加键值数据...
            if(!PMethod.isEmpty(IDItemobj.getIdcardno())){
                //默认的行，可以复制数据
                lines2.add(new Detaild_Line_Config(
                         "idcardno"                         //键值(key)
                        ,"身份证号："                       //标题
                        ,IDItemobj.getIdcardno()            //数据
                ));
            }
            // The extra arguments give this line an operation button, whose clicks go to
            // clickBtnOper and then to toQueryIdCard.
            if(!PMethod.isEmpty(IDItemobj.getName())){
                lines2.add(new Detaild_Line_Config(
                         "getName"                          //键值(key)
                        ,"姓名："                         //标题
                        ,IDItemobj.getName()               //数据
                        ,true                               //显示操作按钮
                        ,"身份真伪核验"                     //按钮文字
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getSex())){
                lines2.add(new Detaild_Line_Config(
                         "sex"                              //键值(key)
                        ,"性别："                         //标题
                        ,IDItemobj.getSex()               //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getNationality())){
                lines2.add(new Detaild_Line_Config(
                         "getNationality"                   //键值(key)
                        ,"民族："                         //标题
                        ,IDItemobj.getNationality()        //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getBirthday())){
                lines2.add(new Detaild_Line_Config(
                         "birthday"                         //键值(key)
                        ,"出生："                         //标题
                        ,IDItemobj.getBirthday()          //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getAddress())){
                lines2.add(new Detaild_Line_Config(
                         "address"                      //键值(key)
                        ,"住址："                       //标题
                        ,IDItemobj.getAddress()      //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getIssuingauthority())){
                lines2.add(new Detaild_Line_Config(
                         "getIssuingauthority"                         //键值(key)
                        ,"签发机关："                       //标题
                        ,IDItemobj.getIssuingauthority()    //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getDateissue())){
                lines2.add(new Detaild_Line_Config(
                         "getDateissue"                         //键值(key)
                        ,"签发日期："                       //标题
                        ,IDItemobj.getDateissue()    //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getDateexpiration())) {
                lines2.add(new Detaild_Line_Config(
                        "getDateexpiration"                  //键值(key)
                        , "失效日期："                       //标题
                        , IDItemobj.getDateexpiration()    //数据
                ));
            }
            if(!PMethod.isEmpty(IDItemobj.getAdddate())){
                lines2.add(new Detaild_Line_Config(
                         "adddate"                       //键值(key)
                        ,"识别日期："                       //标题
                        ,IDItemobj.getAdddate()      //数据
                ));
            }
            // The record id is the last line of the second group.
            if(!PMethod.isEmpty(IDItemobj.getId())){
                lines2.add(new Detaild_Line_Config(
                         "queryid"                         //键值(key)
                        ,"识别编号："                       //标题
                        ,IDItemobj.getId()      //数据
                ));
            }

            areaConfig2.setLines(lines2);
            config.add(areaConfig2);

            // The config must be set before attaching, because attachToParentFrame puts the
            // configured lines into detaild_view.
            detaild_view_cc.setConfig(config);
            detaild_view_cc.attachToParentFrame(detaild_view);
        }
    }


    //初始化详细页面
    private void init_DetaildPage() {
        Map<String, String> reqcntmap = new HashMap<>();
        // The request carries the user id and the query id from setParameter.
        reqcntmap.put("userid", linfo.getAuserinfo().getUserid());
        reqcntmap.put("queryid",String.valueOf(queryid));

        // Closed by http_Callback on both the success and the failure path.
        WaitDialog.show("加载中..");

        HttpRequest.post(thiscontext, "newchaxun/idcardorc_detailed", reqcntmap, null, http_Callback);
    }

    //复制内容到剪切板
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Copies all the text the component gives for its current config; a tip is shown only
            // if the copy succeeds.
            if (detaild_view_cc != null) {
                String copyText = detaild_view_cc.getCopyText();
                if( PMethod.copyTextToClip(thiscontext,copyText) ){
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
                }
            }
        }
    };

    //去查询
    private View.OnClickListener btn_to_query = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toQueryIdCard();
        }
    };

    //截图保存
    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 执行截图操作（放在post的Runnable中）
            root_scrollview.post(() -> {
                // 数据未加载时不截图
                if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().isEmpty()) return;

                // 1、生成图片文件名
                String fileName = "截图-身份证转文字-" + m_detail_obj.getData().get(0).getId() + "_" + PMethod.createTsFileName() + ".jpg";
                // The file name joins the record id with a timestamp-based name, so repeated
                // screenshots of the same record get different files.
                PMethod.JieTuSave(thiscontext,root_scrollview,fileName);

            });
        }
    };

    /**
     * Returns quietly until data is loaded; after that it passes the first record's ID number and
     * name to the product page.
     */
    public void toQueryIdCard(){
        // 数据未加载时不跳转
        if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().isEmpty()) return;

        Result_IDCardOrc_Detaild.IdCardItem IDItemobj = m_detail_obj.getData().get(0);

        Map<String, String> reqcntmap = new HashMap<>();
        // The values go in as the record holds them, even when they are empty, unlike setView,
        // which skips empty fields.
        reqcntmap.put("idcardno",IDItemobj.getIdcardno());
        reqcntmap.put("name",IDItemobj.getName());

        Page_Go.Go_Product_Page(thiscontext
                ,2
                ,2
                ,reqcntmap);
    }
}
