/*
 * Robolectric tests for the mobile-number product form, mobilequery, opened through Page_Go with
 * product 1 and a buytype, and for the pages and dialogs its submit leads to. With credit, a paid
 * order opens mobiledetaild. Without balance, the order lands on onlinetopay and stays "unpaid" in
 * the stub store. Without a login, the submit opens the login dialog and stores nothing. The
 * validation tests pin down the order in which the form reports errors, and the segment tab adds
 * the area picker, whose province list must load before a province can be chosen.
 */
package com.torvolia.renrenchaxun.mobilequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;


import com.torvolia.common.AppConfig;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J12 mobile query (form per buytype, checks, unpaid -> pay page, paid -> mobiledetaild) and J33 area picker. */
@RunWith(RobolectricTestRunner.class)
public class MobileQueryTest extends AppTestBase {

    /**
     * Follows the app's own route: product 1 with this buytype from a live MainActivity, after
     * which the started intent builds the form with its extras.
     */
    private static mobilequery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 1, buytype);
        return Robolectric.buildActivity(mobilequery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void agree(mobilequery form) {
        ((AgreeCheckLayout_CC) form.findViewById(R.id.mobilequery_agree_layout)).setChecked(true);
    }

    /** Taps submit and expects the error dialog with msg; closes it. Nothing is started. */
    private static void submitFails(mobilequery form, String msg) {
        // Waits for the error text and dismisses it with "确定". It then asserts that no page was
        // started, which also empties the queue of started intents.
        form.findViewById(R.id.mobilequery_btn_submit).performClick();
        idleUntil(() -> shows(form, msg));
        clickShown(form, "确定");
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private static Intent submitAndWaitForNextPage(mobilequery form) {
        // Peeks while waiting so nothing is consumed early, then takes the intent.
        form.findViewById(R.id.mobilequery_btn_submit).performClick();
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    @Before
    public void deviceHasAnAndroidId() { // read by the login dialog
        setAndroidId("a1b2c3d4e5f60718");
    }

    @Test
    public void nameCheckWithCreditOpensTheResultWhichCopiesAndExplains() {
        // The 100 credit lets the order be paid from the balance, so the result page opens without
        // the pay page.
        credit(loginMobile("13700000101"), "100");
        mobilequery form = openForm(1);
        type(form, "mobile", "13800138000");
        type(form, "name", "张三");
        agree(form);
        Intent next = submitAndWaitForNextPage(form);
        assertEquals(mobiledetaild.class.getName(), next.getComponent().getClassName());

        // The detail page must report a match for this number and name, and must show the carrier.
        mobiledetaild detail = Robolectric.buildActivity(mobiledetaild.class, next).setup().get();
        idleUntil(() -> shows(detail, "手机号与姓名一致"));
        assertTrue(shows(detail, "张三"));
        assertTrue(shows(detail, "中国移动"));

        detail.findViewById(R.id.detaild_copy_btn).performClick();
        idleUntil(() -> shows(detail, "复制成功！"));
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must hold both the number and the verdict. The assertion message prints
        // the clip when it does not.
        assertTrue(copied, copied.contains("13800138000") && copied.contains("手机号与姓名一致"));

        clickShown(detail, "查看");
        Dialog web = ShadowDialog.getLatestDialog();
        assertEquals("查询结果说明", ((TextView) web.findViewById(R.id.newweb_tv_dialog_title)).getText().toString());
        // Product and buytype are both 1 here, so the description URL is the one for (1, 1).
        assertEquals(AppConfig.getQueryResultDescUrl(1, 1),
                shadowOf((WebView) web.findViewById(R.id.newweb_wv_content)).getLastLoadedUrl());
    }

    @Test
    public void withoutBalanceTheOrderGoesToThePayPage() {
        String userid = loginMobile("13700000102");
        mobilequery form = openForm(4); // any other buytype: the mobile number only
        // Buytype 4 hides the name row.
        assertEquals(View.GONE, form.findViewById(R.id.mobilequery_form_layout_name).getVisibility());
        type(form, "mobile", "13800138000");
        agree(form);
        Intent pay = submitAndWaitForNextPage(form);
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("querytype"));
        // The pay page receives the order id, query type "1" and the amount 1.50 as strings.
        assertEquals("1.50", pay.getStringExtra("amount"));
        // The stored order keeps the buytype, the input mobile and the unpaid state, which shows
        // the submit stored it before any payment.
        com.torvolia.stubserver.Store.Query q = StubServer.store().queries.get(Integer.parseInt(pay.getStringExtra("queryid")));
        assertEquals(userid, q.userid);
        assertEquals(4, q.buytype);
        assertEquals("13800138000", q.in("mobile"));
        assertEquals("unpaid", q.state);
    }

    @Test
    public void notLoggedInSubmitOpensLoginAndSendsNothing() {
        mobilequery form = openForm(1);
        type(form, "mobile", "13800138000");
        type(form, "name", "张三");
        agree(form);
        // Counting the stored queries before the tap shows afterwards whether the submit reached
        // the server.
        int before = StubServer.store().queries.size();
        form.findViewById(R.id.mobilequery_btn_submit).performClick();
        idleUntil(() -> shows(form, "获取验证码"));
        // The login dialog offers both the code login and the guest login.
        assertTrue(shows(form, "游客登录"));
        assertEquals(before, StubServer.store().queries.size());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void buytype2ChecksMobileNameAndIdAndTheRadioSwitchesTo9() {
        mobilequery form = openForm(2);
        // Buytype 2 reports the missing mobile first. The checks then run through the mobile
        // format, the name, the ID checksum and the agreement, in that order.
        submitFails(form, "手机号必须填写");
        // Ten digits, one short of a mobile number.
        type(form, "mobile", "1380013800");
        submitFails(form, "您填写的手机号不符合规则！请检查您的手机号填写是否正确！");
        type(form, "mobile", "13800138000");
        submitFails(form, "姓名必须填写！");
        type(form, "name", "张三");
        // The last digit 7 does not match the check digit worked out from the first 17, while 6
        // does.
        type(form, "idcardno", "110108199003070017");
        submitFails(form, "最后一位与前17位不匹配");
        type(form, "idcardno", "110108199003070016");
        // All fields are valid and the agreement is not ticked, so the agreement error comes last.
        submitFails(form, "请您选择同意《用户协议》和《隐私政策》！");

        // the second radio is buytype 9: mobile + ID number, no name
        form.findViewById(R.id.query_radio_1).performClick();
        // Waiting for the name row to hide shows that the switch to buytype 9 has been applied.
        idleUntil(() -> form.findViewById(R.id.mobilequery_form_layout_name).getVisibility() == View.GONE);
        type(form, "name", "");
        type(form, "idcardno", "");
        // With both name and number blank, the error concerns the ID number, so buytype 9 no
        // longer checks the name.
        submitFails(form, "请检查您填写的身份证号是否正确！");
    }

    @Test
    public void segmentSearchFromItsTabChecksItsFieldsAndPicksTheArea() {
        credit(loginMobile("13700000103"), "100");
        mobilequery form = openForm(1);
        // The "手机号段找号" tab swaps the mobile row for the segment row on the same form.
        clickShown(form, "手机号段找号");
        assertEquals(View.VISIBLE, form.findViewById(R.id.mobilequery_form_layout_haoduan).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.mobilequery_form_layout_mobile).getVisibility());
        agree(form);
        submitFails(form, "请您选择手机号段！");
        Spinner haoduan = form.findViewById(R.id.mobilequery_form_layout_haoduan_select);
        haoduan.setSelection(9); // 138
        // Lets the spinner's selection work run before the next submit.
        idleUntil(() -> true);
        submitFails(form, "请输入手机号后4位。长度为4个数字。");
        type(form, "postfix4", "12a4");
        // A letter among the last four is refused even though the length is four.
        submitFails(form, "手机号后4位输入错误。【必须输入数字】。");
        type(form, "postfix4", "1234");
        // The area is the last check, and the city is optional.
        submitFails(form, "请选择省市地区！（城市为可选）");

        // J33: the province list comes from index/area
        Spinner province = form.findViewById(R.id.sp_province);
        // The province list arrives asynchronously, so the wait needs an adapter with more than
        // one entry.
        idleUntil(() -> province.getAdapter() != null && province.getAdapter().getCount() > 1);
        int beijing = -1;
        // The loop keeps the last index whose item is "北京市". Requiring it to be above 0 keeps the
        // first entry out.
        for (int i = 0; i < province.getAdapter().getCount(); i++) if ("北京市".equals(province.getAdapter().getItem(i))) beijing = i;
        assertTrue(beijing > 0);
        province.setSelection(beijing);
        idleUntil(() -> true);
        // With credit and every field valid, the submit opens the result page directly.
        Intent next = submitAndWaitForNextPage(form);
        assertEquals(mobiledetaild.class.getName(), next.getComponent().getClassName());
        mobiledetaild detail = Robolectric.buildActivity(mobiledetaild.class, next).setup().get();
        idleUntil(() -> shows(detail, "号码列表"));
        // The masked segment 138****1234 is listed with a found number, 13800011234, whose hidden
        // digits are 0001.
        assertTrue(shows(detail, "138****1234"));
        assertTrue(shows(detail, "13800011234"));
    }
}
