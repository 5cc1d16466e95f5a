/*
 * Shows the details of one saved vehicle query, fetched from the server by its id. onCreate wires
 * the views, reads "queryid" from the launching intent and then posts the user id and query id to
 * "newchaxun/chequery_detailed". The success callback parses the JSON into m_detail_obj and calls
 * setView. setView turns that object into titled areas of label/value lines, picking which vehicle
 * fields to show from the buy type code, and hands them to a Detaild_Data_View_CC attached inside
 * detaild_view. The copy button, the line callbacks and the screenshot button all read that result
 * view or m_detail_obj, so they only have content once a successful response has been rendered.
 */
package com.torvolia.renrenchaxun.chequery;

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
import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_Che_Detaild;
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
 * Activity for a single query record: one request on creation, one render of the response, then
 * copy and screenshot actions on the rendered result.
 */
public class chedetaild extends AppCompatActivity {
    /**
     * Holds the activity itself, so the anonymous callbacks below can pass a Context without
     * qualifying the outer class.
     */
    private Context thiscontext;

    private CustomTitleBar titleBar;
    private ScrollView root_scrollview;
    /**
     * Floating icon at the bottom of the screen; it is bound to root_scrollview in onCreate, so it
     * reacts to that scroll view rather than to the page as a whole.
     */
    private Float_Bottom_Icon_CC float_bottom_view;
    private Button detaild_copy_btn;
    private Button detaild_jietu_btn;

    private LinearLayout detaild_view;//车辆信息查询视图

    /**
     * Created in code rather than found in the layout; setView fills it and attaches it into
     * detaild_view once data arrives.
     */
    private Detaild_Data_View_CC detaild_view_cc;//查询结果视图


    /**
     * Set in onCreate from UserLogin; init_DetaildPage reads the user id from it for the request,
     * so it must be assigned before that call.
     */
    private LoginUserinfo linfo = null;
    /**
     * Stays 0 when the intent carries no extras or an empty "queryid"; in that case 0 is what gets
     * sent to the server.
     */
    private int queryid;//查询主键id

