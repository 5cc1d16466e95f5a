/*
 * Shows the detail of one identity query. onCreate wires the views and button listeners, then
 * setParameter reads the query id from the launching intent, and init_DetaildPage posts that id
 * with the logged-in user's id to the detail endpoint. The HTTP callback parses the JSON body into
 * m_detail_obj and calls setView. setView turns the first querybase item into titled areas of
 * label/value lines and hands them to Detaild_Data_View_CC to render inside detaild_view. The
 * download, link-copy and screenshot handlers all read that same m_detail_obj, so they depend on
 * the response having been parsed first.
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
import com.torvolia.common.struct.Result_IDCard_Detaild;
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

/**
 * Each instance shows one query id, loaded once from onCreate; the parsed response stays in
 * m_detail_obj for the life of the activity.
 */
public class idcarddetaild extends AppCompatActivity {

    /**
     * Same object as this, kept in a field so the anonymous listener classes below can pass the
     * activity as a Context.
     */
    private Context thiscontext;
    /**
     * Read in onCreate; its user id is sent with the detail request in init_DetaildPage.
     */
    private LoginUserinfo linfo = null;
    private CustomTitleBar titleBar;
    /**
     * Set from the string extra "queryid" by setParameter; it keeps its default of 0 when the
     * extra is absent or empty, and that value is what gets posted.
     */
    private int queryid;
    private ScrollView root_scrollview;
    /**
     * Bound to the same scroll view that the screenshot handler captures.
     */
    private Float_Bottom_Icon_CC float_bottom_view;

    private LinearLayout detaild_view;
    /**
     * Built in code rather than found in the layout; setView gives it the area list and attaches
     * it under detaild_view, and the copy-text button asks it for the text it displays.
     */
    private Detaild_Data_View_CC detaild_view_cc;
    /**
     * Null until a response body parses as a JSON object; setView, the download handlers and the
     * screenshot handler all take their data from its first querybase item.
     */
    private Result_IDCard_Detaild m_detail_obj = null;

    private Button detaild_btn_download;
    private Button detaild_btn_download_copy;
    private Button detaild_copy_btn;
    private Button detaild_jietu_btn;
    /**
     * Holds the download controls; setView makes it visible for buy types 4, 5, 6, 9 and 10, the
     * same types that get the number-list area.
     */
    private LinearLayout detaild_by6_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is enabled before the content is set, which is why the insets
        // listener below has to pad the main view itself.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_idcarddetaild);

        thiscontext = this;

