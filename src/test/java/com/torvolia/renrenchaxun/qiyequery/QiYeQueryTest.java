/*
 * Robolectric tests of the company query form (qiyequery), its result page qiye_detaild and the
 * qiye_querylist history. openForm reaches the form through MainActivity as product 6 with a
 * buytype, and submit fills companyname, ticks the agreement and clicks submit. Outcomes are
 * checked through the intent each activity starts, the texts on screen and the queries recorded in
 * the StubServer store. Pending work is driven two ways: idleUntil for work that is ready at once,
 * and runClockUntil and runClockAWhile, which advance the main looper clock so that delayed report
 * polling actually fires.
 */
package com.torvolia.renrenchaxun.qiyequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.renrenchaxun.shixinquery.shixindetaild;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.LoadingDialog_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

/** J17 company query with the J34 company-name check, and the J21 company history list. */
@RunWith(RobolectricTestRunner.class)
public class QiYeQueryTest extends AppTestBase {
    /**
     * Used as the exact company name that the tests expect the server to know; tests 257, 321 and
     * 342 query it.
     */
    private static final String XINGHE = "北京星河数据科技有限公司";

    private static qiyequery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Product 6 is the company product; the tests use buytypes 1, 3, 9, 10 and 11, and each
        // shows different fields and follows a different path.
        Page_Go.Go_Product_Page(main, 6, buytype);
        return Robolectric.buildActivity(qiyequery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void submit(qiyequery form, String companyname) {
        // submit always ticks the agreement, so a test that needs it unticked sets the box itself
        // and clicks submit directly.
        type(form, "companyname", companyname);
        ((AgreeCheckLayout_CC) form.findViewById(R.id.qiyequery_agree_layout)).setChecked(true);
        form.findViewById(R.id.qiyequery_btn_submit).performClick();
        idleUntil(() -> true);
    }

    /** Like idleUntil, but lets the main looper's clock run (for postDelayed polling). */
    private static void runClockUntil(BooleanSupplier cond) {
        // Gives up after 15 s of real time. Each pass advances the looper clock 200 ms and then
        // sleeps 20 ms so that replies produced off the main thread can arrive before the
        // condition is checked again.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static qiye_detaild detail(Intent started) {
        // Asserts the target class before building, so a wrong destination fails here with a clear
        // message instead of inside setup.
        assertEquals(qiye_detaild.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(qiye_detaild.class, started).setup().get();
    }

    @Test
    public void exactCompanyNameSubmitsAndOpensTheResult() {
        String userid = loginMobile("13760000001");
        // A credited balance of 100 pays for the query, so submit opens the result page rather
        // than onlinetopay.
        credit(userid, "100");
        qiyequery form = openForm(1);
        submit(form, XINGHE);
        qiye_detaild page = detail(nextStarted(form));
        idleUntil(() -> shows(page, "结果和报告"));
        assertTrue(shows(page, XINGHE));
        assertTrue(shows(page, "91110108MA01ABCD2X"));
        // The query must be recorded as done by the time its result is shown.
        assertEquals("done", lastQuery(userid).state);
    }

    @Test
    public void formChecksComeBeforeTheNameCheck() {
        String userid = loginMobile("13760000002");
        qiyequery form = openForm(1);
        // Checks run in order: an empty name, then a two-character name below the three-character
        // minimum, then an unticked agreement. Each alert is dismissed with its button before the
        // next submit.
        submit(form, "");
        assertTrue(shows(form, "公司名称必须填写！"));
        clickTextFromEnd(form, "确定");
        submit(form, "星河");
        assertTrue(shows(form, "公司名称不能少于3个字。"));
        clickTextFromEnd(form, "确定");
        ((AgreeCheckLayout_CC) form.findViewById(R.id.qiyequery_agree_layout)).setChecked(false);
        type(form, "companyname", XINGHE);
        form.findViewById(R.id.qiyequery_btn_submit).performClick();
        idleUntil(() -> true);
        assertTrue(shows(form, "请您选择同意《用户协议》和《隐私政策》！"));
        clickTextFromEnd(form, "确定");

        // With buytype 9 the form also has a name field, and that field's two-character minimum
        // fails even though the company name is valid.
        qiyequery boss = openForm(9);
        type(boss, "name", "李");
        submit(boss, XINGHE);
        assertTrue(shows(boss, "姓名不能少于2个字。"));
        // None of the failed checks may create a query for this user.
        assertNull(lastQuery(userid));
    }

    @Test
    public void nameCheckOffersCandidatesAndThePickIsQueried() {
        String userid = loginMobile("13760000003");
        qiyequery form = openForm(1);
        // A partial name gets candidates back from the name check instead of a submitted query.
        submit(form, "星河数据");
        idleUntil(() -> shows(form, "以上均不正确，使用我填写的公司名称查询。"));
        assertTrue(shows(form, XINGHE));
        assertNull(lastQuery(userid));
        clickTextFromEnd(form, "确认公司名称");
        // Confirming before a candidate is picked only shows a warning.
        assertTrue(shows(form, "请您选择公司名称！"));
        clickTextFromEnd(form, XINGHE);
        clickTextFromEnd(form, "确认公司名称");
        // the pick overwrites the field and is queried (no balance: the pay page opens)
        Intent pay = nextStarted(form);
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        assertEquals(XINGHE, ((EditText) form.getWindow().getDecorView().findViewWithTag("companyname")).getText().toString());
        assertEquals(XINGHE, lastQuery(userid).in("companyname"));

        // "以上均不正确…" keeps the typed name
        qiyequery typed = openForm(1);
        submit(typed, "星河数据");
        idleUntil(() -> shows(typed, "以上均不正确，使用我填写的公司名称查询。"));
        clickTextFromEnd(typed, "以上均不正确，使用我填写的公司名称查询。");
        clickTextFromEnd(typed, "确认公司名称");
        nextStarted(typed);
        assertEquals("星河数据", lastQuery(userid).in("companyname"));
    }

    @Test
    public void courtBuytypesOrderAsCourtQueries() {
        String userid = loginMobile("13760000004");
        qiyequery form = openForm(3);
        submit(form, XINGHE);
        Intent pay = nextStarted(form);
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        // Buytype 3 is sent as court query type 5, both in the pay intent and in the stored
        // query's category.
        assertEquals("5", pay.getStringExtra("querytype"));
        assertEquals("5", lastQuery(userid).cat);

        credit(userid, "100");
        qiyequery paid = openForm(3);
        submit(paid, XINGHE);
        Intent open = nextStarted(paid);
        // Once balance is credited, the same buytype opens the court result page shixindetaild,
        // not qiye_detaild.
        assertEquals(shixindetaild.class.getName(), open.getComponent().getClassName());
        shixindetaild page = Robolectric.buildActivity(shixindetaild.class, open).setup().get();
        idleUntil(() -> shows(page, "公司名称："));
        assertTrue(shows(page, "(2023)京0108执3456号"));
    }

    @Test
    public void reportPollsUntilDoneAndDownloads() throws Exception {
        String userid = loginMobile("13760000005");
        credit(userid, "100");
        qiyequery form = openForm(11);
        submit(form, XINGHE);
        qiye_detaild page = detail(nextStarted(form));
        // The report result page polls with delayed posts, so only runClockUntil, which advances
        // the looper clock, lets it reach the done message.
        runClockUntil(() -> shows(page, "查询已经完成，请您点击页面中的红色按钮【下载查询结果】。"));
        assertEquals("done", lastQuery(userid).state);
        clickTextFromEnd(page, "确定");
        idleUntil(() -> page.findViewById(R.id.detaild_by6_container).getVisibility() == View.VISIBLE);

        int records = AppDownloadManager.getInstance().getAllDownloadRecords().size();
        page.findViewById(R.id.detaild_btn_download).performClick();
        idleUntil(() -> shows(page, "文件下载成功"));
        // The file of record 0 is the one read as the new download.
        File file = new File(AppDownloadManager.getInstance().getAllDownloadRecords().get(0).getFilePath());
        assertEquals(records + 1, AppDownloadManager.getInstance().getAllDownloadRecords().size());
        assertTrue(file.getName().endsWith(".docx"));
        // A .docx file is a zip archive: it must hold [Content_Types].xml, and its
        // word/document.xml must contain a text run with the report title and company name.
        try (ZipFile docx = new ZipFile(file)) {
            assertTrue(docx.getEntry("[Content_Types].xml") != null);
            String text = new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("<w:t xml:space=\"preserve\">企业综合报告：" + XINGHE + "</w:t>"));
        }
    }

    private static boolean loadingShown() {
        return ShadowDialog.getLatestDialog() instanceof LoadingDialog_CC && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Lets the main looper's clock run 8 s, with real time for replies to arrive. */
    private static void runClockAWhile() {
        // Under Robolectric, SystemClock.uptimeMillis follows the main looper clock, so this stops
        // after 8 s of looper time, which is about 40 passes of 200 ms each.
        long until = SystemClock.uptimeMillis() + 8000;
        runClockUntil(() -> SystemClock.uptimeMillis() >= until);
    }

    @Test
    public void reportPollingEndsWhenTheDialogIsClosedOrThePageLeft() {
        String userid = loginMobile("13760000009");
        credit(userid, "100");
        qiyequery form = openForm(11);
        submit(form, XINGHE);
        Intent open = nextStarted(form);
        // The store object is held directly, so its polls count and state can be read after both
        // pages are gone.
        Store.Query q = lastQuery(userid);
        qiye_detaild page = detail(open);
        idleUntil(QiYeQueryTest::loadingShown);
        // the next task sends the first poll; the dialog is closed while that poll is in flight
        shadowOf(Looper.getMainLooper()).runToNextTask();
        ShadowDialog.getLatestDialog().findViewById(R.id.cc_loading_close).performClick();
        runClockAWhile();
        // Exactly one poll means that closing the dialog stopped any further poll from being
        // scheduled.
        assertEquals(1, q.polls);
        assertFalse(loadingShown());
        assertFalse(shows(page, "查询已经完成"));

        // opened again, the page polls; leaving it before the next poll ends the polling
        ActivityController<qiye_detaild> again = Robolectric.buildActivity(qiye_detaild.class, open).setup();
        idleUntil(QiYeQueryTest::loadingShown);
        // The page is torn down before its next delayed poll, and the store count then shows that
        // no further poll arrived.
        again.pause().stop().destroy();
        runClockAWhile();
        assertEquals(1, q.polls);
        // The query is never finished, because no poll completed after the first one.
        assertEquals("running", q.state);
    }

    @Test
    public void unknownCompanyNeedsConfirmAndItsReportHasNoData() {
        String userid = loginMobile("13760000006");
        credit(userid, "100");
        qiyequery form = openForm(11);
        submit(form, "某某不存在科技有限公司");
        // The server does not know this name, so the form asks for confirmation and warns that a
        // wrong name is not refunded.
        idleUntil(() -> shows(form, "确认要提交吗？"));
        assertTrue(shows(form, "公司名称要求精确填写，如因公司名称填写错误系统不会退款！"));
        clickTextFromEnd(form, "再核对一下");
        // Backing out with the re-check button must not create a query.
        assertNull(lastQuery(userid));

        submit(form, "某某不存在科技有限公司");
        idleUntil(() -> shows(form, "确认要提交吗？"));
        clickTextFromEnd(form, "确认提交");
        qiye_detaild page = detail(nextStarted(form));
        // The report runs through polling to a no-data message, and the unknown name is still
        // stored as it was typed.
        runClockUntil(() -> shows(page, "已经完成查询，但无数据，请您检查公司名称是否正确！"));
        assertEquals("某某不存在科技有限公司", lastQuery(userid).in("companyname"));
    }

    @Test
    public void bossQuerySendsNameRoleAndPage() {
        String userid = loginMobile("13760000008");
        credit(userid, "100");
        qiyequery form = openForm(10);
        type(form, "name", "李四");
        type(form, "yema", "1");
        // the name-type spinner: 股东
        ((Spinner) form.findViewById(R.id.qiyequery_form_layout_farentype_select)).setSelection(2);
        submit(form, XINGHE);
        qiye_detaild page = detail(nextStarted(form));
        idleUntil(() -> shows(page, "李四关联企业1家"));
        assertTrue(shows(page, "股东"));
        assertTrue(shows(page, "广州云帆贸易有限公司"));
        assertEquals("2", lastQuery(userid).in("farennametype"));
    }

    @Test
    public void historyListShowsOpensAndDeletes() {
        String userid = loginMobile("13760000007");
        credit(userid, "100");
        // Queries two companies in turn; nextStarted takes each started intent so that it does not
        // carry over into the next pass.
        for (String name : new String[]{XINGHE, "广州云帆贸易有限公司"}) {
            qiyequery form = openForm(1);
            submit(form, name);
            nextStarted(form);
        }
        // The second query is the user's last, so this id belongs to the second company's row.
        int yunfan = lastQuery(userid).id;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "6" argument opens the company history list.
        Page_Go.Go_MyQueryList_Page(main, "6");
        qiye_querylist list = Robolectric.buildActivity(qiye_querylist.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> shows(list, "公司名称：" + XINGHE) && shows(list, "公司名称：广州云帆贸易有限公司"));

        // Finds the row through its number text; clicking the row opens the result page with that
        // query id as a string extra.
        row(findTextFromEnd(list.getWindow().getDecorView(), "编号：" + yunfan)).performClick();
        Intent open = nextStarted(list);
        assertEquals(qiye_detaild.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(yunfan), open.getStringExtra("queryid"));

        // The delete button sits inside the same row, and it only asks for confirmation before the
        // delete is sent.
        row(findTextFromEnd(list.getWindow().getDecorView(), "编号：" + yunfan)).findViewById(R.id.btn_delete_order).performClick();
        idleUntil(() -> shows(list, "确认要删除查询？"));
        clickTextFromEnd(list, "确认删除");
        // The store marks the query as deleted rather than removing it, so get(yunfan) is still
        // non-null.
        idleUntil(() -> StubServer.store().queries.get(yunfan).deleted);
        idleUntil(() -> !shows(list, "公司名称：广州云帆贸易有限公司"));
        // Only the deleted row goes; the other company stays listed.
        assertTrue(shows(list, "公司名称：" + XINGHE));
    }
}
