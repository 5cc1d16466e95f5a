/*
 * Robolectric tests for the batch query flow: the entry page piliangquery, the detail page
 * piliangdetaild and the history list piliang_querylist, all run against the stub server. The
 * entry page works in two steps. Step 1 takes typed or uploaded lines and asks for recognition;
 * step 2 shows a table of rows to tick, the agreement and the submit, which opens the pay page, or
 * the detail page when the balance covers the order. The detail page polls the run with delayed
 * main-looper posts, so those tests move the looper clock with runClockUntil and watch the loading
 * dialog's text. The run can also be handed to GenericPollForegroundService and finished there.
 */
package com.torvolia.renrenchaxun.piliang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.GenericPollForegroundService;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.renrenchaxun.taocan.taocan_product;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** J22 batch query, J23 batch detail with execution polling, J24 batch history list. */
@RunWith(RobolectricTestRunner.class)
public class PiLiangTest extends AppTestBase {

    /** Five valid mobiles and one that is not a mobile (for 手机号运营商批量查询, domain pl1-10). */
    private static final String SIX_LINES = "13800138000\n13900139000\n18602150000\n13800138001\n13800138002\n12345";

    /** A real device has an ANDROID_ID (the login dialog sends it as DeviceId); Robolectric's has none. */
    @Before
    public void deviceId() {
        setAndroidId("b2c3d4e5f6071829");
    }

    // ------------------------------------------------------------------ helpers
    /** Clicks the visible view showing exactly this text (a DialogX button, a list row...). */
    private static void click(Activity a, String text) {
        // Fails with the missing text in the message when no visible view shows it. After the
        // click it lets the looper run the click's work.
        TextView t = findVisibleText(a.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\"", t);
        t.performClick();
        idleUntil(() -> true);
    }