    /**
     * Null until the success callback parses a response. setView, the line button callback and the
     * screenshot action all read it, and setView and the screenshot action first check it and its
     * first querybase entry.
     */
    private Result_Che_Detaild m_detail_obj = null;
    /**
     * Order matters here: the views and listeners are set up first, then setParameter fills
     * queryid, and only then does init_DetaildPage send the request that depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the system bars; the insets listener below then pads the root
        // view so the content is not covered.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chedetaild);
        thiscontext = this;
        // Pads the "main" view by the current system bar insets on every inset change and returns
        // the insets unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Read before the request is built, because init_DetaildPage dereferences linfo to get the
        // user id.
        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.chedetaild_root_scrollview);

        titleBar = findViewById(R.id.chedetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);


        //底部悬浮图标
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Ties the floating bottom icon to the page's scroll view; the same scroll view is later
        // captured by the screenshot action.
        float_bottom_view.bindScrollView(root_scrollview);

        //复制按钮
        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);
        // btn_Copy_text is a field initialised during construction, so it is already non-null when
        // onCreate runs here.
        detaild_copy_btn.setOnClickListener(btn_Copy_text);

        //截图按钮
        detaild_jietu_btn = findViewById(R.id.detaild_jietu_btn);
        // btn_Jietu_Save is likewise a field initialiser and is already set by the time this
        // listener is registered.
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);



        //查询结果视图
        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        //绑定查询结果回调事件
        detaild_view_cc.setOnClickCall(detaild_clickoper);


        // Must run before init_DetaildPage, because the request reads queryid.
        setParameter();
        init_DetaildPage();
    }
    //region 方法函数
    /**
     * 设置页面接收到的参数
     */
    private void setParameter()
    {
        // getExtras returns null when the activity was started without extras; queryid then keeps
        // its default of 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The id arrives as a string extra, not an int extra, so it is parsed here.
            String queryided = extras.getString("queryid");
            if(!PMethod.isEmpty(queryided)){
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number, and that exception would escape onCreate.
                queryid = Integer.parseInt(queryided);
            }
        }
    }

    /**
     * 节点回调对象
     */
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        // Opens a web dialog with the result explanation page. The URL comes from AppConfig using
        // category 3 and the buy type of the first querybase entry, parsed as an int, so it
        // expects m_detail_obj to be loaded already.
        @Override
        public void clickBtnOper(View view, String tag, String text) {
            String titlename = "查询结果说明";
            NetWeb_DialogView_CC netWeb_dialogView_cc = new NetWeb_DialogView_CC(thiscontext);
            netWeb_dialogView_cc.show(titlename, AppConfig.getQueryResultDescUrl(3,Integer.parseInt(m_detail_obj.getData().getQuerybase().get(0).getBuytype())));
        }

        // Copies the text of the clicked line to the clipboard; the success tip appears only when
        // copyTextToClip reports true, and nothing is shown on failure.
        @Override
        public void clickTextOper(String tag, String text) {
            if(PMethod.copyTextToClip(thiscontext, text))
            {
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }

        // Clicks on a whole line are accepted but do nothing.
        @Override
        public void clickLinel(View view, String tag, String text) {

        }
    };
    /**
     * 设置界面控件
     */
    private void setView()
    {
        // Leaves the page untouched when the response lacks data or has no querybase entry; every
        // area below depends on the first querybase record.
        if(m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size()<=0){return;}
        // Only the first querybase record is used, even if the server returns more than one.
        Result_Che_Detaild.Result_Che_Detaild_Querybase detaild_querybase = m_detail_obj.getData().getQuerybase().get(0);
        // Selects which vehicle section is built below. Text that is not a whole number throws
        // here, and because setView runs inside the success callback's try, that exception is
        // logged there and the page stays empty.
        int buytypeid = Integer.parseInt(detaild_querybase.getBuytype());

        // The order in which areas are added is the order they are displayed: user input, then
        // result and report, then the buy-type section, then the plate location.
        List<Detaild_Area_Config> area_configList = new ArrayList<>();//区域配置
        //用户输入信息
        Detaild_Area_Config area_config_Userinfo  = new Detaild_Area_Config();
        // The area title joins a fixed prefix with the buy type name from the response.
        area_config_Userinfo.setAreaTitle("用户输入："+detaild_querybase.getBuytypename());
        List<Detaild_Line_Config> config_list_userinfo = new ArrayList<>();//用户信息配置
        // Every line in this method is added only when its value is non-empty, so fields the
        // server leaves blank produce no line at all instead of an empty one.
        if(!PMethod.isEmpty(detaild_querybase.getVin())) {
            config_list_userinfo.add(new Detaild_Line_Config("vin", "车架号：", detaild_querybase.getVin()));
        }
        if(!PMethod.isEmpty(detaild_querybase.getPlatenumber())) {
            config_list_userinfo.add(new Detaild_Line_Config("Platenumber", "车牌号：", detaild_querybase.getPlatenumber()));
        }
        if(!PMethod.isEmpty(detaild_querybase.getCheownername())) {
            config_list_userinfo.add(new Detaild_Line_Config("Cheownername", "车主姓名：", detaild_querybase.getCheownername()));
        }
        if(!PMethod.isEmpty(detaild_querybase.getPlatetype())) {
            // Shows the plate type name followed by its code in full-width parentheses; for
            // example, name "X" with code "02" gives "X（02）".
            config_list_userinfo.add(new Detaild_Line_Config("Platetype", "车辆类型：", detaild_querybase.getPlatetypename()+"（"+detaild_querybase.getPlatetype()+"）"));
        }

        // The user input area is always added, even when none of its four fields had a value and
        // the line list is empty.
        area_config_Userinfo.setLines(config_list_userinfo);
        area_configList.add(area_config_Userinfo);

        //查询结果和报告信息
        Detaild_Area_Config queryresult_repirt = new Detaild_Area_Config();
        queryresult_repirt.setAreaTitle("结果和报告：");
        List<Detaild_Line_Config> detaild_lineConfig_queryresult = new ArrayList<>();
        if(!PMethod.isEmpty(detaild_querybase.getResultstring())) {
            detaild_lineConfig_queryresult.add(new Detaild_Line_Config("resultstring", "查询结果：", detaild_querybase.getResultstring(),true));
        }
        // A payed value of exactly "2" adds a refund notice line. A null payed value throws here,
        // and that exception is caught by the success callback.
        if(detaild_querybase.getPayed().equals("2"))
        {
            detaild_lineConfig_queryresult.add(new Detaild_Line_Config("payed", "支付状态：", "已自动退款，24-72小时内请注意退款通知！"));
        }
        if(!PMethod.isEmpty(detaild_querybase.getAdddate())) {
            detaild_lineConfig_queryresult.add(new Detaild_Line_Config("adddate", "查询日期：", detaild_querybase.getAdddate()));
        }
        // This id is also used in the screenshot file name.
        if(!PMethod.isEmpty(detaild_querybase.getId())) {
            detaild_lineConfig_queryresult.add(new Detaild_Line_Config("queryid", "查询编号：", detaild_querybase.getId()));
        }
        queryresult_repirt.setLines(detaild_lineConfig_queryresult);
        area_configList.add(queryresult_repirt);

        // Buy type 14 builds one area per transfer record instead of a single vehicle area.
        if(buytypeid == 14 )//特殊处理，多个过户车信息
        {
            //车辆过户信息
            List<Result_Che_Detaild.Result_Che_Detaild_Queryinfos> detaild_queryinfos_list = m_detail_obj.getData().getQueryinfos();
            if(detaild_queryinfos_list != null && detaild_queryinfos_list.size()>0)
            {
                // Each record in getQueryinfos becomes its own area, added in list order.
                for(int i=0;i<detaild_queryinfos_list.size();i++)
                {
                    Result_Che_Detaild.Result_Che_Detaild_Queryinfos detaild_queryinfos = detaild_queryinfos_list.get(i);
                    Detaild_Area_Config guohuj_item  = new Detaild_Area_Config();
                    // Records are numbered from 1; the second record, for example, is titled
                    // "车辆过户记录2：".
                    guohuj_item.setAreaTitle("车辆过户记录"+(i+1)+"：");

                    List<Detaild_Line_Config> guohujil_lines = new ArrayList<>();
                    if(!PMethod.isEmpty(detaild_queryinfos.getVin())) {
                        guohujil_lines.add(new Detaild_Line_Config("getVin", "车架号：", detaild_queryinfos.getVin()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getOldcp())) {
                        guohujil_lines.add(new Detaild_Line_Config("getOldcp", "过户前车牌：", detaild_queryinfos.getOldcp()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getCitybefore())) {
                        guohujil_lines.add(new Detaild_Line_Config("getCitybefore", "过户前城市：", detaild_queryinfos.getCitybefore()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getChangemonth())) {
                        guohujil_lines.add(new Detaild_Line_Config("getChangemonth", "过户年月：", detaild_queryinfos.getChangemonth()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getNewcp())) {
                        guohujil_lines.add(new Detaild_Line_Config("getNewcp", "过户后车牌：", detaild_queryinfos.getNewcp()));
                    }

                    if(!PMethod.isEmpty(detaild_queryinfos.getCityafter())) {
                        guohujil_lines.add(new Detaild_Line_Config("getCityafter", "过户后城市：", detaild_queryinfos.getCityafter()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getTransmonth())) {
                        guohujil_lines.add(new Detaild_Line_Config("getTransmonth", "距上次月数：", detaild_queryinfos.getTransmonth()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getTransyear())) {
                        guohujil_lines.add(new Detaild_Line_Config("getTransyear", "距上次年数：", detaild_queryinfos.getTransyear()));
                    }
                    if(!PMethod.isEmpty(detaild_queryinfos.getTranstimesum())) {
                        guohujil_lines.add(new Detaild_Line_Config("getTranstimesum", "过户次数：", detaild_queryinfos.getTranstimesum()));
                    }
                    guohuj_item.setLines(guohujil_lines);
                    area_configList.add(guohuj_item);
                }
            }else {
                // When there are no transfer records, a single placeholder area with a "no record"
                // line is shown, so the section is still visible.
                Detaild_Area_Config guohuj_item  = new Detaild_Area_Config();
                guohuj_item.setAreaTitle("车辆过户记录：");
                List<Detaild_Line_Config> guohujil_lines = new ArrayList<>();
                guohujil_lines.add(new Detaild_Line_Config("guohujilu", "过户记录：", "无记录，或未查到车辆过户记录。"));
                guohuj_item.setLines(guohujil_lines);
                area_configList.add(guohuj_item);
            }
        }else if(buytypeid == 1|| buytypeid ==2 || buytypeid== 11 || buytypeid ==12|| buytypeid == 7|| buytypeid == 13|| buytypeid == 17)//车辆信息
        {
            //车辆信息
            Result_Che_Detaild.Result_Che_Detaild_Queryinfos detaild_queryinfos = null;
            List<Result_Che_Detaild.Result_Che_Detaild_Queryinfos> detaild_queryinfos_list = m_detail_obj.getData().getQueryinfos();
            if(detaild_queryinfos_list != null && detaild_queryinfos_list.size()>0){
                detaild_queryinfos = detaild_queryinfos_list.get(0);
            }
            // With no queryinfos record, this branch adds no vehicle area at all, unlike the type
            // 14 branch, which adds a placeholder.
            if(detaild_queryinfos != null)
            {
                Detaild_Area_Config carinfo_item  = new Detaild_Area_Config();
                carinfo_item.setAreaTitle("车辆信息：");

                List<Detaild_Line_Config> config_list_car = new ArrayList<>();
                // The name verification line needs both values: the owner name the user typed and
                // the name returned in the result.
                if(!PMethod.isEmpty(detaild_querybase.getCheownername()) && !PMethod.isEmpty(detaild_queryinfos.getName())) {
                    config_list_car.add(new Detaild_Line_Config("getName", "姓名验证：", detaild_queryinfos.getName()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getState())) {
                    config_list_car.add(new Detaild_Line_Config("getState", "车辆状态：", detaild_queryinfos.getState()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBrandname())) {
                    config_list_car.add(new Detaild_Line_Config("getBrandname", "品牌：", detaild_queryinfos.getBrandname()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVin())) {
                    // The VIN and engine number lines use the longer constructor with an empty
                    // string and the trailing text "[复制]", unlike the plain label/value lines
                    // around them.
                    config_list_car.add(new Detaild_Line_Config("getVin", "车架号：", detaild_queryinfos.getVin(),false, "", "[复制]"));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getModelno())) {
                    config_list_car.add(new Detaild_Line_Config("getModelno", "车辆型号：", detaild_queryinfos.getModelno()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getEngineno())) {
                    config_list_car.add(new Detaild_Line_Config("getEngineno", "发动机号：", detaild_queryinfos.getEngineno(), false, "", "[复制]"));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getEnginetype())) {
                    config_list_car.add(new Detaild_Line_Config("getEnginetype", "发动机型号：", detaild_queryinfos.getEnginetype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehicletype())) {
                    config_list_car.add(new Detaild_Line_Config("getVehicletype", "车辆类型：", detaild_queryinfos.getVehicletype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBodycolor())) {
                    config_list_car.add(new Detaild_Line_Config("getBodycolor", "车身颜色：", detaild_queryinfos.getBodycolor()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getUseproperty())) {
                    config_list_car.add(new Detaild_Line_Config("getUseproperty", "使用性质：", detaild_queryinfos.getUseproperty()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getFirstregistdate())) {
                    config_list_car.add(new Detaild_Line_Config("getFirstregistdate", "初次登记日期：", detaild_queryinfos.getFirstregistdate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getValiditydayend())) {
                    config_list_car.add(new Detaild_Line_Config("getValiditydayend", "检验有效期止：", detaild_queryinfos.getValiditydayend()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getRetirementdate())) {
                    config_list_car.add(new Detaild_Line_Config("getRetirementdate", "强制报废日期：", detaild_queryinfos.getRetirementdate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getFueltype())) {
                    config_list_car.add(new Detaild_Line_Config("getFueltype", "燃料类型：", detaild_queryinfos.getFueltype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getDisplacement())) {
                    config_list_car.add(new Detaild_Line_Config("getDisplacement", "排量：", detaild_queryinfos.getDisplacement()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getRatedpower())) {
                    config_list_car.add(new Detaild_Line_Config("getRatedpower", "功率：", detaild_queryinfos.getRatedpower()));
                }

                //轴数/轴距
                if(!PMethod.isEmpty(detaild_queryinfos.getAxlenumber())) {
                    config_list_car.add(new Detaild_Line_Config("getAxlenumber", "轴数：", detaild_queryinfos.getAxlenumber()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getWheelbase())) {
                    config_list_car.add(new Detaild_Line_Config("getWheelbase", "轴距：", detaild_queryinfos.getWheelbase()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getFrontwheeldistance())) {
                    config_list_car.add(new Detaild_Line_Config("getFrontwheeldistance", "前轮距：", detaild_queryinfos.getFrontwheeldistance()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBackwheeldistance())) {
                    config_list_car.add(new Detaild_Line_Config("getBackwheeldistance", "后轮距：", detaild_queryinfos.getBackwheeldistance()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCrossweight())) {
                    config_list_car.add(new Detaild_Line_Config("getCrossweight", "总质量：", detaild_queryinfos.getCrossweight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCurbweight())) {
                    config_list_car.add(new Detaild_Line_Config("getCurbweight", "装备质量：", detaild_queryinfos.getCurbweight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getLoadweight())) {
                    config_list_car.add(new Detaild_Line_Config("getLoadweight", "核定载质量：", detaild_queryinfos.getLoadweight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getPassengers())) {
                    config_list_car.add(new Detaild_Line_Config("getPassengers", "核定载客数：", detaild_queryinfos.getPassengers()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getPpsdate())) {
                    config_list_car.add(new Detaild_Line_Config("getPpsdate", "出厂日期：", detaild_queryinfos.getPpsdate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getJianchetime())) {
                    config_list_car.add(new Detaild_Line_Config("getJianchetime", "年检日期：", detaild_queryinfos.getJianchetime()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getPlatenumber())) {
                    config_list_car.add(new Detaild_Line_Config("getPlatenumber", "车牌号：", detaild_queryinfos.getPlatenumber()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getInsurancedate())) {
                    config_list_car.add(new Detaild_Line_Config("getInsurancedate", "承保时间：", detaild_queryinfos.getInsurancedate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getGuidanceprice())) {
                    config_list_car.add(new Detaild_Line_Config("getGuidanceprice", "厂家指导价：", detaild_queryinfos.getGuidanceprice()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getDemio())) {
                    config_list_car.add(new Detaild_Line_Config("getDemio", "车系：", detaild_queryinfos.getDemio()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCarriagenumber())) {
                    config_list_car.add(new Detaild_Line_Config("getCarriagenumber", "厢数：", detaild_queryinfos.getCarriagenumber()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getEmissions())) {
                    config_list_car.add(new Detaild_Line_Config("getEmissions", "排放标准：", detaild_queryinfos.getEmissions()));
                }
                //外廓长宽高
                if(!PMethod.isEmpty(detaild_queryinfos.getLength())) {
                    config_list_car.add(new Detaild_Line_Config("getLength", "外廓长：", detaild_queryinfos.getLength()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getWidth())) {
                    config_list_car.add(new Detaild_Line_Config("getWidth", "外廓宽：", detaild_queryinfos.getWidth()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getHeight())) {
                    config_list_car.add(new Detaild_Line_Config("getHeight", "外廓高：", detaild_queryinfos.getHeight()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getMarketdate())) {
                    config_list_car.add(new Detaild_Line_Config("getMarketdate", "上市时间：", detaild_queryinfos.getMarketdate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCarmodel())) {
                    config_list_car.add(new Detaild_Line_Config("getCarmodel", "厂商车型：", detaild_queryinfos.getCarmodel()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getModelyear())) {
                    config_list_car.add(new Detaild_Line_Config("getModelyear", "年款：", detaild_queryinfos.getModelyear()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getStylename())) {
                    config_list_car.add(new Detaild_Line_Config("getStylename", "款型名称：", detaild_queryinfos.getStylename()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getTransmissiontype())) {
                    config_list_car.add(new Detaild_Line_Config("getTransmissiontype", "变速箱类型：", detaild_queryinfos.getTransmissiontype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehiclename())) {
                    config_list_car.add(new Detaild_Line_Config("getVehiclename", "款型类别：", detaild_queryinfos.getVehiclename()));
                }


                carinfo_item.setLines(config_list_car);
                area_configList.add(carinfo_item);
            }
        } else if (buytypeid == 3 || buytypeid == 4 || buytypeid ==6 || buytypeid ==9 || buytypeid == 15|| buytypeid == 16)
        {
            Result_Che_Detaild.Result_Che_Detaild_Queryinfos detaild_queryinfos = null;
            List<Result_Che_Detaild.Result_Che_Detaild_Queryinfos> detaild_queryinfos_list = m_detail_obj.getData().getQueryinfos();
            if(detaild_queryinfos_list != null && detaild_queryinfos_list.size()>0){
                detaild_queryinfos = detaild_queryinfos_list.get(0);
            }
            // As in the branch above, a missing first record means no vehicle area is added.
            if(detaild_queryinfos != null)
            {
                Detaild_Area_Config carinfo_item  = new Detaild_Area_Config();
                carinfo_item.setAreaTitle("车辆信息：");

                List<Detaild_Line_Config> config_list_car = new ArrayList<>();
                // The model code line appears only in this branch.
                if(!PMethod.isEmpty(detaild_queryinfos.getSystyleid())) {
                    config_list_car.add(new Detaild_Line_Config("getSystyleid", "车型编码：", detaild_queryinfos.getSystyleid()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBrandname())) {
                    config_list_car.add(new Detaild_Line_Config("getBrandname", "品牌：", detaild_queryinfos.getBrandname()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getModelno())) {
                    config_list_car.add(new Detaild_Line_Config("getModelno", "车辆型号：", detaild_queryinfos.getModelno()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getEngineno())) {
                    // Only the engine number gets the "[复制]" form in this branch; the VIN is not
                    // shown here at all.
                    config_list_car.add(new Detaild_Line_Config("getEngineno", "发动机号：", detaild_queryinfos.getEngineno(), false, "", "[复制]"));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getEnginetype())) {
                    config_list_car.add(new Detaild_Line_Config("getEnginetype", "发动机型号：", detaild_queryinfos.getEnginetype()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getBodycolor())) {
                    config_list_car.add(new Detaild_Line_Config("getBodycolor", "车身颜色：", detaild_queryinfos.getBodycolor()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getFueltype())) {
                    config_list_car.add(new Detaild_Line_Config("getFueltype", "燃料类型：", detaild_queryinfos.getFueltype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getDisplacement())) {
                    config_list_car.add(new Detaild_Line_Config("getDisplacement", "排量：", detaild_queryinfos.getDisplacement()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getRatedpower())) {
                    config_list_car.add(new Detaild_Line_Config("getRatedpower", "功率：", detaild_queryinfos.getRatedpower()));
                }
                //轴数/轴距
                if(!PMethod.isEmpty(detaild_queryinfos.getAxlenumber())) {
                    config_list_car.add(new Detaild_Line_Config("getAxlenumber", "轴数：", detaild_queryinfos.getAxlenumber()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getWheelbase())) {
                    config_list_car.add(new Detaild_Line_Config("getWheelbase", "轴距：", detaild_queryinfos.getWheelbase()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getFrontwheeldistance())) {
                    config_list_car.add(new Detaild_Line_Config("getFrontwheeldistance", "前轮距：", detaild_queryinfos.getFrontwheeldistance()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBackwheeldistance())) {
                    config_list_car.add(new Detaild_Line_Config("getBackwheeldistance", "后轮距：", detaild_queryinfos.getBackwheeldistance()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCrossweight())) {
                    config_list_car.add(new Detaild_Line_Config("getCrossweight", "总质量：", detaild_queryinfos.getCrossweight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCurbweight())) {
                    config_list_car.add(new Detaild_Line_Config("getCurbweight", "装备质量：", detaild_queryinfos.getCurbweight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getLoadweight())) {
                    config_list_car.add(new Detaild_Line_Config("getLoadweight", "核定载质量：", detaild_queryinfos.getLoadweight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getPassengers())) {
                    config_list_car.add(new Detaild_Line_Config("getPassengers", "核定载客数：", detaild_queryinfos.getPassengers()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getPpsdate())) {
                    config_list_car.add(new Detaild_Line_Config("getPpsdate", "出厂日期：", detaild_queryinfos.getPpsdate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehicleconfigdetail())) {
                    config_list_car.add(new Detaild_Line_Config("getVehicleconfigdetail", "配置详情：", detaild_queryinfos.getVehicleconfigdetail()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehicleseries())) {
                    config_list_car.add(new Detaild_Line_Config("getVehicleseries", "车系名称：", detaild_queryinfos.getVehicleseries()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehiclestyle())) {
                    config_list_car.add(new Detaild_Line_Config("getVehiclestyle", "车型车款：", detaild_queryinfos.getVehiclestyle()));
                }
                // The guide price here comes from getAutoprice, while the other branch uses
                // getGuidanceprice for the same label.
                if(!PMethod.isEmpty(detaild_queryinfos.getAutoprice())) {
                    config_list_car.add(new Detaild_Line_Config("getAutoprice", "厂家指导价：", detaild_queryinfos.getAutoprice()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getAutopricetax())) {
                    config_list_car.add(new Detaild_Line_Config("getAutopricetax", "新车含税价：", detaild_queryinfos.getAutopricetax()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getModelyear())) {
                    config_list_car.add(new Detaild_Line_Config("getModelyear", "年款：", detaild_queryinfos.getModelyear()));
                }


                if(!PMethod.isEmpty(detaild_queryinfos.getTyresize())) {
                    config_list_car.add(new Detaild_Line_Config("getTyresize", "轮胎规格：", detaild_queryinfos.getTyresize()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getEffluentstandard())) {
                    config_list_car.add(new Detaild_Line_Config("getEffluentstandard", "排放标准：", detaild_queryinfos.getEffluentstandard()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getOilwear())) {
                    config_list_car.add(new Detaild_Line_Config("getOilwear", "油耗：", detaild_queryinfos.getOilwear()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getTyrenumber())) {
                    config_list_car.add(new Detaild_Line_Config("getTyrenumber", "轮胎数：", detaild_queryinfos.getTyrenumber()));
                }


                //外廓
                if(!PMethod.isEmpty(detaild_queryinfos.getWlong())) {
                    // The outer dimensions come from getWlong, getWide and getHigh here, not from
                    // the getLength, getWidth and getHeight used in the previous branch.
                    config_list_car.add(new Detaild_Line_Config("getWlong", "外廓长：", detaild_queryinfos.getWlong()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getWide())) {
                    config_list_car.add(new Detaild_Line_Config("getWide", "外廓宽：", detaild_queryinfos.getWide()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getHigh())) {
                    config_list_car.add(new Detaild_Line_Config("getHigh", "外廓高：", detaild_queryinfos.getHigh()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getPlatenumber())) {
                    config_list_car.add(new Detaild_Line_Config("getPlatenumber", "车牌号：", detaild_queryinfos.getPlatenumber()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getFirstregistdate())) {
                    config_list_car.add(new Detaild_Line_Config("getFirstregistdate", "初次登记日期：", detaild_queryinfos.getFirstregistdate()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getUseproperty())) {
                    config_list_car.add(new Detaild_Line_Config("getUseproperty", "使用性质：", detaild_queryinfos.getUseproperty()));
                }

                if(!PMethod.isEmpty(detaild_queryinfos.getInsurancemonth())) {
                    config_list_car.add(new Detaild_Line_Config("getInsurancemonth", "最近投保时间：", detaild_queryinfos.getInsurancemonth()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBodytype())) {
                    config_list_car.add(new Detaild_Line_Config("getBodytype", "车身型式：", detaild_queryinfos.getBodytype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehiclesize())) {
                    config_list_car.add(new Detaild_Line_Config("getVehiclesize", "外形尺寸：", detaild_queryinfos.getVehiclesize()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBoxheight())) {
                    config_list_car.add(new Detaild_Line_Config("getBoxheight", "货箱高度：", detaild_queryinfos.getBoxheight()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBoxlen())) {
                    config_list_car.add(new Detaild_Line_Config("getBoxlen", "货箱长度：", detaild_queryinfos.getBoxlen()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getBoxwidth())) {
                    config_list_car.add(new Detaild_Line_Config("getBoxwidth", "货箱宽度：", detaild_queryinfos.getBoxwidth()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getDriventype())) {
                    config_list_car.add(new Detaild_Line_Config("getDriventype", "驱动方式：", detaild_queryinfos.getDriventype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getStopdate())) {
                    config_list_car.add(new Detaild_Line_Config("getStopdate", "停产日期：", detaild_queryinfos.getStopdate()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCompanyname())) {
                    config_list_car.add(new Detaild_Line_Config("getCompanyname", "车企名称：", detaild_queryinfos.getCompanyname()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getOilnum())) {
                    config_list_car.add(new Detaild_Line_Config("getOilnum", "燃油标号：", detaild_queryinfos.getOilnum()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getFueljettype())) {
                    config_list_car.add(new Detaild_Line_Config("getFueljettype", "喷射形式：", detaild_queryinfos.getFueljettype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getCylindernum())) {
                    config_list_car.add(new Detaild_Line_Config("getCylindernum", "缸数：", detaild_queryinfos.getCylindernum()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getOnsale())) {
                    config_list_car.add(new Detaild_Line_Config("getOnsale", "是否在售：", detaild_queryinfos.getOnsale()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getGearboxtype())) {
                    config_list_car.add(new Detaild_Line_Config("getGearboxtype", "变速箱类型：", detaild_queryinfos.getGearboxtype()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getClassnamelevelone())) {
                    config_list_car.add(new Detaild_Line_Config("getClassnamelevelone", "车型大分类：", detaild_queryinfos.getClassnamelevelone()));
                }
                if(!PMethod.isEmpty(detaild_queryinfos.getVehicleclass())) {
                    config_list_car.add(new Detaild_Line_Config("getVehicleclass", "车辆类型：", detaild_queryinfos.getVehicleclass()));
                }


                carinfo_item.setLines(config_list_car);
                area_configList.add(carinfo_item);
            }
        }

        // The location area is independent of the buy type and is built from the first queryatarea
        // record only.
        if(m_detail_obj.getData().getQueryatarea() != null && m_detail_obj.getData().getQueryatarea().size()>0)
        {
            Result_Che_Detaild.Result_Che_Detaild_Queryatarea queryatarea = m_detail_obj.getData().getQueryatarea().get(0);
            // The area is added only when that record has a province name; a record with just a
            // city or codes is skipped entirely.
            if(queryatarea != null && !PMethod.isEmpty(queryatarea.getProvicename()))
            {
                Detaild_Area_Config area_config_carinfo  = new Detaild_Area_Config();
                area_config_carinfo.setAreaTitle("车牌号车辆所在地区：");
                List<Detaild_Line_Config> config_list_carinfo = new ArrayList<>();

                if(!PMethod.isEmpty(queryatarea.getProvicename())) {
                    config_list_carinfo.add(new Detaild_Line_Config("provincename", "省份：", queryatarea.getProvicename()));
                }
                if(!PMethod.isEmpty(queryatarea.getCityname())) {
                    config_list_carinfo.add(new Detaild_Line_Config("cityname", "城市：", queryatarea.getCityname()));
                }
                if(!PMethod.isEmpty(queryatarea.getPostcode())) {
                    // The line keys ("zipcode", "zonedescription") differ from the getter names
                    // (postcode, telcode) they are filled from.
                    config_list_carinfo.add(new Detaild_Line_Config("zipcode", "邮编：", queryatarea.getPostcode()));
                }
                if(!PMethod.isEmpty(queryatarea.getTelcode())) {
                    config_list_carinfo.add(new Detaild_Line_Config("zonedescription", "区号：", queryatarea.getTelcode()));
                }
                area_config_carinfo.setLines(config_list_carinfo);
                area_configList.add(area_config_carinfo);
            }

        }

        // The whole config list is handed over in one call and the result view is then attached
        // into detaild_view, which makes the rendered content visible and available to
        // getCopyText.
        detaild_view_cc.setConfig(area_configList);
        detaild_view_cc.attachToParentFrame(detaild_view);
    }
    /**
     * 初始化车辆查询结果页面
     */
    private void init_DetaildPage()
    {
        // Builds the two form parameters, shows a blocking wait dialog and posts the request. The
        // dialog is dismissed in both outcomes, in success's finally block and at the start of
        // fail.
        Map<String, String> params = new HashMap<>();
        // Uses the user id of the logged-in user read in onCreate.
        params.put("userid", linfo.getAuserinfo().getUserid());
        // Sent as text; 0 is sent when no id was passed in.
        params.put("queryid",String.valueOf(queryid));
        WaitDialog.show("加载中..");

        HttpRequest.post(thiscontext, "newchaxun/chequery_detailed", params, null, http_Callback);
    }

    /**
     * 请求回调对象
     */
    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        // Parses the body only when it is a JSON object. Parse errors and any exception thrown by
        // setView end in the catch block, so a bad response is logged and the page simply stays
        // empty.
        @Override
        public void success(String content) {
            try {
                // A body that is not a JSON object is only logged, and m_detail_obj stays null, so
                // the copy, line and screenshot actions have nothing to work on.
                if (JsonUtil.isStringJsonObject(content)) {
                    // m_detail_obj is assigned before setView runs, because setView reads it
                    // rather than taking it as a parameter.
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(content, Result_Che_Detaild.class);
                    setView();
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                }
            } catch (Exception e) {
                Log.e("TEST", "解析失败", e);
            } finally {
                // The wait dialog is dismissed whether parsing succeeded, failed or threw.
                WaitDialog.dismiss();
            }
        }

        // The wait dialog is always dismissed first, but only network and server error types are
        // reported to the user; other error types close silently.
        @Override
        public void fail(HttpError error) {
            WaitDialog.dismiss();
            if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER) {
                HttpErrUtil.showErr(thiscontext, error);
            }
        }
    };

    /**
     * 复制按钮点击回调
     */
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        // Copies the combined text that the result view produces from whatever it rendered; before
        // any data is loaded there may be nothing meaningful to copy.
        @Override
        public void onClick(View v) {
            if(detaild_view_cc != null)
            {
                String copytext = detaild_view_cc.getCopyText();
                // The success tip appears only when the clipboard write reports true.
                if(PMethod.copyTextToClip(thiscontext, copytext))
                {
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
                }
            }
        }
    };

    /**
     * 截图保存按钮点击事件
     */
    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        // Defers the capture through the scroll view's message queue, so it runs after any pending
        // layout of the result view.
        @Override
        public void onClick(View v) {
            // 使用 scrollview.post 确保视图已经完全渲染
            root_scrollview.post(() -> {
                // Before a response with a querybase entry has arrived, the tap saves nothing.
                if(m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size()<=0){return;}
                // The name is built from the buy type name, the record id and a timestamp part;
                // for example, type name "N" and id "123" give "截图-N-123_<timestamp>.jpg".
                String filename = "截图-"+m_detail_obj.getData().getQuerybase().get(0).getBuytypename()+"-"+m_detail_obj.getData().getQuerybase().get(0).getId()+"_" + PMethod.createTsFileName() +".jpg";
                // Saves the root scroll view, the same view the floating icon is bound to, under
                // the generated file name.
                PMethod.JieTuSave(thiscontext,root_scrollview,filename);
            });
        }
    };

    //endregion
}