        //为系统栏留出内边距
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed, so child views can still receive them.
            return insets;
        });

        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.idcarddetaild_root_scrollview);

        titleBar = findViewById(R.id.idcarddetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);

        detaild_by6_container = findViewById(R.id.detaild_by6_container);

        float_bottom_view = this.findViewById(R.id.float_bottom_view);
        // The floating bottom view follows root_scrollview, the same view the screenshot handler
        // captures.
        float_bottom_view.bindScrollView(root_scrollview);

        detaild_btn_download = this.findViewById(R.id.detaild_btn_download);
        detaild_btn_download_copy = this.findViewById(R.id.detaild_btn_download_copy);

        detaild_copy_btn = this.findViewById(R.id.detaild_copy_btn);

        detaild_btn_download.setOnClickListener(btn_Download);
        detaild_btn_download_copy.setOnClickListener(btn_Download_copy);

        detaild_copy_btn.setOnClickListener(btn_Copy_text);

        detaild_jietu_btn = this.findViewById(R.id.detaild_jietu_btn);
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);

        // The line-click callback is registered once, before any data exists; rows created later
        // by setView report their clicks through detaild_clickoper.
        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        detaild_view_cc.setOnClickCall(detaild_clickoper);

        // setParameter has to run before init_DetaildPage because the request reads queryid.
        setParameter();
        init_DetaildPage();
    }

    /**
     * Reads the id as a String extra and converts it with Integer.parseInt, so the extra must hold
     * a decimal integer string, e.g. "1234" becomes 1234.
     */
    private void setParameter() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String queryidstr = bundle.getString("queryid");
            if (!PMethod.isEmpty(queryidstr)) {
                queryid = Integer.parseInt(queryidstr);
            }
        }
    }

    // 设置页面数据
    private void setView() {
        // With no querybase item the method leaves the page as inflated: no areas are attached and
        // the download container is not made visible.
        if (m_detail_obj == null || m_detail_obj.getData() == null
                || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() <= 0) {
            return;
        }
        // Only the first querybase item is shown; any further items in the list are ignored.
        Result_IDCard_Detaild.Result_IDCard_Detaild_DataItem ddata = m_detail_obj.getData().getQuerybase().get(0);

        // buytype arrives as a string and drives every choice below: the gender row in the input
        // area (5, 6, 9), description and score rows (3), the verification area (7), the number
        // list (4, 5, 6, 9, 10) and the tax-risk areas (12, 13).
        int buytype = Integer.parseInt(ddata.getBuytype());
        if (buytype == 4 || buytype == 5 || buytype == 6 || buytype == 9 || buytype == 10) {
            //这些类型显示下载按钮区域
            detaild_by6_container.setVisibility(View.VISIBLE);
        }

        // Areas are appended in this order: user input, results, then any type-specific area.
        List<Detaild_Area_Config> area_configs = new ArrayList<>();

        //用户输入信息项内容
        Detaild_Area_Config area_config1 = new Detaild_Area_Config();
        area_config1.setAreaTitle("用户输入：" + ddata.getBuytypename());

        List<Detaild_Line_Config> line_list1 = new ArrayList<>();
        // Every row is guarded by PMethod.isEmpty, so a value it reports as empty produces no row
        // rather than a blank label.
        if (!PMethod.isEmpty(ddata.getName())) {
            Detaild_Line_Config linecfg1 = new Detaild_Line_Config("mobilename", "姓名：", ddata.getName());
            line_list1.add(linecfg1);
        }
        if (!PMethod.isEmpty(ddata.getIdcardno())) {
            Detaild_Line_Config linecfg1 = new Detaild_Line_Config("idcardno", "身份证号：", ddata.getIdcardno());
            line_list1.add(linecfg1);
        }

        if (!PMethod.isEmpty(ddata.getMobile())) {
            Detaild_Line_Config linecfg1 = new Detaild_Line_Config("mobile", "手机号：", ddata.getMobile());
            line_list1.add(linecfg1);
        }
        // idcardno and idcardnox share the same label, so a record carrying both shows two ID rows
        // that differ only in their keys.
        if (!PMethod.isEmpty(ddata.getIdcardnox())) {
            Detaild_Line_Config linecfg1 = new Detaild_Line_Config("idcardnox", "身份证号：", ddata.getIdcardnox());
            line_list1.add(linecfg1);
        }
        // This gender row, read from xingbie, belongs to the input area and is limited to types 5,
        // 6 and 9; the sex row in the result area is separate and shown for any type.
        if (buytype == 5 || buytype == 6 || buytype == 9) {
            if (!PMethod.isEmpty(ddata.getXingbie())) {
                Detaild_Line_Config linecfg1 = new Detaild_Line_Config("xingbie", "性别：", ddata.getXingbie());
                line_list1.add(linecfg1);
            }
        }

        if (!PMethod.isEmpty(ddata.getHeaderphotourl())) {
            // The leading 1 picks a different line kind for the photo URL; ordinary text rows use
            // the three-argument constructor.
            Detaild_Line_Config linecfg1 = new Detaild_Line_Config(1,"photourl", "身份照片：", ddata.getHeaderphotourl());
            line_list1.add(linecfg1);
        }

        area_config1.setLines(line_list1);
        area_configs.add(area_config1);

        // 区域配置2，包含多个数据行
        Detaild_Area_Config area_config2 = new Detaild_Area_Config();
        area_config2.setAreaTitle("结果和报告：");

        List<Detaild_Line_Config> line_list2 = new ArrayList<>();

        if (!PMethod.isEmpty(ddata.getResultstring())) {
            // The result row is the only one built with the extra trailing true argument.
            Detaild_Line_Config linecfg2 = new Detaild_Line_Config("resultstring", "查询结果：", ddata.getResultstring(),true);
            line_list2.add(linecfg2);
        }

        // Type 3 adds the description and similarity score rows.
        if (buytype == 3) {
            if (!PMethod.isEmpty(ddata.getDescription())) {
                Detaild_Line_Config linecfg2 = new Detaild_Line_Config("descripton", "结果说明：", ddata.getDescription());
                line_list2.add(linecfg2);
            }

            if (!PMethod.isEmpty(ddata.getScore())) {
                // The score is shown with a percent sign appended, e.g. "87" is displayed as
                // "87%".
                Detaild_Line_Config linecfg2 = new Detaild_Line_Config(2,"score", "照片相似度：", ddata.getScore() + "%");
                line_list2.add(linecfg2);
            }
        }

        // Sex, birthday and address rows are not type-specific; they appear whenever the response
        // has them.
        if(!PMethod.isEmpty(ddata.getSex())){
            Detaild_Line_Config linecfg2 = new Detaild_Line_Config("sex", "性别：", ddata.getSex());
            line_list2.add(linecfg2);
        }

        if(!PMethod.isEmpty(ddata.getBirthday())){
            Detaild_Line_Config linecfg2 = new Detaild_Line_Config("birthday", "生日：", ddata.getBirthday());
            line_list2.add(linecfg2);
        }

        if(!PMethod.isEmpty(ddata.getAddress())){
            Detaild_Line_Config linecfg2 = new Detaild_Line_Config("address", "籍贯：", ddata.getAddress());
            line_list2.add(linecfg2);
        }

        if (!PMethod.isEmpty(ddata.getAdddate())) {
            Detaild_Line_Config linecfg2 = new Detaild_Line_Config("adddate", "查询日期：", ddata.getAdddate());
            line_list2.add(linecfg2);
        }

        if (!PMethod.isEmpty(ddata.getId())) {
            // The row is keyed "queryid" but shows ddata.getId(), the id of this record as
            // returned by the server.
            Detaild_Line_Config linecfg2 = new Detaild_Line_Config("queryid", "查询编号：", ddata.getId());
            line_list2.add(linecfg2);
        }

        area_config2.setLines(line_list2);
        area_configs.add(area_config2);

        //添加额外子项目结果
        if (buytype == 7) {
            Detaild_Area_Config area_config3_exts = new Detaild_Area_Config();
            area_config3_exts.gradient_bg = true; //启用渐变边框背景

            area_config3_exts.setAreaTitle("综合信息核验和个人风险查询结果：");
            List<Detaild_Line_Config> extlinelist = new ArrayList<>();

            // Each verification row uses line kind 3 together with the child query's id and a pass
            // flag. clickLinel matches its title against these keys (son_idcard, son_mobile,
            // son_mobile_time, shixin_1 to shixin_3) and parses its value as a query id, so the
            // keys here must stay in step with that handler. Identity verification passes when the
            // result is "1".
            Detaild_Line_Config linecfg_ext1 = new Detaild_Line_Config(3,ddata.getSonIdcardId(), ddata.getSonIdcardResult().equals("1"), "son_idcard", "身份实名核验：", ddata.getSonIdcardResult().equals("1") ? "核验通过" : "核验失败");
            extlinelist.add(linecfg_ext1);
            // Mobile verification uses the opposite code: "0" means passed, and any other value
            // shows as failed.
            Detaild_Line_Config linecfg_ext2 = new Detaild_Line_Config(3,ddata.getSonMobileId(), ddata.getSonMobileResult().equals("0"), "son_mobile", "手机实名核验：", ddata.getSonMobileResult().equals("0") ? "核验通过" : "核验失败");
            extlinelist.add(linecfg_ext2);
            // Usage duration is flagged as good when the text is present and contains the month
            // character, e.g. "24个月"; the text itself is shown unchanged.
            Detaild_Line_Config linecfg_ext3 = new Detaild_Line_Config(3,ddata.getSonMobiletimeId(), !PMethod.isEmpty(ddata.getSonMobiletimeResult()) && ddata.getSonMobiletimeResult().contains("月"), "son_mobile_time", "手机使用时长：", ddata.getSonMobiletimeResult());
            extlinelist.add(linecfg_ext3);

            // For the three case rows, "0" shows "暂无案件" with the flag true; any other value is
            // treated as a case count, e.g. "3" shows "3个案件" with the flag false.
            Detaild_Line_Config linecfg_ext4 = new Detaild_Line_Config(3,ddata.getSonShixin1Id(), ddata.getSonShixin1Result().equals("0"), "shixin_1", "失信老赖：", ddata.getSonShixin1Result().equals("0") ? "暂无案件" : ddata.getSonShixin1Result() + "个案件");
            extlinelist.add(linecfg_ext4);
            Detaild_Line_Config linecfg_ext5 = new Detaild_Line_Config(3,ddata.getSonShixin2Id(), ddata.getSonShixin2Result().equals("0"), "shixin_2", "法院执行案件：", ddata.getSonShixin2Result().equals("0") ? "暂无案件" : ddata.getSonShixin2Result() + "个案件");
            extlinelist.add(linecfg_ext5);
            // Same mapping as the two rows above, written with the condition negated and the
            // branches swapped.
            Detaild_Line_Config linecfg_ext6 = new Detaild_Line_Config(3,ddata.getSonShixin3Id(), ddata.getSonShixin3Result().equals("0"), "shixin_3", "限制高消费：", !ddata.getSonShixin3Result().equals("0") ? ddata.getSonShixin3Result() + "个案件" : "暂无案件");
            extlinelist.add(linecfg_ext6);

            area_config3_exts.setLines(extlinelist);
            area_configs.add(area_config3_exts);
        }

        // 包含号码列表项目.
        if (buytype == 4 || buytype == 5 || buytype == 6 || buytype == 9 || buytype == 10) {
            // rcount is the server's total, used only in the title and footer; the rows come from
            // the comma-separated extstring1, e.g. "A,B,C" gives rows 号码（1） to 号码（3）.
            int rcount = Integer.parseInt(ddata.getExtstring1count());
            String[] rarray = ddata.getExtstring1().split(",");
            if (rarray != null && rarray.length > 0) {
                Detaild_Area_Config area_config3_exts = new Detaild_Area_Config();
                // The "first 10" note appears only when the total exceeds 10; e.g. rcount 25 adds
                // the note and the footer reads "共25条记录…", while rcount 8 shows the plain title.
                area_config3_exts.setAreaTitle("身份号列表" + (rcount > 10 ? "（前10，更多点击下载）" : "") + "：");
                area_config3_exts.setAreaBottomText("共" + rcount + "条记录，您可以点击下方红色按钮下载所有号码。");
                List<Detaild_Line_Config> extlinelist = new ArrayList<>();
                for (int i = 0; i < rarray.length; i++) {
                    // Keys count from 0 (idcardno0, idcardno1, …) while the visible labels count
                    // from 1.
                    Detaild_Line_Config linecfg_ext1 = new Detaild_Line_Config("idcardno" + String.valueOf(i), "号码（" + String.valueOf(i + 1) + "）：", rarray[i]);
                    extlinelist.add(linecfg_ext1);
                }
                area_config3_exts.setLines(extlinelist);
                area_configs.add(area_config3_exts);
            }
        }

        // Types 12 and 13 always get a tax-risk section: one area per reported item, or a single
        // placeholder area when there are none.
        if (buytype == 12 || buytype == 13) {
            //添加税务违法风险.
            if (m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0) {
                // Areas are numbered from 1 in list order, so the second item is titled
                // "税务违法风险：2".
                for (int i = 0; i < m_detail_obj.getData().getQueryinfos_1().size(); i++) {
                    Result_IDCard_Detaild.Result_IDCard_Detaild_Info1DataItem sitem = m_detail_obj.getData().getQueryinfos_1().get(i);
                    Detaild_Area_Config detaild_Area_Config = new Detaild_Area_Config();
                    detaild_Area_Config.setAreaTitle("税务违法风险：" + String.valueOf((i + 1)));
                    List<Detaild_Line_Config> detaild_Line_Configs = new ArrayList<>();
                    // Each field follows the same guarded pattern, and the row key is the getter's
                    // name; financecardtype and financecardno further down reuse the labels of
                    // cardtype and cardno.
                    if (!PMethod.isEmpty(sitem.getBlacktype())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getBlacktype", "类型：", sitem.getBlacktype());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxorgtype())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxorgtype", "税务局分类：", sitem.getTaxorgtype());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getAreaname())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getAreaname", "地区：", sitem.getAreaname());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxorg())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxorg", "发布税务局：", sitem.getTaxorg());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getManagerorg())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getManagerorg", "征管机关：", sitem.getManagerorg());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getComputerno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getComputerno", "计算机代码：", sitem.getComputerno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getCreditno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getCreditno", "信用代码：", sitem.getCreditno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxmanageno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxmanageno", "税管代码：", sitem.getTaxmanageno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxno", "纳税识别码：", sitem.getTaxno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getRegname())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getRegname", "纳税人名称：", sitem.getRegname());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getRegno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getRegno", "企业注册号：", sitem.getRegno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getOrgcode())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getOrgcode", "机构代码：", sitem.getOrgcode());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getRegtype())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getRegtype", "登记类别：", sitem.getRegtype());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getFrname())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getFrname", "负责人名：", sitem.getFrname());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getCardtype())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getCardtype", "证件种类：", sitem.getCardtype());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getCardno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getCardno", "证件号码：", sitem.getCardno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getFinancename())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getFinancename", "财务姓名：", sitem.getFinancename());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getFinancecardtype())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getFinancecardtype", "证件种类：", sitem.getFinancecardtype());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getFinancecardno())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getFinancecardno", "证件号码：", sitem.getFinancecardno());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getAddress())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getAddress", "经营地址：", sitem.getAddress());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getContactphone())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getContactphone", "联系电话：", sitem.getContactphone());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getEvaldate())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getEvaldate", "所属日期：", sitem.getEvaldate());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getFirstevaldate())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getFirstevaldate", "首次日期：", sitem.getFirstevaldate());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getPaylimitdate())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getPaylimitdate", "限缴日期：", sitem.getPaylimitdate());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getEvalreason())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getEvalreason", "认定原因：", sitem.getEvalreason());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getIsowingtax())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getIsowingtax", "有无欠税：", sitem.getIsowingtax());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxtype())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxtype", "税种：", sitem.getTaxtype());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxsum())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxsum", "余额/金额：", sitem.getTaxsum());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getTaxsumnew())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getTaxsumnew", "新发生额：", sitem.getTaxsumnew());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getIllegal())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getIllegal", "违法处罚：", sitem.getIllegal());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    if (!PMethod.isEmpty(sitem.getPublishdate())) {
                        Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("getPublishdate", "发布日期：", sitem.getPublishdate());
                        detaild_Line_Configs.add(detaild_Line_Config);
                    }
                    detaild_Area_Config.setLines(detaild_Line_Configs);
                    area_configs.add(detaild_Area_Config);
                }
            } else {
                // With an empty or missing list, a single fixed row says no risk was found, so the
                // section still appears for these types.
                Detaild_Area_Config detaild_Area_Config = new Detaild_Area_Config();
                detaild_Area_Config.setAreaTitle("税务违法风险：");
                List<Detaild_Line_Config> detaild_Line_Configs = new ArrayList<>();
                Detaild_Line_Config detaild_Line_Config = new Detaild_Line_Config("shuiwu", "税务风险：", "无风险，或未查到税务违法风险。");
                detaild_Line_Configs.add(detaild_Line_Config);
                detaild_Area_Config.setLines(detaild_Line_Configs);
                area_configs.add(detaild_Area_Config);
            }
        }

        // The renderer is configured and attached only after data has arrived; until then
        // detaild_view stays as inflated.
        detaild_view_cc.setConfig(area_configs);
        detaild_view_cc.attachToParentFrame(detaild_view);
    }

    // 请求详情数据
    private void init_DetaildPage() {
        // The request carries the user id from the login info and the numeric query id converted
        // back to a string.
        Map<String, String> map = new HashMap<>();
        map.put("userid", linfo.getAuserinfo().getUserid());
        map.put("queryid", String.valueOf(queryid));
        // The wait dialog shown here is dismissed in both callback paths: in the finally block of
        // success and at the start of fail.
        WaitDialog.show("加载中..");
        HttpRequest.post(thiscontext, "newchaxun/idcardquery_detailed", map, null, http_Callback);
    }

    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(final String body) {
            // Parsing and setView run inside the try, so an exception from either is logged, and
            // the finally block still dismisses the wait dialog.
            try{
                // A body that is not a JSON object is only logged; m_detail_obj stays null and the
                // page stays empty.
                if (JsonUtil.isStringJsonObject(body)) {
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(body, Result_IDCard_Detaild.class);
                    setView();
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                }
            }catch (Exception e){
                Log.e("TEST","解析失败",e);
            }finally {
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError e) {
            WaitDialog.dismiss();
            // Only network and server error types are shown to the user; other failure types just
            // close the wait dialog.
            if (e.type == HttpError.TYPE_NET
                    || e.type == HttpError.TYPE_SERVER) {
                HttpErrUtil.showErr(thiscontext, e);
            }
        }
    };


    // region 按钮底部点击操作
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        @Override
        public void clickBtnOper(View clickView,String title, String value) {
            // 查询说明
            NetWeb_DialogView_CC query_RemarkDealFrame = new NetWeb_DialogView_CC(thiscontext);
            // The explanation page URL is chosen from the fixed category 2 and this record's buy
            // type, read again from the loaded response.
            query_RemarkDealFrame.show("查询结果说明", AppConfig.getQueryResultDescUrl(2,Integer.parseInt(m_detail_obj.getData().getQuerybase().get(0).getBuytype())));
        }

        @Override
        public void clickLinel(View clickView,String title, String value) {
            // 子查询跳转到对应详情页
            int o_queryid=Integer.parseInt(value);
            // contains is used here so that son_mobile_time is handled with son_mobile; son_idcard
            // needs an exact match.
            if(title.contains("son_mobile")){
                Page_Go.Go_QueryDetaled_Page(thiscontext,"1",o_queryid);
            } else if(title.equals("son_idcard")){
                Page_Go.Go_QueryDetaled_Page(thiscontext,"2",o_queryid);
            } else if(title.contains("shixin")){
                Page_Go.Go_QueryDetaled_Page(thiscontext,"5",o_queryid);
            }
        }

        @Override
        public void clickTextOper(String title, String value) {
            // The success tip is shown only when the clipboard copy reports success.
            boolean isSuccess = PMethod.copyTextToClip(thiscontext, value);
            if(isSuccess){
                TipDialog.show( "复制成功！",  WaitDialog.TYPE.SUCCESS);
            }
        }
    };


    private View.OnClickListener btn_Download = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String down_url = getDownloadUrl();
            // An empty URL means no querybase data has been loaded, so the click does nothing.
            if (PMethod.isEmpty(down_url)) {
                return;
            }
            Result_IDCard_Detaild.Result_IDCard_Detaild_DataItem ddata = m_detail_obj.getData().getQuerybase().get(0);

            // The saved name joins the type name and record id, e.g. type name "X" with id "123"
            // gives "X-123.xls".
            String fileName = ddata.getBuytypename() + "-" + ddata.getId() + ".xls";
            WaitDialog.show("正在下载文件..");
            AppDownloadManager.getInstance().startDownload(down_url, fileName, new AppDownloadManager.DownloadCallback() {
                @Override
                public void onSuccess(File savedFile, DownloadRecord record) {
                    // On success the user gets a tip, then a dialog whose cancel button opens the
                    // file in another app and whose OK button opens the download list.
                    TipDialog.show("下载成功!", WaitDialog.TYPE.SUCCESS);
                    MessageDialog.show("文件下载成功", "点击“查看下载”，查看已经下载的文件！\n点击“打开文件”，使用第三方APP打开文件！")
                            .setOkButton("查看下载")
                            .setCancelButton("打开文件")
                            .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    FileOpenUtil.openFile(thiscontext, savedFile);
                                    return false;
                                }
                            })
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    Page_Go.Go_MyQueryList_Page(thiscontext, "download");
                                    return false;
                                }
                            });
                }

                @Override
                public void onFailed(String errorMsg) {
                    // The error text is only logged; the user sees a generic failure tip.
                    Log.w("errorMsg", errorMsg);
                    TipDialog.show("下载失败!", WaitDialog.TYPE.ERROR);
                }

                @Override
                public void onProgress(int percent) {

                }
            });
        }
    };

    private View.OnClickListener btn_Download_copy = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Copies the same URL the download button would fetch: the fixed API base followed by
            // the record's download path.
            String down_url = getDownloadUrl();
            boolean isSuccess = PMethod.copyTextToClip(thiscontext, down_url);
            if (isSuccess) {
                TipDialog.show("链接复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The copied text comes from whatever the renderer currently shows, so it reflects the
            // rows built by setView.
            if (detaild_view_cc != null) {
                String result = detaild_view_cc.getCopyText();
                boolean isSuccess = PMethod.copyTextToClip(thiscontext, result);
                if (isSuccess) {
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
                }
            }
        }
    };

    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // post runs the capture after the pending layout pass on the UI thread, and the data
            // check is repeated inside it because the file name reads the first querybase item.
            root_scrollview.post(() -> {
                // 等布局完成后再截图
                if (m_detail_obj == null || m_detail_obj.getData() == null
                        || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() <= 0) {
                    return;
                }
                // The name joins the type name, record id and the value from
                // PMethod.createTsFileName, e.g. "截图-X-123_" followed by that value and ".jpg".
                String fileName = "截图-" + m_detail_obj.getData().getQuerybase().get(0).getBuytypename() + "-" + m_detail_obj.getData().getQuerybase().get(0).getId() + "_" + PMethod.createTsFileName() + ".jpg";
                PMethod.JieTuSave(thiscontext, root_scrollview, fileName);
            });

        }
    };

    /**
     * Returns an empty string when there is no querybase item; the download handler treats that as
     * "nothing to fetch".
     */
    private String getDownloadUrl() {
        if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() <= 0) {
            return "";
        }

        Result_IDCard_Detaild.Result_IDCard_Detaild_DataItem result = m_detail_obj.getData().getQuerybase().get(0);
        // The full URL is the constant download base with the record's download path appended
        // directly, with no separator added.
        return HttpApi.newChaXun.idcardquery_download + result.getDownloadurl();
    }
    //endregion
}
