/*
 * Robolectric tests of the court query form shixinquery, its result page shixindetaild, the
 * shixin_querylist history and the balance hint. openForm reaches the form through MainActivity as
 * product 5 with a buytype. The tests fill fields found by tag, submit with the agreement ticked
 * or not, and then build the started result page from its intent. They check visible texts, the
 * started intents and the queries and balances in the StubServer store, and several of them rely
 * on the store's query count not changing to prove that nothing was sent.
 */
package com.torvolia.renrenchaxun.shixinquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.StubServer;
import com.torvolia.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16 court query, J21 court history list, J32 balance hint. */
@RunWith(RobolectricTestRunner.class)
public class ShiXinQueryTest extends AppTestBase {

    /**
     * Product 5 is the court product; the buytype chooses which fields the form shows, and the
     * tests use 1, 6, 8, 9 and 15.
     */
    private static shixinquery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 5, buytype);
        return Robolectric.buildActivity(shixinquery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Fields are found by view tag, so this throws if no view carries the key or if the view is
     * not an EditText.
     */
    private static String field(Activity a, String key) {
        return ((EditText) a.getWindow().getDecorView().findViewWithTag(key)).getText().toString();
    }

    /**
     * The agree flag lets a test reach the agreement check with every other field valid.
     */
    private static void submit(shixinquery form, boolean agree) {
        ((AgreeCheckLayout_CC) form.findViewById(R.id.shixinquery_agree_layout)).setChecked(agree);
        form.findViewById(R.id.shixinquery_btn_submit).performClick();
        idleUntil(() -> true);
    }

    private static shixindetaild detail(Intent started) {
        assertEquals(shixindetaild.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(shixindetaild.class, started).setup().get();
    }

    @Test
    public void courtOverviewWithBalanceOpensTheResult() {
        String userid = loginMobile("13750000001");
        // Credit of 100 pays for the query: after it the balance must read 95.00, so this buytype
        // costs 5.
        credit(userid, "100");
        shixinquery form = openForm(8);
        type(form, "name", "李四");
        type(form, "idcardno", "440106198512120033");
        submit(form, true);

        shixindetaild page = detail(nextStarted(form));
        idleUntil(() -> shows(page, "失信老赖："));
        // The overview reports the total record count, and each count row lists its own records
        // below it.
        assertTrue(shows(page, "发现4条记录"));
        // each count row lists its records
        assertTrue(shows(page, "裁判文书1："));
        assertTrue(shows(page, "李四与某小额贷款公司借款合同纠纷一审民事判决书"));
        // setScale(2) makes the comparison independent of how the store scales the balance, so 95
        // prints as 95.00.
        assertEquals("95.00", StubServer.store().user(userid).balance.setScale(2).toPlainString());
    }

    @Test
    public void courtOverviewWithNoRecordShowsNoCases() {
        String userid = loginMobile("13750000006");
        credit(userid, "100");
        shixinquery form = openForm(8);
        type(form, "name", "王建国");
        type(form, "idcardno", "320102198807154318");
        submit(form, true);

        shixindetaild page = detail(nextStarted(form));
        idleUntil(() -> shows(page, "失信老赖："));
        // With no records, six rows each show the no-case text exactly, and the document and
        // notice rows show their own empty texts.
        assertEquals(6, texts(page).stream().filter("暂无案件"::equals).count());
        assertTrue(shows(page, "暂无裁判文书") && shows(page, "暂无法院公告"));
    }

    @Test
    public void courtNoticeNeedsOnlyTheName() {
        // 法院公告 (6) hides the ID card field, so a name alone must be enough to submit
        String userid = loginMobile("13750000007");
        credit(userid, "100");
        shixinquery form = openForm(6);
        assertEquals(View.GONE, form.findViewById(R.id.shixinquery_form_layout_idcardno).getVisibility());
        type(form, "name", "李四");
        submit(form, true);

        detail(nextStarted(form));
        Store.Query q = lastQuery(userid);
        // The stored query keeps buytype 6, and the name goes under the idcardname key even though
        // no ID card field was shown.
        assertEquals(6, q.buytype);
        assertEquals("李四", q.in("idcardname"));
    }

    @Test
    public void formChecksEachBranchBeforeSending() {
        loginMobile("13750000002");
        int before = StubServer.store().queries.size();
        shixinquery form = openForm(8);
        type(form, "name", "李四");
        type(form, "idcardno", "440106198512120033");
        submit(form, false);
        assertTrue(shows(form, "请您选择同意《用户协议》和《隐私政策》！"));
        clickTextFromEnd(form, "确定");

        // case number (buytype 9)
        form = openForm(9);
        // An unclosed bracket fails the first case-number check; the second value, with no
        // brackets at all, fails the later format check.
        type(form, "caseno", "(2022");
        submit(form, true);
        assertTrue(shows(form, "请正确输入案号！"));
        clickTextFromEnd(form, "确定");
        type(form, "caseno", "2022粤0106民初8888号");
        submit(form, true);
        assertTrue(shows(form, "案号输入不正确！"));
        clickTextFromEnd(form, "确定");

        // document id (buytype 15)
        form = openForm(15);
        // Four characters is below the six-character minimum; eight letters pass the length check
        // but fail the letters-and-digits rule.
        type(form, "infoid", "ab12");
        submit(form, true);
        assertTrue(shows(form, "请输入文书ID，同时文书ID不少于6个字符！"));
        clickTextFromEnd(form, "确定");
        type(form, "infoid", "abcdefgh");
        submit(form, true);
        assertTrue(shows(form, "请您输入正确的文书ID。文书ID应当同时包含字母和数字！"));
        clickTextFromEnd(form, "确定");
        // a case number typed as the id offers to switch to buytype 9 with it filled in
        type(form, "infoid", "(2022)粤0106民初8888号");
        submit(form, true);
        assertTrue(shows(form, "您输入的是法院案号，不是文书ID！是否切换到【案号查文书】功能？"));
        clickTextFromEnd(form, "切换到案号查文书");
        // Switching carries the typed text into caseno, shows the case-number field and hides the
        // document id field.
        assertEquals("(2022)粤0106民初8888号", field(form, "caseno"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.shixinquery_form_layout_caseno).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.shixinquery_form_layout_infoid).getVisibility());

        assertEquals(before, StubServer.store().queries.size());
        // No check may start an activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void caseNumberFindsTheDocumentAndFullTextOpensTheIdQuery() {
        String userid = loginMobile("13750000003");
        credit(userid, "100");
        shixinquery form = openForm(9);
        type(form, "caseno", "(2022)粤0106民初8888号");
        submit(form, true);
        shixindetaild page = detail(nextStarted(form));
        // A case number query shows the document id of the matching document.
        idleUntil(() -> shows(page, "wsli2022d4"));
        assertTrue(shows(page, "案号："));

        clickTextFromEnd(page, "查看全文");
        Intent full = nextStarted(page);
        assertEquals(shixinquery.class.getName(), full.getComponent().getClassName());
        // Full text opens the court form again as buytype 15, passed as a string extra, with the
        // document id already filled in.
        assertEquals("15", full.getStringExtra("buytype"));
        shixinquery idForm = Robolectric.buildActivity(shixinquery.class, full).setup().get();
        assertEquals("wsli2022d4", field(idForm, "infoid"));

        // The prefilled form is submitted as it stands; the result shows the case detail text and
        // the original case number.
        submit(idForm, true);
        shixindetaild text = detail(nextStarted(idForm));
        idleUntil(() -> shows(text, "案件详情1："));
        assertTrue(shows(text, "判决被告李四于本判决生效之日起十日内偿还原告借款本金50000元及利息。"));
        assertTrue(shows(text, "(2022)粤0106民初8888号"));
    }

    @Test
    public void notLoggedInOpensLoginAndSendsNothing() {
        // a real device has an ANDROID_ID (the login dialog's DeviceId); Robolectric's has none
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // No loginMobile call here, so the submit must stop at the login dialog.
        int before = StubServer.store().queries.size();
        shixinquery form = openForm(8);
        type(form, "name", "李四");
        type(form, "idcardno", "440106198512120033");
        submit(form, true);
        assertTrue(shows(form, "验证码登录") && shows(form, "游客登录"));
        // Neither an activity start nor a new stored query may happen while the user is logged
        // out.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(before, StubServer.store().queries.size());
    }

    @Test
    public void balanceHintShowsTheCreditedBalance() {
        String userid = loginMobile("13750000004");
        shixinquery form = openForm(8);
        idleUntil(() -> true);
        // With no credit the balance hint stays hidden; only a form opened after credit shows it.
        assertEquals(View.GONE, form.findViewById(R.id.query_yue_tip).getVisibility());
        credit(userid, "9.5");
        shixinquery again = openForm(8);
        idleUntil(() -> shows(again, "账户余额："));
        // The credited 9.5 shows with two decimals, as 9.50.
        assertTrue(shows(again, "账户余额：9.50元"));
    }

    @Test
    public void historyListShowsOpensAndDeletes() {
        String userid = loginMobile("13750000005");
        credit(userid, "100");
        // Two queries with different names; each ID card number goes with its own name, and
        // nextStarted takes each started intent.
        for (String name : new String[]{"李四", "张三"}) {
            shixinquery form = openForm(1);
            type(form, "name", name);
            type(form, "idcardno", name.equals("李四") ? "440106198512120033" : "110108199003070016");
            submit(form, true);
            nextStarted(form);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "5" argument opens the court history list.
        Page_Go.Go_MyQueryList_Page(main, "5");
        shixin_querylist list = Robolectric.buildActivity(shixin_querylist.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> shows(list, "姓名/名称：李四") && shows(list, "姓名/名称：张三"));

        int zhang = 0;
        // Finds the query id for the second name by scanning this user's stored queries for that
        // name.
        for (Store.Query q : StubServer.store().queries.values()) if (q.userid.equals(userid) && "张三".equals(q.in("idcardname"))) zhang = q.id;
        row(findTextFromEnd(list.getWindow().getDecorView(), "编号：" + zhang)).performClick();
        Intent open = nextStarted(list);
        assertEquals(shixindetaild.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(zhang), open.getStringExtra("queryid"));

        // the row's delete button, then the confirm dialog
        row(findTextFromEnd(list.getWindow().getDecorView(), "编号：" + zhang)).findViewById(R.id.btn_delete_order).performClick();
        idleUntil(() -> shows(list, "确认要删除查询？"));
        clickTextFromEnd(list, "确认删除");
        // A final copy, because the lambda below cannot capture zhang, which is reassigned in the
        // loop.
        final int deleted = zhang;
        // The store keeps the query and marks it deleted; the list must then drop only that row.
        idleUntil(() -> StubServer.store().queries.get(deleted).deleted);
        idleUntil(() -> !shows(list, "姓名/名称：张三"));
        assertTrue(shows(list, "姓名/名称：李四"));
    }
}
