/*
 * The "mine" tab screen shows whether a user is logged in, fetches that user's account record
 * counts from the server, and rebuilds its balance strip, query-history grid and account grid from
 * those counts. It also wires the about, policy, licence and update entries. onViewCreated reads
 * the stored config and login info, wires login and logout, shows the login state, then calls
 * setThisData. setThisData either posts "newchaxun/my_account", whose callback stores the first
 * record and redraws, or redraws at once from whatever myrecord holds. The login, logout, password
 * and account-deletion handlers all update the shared linfo and myrecord fields before redrawing,
 * so the panels always render from those two fields.
 */
package com.torvolia.renrenchaxun;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvolia.common.AppConfig;
import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.AppUpdateHelper;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.LocalDeviceHelper;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.SearchHistoryUtil;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.Result_AppUpdate_Version;
import com.torvolia.common.struct.Result_MyAccountRecordCount;
import com.torvolia.selfcomponents.ImagePreviewDialog_CC;
import com.torvolia.selfcomponents.LoginBottomDialog_CC;
import com.torvolia.selfcomponents.Login_UserDeleteBottomDialog_CC;
import com.torvolia.selfcomponents.Login_UserEditPasswordBottomDialog_CC;
import com.torvolia.selfcomponents.NetWeb_DialogView_CC;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */
public class MineFragment extends Fragment {
    private TextView tv_phone, tv_quit_login;
    /**
     * Captured from the fragment's view in onViewCreated; the handlers and dialogs below use it,
     * so none of them may run before the view exists.
     */
    private Context thiscontext;
    private Button btn_login;
    /**
     * Loaded once in onViewCreated; ShowViewWeb and ShowHttpImg look up their URLs in it by the
     * clicked view's tag.
     */
    private PeiZhi_Config peizhi = null;
    LinearLayout mine_mymenoy_ll;
    /**
     * Login info as read from storage; set to null on logout, and re-read after login, password
     * change or account deletion so setLogin_View and setThisData see current state.
     */
    private LoginUserinfo linfo = null;
    private View act_view;
    LinearLayout my_order_layout, my_account_layout;
    /**
     * First count record from the last successful my_account response; null before any response
     * and after logout or account deletion, in which case setLable_Control draws from a freshly
     * constructed record instead.
     */
    private Result_MyAccountRecordCount myrecord = null;
    private View.OnClickListener click_EditPassword = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The user id is read from storage, so the callback does not rely on linfo holding a
            // logged-in user when the password is changed.
            Login_UserEditPasswordBottomDialog_CC ud = new Login_UserEditPasswordBottomDialog_CC(thiscontext);
            // Only type 0 is acted on; for any other type this callback does nothing, so the
            // dialog stays open for another attempt.
            ud.setLoginCallback((type, userid) -> {
                if (type == 0) {
                    ud.dismiss();
                    // Refreshes the stored login for the stored user id before the success
                    // message, so that the info read when OK is pressed reflects the new password
                    // state.
                    UserLogin.Refu_Login(thiscontext, UserLogin.getLoginUserID(thiscontext));
                    MessageDialog.show("密码设置成功", "恭喜您，新密码设置成功！", "确定")
                            .setCancelable(false)
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    // Re-reading login info here, rather than at the point of
                                    // success, means the header and counts are redrawn only after
                                    // the user confirms the non-cancelable message.
                                    linfo = UserLogin.getLoginInfo(thiscontext);
                                    setLogin_View();
                                    setThisData();
                                    return false;
                                }
                            });
                }
            });
            ud.show();
        }
    };
    private View.OnClickListener click_delUser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Login_UserDeleteBottomDialog_CC ud = new Login_UserDeleteBottomDialog_CC(thiscontext);
            // Type 0 is the only case handled; the local cleanup below runs only after the dialog
            // reports success.
            ud.setLoginCallback((type, userid) -> {
                if (type == 0) {
                    PMethod.PopTip_Error("账号成功注销！");
                    // Local login state and the stored code are cleared before the records are
                    // wiped, so the panels redrawn below no longer count the deleted account's
                    // downloads.
                    UserLogin.un_Login(thiscontext);
                    UserLogin.delCode(thiscontext);
                    //清理下载与查询记录
                    AppDownloadManager.getInstance().clearAllRecords();
                    SearchHistoryUtil.clearAllHistory(thiscontext);
                    ud.dismiss();
                    // Re-reading rather than nulling lets setThisData decide from stored state
                    // whether to fetch counts or draw zeros; the deleted account's counts go, as
                    // on logout.
                    linfo = UserLogin.getLoginInfo(thiscontext);
                    myrecord = null;
                    setLogin_View();
                    setThisData();
                }
            });
            ud.show();
        }
    };
    public View.OnClickListener click_login = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoginBottomDialog_CC ld = new LoginBottomDialog_CC(thiscontext);
            // Only type 0 (success) is handled; on any other type the login dialog stays open and
            // nothing else changes.
            ld.setLoginCallback((type, msg) -> {
                if (type == 0) {
                    //登录成功
                    linfo = UserLogin.getLoginInfo(thiscontext);
                    // The dialog is dismissed before redrawing, so the wait dialog that
                    // setThisData may show is not stacked under it.
                    ld.dismiss();
                    setLogin_View();
                    setThisData();
                }
            });
            ld.show();
        }
    };
    /**
     * With linfo null, setThisData would only reach its setLable_Control branch anyway, so this
     * handler calls setLable_Control directly.
     */
    public View.OnClickListener click_quitlogin = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserLogin.un_Login(thiscontext);
            linfo = null;
            // Without clearing the counts, setLable_Control would keep showing the previous user's
            // balance and record numbers after logout.
            myrecord = null;
            setLogin_View();
            setLable_Control();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View act_view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(act_view, savedInstanceState);
        // The context and root view are stored first because every later lookup, listener and
        // dialog in this class depends on them.
        thiscontext = act_view.getContext();
        this.act_view = act_view;
        peizhi = AppPeiZhi.getPeiZhiConfig(act_view.getContext());
        linfo = UserLogin.getLoginInfo(thiscontext);
        btn_login = this.act_view.findViewById(R.id.btn_login);
        tv_phone = this.act_view.findViewById(R.id.tv_phone);
        tv_quit_login = this.act_view.findViewById(R.id.tv_quit_login);
        tv_quit_login.setOnClickListener(click_quitlogin);
        btn_login.setOnClickListener(click_login);
        // setLogin_View needs only the three header views found just above, so it can run before
        // the panel containers are looked up.
        setLogin_View();
        mine_mymenoy_ll = this.act_view.findViewById(R.id.mine_mymenoy_ll);
        my_order_layout = this.act_view.findViewById(R.id.my_order_layout);
        my_account_layout = this.act_view.findViewById(R.id.my_account_layout);
        // Must come after the three container lookups, since setLable_Control, which this reaches
        // on either path, clears and fills those containers.
        setThisData();

        setLable_About();
    }

    /**
     * Toggles the header between the account label with a logout link and a lone login button,
     * based solely on UserLogin.isLogined(linfo).
     */
    private void setLogin_View() {
        if (UserLogin.isLogined(linfo)) {
            //说明已经登录
            tv_phone.setVisibility(View.VISIBLE);
            tv_quit_login.setVisibility(View.VISIBLE);
            btn_login.setVisibility(View.GONE);
            // A non-empty company name is passed through AppConfig.getysstr with argument 1 before
            // display; without one the label falls back to "游客" followed by the username.
            if (!PMethod.isEmpty(linfo.getAuserinfo().getCompanyname())) {
                tv_phone.setText("账号：" + AppConfig.getysstr(linfo.getAuserinfo().getCompanyname(), 1));
            } else {
                tv_phone.setText("账号：游客" + linfo.getAuserinfo().getUsername());
            }
        } else {
            tv_phone.setVisibility(View.GONE);
            tv_quit_login.setVisibility(View.GONE);
            btn_login.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 动态设置拉取数据
     */
    private void setThisData() {
        // A request is made only when linfo, its user info and a non-empty user id all exist;
        // otherwise the panels are drawn at once from myrecord, which is null for a logged-out
        // user.
        if (linfo != null && linfo.getAuserinfo() != null && !PMethod.isEmpty(linfo.getAuserinfo().getUserid())) {
            WaitDialog.show("加载数据...");
            Map<String, String> pamar = new HashMap<>();
            pamar.put("userid", this.linfo.getAuserinfo().getUserid());
            // On this path setLable_Control runs only from httpback on a usable response, so a
            // failed request leaves the panels with whatever they held before.
            HttpRequest.post(thiscontext, "newchaxun/my_account", pamar, null, httpback);
        } else {
            setLable_Control();
        }
    }

    /**
     * Expects a JSON object whose "data" object holds a "recordcount" list; only the first element
     * is kept, so with a list of two records the second is ignored.
     */
    private HttpRequest.HttpCallback httpback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String response) {
            try {
                if (JsonUtil.isStringJsonObject(response)) {
                    JsonObject obj = JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class);
                    JsonObject t = JsonUtil.getObj(obj, "data");
                    List<Result_MyAccountRecordCount> lcount = JsonUtil.getList(t, "recordcount", Result_MyAccountRecordCount.class);
                    // An empty or missing list leaves myrecord and the panels unchanged and only
                    // logs; the three log messages tell apart an empty list, a non-object response
                    // and an exception.
                    if (lcount != null && lcount.size() > 0) {
                        myrecord = lcount.get(0);
                        setLable_Control();
                    } else {
                        Log.w("myrecord", "null0");
                    }
                } else {
                    Log.w("myrecord", "null1");
                }
            } catch (Exception e) {
                Log.w("myrecord", "null2");
            }
            // Placed after the try/catch so the wait dialog closes on every success path,
            // including when parsing or setLable_Control throws.
            WaitDialog.dismiss();
        }

        @Override
        public void fail(HttpError error) {
            WaitDialog.dismiss();
            // Only network and server errors are shown to the user; errors of any other type just
            // close the wait dialog silently.
            if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER) {
                HttpErrUtil.showErr(thiscontext, error);
            }
        }
    };

    /**
     * 按标签打开对应的记录列表
     */
    private View.OnClickListener control_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every view given this listener in setLable_Control is tagged before the listener is
            // set, so the tag is non-null here; the tag string alone selects which list page
            // Page_Go opens.
            String tag = v.getTag().toString();
            Page_Go.Go_MyQueryList_Page(thiscontext, tag);
        }
    };

    /**
     * Rebuilds all three panels from scratch on every call, so it can run repeatedly after login,
     * logout or a fresh response without leftover views.
     */
    private void setLable_Control() {
        Result_MyAccountRecordCount mr = myrecord;
        // A null record is replaced by a new default instance, so the getters below can be called
        // without null checks whether or not counts were ever loaded.
        if (mr == null) {
            mr = new Result_MyAccountRecordCount();
        }
        // Each container is emptied before refilling; without this, every redraw would append a
        // duplicate set of cards.
        mine_mymenoy_ll.removeAllViews();
        LinearLayout lla = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_money, mine_mymenoy_ll, false);
        TextView ntext = lla.findViewById(R.id.item_mine_money_number);
        TextView title = lla.findViewById(R.id.item_mine_money_label);
        title.setText("可用余额");
        ntext.setText(mr.getMoneyuse());

        LinearLayout llb = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_money, mine_mymenoy_ll, false);
        TextView ntextb = llb.findViewById(R.id.item_mine_money_number);
        TextView ttitleb = llb.findViewById(R.id.item_mine_money_label);
        ttitleb.setText("优惠套餐");
        // The package count is converted with String.valueOf, so a count of 0 displays as "0"
        // here, unlike the grid badges below, which hide at zero.
        ntextb.setText(String.valueOf(mr.getPtaocan_recordcount()));


        LinearLayout llc = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_money, mine_mymenoy_ll, false);
        TextView ntextc = llc.findViewById(R.id.item_mine_money_number);
        TextView ttitlec = llc.findViewById(R.id.item_mine_money_label);
        ttitlec.setText("我的收入");
        // This figure is a fixed "0.0元" and does not come from the record.
        ntextc.setText("0.0元");

        // These tags are the keys control_click hands to Page_Go, so changing one changes which
        // list page the card opens.
        lla.setTag("finance");
        llb.setTag("taocan");
        llc.setTag("shouru");
        lla.setOnClickListener(control_click);
        llb.setOnClickListener(control_click);
        llc.setOnClickListener(control_click);
        mine_mymenoy_ll.addView(lla);
        mine_mymenoy_ll.addView(llb);
        mine_mymenoy_ll.addView(llc);
        my_order_layout.removeAllViews();
        LinearLayout order = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder, my_order_layout, false);
        TextView ordertitl = order.findViewById(R.id.my_layout_title);
        ordertitl.setText("我的历史查询记录");
        // Each row is inflated against its parent for layout params but not attached; the addView
        // calls at the end of this section fix the row order on screen.
        LinearLayout order_lla = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_list, order, false);
        FrameLayout lla1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_lla, false);
        ImageView llap1icon = lla1.findViewById(R.id.my_queryorder_iv);
        TextView llap1title = lla1.findViewById(R.id.my_queryorder_tv);
        TextView llap1t_number = lla1.findViewById(R.id.my_queryorder_number);
        llap1icon.setImageResource(R.drawable.ic_querytype_1);
        llap1title.setText("手机号查询");
        // The badge is shown only for a positive count: with getP1_recordcount() equal to 3 it
        // reads "3", and with 0 it is hidden rather than showing "0".
        if (mr.getP1_recordcount() > 0) {
            llap1t_number.setText(String.valueOf(mr.getP1_recordcount()));
            llap1t_number.setVisibility(View.VISIBLE);
        } else {
            llap1t_number.setVisibility(View.GONE);
        }
        FrameLayout llb1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_lla, false);
        ImageView llb1icon = llb1.findViewById(R.id.my_queryorder_iv);
        TextView llb1title = llb1.findViewById(R.id.my_queryorder_tv);
        TextView llb1t_number = llb1.findViewById(R.id.my_queryorder_number);
        llb1icon.setImageResource(R.drawable.ic_querytype_2);
        llb1title.setText("身份和个人风险");
        if (mr.getP2_recordcount() > 0) {
            llb1t_number.setText(String.valueOf(mr.getP2_recordcount()));
            llb1t_number.setVisibility(View.VISIBLE);
        } else {
            llb1t_number.setVisibility(View.GONE);
        }
        FrameLayout llc1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_lla, false);
        ImageView llc1icon = llc1.findViewById(R.id.my_queryorder_iv);
        TextView llc1title = llc1.findViewById(R.id.my_queryorder_tv);
        TextView llc1t_number = llc1.findViewById(R.id.my_queryorder_number);
        llc1icon.setImageResource(R.drawable.ic_querytype_2);
        llc1title.setText("身份证转文字");
        if (mr.getP2orc_recordcount() > 0) {
            llc1t_number.setText(String.valueOf(mr.getP2orc_recordcount()));
            llc1t_number.setVisibility(View.VISIBLE);
        } else {
            llc1t_number.setVisibility(View.GONE);
        }
        // Query-type tags "1" and "2" and the variant "2orc" distinguish the three cards in this
        // row for the list page.
        lla1.setTag("1");
        llb1.setTag("2");
        llc1.setTag("2orc");
        lla1.setOnClickListener(control_click);
        llb1.setOnClickListener(control_click);
        llc1.setOnClickListener(control_click);
        order_lla.addView(lla1);
        order_lla.addView(llb1);
        order_lla.addView(llc1);

        LinearLayout order_llb = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_list, order, false);
        FrameLayout lla2 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_llb, false);
        ImageView lla2icon = lla2.findViewById(R.id.my_queryorder_iv);
        TextView lla2title = lla2.findViewById(R.id.my_queryorder_tv);
        TextView lla2t_number = lla2.findViewById(R.id.my_queryorder_number);
        lla2icon.setImageResource(R.drawable.ic_querytype_3);
        lla2title.setText("车辆信息查询");
        if (mr.getP3_recordcount() > 0) {
            lla2t_number.setText(String.valueOf(mr.getP3_recordcount()));
            lla2t_number.setVisibility(View.VISIBLE);
        } else {
            lla2t_number.setVisibility(View.GONE);
        }
        FrameLayout llb2 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_llb, false);
        ImageView llb2icon = llb2.findViewById(R.id.my_queryorder_iv);
        TextView llb2title = llb2.findViewById(R.id.my_queryorder_tv);
        TextView llb2t_number = llb2.findViewById(R.id.my_queryorder_number);
        llb2icon.setImageResource(R.drawable.ic_querytype_4);
        llb2title.setText("车辆车况查询");
        if (mr.getP4_recordcount() > 0) {
            llb2t_number.setText(String.valueOf(mr.getP4_recordcount()));
            llb2t_number.setVisibility(View.VISIBLE);
        } else {
            llb2t_number.setVisibility(View.GONE);
        }
        FrameLayout llc2 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_llb, false);
        ImageView llc2icon = llc2.findViewById(R.id.my_queryorder_iv);
        TextView llc2title = llc2.findViewById(R.id.my_queryorder_tv);
        TextView llc2t_number = llc2.findViewById(R.id.my_queryorder_number);
        llc2icon.setImageResource(R.drawable.ic_querytype_5);
        llc2title.setText("案件/老赖/限高");
        if (mr.getP5_recordcount() > 0) {
            llc2t_number.setText(String.valueOf(mr.getP5_recordcount()));
            llc2t_number.setVisibility(View.VISIBLE);
        } else {
            llc2t_number.setVisibility(View.GONE);
        }
        // Same badge rule as the first row: each count above zero is shown, and zero hides the
        // badge.
        lla2.setTag("3");
        llb2.setTag("4");
        llc2.setTag("5");
        lla2.setOnClickListener(control_click);
        llb2.setOnClickListener(control_click);
        llc2.setOnClickListener(control_click);
        order_llb.addView(lla2);
        order_llb.addView(llb2);
        order_llb.addView(llc2);
        LinearLayout order_llc = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_list, order, false);
        FrameLayout lla3 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_llc, false);
        ImageView lla3icon = lla3.findViewById(R.id.my_queryorder_iv);
        TextView lla3title = lla3.findViewById(R.id.my_queryorder_tv);
        TextView lla3t_number = lla3.findViewById(R.id.my_queryorder_number);
        lla3icon.setImageResource(R.drawable.ic_querytype_6);
        lla3title.setText("企业公司查询");
        if (mr.getP6_recordcount() > 0) {
            lla3t_number.setText(String.valueOf(mr.getP6_recordcount()));
            lla3t_number.setVisibility(View.VISIBLE);
        } else {
            lla3t_number.setVisibility(View.GONE);
        }
        FrameLayout llb3 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_llc, false);
        ImageView llb3icon = llb3.findViewById(R.id.my_queryorder_iv);
        TextView llb3title = llb3.findViewById(R.id.my_queryorder_tv);
        TextView llb3t_number = llb3.findViewById(R.id.my_queryorder_number);
        llb3icon.setImageResource(R.drawable.ic_querytype_7);
        llb3title.setText("银行/银行卡");
        if (mr.getP7_recordcount() > 0) {
            llb3t_number.setText(String.valueOf(mr.getP7_recordcount()));
            llb3t_number.setVisibility(View.VISIBLE);
        } else {
            llb3t_number.setVisibility(View.GONE);
        }
        FrameLayout llc3 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_llc, false);
        ImageView llc3icon = llc3.findViewById(R.id.my_queryorder_iv);
        TextView llc3title = llc3.findViewById(R.id.my_queryorder_tv);
        TextView llc3t_number = llc3.findViewById(R.id.my_queryorder_number);
        llc3icon.setImageResource(R.drawable.ic_pilian);
        llc3title.setText("批量查询记录");
        if (mr.getPiliang_recordcount() > 0) {
            llc3t_number.setText(String.valueOf(mr.getPiliang_recordcount()));
            llc3t_number.setVisibility(View.VISIBLE);
        } else {
            llc3t_number.setVisibility(View.GONE);
        }
        lla3.setTag("6");
        llb3.setTag("7");
        // "piliang" routes the batch-record card through the same list page as the numbered query
        // types.
        llc3.setTag("piliang");
        lla3.setOnClickListener(control_click);
        llb3.setOnClickListener(control_click);
        llc3.setOnClickListener(control_click);
        order_llc.addView(lla3);
        order_llc.addView(llb3);
        order_llc.addView(llc3);

        // The download count comes from the local download manager, not the server response, so it
        // is shown even when no user is logged in; a null or empty list leaves it 0 and hides the
        // badge.
        int downliadnumber = 0;
        List<DownloadRecord> reclist = AppDownloadManager.getInstance().getAllDownloadRecords();
        if (reclist != null && reclist.size() > 0) {
            downliadnumber = reclist.size();
        }
        LinearLayout order_lld = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_list, order, false);
        FrameLayout lla4 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, order_lld, false);
        ImageView lla4icon = lla4.findViewById(R.id.my_queryorder_iv);
        TextView lla4title = lla4.findViewById(R.id.my_queryorder_tv);
        TextView lla4t_number = lla4.findViewById(R.id.my_queryorder_number);
        lla4icon.setImageResource(R.drawable.ic_download_files);
        lla4title.setText("下载的文件/截图");
        if (downliadnumber > 0) {
            lla4t_number.setText(String.valueOf(downliadnumber));
            lla4t_number.setVisibility(View.VISIBLE);
        } else {
            lla4t_number.setVisibility(View.GONE);
        }
        // Placeholder cells fill the remaining two slots so this row keeps the same three-column
        // layout as the rows above.
        FrameLayout llb4 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item_none, order_lld, false);
        FrameLayout llc4 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item_none, order_lld, false);

        lla4.setTag("download");
        lla4.setOnClickListener(control_click);
        order_lld.addView(lla4);
        order_lld.addView(llb4);
        order_lld.addView(llc4);
        // Rows are attached in this order, which is the top-to-bottom order of the history grid.
        order.addView(order_lla);
        order.addView(order_llb);
        order.addView(order_llc);
        order.addView(order_lld);
        my_order_layout.addView(order);
        my_account_layout.removeAllViews();
        LinearLayout aorder = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder, my_account_layout, false);
        TextView aordertitl = aorder.findViewById(R.id.my_layout_title);
        aordertitl.setText("我的账户");
        LinearLayout aorder_lla = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_list, aorder, false);
        FrameLayout aa1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, aorder_lla, false);
        ImageView aa1icon = aa1.findViewById(R.id.my_queryorder_iv);
        TextView aa1title = aa1.findViewById(R.id.my_queryorder_tv);
        aa1icon.setImageResource(R.drawable.ic_congzhixiaofei_log);
        aa1title.setText("充值和消费记录");
        FrameLayout ab1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, aorder_lla, false);
        ImageView ab1icon = ab1.findViewById(R.id.my_queryorder_iv);
        TextView ab1title = ab1.findViewById(R.id.my_queryorder_tv);
        TextView ab1t_number = ab1.findViewById(R.id.my_queryorder_number);
        ab1icon.setImageResource(R.drawable.ic_taocan);
        ab1title.setText("我的套餐");
        // The same package count also appears as the second figure in the balance strip, so both
        // places change together when myrecord changes.
        if (mr.getPtaocan_recordcount() > 0) {
            ab1t_number.setText(String.valueOf(mr.getPtaocan_recordcount()));
            ab1t_number.setVisibility(View.VISIBLE);
        } else {
            ab1t_number.setVisibility(View.GONE);
        }
        FrameLayout ac1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, aorder_lla, false);
        ImageView ac1icon = ac1.findViewById(R.id.my_queryorder_iv);
        TextView ac1title = ac1.findViewById(R.id.my_queryorder_tv);
        ac1icon.setImageResource(R.drawable.ic_password_edit);
        ac1title.setText("修改密码");

        aa1.setTag("finance");
        ab1.setTag("taocan");
        ac1.setTag("editpassword");
        aa1.setOnClickListener(control_click);
        ab1.setOnClickListener(control_click);
        // The password card opens the password dialog instead of a list page, so it uses
        // click_EditPassword rather than control_click.
        ac1.setOnClickListener(click_EditPassword);
        aorder_lla.addView(aa1);
        aorder_lla.addView(ab1);
        aorder_lla.addView(ac1);
        LinearLayout aorder_llb = (LinearLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_list, aorder, false);
        FrameLayout ba1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item, aorder_llb, false);
        ImageView ba1icon = ba1.findViewById(R.id.my_queryorder_iv);
        TextView ba1title = ba1.findViewById(R.id.my_queryorder_tv);
        ba1icon.setImageResource(R.drawable.ic_zhuxiaozhanghao);
        ba1title.setText("注销账号");
        // Two placeholders pad the account-deletion row to three cells, matching the other rows.
        FrameLayout bb1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item_none, aorder_llb, false);
        FrameLayout bc1 = (FrameLayout) LayoutInflater.from(thiscontext).inflate(R.layout.item_mine_my_queryorder_item_none, aorder_llb, false);

        ba1.setTag("deleteaccout");
        // Account deletion goes through click_delUser, whose success path clears local data and
        // redraws this whole method's output.
        ba1.setOnClickListener(click_delUser);
        aorder_llb.addView(ba1);
        aorder_llb.addView(bb1);
        aorder_llb.addView(bc1);
        aorder.addView(aorder_lla);
        aorder.addView(aorder_llb);
        my_account_layout.addView(aorder);
    }


    private View.OnClickListener UpdateApp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 检查并更新APP
            int currentVersionCode = PMethod.getAppCurVersionInt(thiscontext);

            String ub = LocalDeviceHelper.getBrandName();
            String packageName = thiscontext.getPackageName();
            AppUpdateHelper updateHelper = new AppUpdateHelper(thiscontext);
            updateHelper.checkVersion(
                    currentVersionCode,
                    ub, // 品牌参数
                    packageName,
                    new AppUpdateHelper.OnVersionCheckListener() {
                        @Override
                        public void hasNewVersion(Result_AppUpdate_Version result) {
                            Log.w("update", "hasNewVersion");
                            // The update dialog is built by the same helper instance that
                            // performed the check.
                            updateHelper.showUpdateDialog(result);
                        }

                        @Override
                        public void noNewVersion() {
                            Toast.makeText(thiscontext, "当前已经是最新版本了！不需要更新！", Toast.LENGTH_LONG).show();
                            Log.w("update", "noNewVersion");
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // The user sees a generic message, while the helper's error text only
                            // goes to the log.
                            Toast.makeText(thiscontext, "未能获取到新版本！", Toast.LENGTH_LONG).show();
                            // 处理错误
                            Log.w("update", errorMsg);
                        }
                    }, false);

        }
    };
    public View.OnClickListener ShowViewWeb = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag serves both as the key for the URL in the config and as the
            // selector for the dialog title; a tag outside the four cases gets an empty title but
            // still opens the page.
            String tag = v.getTag().toString();
            String weburl = peizhi.getWebviewUrl_for_key(tag);
            String title = "";
            switch (tag) {
                case "xieyi":
                    title = "会员协议";
                    break;
                case "zhengce":
                    title = "隐私政策";
                    break;
                case "contactus":
                    title = "联系客服人员";
                    break;
                case "aboutus":
                    title = "关于我们";
                    break;
            }
            NetWeb_DialogView_CC wd = new NetWeb_DialogView_CC(act_view.getContext());
            wd.show(title, weburl);
        }
    };
    public View.OnClickListener ShowHttpImg = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tag = v.getTag().toString();
            // Uses the same tag-keyed config lookup as ShowViewWeb, but shows the result as an
            // image preview instead of a web page.
            String imgurl = peizhi.getWebviewUrl_for_key(tag);
            ImagePreviewDialog_CC.show(getContext(), imgurl);
        }
    };

    /**
     * Looks up eight fixed entries in the root view: four open web pages, three open image
     * previews and one runs the update check.
     */
    public void setLable_About() {
        FrameLayout ll_mine_aboutus = act_view.findViewById(R.id.mine_aboutus);

        FrameLayout ll_mine_kefu = act_view.findViewById(R.id.mine_kefu);

        FrameLayout ll_mine_xieyi = act_view.findViewById(R.id.mine_xieyi);

        FrameLayout ll_mine_zhengce = act_view.findViewById(R.id.mine_zhengce);

        FrameLayout ll_mine_zhizhao = act_view.findViewById(R.id.mine_zhizhao);

        FrameLayout ll_mine_icpbeian = act_view.findViewById(R.id.mine_icpbeian);

        FrameLayout ll_mine_gongan = act_view.findViewById(R.id.mine_gonganbeian);

        FrameLayout ll_mine_goupdateapp = act_view.findViewById(R.id.mine_goupdateapp);
        ll_mine_aboutus.setOnClickListener(ShowViewWeb);
        ll_mine_kefu.setOnClickListener(ShowViewWeb);
        ll_mine_xieyi.setOnClickListener(ShowViewWeb);
        ll_mine_zhengce.setOnClickListener(ShowViewWeb);

        ll_mine_zhizhao.setOnClickListener(ShowHttpImg);
        ll_mine_icpbeian.setOnClickListener(ShowHttpImg);
        ll_mine_gongan.setOnClickListener(ShowHttpImg);
        ll_mine_goupdateapp.setOnClickListener(UpdateApp);
        //有新版本时显示新版本号
        Result_AppUpdate_Version nversion = AppUpdateHelper.getLocalUpdateVersion(thiscontext);
        // The label changes only if a saved first entry has a higher version number than the
        // installed one; for example installed 12 and saved 13 shows the saved version string,
        // while equal numbers keep the layout's text.
        if (nversion != null && nversion.appversion != null && nversion.appversion.size() > 0 && nversion.appversion.get(0).getNewverint() > PMethod.getAppCurVersionInt(thiscontext)) {
            TextView versiontext = act_view.findViewById(R.id.appversion);
            versiontext.setText("版本更新(有新版本：" + nversion.appversion.get(0).newverstring + ")");
        }
    }
}
