/*
 * Robolectric tests drive the bank-card query form from MainActivity's navigation into the detail
 * and history pages, with a stub server answering the requests. Each test logs in a fresh mobile
 * number and sometimes credits the account. It then opens the form for a buytype, fills fields or
 * spinners, ticks the agreement and submits. Results are checked on screen and in the stub
 * server's stored query (state, inputs, id, deleted flag). The branch test also opens the
 * downloaded spreadsheet with Apache POI to check its cells.
 */
package com.torvolia.renrenchaxun.bankcardquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;


import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

/** J18 bank-card query (with the J33 area picker for branch search) and the J21 bank-card history list. */
@RunWith(RobolectricTestRunner.class)
public class BankCardQueryTest extends AppTestBase {
    /**
     * A number that gives a full result with credit; the same digits with the final 6 changed to 5
     * are rejected by the form in formChecksEachBuytypesFields.
     */
    private static final String CARD = "6222020200112233446";

    /**
     * Opens the form the way the app does: Page_Go starts it from a set-up MainActivity for
     * product 7, and the recorded Intent is used to build the form, so whatever Page_Go put in it
     * reaches the page.
     */
    private static bankcardquery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 7, buytype);
        return Robolectric.buildActivity(bankcardquery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The agreement box is ticked before each click so that the form's field checks, not the
     * agreement check, decide the outcome the tests assert.
     */
    private static void submit(bankcardquery form) {
        ((AgreeCheckLayout_CC) form.findViewById(R.id.bankcardquery_agree_layout)).setChecked(true);
        form.findViewById(R.id.bankcardquery_btn_submit).performClick();
        // The condition already holds, so this call is used only for its idling, letting work
        // posted by the click run before the caller looks.
        idleUntil(() -> true);
    }

    /** Picks the spinner item with the given label, as a user would. */
    private static void pick(Spinner s, String label) {
        // The adapters are filled after the page is shown, so the wait is for more than one entry
        // before any label is searched.
        idleUntil(() -> s.getAdapter() != null && s.getAdapter().getCount() > 1);
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (label.equals(s.getAdapter().getItem(i))) {
                // The idle after setSelection lets the selection be handled before returning; the
                // tests pick a city only after the province pick has returned.
                s.setSelection(i);
                idleUntil(() -> true);
                return;
            }
        }
        // No entry's text equals the label exactly, so the test fails and names the label it could
        // not find.
        throw new AssertionError("no " + label);
    }

    /**
     * Checks the destination first, so a wrong page fails here with a clear mismatch rather than
     * later in a view lookup.
     */
    private static bankcard_detaild detail(Intent started) {
        assertEquals(bankcard_detaild.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(bankcard_detaild.class, started).setup().get();
    }

    @Test
    public void cardNumberOpensTheCardResult() {
        // With credit the submit goes straight to the result, and the stored query ends in state
        // done.
        String userid = loginMobile("13770000001");
        credit(userid, "100");
        bankcardquery form = openForm(7);
        type(form, "bankcardno", CARD);
        submit(form);
        bankcard_detaild page = detail(nextStarted(form));
        // The result heading marks the end of loading; only then are the card and its kind
        // checked.
        idleUntil(() -> shows(page, "结果和报告"));
        assertTrue(shows(page, CARD));
        assertTrue(shows(page, "借记卡（牡丹灵通卡）"));
        assertEquals("done", lastQuery(userid).state);
    }

    @Test
    public void unpaidCardQueryOpenedFromMineShowsNoIssuer() {
        // No credit here: the submit goes to onlinetopay and leaves the query unpaid. The same
        // query is then opened from the Mine list, and its detail shows the card number but
        // neither the issuer nor the card kind.
        String userid = loginMobile("13770000005");
        bankcardquery form = openForm(7);
        type(form, "bankcardno", CARD);
        submit(form);
        assertEquals(onlinetopay.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals("unpaid", lastQuery(userid).state);

        MainActivity main = mineLoaded();
        clickLastShown(main, "银行/银行卡");
        bankcard_querylist list = next(main, bankcard_querylist.class);
        idleUntil(() -> shows(list, "银行卡号：" + CARD));
        // row() turns the matched text into its list row, so the click reaches the row's own
        // handler.
        row(findTextFromEnd(list.getWindow().getDecorView(), "银行卡号：" + CARD)).performClick();
        bankcard_detaild page = detail(nextStarted(list));
        idleUntil(() -> shows(page, "结果和报告"));
        assertTrue(shows(page, CARD));
        assertFalse(shows(page, "中国工商银行"));
        assertFalse(shows(page, "借记卡"));
    }

    @Test
    public void screenshotOfADetailWithNoRecordDoesNotCrash() {
        // A query id with no stored record must still finish loading, and the screenshot button
        // must then add no download record.
        loginMobile("13770000006");
        Intent open = new Intent(ctx(), bankcard_detaild.class).putExtra("queryid", "987654");
        bankcard_detaild page = Robolectric.buildActivity(bankcard_detaild.class, open).setup().get();
        idleUntil(() -> !shows(page, "加载中.."));
        page.findViewById(R.id.detaild_jietu_btn).performClick();
        // Runs whatever the screenshot click posted before the record list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDownloadManager.getInstance().getAllDownloadRecords().isEmpty());
    }

    @Test
    public void formChecksEachBuytypesFields() {
        // Walks buytypes 7, 4 and 5 through their checks, dismissing each dialog before the next
        // step; at the end no query has been stored for this user.
        String userid = loginMobile("13770000002");
        bankcardquery form = openForm(7);
        submit(form);
        assertTrue(shows(form, "请输入银行卡号！"));
        clickTextFromEnd(form, "确定");
        type(form, "bankcardno", "6222020200112233445");
        submit(form);
        assertTrue(shows(form, "银行卡号输入错误！请您核对银行卡号是否正确！"));
        clickTextFromEnd(form, "确定");

        bankcardquery bank = openForm(4);
        // With only this bank name and no card number, buytype 4 still gives the one-of-the-two
        // message.
        type(bank, "bankname", "工行");
        submit(bank);
        assertTrue(shows(bank, "银行卡号和银行名称必须填写其中一项！"));
        clickTextFromEnd(bank, "确定");

        bankcardquery branch = openForm(5);
        type(branch, "bankname", "工商银行");
        submit(branch);
        assertTrue(shows(branch, "请选择省份、城市！"));
        clickTextFromEnd(branch, "确定");
        // The keyword message appears only after both spinners are set, so province and city are
        // checked before the keyword.
        pick(branch.findViewById(R.id.sp_province), "北京市");
        pick(branch.findViewById(R.id.sp_city), "北京市");
        submit(branch);
        assertTrue(shows(branch, "请输入关键词！例如：曹县、高新支行、通州支行"));
        assertNull(lastQuery(userid));
    }

    @Test
    public void branchSearchListsBranchesAndDownloadsThem() throws Exception {
        // Branch search with credit: the stored inputs, the listed branches and the downloaded
        // workbook are checked in that order.
        String userid = loginMobile("13770000003");
        credit(userid, "100");
        bankcardquery form = openForm(5);
        type(form, "bankname", "工商银行");
        pick(form.findViewById(R.id.sp_province), "北京市");
        pick(form.findViewById(R.id.sp_city), "北京市");
        type(form, "keyword", "海淀");
        submit(form);
        Store.Query q = lastQuery(userid);
        // The spinners send codes, not labels: both picks read 北京市, yet the province is stored as
        // 11 and the city as 1101.
        assertEquals("11", q.in("tjprovinceid"));
        assertEquals("1101", q.in("tjcityid"));

        bankcard_detaild page = detail(nextStarted(form));
        idleUntil(() -> shows(page, "分/支行1："));
        assertTrue(shows(page, "中国工商银行股份有限公司北京海淀支行"));
        assertTrue(shows(page, "中国工商银行股份有限公司北京中关村支行"));

        page.findViewById(R.id.detaild_btn_download).performClick();
        idleUntil(() -> shows(page, "文件下载成功"));
        // The first record is taken to be the file just downloaded.
        File file = new File(AppDownloadManager.getInstance().getAllDownloadRecords().get(0).getFilePath());
        assertTrue(file.getName().endsWith(".xls"));
        try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
            assertEquals("联行号", wb.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
            // ExcelExtractor puts tabs between cells, so the tabs on both sides show that the
            // number fills a whole cell and is not part of a longer value.
            assertTrue(new ExcelExtractor(wb).getText().contains("\t102100000451\t"));
        }
    }

    @Test
    public void historyListShowsOpensAndDeletes() {
        // Stores two paid queries, opens the later one from the history list by its id, then
        // deletes it and checks that only the other row remains.
        String userid = loginMobile("13770000004");
        credit(userid, "100");
        for (String card : new String[]{CARD, "6212260200000000006"}) {
            bankcardquery form = openForm(7);
            type(form, "bankcardno", card);
            submit(form);
            // The started detail intent is taken and dropped; only the stored queries matter for
            // the list.
            nextStarted(form);
        }
        // The second card's query is the last one stored, and its id labels the row that is opened
        // and deleted.
        int second = lastQuery(userid).id;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_MyQueryList_Page(main, "7");
        bankcard_querylist list = Robolectric.buildActivity(bankcard_querylist.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> shows(list, "银行卡号：" + CARD) && shows(list, "银行卡号：6212260200000000006"));

        row(findTextFromEnd(list.getWindow().getDecorView(), "编号：" + second)).performClick();
        Intent open = nextStarted(list);
        assertEquals(bankcard_detaild.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(second), open.getStringExtra("queryid"));

        // The delete button is looked up inside that same row, so the other card's row is left
        // alone.
        row(findTextFromEnd(list.getWindow().getDecorView(), "编号：" + second)).findViewById(R.id.btn_delete_order).performClick();
        idleUntil(() -> shows(list, "确认要删除查询？"));
        clickTextFromEnd(list, "确认删除");
        // The server-side flag is awaited first; the row's disappearance is checked separately,
        // after the list refreshes.
        idleUntil(() -> StubServer.store().queries.get(second).deleted);
        idleUntil(() -> !shows(list, "银行卡号：6212260200000000006"));
        assertTrue(shows(list, "银行卡号：" + CARD));
    }
}
