/*
 * Shows the detail of one earlier query: onCreate reads the query ID from the intent extras, posts
 * it with the logged-in user's ID, and the HTTP callback parses the JSON reply into m_detail_obj
 * before calling setView. setView turns the first querybase entry and the queryinfos lists into a
 * list of Detaild_Area_Config areas and hands them to Detaild_Data_View_CC, which fills the
 * detaild_view container. The layout depends on buytype: 8 gives a six-category summary with
 * expandable case lists, 15 to 17 use Create_Lines_15, and any other type uses Create_Lines.
 * m_detail_obj is shared by setView, the row click callback and the screenshot listener.
 */
package com.torvolia.renrenchaxun.shixinquery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppConfig;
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
import com.torvolia.common.struct.Detaild_Line_Config_ExtArea;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_ShiXin_Detaild;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Detaild_Data_View_CC;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.NetWeb_DialogView_CC;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Several fields are declared below onCreate, which makes no difference in Java. The listener
 * fields are set when the object is constructed, so they already exist when onCreate registers
 * them.
 */
public class shixindetaild extends AppCompatActivity {
    //用户登录信息对象
    private LoginUserinfo linfo = null;
    //Activity对象
    private Context thiscontext;
    private CustomTitleBar titleBar;//页面标题栏
    /**
     * Stays null until a reply parses without error, so every reader has to check it before use,
     * as setView and the screenshot listener do.
     */
    private Result_ShiXin_Detaild m_detail_obj = null;//返回数据对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is turned on before the layout is set, so content draws behind the system
        // bars; the insets listener below gives that space back.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_shixindetaild);
        thiscontext = this;
        // Pads the root view by the system bar insets so the title bar and content do not sit
        // under the status or navigation bar. The insets are returned unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must be loaded before init_DetaildPage runs, because the request takes its userid from
        // this object.
        linfo = UserLogin.getLoginInfo(this.thiscontext);
        root_scrollview = findViewById(R.id.shixindetaild_root_scrollview);
        titleBar = findViewById(R.id.shixindetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        detaild_view = findViewById(R.id.detaild_view);
        //---------------------底部视图-------------------------
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Links the floating bottom control to the scroll view that holds the whole page. Both
        // views have to be looked up before this call.
        float_bottom_view.bindScrollView(root_scrollview);
        //---------------------底部视图-------------------------

        //----------------------标题控件处理--------------------
        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);
        // The copy button copies the text that the detail view assembles, and the screenshot
        // button saves the whole scroll view as an image.
        detaild_copy_btn.setOnClickListener(this.btn_Copy_text);
        detaild_jietu_btn = findViewById(R.id.detaild_jietu_btn);
        // The detail view object and its click callback are created next, before the request goes
        // out, so setView always finds detaild_view_cc in place when a reply arrives.
        detaild_jietu_btn.setOnClickListener(this.btn_Jietu_Save);
        //----------------------标题控件处理--------------------
        //----------------------创建明细视图对象------------------
        this.detaild_view_cc = new Detaild_Data_View_CC(this.thiscontext);
        //--------------------------设置文字点击事件来源-----------------------
        this.detaild_view_cc.setOnClickCall(this.detaild_clickoper);
        //--------------------------设置文字点击事件来源-----------------------
        setParameter();
        //加载明细页面
        init_DetaildPage();

    }

    /**
     * Stays 0 when the extra is missing or empty, and the request then sends "0".
     */
    private int queryid;//查询ID

    /**
     * Reads the "queryid" string extra. A non-numeric value makes Integer.parseInt throw, so
     * onCreate would fail before the request is sent. It must run before init_DetaildPage.
     */
    private void setParameter() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String tmp_queryid = bundle.getString("queryid");
            if (!PMethod.isEmpty(tmp_queryid)) {
                // The extra arrives as a string and is kept as an int. init_DetaildPage turns it
                // back into text.
                this.queryid = Integer.parseInt(tmp_queryid);
            }
        }
    }

    /**
     * Receives the three kinds of row interaction from Detaild_Data_View_CC: a row button, a tap
     * on row text, and a tap on an expandable line.
     */
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        @Override
        public void clickBtnOper(View view, String keyName, String text) {
            Log.w("clickBtnOper", "clickBtnOper-" + keyName + "-" + text);
            // The action depends on the button's label and not on keyName, so the "查看全文" label set
            // in Create_Lines has to match the check below exactly.
            Button btn = (Button) view;
            String ftext = btn.getText().toString();
            Log.w("text", ftext);
            //如果是查看全文
            if (ftext.equals("查看全文")) {
                // The row's value, the document ID that Create_Lines gave to the "查看全文" row, goes
                // to the product page as "infoid".
                Map<String, String> params = new HashMap<>();
                //文书ID
                params.put("infoid", text);
                Page_Go.Go_Product_Page(shixindetaild.this.thiscontext, 5, 15, params);
            } else {
                // Any other button label opens a web dialog with the result description for the
                // buytype of the first querybase entry. This branch relies on m_detail_obj having
                // been loaded.
                NetWeb_DialogView_CC netWeb_dialogView_cc = new NetWeb_DialogView_CC(shixindetaild.this.thiscontext);
                //文书查询结果类型
                String buytype = m_detail_obj.getData().getQuerybase().get(0).getBuytype();
                // buytype is a string in the reply and is parsed here; a non-numeric value throws.
                netWeb_dialogView_cc.show("查询结果说明", AppConfig.getQueryResultDescUrl(5, Integer.parseInt(buytype)));
            }
        }

        @Override
        public void clickTextOper(String keyName, String text) {
            //复制内容
            if (PMethod.copyTextToClip(shixindetaild.this.thiscontext, text)) {
                // The tip is shown only when copying reports success. A failed copy gives no
                // message.
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }

        /**
         * 主体信息展开点击监听
         * @param view
         * @param keyName
         * @param btnvalue
         */
        @Override
        public void clickLinel(View view, String keyName, String btnvalue) {
            // Toggles the expandable area that belongs to the tapped line.
            View extAreaView = null;
            //根据ID找到拓展区域视图
            ViewGroup item_line_view = (ViewGroup) view.getParent();
            // The area is a sibling of the tapped view within the same parent, found by id and by
            // a tag equal to keyName. Looking it up by tag keeps lines that share a parent from
            // toggling each other's areas.
            extAreaView = shixindetaild.this.findViewByIdAndTag(item_line_view, R.id.querydetaild_extarea, keyName);
            if (extAreaView != null) {
                // GONE rather than INVISIBLE, so a hidden area also gives up its layout space.
                // When no matching sibling exists, the tap does nothing.
                if (extAreaView.getVisibility() == View.VISIBLE) {
                    extAreaView.setVisibility(View.GONE);
                } else {
                    extAreaView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Runs the parse and render path after the request and closes the wait dialog shown by
     * init_DetaildPage.
     */
    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String soapResult) {
            // Parsing and setView share one try block, so an exception from either is only logged,
            // and the page stays empty.
            try {
                // 判断数据是否是JSON对象格式
                if (JsonUtil.isStringJsonObject(soapResult)) {
                    //解析json数据
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(soapResult, Result_ShiXin_Detaild.class);
                    // setView runs only after m_detail_obj has been replaced by the parsed reply.
                    shixindetaild.this.setView();
                } else {
                    // A reply that is not a JSON object is only logged. The finally block still
                    // closes the wait dialog.
                    Log.w("ContentValues", "无法解析json字符");
                }
            } catch (Exception ex) {
                Log.e("TEST", "解析失败", ex);
            } finally {
                //UI线程关闭等待窗口
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError err) {
            //UI线程关闭等待窗口
            WaitDialog.dismiss();
            // Only network and server errors are shown to the user; other error types just close
            // the wait dialog.
            if (err.type == HttpError.TYPE_NET || err.type == HttpError.TYPE_SERVER) {
                //显示异常信息
                HttpErrUtil.showErr(shixindetaild.this.thiscontext, err);
            }
        }
    };

    /**
     * Receives the screenshot listener's capture and drives the floating bottom control.
     */
    private ScrollView root_scrollview;//包含整个内容的ScrollView视图

    //---------------------标题控件定义-------------------------
    private Button detaild_copy_btn;//复制按钮
    private Button detaild_jietu_btn;//截图按钮
    //---------------------标题控件定义-------------------------

    private Float_Bottom_Icon_CC float_bottom_view;//底部悬浮控件

    /**
     * Builds the rows from the area configs and provides the text for the copy button.
     */
    private Detaild_Data_View_CC detaild_view_cc;//明细数据视图
    private LinearLayout detaild_view;//明细数据视图容器

    /**
     * 创建内容明细视图数据
     */
    private void setView() {
        // Rendering needs at least one querybase entry. Without one nothing is attached and
        // detaild_view stays empty.
        if (m_detail_obj != null
                && m_detail_obj.getData() != null
                && m_detail_obj.getData().getQuerybase() != null
                && m_detail_obj.getData().getQuerybase().size() > 0) {
            List<Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryBase> querybase = m_detail_obj.getData().getQuerybase();
            // Only the first querybase entry is used. Its buytype string is parsed to an int and
            // selects the layout below.
            Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryBase qbase = querybase.get(0);
            //找到当前查询类型
            int qbase_buytype = Integer.parseInt(qbase.getBuytype());
            //创建配置列表
            List<Detaild_Area_Config> areaConfigs = new ArrayList<>();
            //用户输入
            Detaild_Area_Config areaConfig_1 = new Detaild_Area_Config();
            // First area, the user's input, titled with the purchase type name.
            areaConfig_1.setAreaTitle("用户输入：" + qbase.getBuytypename());
            List<Detaild_Line_Config> lines_config = new ArrayList<>();
            //身份证姓名
            String idcardname = "姓名：";
            // Label choice: idcardtype "1" with buytype 9 gives "案号："; idcardtype "1" with any
            // other buytype gives "姓名："; any other idcardtype gives "公司名称：".
            if (qbase.getIdcardtype().equals("1")) {
                if (qbase_buytype == 9) {
                    idcardname = "案号：";
                } else {
                    idcardname = "姓名：";
                }
            } else {
                idcardname = "公司名称：";
            }
            // Each row is added only when its value is non-empty, so an area can end up with no
            // lines.
            if (!PMethod.isEmpty(qbase.getIdcardname())) {
                lines_config.add(new Detaild_Line_Config("idcardname", idcardname, qbase.getIdcardname()));
            }
            if (!PMethod.isEmpty(qbase.getIdcardno())) {
                lines_config.add(new Detaild_Line_Config("idcardno", "身份证号：", qbase.getIdcardno()));
            }
            if (!PMethod.isEmpty(qbase.getInfoid())) {
                lines_config.add(new Detaild_Line_Config("infoid", "文书ID：", qbase.getInfoid()));
            }
            areaConfig_1.setLines(lines_config);
            areaConfigs.add(areaConfig_1);


            //结果和报告
            Detaild_Area_Config areaConfig_2 = new Detaild_Area_Config();
            // Second area holds the result string, personal fields, query date and query number.
            areaConfig_2.setAreaTitle("结果和报告：");
            List<Detaild_Line_Config> lines_config_2 = new ArrayList<>();

            if (!PMethod.isEmpty(qbase.getResultstring())) {
                lines_config_2.add(new Detaild_Line_Config("resultstring", "查询结果：", qbase.getResultstring(), true));
            }
            if (!PMethod.isEmpty(qbase.getSex())) {
                lines_config_2.add(new Detaild_Line_Config("sex", "性别：", qbase.getSex()));
            }
            if (!PMethod.isEmpty(qbase.getBirthday())) {
                lines_config_2.add(new Detaild_Line_Config("birthday", "生日：", qbase.getBirthday()));
            }
            if (!PMethod.isEmpty(qbase.getAddress())) {
                lines_config_2.add(new Detaild_Line_Config("address", "籍贯：", qbase.getAddress()));
            }
            if (!PMethod.isEmpty(qbase.getAdddate())) {
                lines_config_2.add(new Detaild_Line_Config("adddate", "查询日期：", qbase.getAdddate()));
            }
            if (!PMethod.isEmpty(qbase.getId())) {
                // The row key is "queryid" while its value is the querybase id.
                lines_config_2.add(new Detaild_Line_Config("queryid", "查询编号：", qbase.getId()));
            }
            areaConfig_2.setLines(lines_config_2);
            // Both fixed areas are added before the per-type areas, so they always come first.
            areaConfigs.add(areaConfig_2);

            // Used by the 15 to 17 branch and by the default branch. The buytype 8 branch reads
            // the same list again through getQueryinfos1.
            List<Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1> queryinfos1 = m_detail_obj.getData().getQueryinfos1();
            // Buytype 8 replaces the per-case areas with one summary area of six category lines,
            // each with an expandable list of its cases.
            if (qbase_buytype == 8) {
                Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_2 queryinfos2_data = null;
                // Only the first queryinfos2 entry supplies the counts. If none is present, every
                // count stays 0.
                if (m_detail_obj.getData().getQueryinfos2() != null && m_detail_obj.getData().getQueryinfos2().size() > 0) {
                    queryinfos2_data = m_detail_obj.getData().getQueryinfos2().get(0);
                }
                //判断详情数量
                int cpws = 0;//裁判文书
                // Each count stays 0 when its field is empty and is parsed otherwise; a
                // non-numeric count throws and is caught by the callback's try block.
                int xgxf = 0;//限高消费
                int zxgg = 0;//执行公告
                int sxgg = 0;//失信公告
                int ktgg = 0;//开庭公告
                int fygg = 0;//法院公告
                if (queryinfos2_data != null) {
                    if (!PMethod.isEmpty(queryinfos2_data.getCpwscount())) {
                        cpws = Integer.parseInt(queryinfos2_data.getCpwscount());
                    }
                    if (!PMethod.isEmpty(queryinfos2_data.getXgxfcount())) {
                        xgxf = Integer.parseInt(queryinfos2_data.getXgxfcount());
                    }
                    if (!PMethod.isEmpty(queryinfos2_data.getZxggcount())) {
                        zxgg = Integer.parseInt(queryinfos2_data.getZxggcount());
                    }

                    if (!PMethod.isEmpty(queryinfos2_data.getSxggcount())) {
                        sxgg = Integer.parseInt(queryinfos2_data.getSxggcount());
                    }
                    if (!PMethod.isEmpty(queryinfos2_data.getKtggcount())) {
                        ktgg = Integer.parseInt(queryinfos2_data.getKtggcount());
                    }
                    if (!PMethod.isEmpty(queryinfos2_data.getFyggcount())) {
                        fygg = Integer.parseInt(queryinfos2_data.getFyggcount());
                    }
                }
                //创建扩展区域配置
                Detaild_Area_Config areaConfig_gradient = new Detaild_Area_Config();
                // The summary area gets a gradient title background and an empty title.
                areaConfig_gradient.gradient_bg = true;//标题渐变背景
                areaConfig_gradient.setAreaTitle("");
                List<Detaild_Line_Config> lines_config_3 = new ArrayList<>();
                // Example: cpws = 3 gives "3个案件"; cpws = 0 gives "暂无案件". The third argument is
                // true exactly when the count is zero.
                Detaild_Line_Config line_3 = new Detaild_Line_Config(3, "cpws", cpws == 0, "cpws", "裁判文书：", cpws == 0 ? "暂无案件" : String.valueOf(cpws) + "个案件");
                //扩展区域的文书列表
                line_3.isExtAreaShow = true;//展开区域默认可见
                // The count above comes from queryinfos2, while this list filters queryinfos1 by
                // infotype "cpws". The two are computed separately, so they can differ.
                line_3.setExArea(Create_8ExtAreaList(m_detail_obj.getData().getQueryinfos1(), qbase, "cpws", "裁判文书"));
                lines_config_3.add(line_3);
                // Each remaining category follows the same pattern: key, count label and a case
                // list filtered by that same key.
                Detaild_Line_Config line_4 = new Detaild_Line_Config(3, "xgxf", xgxf == 0, "xgxf", "限高消费：", xgxf == 0 ? "暂无案件" : String.valueOf(xgxf) + "个案件");
                //扩展区域的文书列表
                line_4.isExtAreaShow = true;//展开区域默认可见
                line_4.setExArea(Create_8ExtAreaList(m_detail_obj.getData().getQueryinfos1(), qbase, "xgxf", "限高消费案件"));
                lines_config_3.add(line_4);
                Detaild_Line_Config line_5 = new Detaild_Line_Config(3, "zxgg", zxgg == 0, "zxgg", "法院执行：", zxgg == 0 ? "暂无案件" : String.valueOf(zxgg) + "个案件");
                //扩展区域的文书列表
                line_5.isExtAreaShow = true;//展开区域默认可见
                line_5.setExArea(Create_8ExtAreaList(m_detail_obj.getData().getQueryinfos1(), qbase, "zxgg", "法院执行案件"));
                lines_config_3.add(line_5);
                Detaild_Line_Config line_6 = new Detaild_Line_Config(3, "sxgg", sxgg == 0, "sxgg", "失信老赖：", sxgg == 0 ? "暂无案件" : String.valueOf(sxgg) + "个案件");
                //扩展区域的文书列表
                line_6.isExtAreaShow = true;//展开区域默认可见
                line_6.setExArea(Create_8ExtAreaList(m_detail_obj.getData().getQueryinfos1(), qbase, "sxgg", "失信老赖案件"));
                lines_config_3.add(line_6);
                Detaild_Line_Config line_7 = new Detaild_Line_Config(3, "ktgg", ktgg == 0, "ktgg", "开庭公告：", ktgg == 0 ? "暂无案件" : String.valueOf(ktgg) + "个案件");
                //扩展区域的文书列表
                line_7.isExtAreaShow = true;//展开区域默认可见
                line_7.setExArea(Create_8ExtAreaList(m_detail_obj.getData().getQueryinfos1(), qbase, "ktgg", "开庭公告"));
                lines_config_3.add(line_7);
                // The last category uses the key "fygg". Its area titles read "法院公告1：", "法院公告2："
                // and so on.
                Detaild_Line_Config line_8 = new Detaild_Line_Config(3, "fygg", fygg == 0, "fygg", "法院公告：", fygg == 0 ? "暂无案件" : String.valueOf(fygg) + "个案件");
                //扩展区域的文书列表
                line_8.isExtAreaShow = true;//展开区域默认可见
                line_8.setExArea(Create_8ExtAreaList(m_detail_obj.getData().getQueryinfos1(), qbase, "fygg", "法院公告"));
                lines_config_3.add(line_8);

                areaConfig_gradient.setLines(lines_config_3);
                // After this area, buytype 8 adds nothing more, even when queryinfos1 holds
                // entries.
                areaConfigs.add(areaConfig_gradient);
            } else if (queryinfos1 != null) {
                //类型15-17显示字段有变化
                if (qbase_buytype >= 15 && qbase_buytype <= 17) {
                    // Types 15 to 17 get one area per entry, numbered from 1: index 0 gives
                    // "案件详情1：".
                    for (int i = 0; i < queryinfos1.size(); i++) {
                        Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1 qinfo1 = queryinfos1.get(i);
                        //创建配置列表
                        Detaild_Area_Config qinfo1_areaConfig = new Detaild_Area_Config();
                        qinfo1_areaConfig.setAreaTitle("案件详情" + (i + 1) + "：");
                        qinfo1_areaConfig.setLines(Create_Lines_15(qinfo1));
                        areaConfigs.add(qinfo1_areaConfig);
                    }
                } else {
                    // Every other type uses the common field set, titled "案件1：", "案件2：" and so on.
                    for (int i = 0; i < queryinfos1.size(); i++) {
                        Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1 qinfo1 = queryinfos1.get(i);
                        //创建配置列表
                        Detaild_Area_Config qinfo1_areaConfig = new Detaild_Area_Config();
                        qinfo1_areaConfig.setAreaTitle("案件" + (i + 1) + "：");
                        qinfo1_areaConfig.setLines(Create_Lines(qinfo1, qbase));
                        areaConfigs.add(qinfo1_areaConfig);
                    }

                }
            }
            // The config list is handed over before the view is attached to the container in the
            // layout.
            detaild_view_cc.setConfig(areaConfigs);
            detaild_view_cc.attachToParentFrame(detaild_view);
        }
    }

    /**
     * Returns an ExtArea with no area config when queryinfos1 is null or empty, or when no entry
     * has infotype equal to keyName. Otherwise the ExtArea holds one area per
     * matching entry.
     */
    private Detaild_Line_Config_ExtArea Create_8ExtAreaList(List<Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1> queryinfos1, Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryBase qbase, String keyName, String title) {
        //在列表中查找指定类型的数据
        if (queryinfos1 != null && queryinfos1.size() > 0) {
            Detaild_Line_Config_ExtArea extArea = new Detaild_Line_Config_ExtArea();
            //循环判断集合
            List<Detaild_Area_Config> areaConfig = new ArrayList<>();
            boolean data_flag = false;
            // Numbering counts only matching entries. For infotypes [cpws, xgxf, cpws] and key
            // "cpws", the titles are "裁判文书1：" and "裁判文书2：".
            int count = 1;
            for (int i = 0; i < queryinfos1.size(); i++) {
                //判断是否是指定的类型
                if (keyName.equals(queryinfos1.get(i).getInfotype())) {
                    // Non-matching entries are skipped, so each category line expands only to its
                    // own cases.
                    areaConfig.add(Create_8AreaConfig(queryinfos1.get(i), qbase, title, count++));
                    data_flag = true;
                }
            }
            //如果有符合条件的数据
            if (data_flag) {
                Detaild_Line_Config_ExtArea extArea_2 = new Detaild_Line_Config_ExtArea();
                // Only this branch gives the returned object any areas.
                extArea_2.setAreaConfig(areaConfig);
                return extArea_2;
            } else {
                return extArea;
            }
        }
        return new Detaild_Line_Config_ExtArea();
    }

    /**
     * 循环创建子区域配置
     *
     * @param qinfo1
     * @param qbase
     * @param title
     * @param i
     * @return
     */
    private Detaild_Area_Config Create_8AreaConfig(Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1 qinfo1, Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryBase qbase, String title, int i) {
        // Title example: title "法院公告" with i = 2 gives "法院公告2：".
        Detaild_Area_Config qinfo1_areaConfig = new Detaild_Area_Config();
        qinfo1_areaConfig.setAreaTitle(title + String.valueOf(i) + "：");
        // The rows come from Create_Lines, so expanded cases show the same fields and buttons as
        // the default layout.
        qinfo1_areaConfig.setLines(Create_Lines(qinfo1, qbase));
        return qinfo1_areaConfig;
    }

    /**
     * 循环创建查询结果的详情数据
     *
     * @param qinfo1
     * @param qbase
     * @return
     */
    private List<Detaild_Line_Config> Create_Lines(Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1 qinfo1, Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryBase qbase) {

        // Rows appear in a fixed order, and each is added only when its value is non-empty. Keys
        // take the getter names.
        List<Detaild_Line_Config> lines_config_3 = new ArrayList<>();
        if (!PMethod.isEmpty(qinfo1.getTitle())) {
            lines_config_3.add(new Detaild_Line_Config("getTitle", "标题：", qinfo1.getTitle()));
        }
        if (!PMethod.isEmpty(qinfo1.getJudgedate())) {
            lines_config_3.add(new Detaild_Line_Config("getJudgedate", "裁判日期：", qinfo1.getJudgedate()));
        }
        if (!PMethod.isEmpty(qinfo1.getEntityname())) {
            // Labels depend on the query subject: idcardtype "1" gives person labels, any other
            // value gives entity labels. This matches the rule in setView.
            lines_config_3.add(new Detaild_Line_Config("getEntityname", qbase.getIdcardtype().equals("1")?"姓名：":"主体名称：", qinfo1.getEntityname()));
        }
        if (!PMethod.isEmpty(qinfo1.getEntityid())) {
            lines_config_3.add(new Detaild_Line_Config("getEntityid", qbase.getIdcardtype().equals("1")?"身份证号：":"主体代码：", qinfo1.getEntityid()));
        }
        if (!PMethod.isEmpty(qinfo1.getCourtname())) {
            lines_config_3.add(new Detaild_Line_Config("getCourtname", "法院名称：", qinfo1.getCourtname()));
        }
        if (!PMethod.isEmpty(qinfo1.getCaseno())) {
            // The case number row gets a "[复制案号]" copy label but no action button.
            lines_config_3.add(new Detaild_Line_Config("getCaseno", "案号：", qinfo1.getCaseno(), false, "", "[复制案号]"));
        }
        if (!PMethod.isEmpty(qinfo1.getRegdate())) {
            lines_config_3.add(new Detaild_Line_Config("getRegdate", "立案时间：", qinfo1.getRegdate()));
        }
        if (!PMethod.isEmpty(qinfo1.getRelatetype())) {
            lines_config_3.add(new Detaild_Line_Config("getRelatetype", "命中类型：", qinfo1.getRelatetype()));
        }
        if (!PMethod.isEmpty(qinfo1.getAge())) {
            lines_config_3.add(new Detaild_Line_Config("getAge", "年龄：", qinfo1.getAge()));
        }
        if (!PMethod.isEmpty(qinfo1.getSex())) {
            lines_config_3.add(new Detaild_Line_Config("getSex", "性别：", qinfo1.getSex()));
        }
        if (!PMethod.isEmpty(qinfo1.getBussinessentity())) {
            lines_config_3.add(new Detaild_Line_Config("getBussinessentity", "负责\u2f08姓名：", qinfo1.getBussinessentity()));
        }
        if (!PMethod.isEmpty(qinfo1.getProvince())) {
            lines_config_3.add(new Detaild_Line_Config("getProvince", "省份：", qinfo1.getProvince()));
        }
        if (!PMethod.isEmpty(qinfo1.getPartytypename())) {
            lines_config_3.add(new Detaild_Line_Config("getPartytypename", "主体类型：", qinfo1.getPartytypename()));
        }
        if (!PMethod.isEmpty(qinfo1.getGistid())) {
            lines_config_3.add(new Detaild_Line_Config("getGistid", "依据文号：", qinfo1.getGistid()));
        }
        if (!PMethod.isEmpty(qinfo1.getGistunit())) {
            lines_config_3.add(new Detaild_Line_Config("getGistunit", "出据单位：", qinfo1.getGistunit()));
        }
        if (!PMethod.isEmpty(qinfo1.getDuty())) {
            lines_config_3.add(new Detaild_Line_Config("getDuty", "摘要：", qinfo1.getDuty()));
        }
        // Buytypes "5" and "9" add a "查看全文" button to the document ID row. Pressing it reaches
        // clickBtnOper, which opens the document page with this ID as infoid.
        if (qbase.getBuytype().equals("5") || qbase.getBuytype().equals("9")) {
            //带查看全文按钮
            if (!PMethod.isEmpty(qinfo1.getDetailed3id())) {
                lines_config_3.add(new Detaild_Line_Config("getDetailed3id", "文书ID：", qinfo1.getDetailed3id(), true, "查看全文", "[复制ID]"));
            }
        } else {
            if (!PMethod.isEmpty(qinfo1.getDetailed3id())) {
                // Other buytypes show the document ID with only the copy label.
                lines_config_3.add(new Detaild_Line_Config("getDetailed3id", "文书ID：", qinfo1.getDetailed3id(), false, "", "[复制ID]"));
            }
        }

        if (!PMethod.isEmpty(qinfo1.getPerformance())) {
            lines_config_3.add(new Detaild_Line_Config("getPerformance", "履行情况：", qinfo1.getPerformance()));
        }
        if (!PMethod.isEmpty(qinfo1.getPerformedpart())) {
            lines_config_3.add(new Detaild_Line_Config("getPerformedpart", "已履行：", qinfo1.getPerformedpart()));
        }
        if (!PMethod.isEmpty(qinfo1.getUnperformpart())) {
            lines_config_3.add(new Detaild_Line_Config("getUnperformpart", "未履说明：", qinfo1.getUnperformpart()));
        }
        if (!PMethod.isEmpty(qinfo1.getPublishdate())) {
            lines_config_3.add(new Detaild_Line_Config("getPublishdate", "发布日期：", qinfo1.getPublishdate()));
        }
        if (!PMethod.isEmpty(qinfo1.getDisrupttypename())) {
            lines_config_3.add(new Detaild_Line_Config("getDisrupttypename", "失信类型：", qinfo1.getDisrupttypename()));
        }
        if (!PMethod.isEmpty(qinfo1.getCompany())) {
            lines_config_3.add(new Detaild_Line_Config("getCompany", "企业信息：", qinfo1.getCompany()));
        }
        if (!PMethod.isEmpty(qinfo1.getCasestate())) {
            lines_config_3.add(new Detaild_Line_Config("getCasestate", "案件状态：", qinfo1.getCasestate()));
        }
        if (!PMethod.isEmpty(qinfo1.getExecmoney())) {
            lines_config_3.add(new Detaild_Line_Config("getExecmoney", "执行标的：", qinfo1.getExecmoney()));
        }
        if (!PMethod.isEmpty(qinfo1.getWinlosse())) {
            lines_config_3.add(new Detaild_Line_Config("getWinlosse", "胜败诉：", qinfo1.getWinlosse()));
        }
        if (!PMethod.isEmpty(qinfo1.getStandpoint())) {
            lines_config_3.add(new Detaild_Line_Config("getStandpoint", "立场角色：", qinfo1.getStandpoint()));
        }
        if (!PMethod.isEmpty(qinfo1.getReason())) {
            lines_config_3.add(new Detaild_Line_Config("getReason", "裁判类型：", qinfo1.getReason()));
        }
        if (!PMethod.isEmpty(qinfo1.getRealpricesum())) {
            lines_config_3.add(new Detaild_Line_Config("getRealpricesum", "案件金额：", qinfo1.getRealpricesum()));
        }
        if (!PMethod.isEmpty(qinfo1.getTag())) {
            lines_config_3.add(new Detaild_Line_Config("getTag", "标签：", qinfo1.getTag()));
        }
        if (!PMethod.isEmpty(qinfo1.getCourtroom())) {
            lines_config_3.add(new Detaild_Line_Config("getCourtroom", "法庭：", qinfo1.getCourtroom()));
        }
        if (!PMethod.isEmpty(qinfo1.getLayout())) {
            lines_config_3.add(new Detaild_Line_Config("getLayout", "刊登版面：", qinfo1.getLayout()));
        }
        if (!PMethod.isEmpty(qinfo1.getFinaldate())) {
            lines_config_3.add(new Detaild_Line_Config("getFinaldate", "终止日期：", qinfo1.getFinaldate()));
        }
        if (!PMethod.isEmpty(qinfo1.getStatus())) {
            lines_config_3.add(new Detaild_Line_Config("getStatus", "状态：", qinfo1.getStatus()));
        }
        // An entry with every field empty yields an empty list, and its area still gets a title.
        return lines_config_3;
    }

    /**
     * 循环创建查询结果的详情数据
     *
     * @param qinfo1
     * @return
     */
    private List<Detaild_Line_Config> Create_Lines_15(Result_ShiXin_Detaild.Result_ShiXin_Detaild_Data_QueryInfo_1 qinfo1) {

        // The field set and order differ from Create_Lines, and no labels depend on qbase. The
        // first keys drop the "get" prefix.
        List<Detaild_Line_Config> lines_config_3 = new ArrayList<>();
        if (!PMethod.isEmpty(qinfo1.getTitle())) {
            lines_config_3.add(new Detaild_Line_Config("title", "标题：", qinfo1.getTitle()));
        }
        if (!PMethod.isEmpty(qinfo1.getPublishdate())) {
            lines_config_3.add(new Detaild_Line_Config("Publishdate", "发布日期：", qinfo1.getPublishdate()));
        }
        if (!PMethod.isEmpty(qinfo1.getCourtname())) {
            lines_config_3.add(new Detaild_Line_Config("Courtname", "法院名称：", qinfo1.getCourtname()));
        }
        if (!PMethod.isEmpty(qinfo1.getCasecode())) {
            // This layout reads the case number from casecode rather than caseno.
            lines_config_3.add(new Detaild_Line_Config("Casecode", "案号：", qinfo1.getCasecode(), false, "", "[复制案号]"));
        }
        if (!PMethod.isEmpty(qinfo1.getType())) {
            lines_config_3.add(new Detaild_Line_Config("Type", "类型：", qinfo1.getType()));
        }
        if (!PMethod.isEmpty(qinfo1.getLitigant())) {
            lines_config_3.add(new Detaild_Line_Config("getLitigant", "当事人：", qinfo1.getLitigant()));
        }
        if (!PMethod.isEmpty(qinfo1.getAreaname())) {
            lines_config_3.add(new Detaild_Line_Config("getAreaname", "地区：", qinfo1.getAreaname()));
        }
        if (!PMethod.isEmpty(qinfo1.getCasetype())) {
            lines_config_3.add(new Detaild_Line_Config("getCasetype", "案件类型：", qinfo1.getCasetype()));
        }
        if (!PMethod.isEmpty(qinfo1.getDoctype())) {
            lines_config_3.add(new Detaild_Line_Config("getDoctype", "文书类型：", qinfo1.getDoctype()));
        }
        if (!PMethod.isEmpty(qinfo1.getCasecause())) {
            lines_config_3.add(new Detaild_Line_Config("getCasecause", "案由：", qinfo1.getCasecause()));
        }

        if (!PMethod.isEmpty(qinfo1.getProgram())) {
            lines_config_3.add(new Detaild_Line_Config("getProgram", "程序：", qinfo1.getProgram()));
        }
        if (!PMethod.isEmpty(qinfo1.getClausecontent())) {
            lines_config_3.add(new Detaild_Line_Config("getClausecontent", "条款：", qinfo1.getClausecontent()));
        }
        if (!PMethod.isEmpty(qinfo1.getResultcontent())) {
            lines_config_3.add(new Detaild_Line_Config("getResultcontent", "结果：", qinfo1.getResultcontent()));
        }
        if (!PMethod.isEmpty(qinfo1.getJudgedate())) {
            lines_config_3.add(new Detaild_Line_Config("getJudgedate", "裁判日期：", qinfo1.getJudgedate()));
        }

        if (!PMethod.isEmpty(qinfo1.getContenttext())) {
            lines_config_3.add(new Detaild_Line_Config("getContenttext", "内容：", qinfo1.getContenttext()));
        }

        // As in Create_Lines, missing values add no row.
        return lines_config_3;
    }

    /**
     * Looks only at the direct children of parent, not deeper, and returns the first child whose
     * id and tag both match. It returns null for a null parent, a null tag, or no match.
     */
    public View findViewByIdAndTag(ViewGroup parent, int id, Object tag) {
        if (parent == null || tag == null) {
            return null;
        }
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // 判断当前 View 的 id 和 tag 是否匹配
            if (child.getId() == id && tag.equals(child.getTag())) {
                return child;
            }
        }
        return null;
    }

    /**
     * 加载明细页面
     */
    private void init_DetaildPage() {
        // Both values are sent as strings; queryid 0 is sent as "0" when no extra was given.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("userid", linfo.getAuserinfo().getUserid());
        postParams.put("queryid", queryid + "");
        //显示等待窗口
        WaitDialog.show("加载中..");
        // The call returns through http_Callback, which fills m_detail_obj and renders the page.
        HttpRequest.post(this.thiscontext, "newchaxun/shixinquery_detailed", postParams, null, http_Callback);
    }

    /**
     * 复制明细数据
     */
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Copies whatever text the detail view assembles from its current rows.
            if (detaild_view_cc != null) {
                String copy_text = detaild_view_cc.getCopyText();
                if (PMethod.copyTextToClip(shixindetaild.this.thiscontext, copy_text)) {
                    // As with single-row copies, the tip appears only when copying succeeds.
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
                }
            }
        }
    };

    //截图保存监听
    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Runs the capture later on the UI thread through the scroll view's queue, after
            // messages that are already queued.
            root_scrollview.post(() -> {
                // Nothing is saved until a reply has loaded at least one querybase entry, because
                // the file name is built from it.
                if (m_detail_obj == null || m_detail_obj.getData() == null
                        || m_detail_obj.getData().getQuerybase() == null
                        || m_detail_obj.getData().getQuerybase().isEmpty()) {
                    return;
                }
                // Example: buytypename "A" and id "12" give "截图-A-12_" followed by the timestamp
                // part and ".jpg".
                String fileName = "截图-" + m_detail_obj.getData().getQuerybase().get(0).getBuytypename() + "-" + m_detail_obj.getData().getQuerybase().get(0).getId() + "_" + PMethod.createTsFileName() + ".jpg";
                // The whole scroll view is passed in, not just the visible part of the screen.
                PMethod.JieTuSave(shixindetaild.this.thiscontext, root_scrollview, fileName);
            });
        }
    };
}