    /** Taps the list row (a RecyclerView item) that shows this text. */
    private static void clickRow(Activity a, String text) {
        View v = findVisibleText(a.getWindow().getDecorView(), text);
        assertNotNull("no row \"" + text + "\"", v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idleUntil(() -> true);
    }

    private static List<String> dialogTexts(Dialog d) {
        List<String> out = new ArrayList<>();
        // Collects from the dialog's own window, not the activity's, so the text of a separate
        // dialog window can be read.
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so only text a user could see is
        // listed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Runs the main looper and advances its clock (the detail page polls with postDelayed). */
    private static void runClockUntil(BooleanSupplier cond) {
        // The 20-second limit counts wall-clock time, not the looper clock that idleFor moves.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each round moves the looper clock 100 ms so that postDelayed polls come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives work on other threads time to post back to the looper.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static boolean loadingShows(String part) {
        // Reads the most recent dialog, which is the loading dialog while a run is polled. A
        // dismissed or absent dialog counts as not showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        for (String t : dialogTexts(d)) if (t.contains(part)) return true;
        return false;
    }

    private static boolean notified(String title) {
        NotificationManager nm = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // getContentTitle returns a CharSequence, so the title is compared with contentEquals.
        for (Notification n : shadowOf(nm).getAllNotifications()) if (title.contentEquals(shadowOf(n).getContentTitle())) return true;
        return false;
    }

    /** The batch page for 手机号运营商批量查询, opened as the app does, with its product loaded. */
    private piliangquery openBatchPage() {
        // The default product is the mobile-carrier batch, domain pl1-10.
        return openBatchPage("pl1-10", "手机号运营商批量查询");
    }

    private piliangquery openBatchPage(String domain, String name) {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Piliang_Page(host, domain);
        piliangquery page = next(host, piliangquery.class);
        // Waits until the product name shows, meaning the product has loaded, before either step
        // is used.
        idleUntil(() -> shows(page, name));
        return page;
    }

    /** Double-taps the hint panel (that opens the text box), types the lines and asks for recognition. */
    private static void recognise(piliangquery page, String lines) {
        EditText box = page.findViewById(R.id.step_1_textarea);
        // The text box starts hidden behind a hint panel. Once revealed it stays visible, so a
        // second call skips the taps.
        if (box.getVisibility() != View.VISIBLE) {
            View hint = page.findViewById(R.id.step_1_textarea_sv);
            long t = SystemClock.uptimeMillis();
            float x = hint.getWidth() / 2f, y = hint.getHeight() / 2f;
            // Two taps 150 ms apart, each 50 ms long and at the panel's centre, make up the double
            // tap the panel waits for.
            hint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            hint.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            hint.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y, 0));
            hint.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, x, y, 0));
            assertEquals(View.VISIBLE, box.getVisibility());
        }
        box.setText(lines);
        // Only asks for recognition; the caller waits for the result.
        page.findViewById(R.id.piliangquery_btn_inputcheck).performClick();
    }

    /**
     * Sets the box directly. The submit checks the agreement after the row count.
     */
    private static void tickAgreement(piliangquery page) {
        ((AgreeCheckLayout_CC) page.findViewById(R.id.piliangquery_agree_layout)).setChecked(true);
    }

    // ------------------------------------------------------------------ J22
    @Test
    public void batchQueryFromTheBatchTabToThePayPage() {
        String userid = loginMobile("17310000001");
        // Tab index 3 opens MainActivity on the batch tab, where the product list is shown.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("SELECT_TAB_INDEX", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idleUntil(() -> shows(main, "手机号运营商批量查询"));
        clickRow(main, "手机号运营商批量查询");
        piliangquery page = next(main, piliangquery.class);
        idleUntil(() -> shows(page, "每行一条：手机号"));
        // the corner badge leads to this product's batch packages
        page.findViewById(R.id.youshangjia).performClick();
        // The badge starts taocan_product with the product's domain and isbatch "1".
        Intent packages = shadowOf(page).getNextStartedActivity();
        assertEquals(taocan_product.class.getName(), packages.getComponent().getClassName());
        assertEquals("pl1-10", packages.getStringExtra("domain"));
        assertEquals("1", packages.getStringExtra("isbatch"));

        recognise(page, SIX_LINES);
        // The six lines give five valid records, because 12345 is not a mobile and is left out of
        // the count.
        idleUntil(() -> page.findViewById(R.id.piliangquery_step_2).getVisibility() == View.VISIBLE && shows(page, "有效记录共5条：(已选5条)"));

        tickAgreement(page);
        page.findViewById(R.id.piliangquery_btn_submit).performClick();
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        assertEquals("piliang", pay.getStringExtra("querytype"));
        // Five rows at the batch price come to 0.50.
        assertEquals("0.50", pay.getStringExtra("amount"));
        Store.Query q = StubServer.store().queries.get(Integer.parseInt(pay.getStringExtra("queryid")));
        assertEquals(userid, q.userid);
        // The stored order holds only the five ticked rows, not the rejected sixth line.
        assertEquals(5, q.rows.size());
    }

    @Test
    public void stepOneRejectsEmptyShortAndWrongTabInput() {
        piliangquery page = openBatchPage();
        // An empty box is refused before any recognition.
        page.findViewById(R.id.piliangquery_btn_inputcheck).performClick();
        idleUntil(() -> shows(page, "请输入或拷贝粘贴要查询的内容到文本框中！"));
        click(page, "确定");

        // Four lines fall short of the five a batch needs, and the page also shows the
        // "5条以上才能批量查询" hint.
        recognise(page, "13800138000\n13900139000\n18602150000\n13800138001");
        idleUntil(() -> shows(page, "一行一条记录，多条记录用回车换行，5条以上才能使用批量查询！"));
        assertTrue(shows(page, "5条以上才能批量查询"));
        click(page, "确定");

        // the upload tab: recognising typed text is refused, and choosing a file needs a login
        page.findViewById(R.id.title_tab1).performClick();
        page.findViewById(R.id.piliangquery_btn_inputcheck).performClick();
        idleUntil(() -> shows(page, "请直接点击上面的“箭头”图片，上传查询条件文件！"));
        click(page, "确定");
        // Logged out, the upload arrow asks for a login and opens the login dialog instead of the
        // picker, and step 2 stays hidden.
        page.findViewById(R.id.piliangquery_uploadfile).performClick();
        idleUntil(() -> shows(page, "请先登录再点击上传文件！") && shows(page, "获取验证码"));
        assertEquals(View.GONE, page.findViewById(R.id.piliangquery_step_2).getVisibility());
    }

    @Test
    public void stepTwoNeedsFiveTickedRowsTheAgreementAndALogin() {
        piliangquery page = openBatchPage();
        recognise(page, SIX_LINES);
        idleUntil(() -> shows(page, "有效记录共5条：(已选5条)"));
        RecyclerView table = page.findViewById(R.id.piliangquery_jsonlist_rl);
        // Rows are tagged with their 1-based line number, and row 6 (12345) is unticked and
        // disabled.
        assertFalse(((CheckBox) table.findViewWithTag("6")).isChecked());   // 12345 is no mobile
        assertFalse(table.findViewWithTag("6").isEnabled());

        CheckBox first = table.findViewWithTag("1");
        // Unticking row 1 leaves 4 selected, below the five-row minimum, so the submit is refused.
        first.performClick();
        idleUntil(() -> shows(page, "(已选4条)"));
        page.findViewById(R.id.piliangquery_btn_submit).performClick();
        idleUntil(() -> shows(page, "批量查询一次必须5条以上！"));
        click(page, "确定");

        // Ticking it again restores five rows, and the agreement becomes the failing check.
        first.performClick();
        page.findViewById(R.id.piliangquery_btn_submit).performClick();
        idleUntil(() -> shows(page, "请您选择同意《用户协议》和《隐私政策》！"));
        click(page, "确定");

        int stored = StubServer.store().queries.size();
        tickAgreement(page);
        page.findViewById(R.id.piliangquery_btn_submit).performClick();
        idleUntil(() -> shows(page, "获取验证码"));
        // The logged-out submit opens the login dialog. The unchanged store size and the empty
        // started queue show that no order was sent.
        assertEquals(stored, StubServer.store().queries.size());
        assertNull(shadowOf(page).getNextStartedActivity());

        // The back button returns from step 2 to step 1.
        page.findViewById(R.id.piliangquery_btn_fanhui).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.piliangquery_step_1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.piliangquery_step_2).getVisibility());
    }

    /** Picks a file with this name and content in the document picker that the upload arrow opens. */
    private static void upload(piliangquery page, String name, byte[] content) {
        // the picker answers with a document's content uri; the resolver knows its name and bytes
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + name.hashCode());
        // The uri ends with the name's hash, so files with different names get separate uris and
        // never reuse another file's cursor or stream.
        shadowOf(page.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            // The cursor answers DISPLAY_NAME with column 0 and any other column with -1, and
            // getString returns the name for every column.
            @Override public int getColumnIndex(String column) { return OpenableColumns.DISPLAY_NAME.equals(column) ? 0 : -1; }
            @Override public String getString(int column) { return name; }
            @Override public void close() { }
        });
        // Each call registers a fresh stream, because a ByteArrayInputStream can be read only
        // once.
        shadowOf(page.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        page.findViewById(R.id.piliangquery_uploadfile).performClick();
        // The arrow starts an ACTION_OPEN_DOCUMENT picker for a result, which is answered here
        // with RESULT_OK and the prepared uri.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idleUntil(() -> true);
    }

    @Test
    public void anUploadedFileIsRecognisedWhenItsTypeIsAllowed() throws Exception {
        loginMobile("17310000005");
        piliangquery page = openBatchPage();
        page.findViewById(R.id.title_tab1).performClick();
        upload(page, "mobiles.doc", SIX_LINES.getBytes(StandardCharsets.UTF_8));
        // The .doc file holds the same lines as the csv, so only its name gets it refused.
        idleUntil(() -> shows(page, "不支持的文件类型"));
        assertEquals(View.GONE, page.findViewById(R.id.piliangquery_step_2).getVisibility());

        upload(page, "mobiles.csv", SIX_LINES.getBytes(StandardCharsets.UTF_8));
        idleUntil(() -> shows(page, "有效记录共5条：(已选5条)"));

        // an Excel 97 workbook (as Excel saves it: the mobiles are number cells)
        page.findViewById(R.id.piliangquery_btn_fanhui).performClick();
        ByteArrayOutputStream xls = new ByteArrayOutputStream();
        try (HSSFWorkbook wb = new HSSFWorkbook()) {
            HSSFSheet sheet = wb.createSheet();
            String[] lines = SIX_LINES.split("\n");
            // Each line goes into the first column of its own row as a number cell, so 12345 and
            // the mobiles are all doubles.
            for (int i = 0; i < lines.length; i++) sheet.createRow(i).createCell(0).setCellValue(Double.parseDouble(lines[i]));
            wb.write(xls);
        }
        upload(page, "mobiles.xls", xls.toByteArray());
        idleUntil(() -> shows(page, "有效记录共5条：(已选5条)") && page.findViewById(R.id.piliangquery_step_2).getVisibility() == View.VISIBLE);
        // The number cells must come back as plain digits, for example 18602150000 rather than a
        // double's printed form.
        assertTrue(shows(page, "18602150000"));
    }

    // ------------------------------------------------------------------ J23
    /** A 7-row batch paid from the balance: the detail page the app opens after the order. */
    private piliangdetaild paidBatchDetail(String mobile, Store.Query[] query) {
        String userid = loginMobile(mobile);
        credit(userid, "10");
        piliangquery page = openBatchPage();
        recognise(page, "13800138000\n13900139000\n18602150000\n13800138001\n13800138002\n13800138003\n13800138004");
        idleUntil(() -> shows(page, "有效记录共7条：(已选7条)"));
        tickAgreement(page);
        page.findViewById(R.id.piliangquery_btn_submit).performClick();
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        piliangdetaild detail = next(page, piliangdetaild.class);
        // The detail page's queryid extra is the key to the stored order. The order is handed back
        // through the one-element array because the method returns the page.
        query[0] = StubServer.store().queries.get(Integer.parseInt(detail.getIntent().getStringExtra("queryid")));
        assertEquals(userid, query[0].userid);
        // The assertions imply 0.10 a row (0.50 for five), so seven rows take the balance from 10
        // down to 9.30.
        assertEquals(new BigDecimal("9.30"), StubServer.store().user(userid).balance);
        return detail;
    }

    @Test
    public void paidBatchOpensTheDetailThatPollsTheRunToItsEnd() {
        Store.Query[] query = new Store.Query[1];
        piliangdetaild detail = paidBatchDetail("17310000002", query);
        Store.Query q = query[0];

        // first round: 5 of 7 rows (the server runs 5 a round), with the time left
        runClockUntil(() -> loadingShows("5/7"));
        assertTrue(loadingShows("估计剩余时间："));
        assertTrue(loadingShows("后台自动执行查询"));
        // the next round after the server's delay ends the run
        runClockUntil(() -> shows(detail, "批量查询已经完成"));
        // The loading dialog closes when the run ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("done", q.state);
        // Dismissing the completion notice with "确定" lets the detail page show its summary.
        click(detail, "确定");
        idleUntil(() -> shows(detail, "查询完成：有结果"));
        assertTrue(shows(detail, "手机号运营商批量查询"));
        // the download area is for buytype 6 only (this product is buytype 10)
        assertEquals(View.GONE, detail.findViewById(R.id.detaild_by6_container).getVisibility());
    }

    @Test
    public void segmentBatchDownloadsItsNumbersAsAWorkbook() throws Exception {
        String userid = loginMobile("17310000006");
        credit(userid, "100");
        piliangquery page = openBatchPage("pl1-6", "手机号段批量找号");
        // Each line is a masked segment followed by a two-digit code, and all five lines are valid
        // records.
        recognise(page, "138****1234 11\n139****1234 11\n138****5678 11\n138****1234 31\n186****0000 44");
        idleUntil(() -> shows(page, "有效记录共5条：(已选5条)"));
        tickAgreement(page);
        page.findViewById(R.id.piliangquery_btn_submit).performClick();
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        piliangdetaild detail = next(page, piliangdetaild.class);
        runClockUntil(() -> shows(detail, "批量查询已经完成"));
        click(detail, "确定");
        // One segment finds numbers and four find none, and the summary says those four were
        // refunded.
        idleUntil(() -> shows(detail, "查询完成：有结果1条，无记录4条（已退款）"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detaild_by6_container).getVisibility());

        detail.findViewById(R.id.detaild_btn_download).performClick();
        idleUntil(() -> shows(detail, "文件下载成功"));
        // The first download record is the workbook just saved.
        File file = new File(AppDownloadManager.getInstance().getAllDownloadRecords().get(0).getFilePath());
        assertTrue(file.getName().endsWith(".xls"));
        try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
            String text = new ExcelExtractor(wb).getText();
            // ExcelExtractor joins cells with tabs and rows with newlines. The sheet holds a
            // header, then one row per found number and one row per miss.
            assertTrue(text, text.contains("号段号码\t省份代码\t查询结果\t信息\n"));
            assertTrue(text, text.contains("138****1234\t11\t共找到12个号码\t13800011234\n"));
            assertTrue(text, text.contains("138****1234\t31\t查询无记录\t\n"));
            // 1 header + 12 numbers found for 138****1234 in code 11 + 4 rows for the segments
            // without results = 17 rows.
            assertEquals(1 + 12 + 4, wb.getSheetAt(0).getPhysicalNumberOfRows());
        }
    }

    @Test
    public void theRunCanGoOnInTheBackgroundService() {
        Store.Query[] query = new Store.Query[1];
        piliangdetaild detail = paidBatchDetail("17310000004", query);
        // Waits until the loading dialog offers the background button.
        runClockUntil(() -> loadingShows("后台自动执行查询"));
        TextView toBackground = findVisibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "后台自动执行查询");
        toBackground.performClick();

        // The tap asks for the foreground service, whose request id is "piliang" followed by the
        // stored query id.
        Intent start = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(GenericPollForegroundService.class.getName(), start.getComponent().getClassName());
        assertEquals("piliang" + query[0].id, start.getStringExtra(GenericPollForegroundService.EXTRA_REQUEST_ID));
        ServiceController<GenericPollForegroundService> service =
                Robolectric.buildService(GenericPollForegroundService.class, start).create().startCommand(0, 1);
        // After the hand-over the dialog shows the background-running text.
        assertTrue(loadingShows("后台自动执行中...点击返回"));

        // the service ends with a result notification, and the page (reading its progress) completes
        runClockUntil(() -> notified("任务执行成功") && shows(detail, "批量查询已经完成"));
        assertEquals("done", query[0].state);
        // Destroys the service once the run has finished.
        service.destroy();
    }

    // ------------------------------------------------------------------ J24
    @Test
    public void historyListsTheUsersBatchQueriesAndOpensTheDetail() {
        String userid = loginMobile("17310000003");
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        // Uses buytype 10, the mobile-carrier product from the other tests. Posting straight to
        // the server puts a record in the history without using the entry page.
        p.put("buytype", "10");
        p.put("piliantype", "1");
        p.put("pilianid", "1010");
        // The chosen ids match the five rows in inputtext through their id field.
        p.put("chooseids", "1,2,3,4,5");
        p.put("inputtext", "[{\"id\":\"1\",\"mobile\":\"13800138000\"},{\"id\":\"2\",\"mobile\":\"13900139000\"},"
                + "{\"id\":\"3\",\"mobile\":\"18602150000\"},{\"id\":\"4\",\"mobile\":\"13800138001\"},{\"id\":\"5\",\"mobile\":\"13800138002\"}]");
        String queryid = post("newchaxun/piliangquery_submit", p).get("queryid").getAsString();

        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_MyQueryList_Page(host, "piliang");
        piliang_querylist list = next(host, piliang_querylist.class);
        // Waits for the row with this query number; the list title says it covers 30 days.
        idleUntil(() -> shows(list, "编号：" + queryid));
        assertTrue(shows(list, "批量查询历史记录（30天内）"));
        assertTrue(shows(list, "批量查询类型：手机号运营商批量查询"));
        assertTrue(shows(list, "查询数量：5条"));
        // Tapping the row must open piliangdetaild for that query id.
        clickRow(list, "编号：" + queryid);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(piliangdetaild.class.getName(), open.getComponent().getClassName());
        assertEquals(queryid, open.getStringExtra("queryid"));
    }
}
