/*
 * Runs one flow per history category: pay for two queries at the stub, open that category's list
 * page through Page_Go, wait for both rows, open one row's detail, then delete both rows.
 * listOpensAndDeletes holds the flow, paidQuery seeds the server, showsRow looks for a row by its
 * 编号 label, and delete confirms the dialog and waits until the stub marks the query deleted and
 * the row is gone. Each test passes its own mobile, list tag, list and detail activities, API
 * prefix, buytype and form fields.
 */
package com.torvolia.renrenchaxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.cheliangquery.cheliang_querylist;
import com.torvolia.renrenchaxun.cheliangquery.cheliangdetaild;
import com.torvolia.renrenchaxun.chequery.che_querylist;
import com.torvolia.renrenchaxun.chequery.chedetaild;
import com.torvolia.renrenchaxun.idcardquery.idcard_querylist;
import com.torvolia.renrenchaxun.idcardquery.idcarddetaild;
import com.torvolia.renrenchaxun.idcardquery.idcardorc_detaild;
import com.torvolia.renrenchaxun.idcardquery.idcardorc_querylist;
import com.torvolia.renrenchaxun.mobilequery.mobile_querylist;
import com.torvolia.renrenchaxun.mobilequery.mobiledetaild;
import com.torvolia.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** J21 history lists of categories 1-4 (and the OCR list): rows listed, tap -> detail, delete -> gone. */
@RunWith(RobolectricTestRunner.class)
public class QueryHistoryListsTest extends AppTestBase {

    /** Runs one paid query at the stub (the list's precondition); returns its id. */
    private static int paidQuery(String userid, String api, String buytype, String... kv) {
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        p.put("buytype", buytype);
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // The submit reply's queryid is the number shown on the row as 编号：<id>.
        int id = post(api + "_submit", p).get("queryid").getAsInt();
        Map<String, String> o = new HashMap<>();
        o.put("userid", userid);
        o.put("queryid", String.valueOf(id));
        // Payment goes to <api>_submit_order, except for the ID-card OCR API, whose order call is
        // newchaxun/idcardorc_order; the order reply is not checked.
        post(api.equals("newchaxun/idcardorc") ? "newchaxun/idcardorc_order" : api + "_submit_order", o);
        return id;
    }

    /** Whether a row with this number is shown, after letting a frame pass (rows are made at layout). */
    private static boolean showsRow(Activity a, int id) {
        // 20 ms of looper time lets the list lay out, so its rows exist before the text search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return findVisibleText(a.getWindow().getDecorView(), "编号：" + id) != null;
    }

    /** The list page of tag shows both queries; a row opens its detail; deleting it removes it, the last one too. */
    private static void listOpensAndDeletes(String mobile, String tag, Class<? extends Activity> listPage,
                                            Class<? extends Activity> detailPage, String api, String buytype, String... input) {
        String userid = loginMobile(mobile);
        credit(userid, "100");
        int kept = paidQuery(userid, api, buytype, input);
        int gone = paidQuery(userid, api, buytype, input);

        // This MainActivity only serves as the context Page_Go starts from; the intent it starts
        // is replayed to build the list activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_MyQueryList_Page(main, tag);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(listPage.getName(), open.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(listPage, open).setup().get();
        idleUntil(() -> showsRow(list, gone) && showsRow(list, kept));

        // The row is the parent of its number label; its detail intent must carry the query id as
        // a string extra.
        View row = (View) findVisibleText(list.getWindow().getDecorView(), "编号：" + gone).getParent();
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(detailPage.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(gone), detail.getStringExtra("queryid"));

        // Deleting gone first must leave kept shown.
        delete(list, gone);
        assertTrue(showsRow(list, kept));
        // the last row goes too: the reload's empty page clears the list
        delete(list, kept);
    }

    /**
     * The delete button is taken from the row holding this id, so only that query is removed. The
     * wait then needs both the stub's deleted flag and the row gone from the reloaded list.
     */
    private static void delete(Activity list, int id) {
        ((View) findVisibleText(list.getWindow().getDecorView(), "编号：" + id).getParent()).findViewById(R.id.btn_delete_order).performClick();
        idleUntil(() -> shows(list, "确认要删除查询？"));
        findVisibleText(list.getWindow().getDecorView(), "确认删除").performClick();
        // the "删除成功！" tip is replaced at once by the reload's "加载中.." (one DialogX wait dialog)
        idleUntil(() -> StubServer.store().queries.get(id).deleted && !showsRow(list, id));
    }

    @Test
    public void mobileList() {
        listOpensAndDeletes("13700000501", "1", mobile_querylist.class, mobiledetaild.class,
                "newchaxun/mobilequery", "1", "mobile", "13800138000", "mobilename", "张三");
    }

    @Test
    public void idCardList() {
        listOpensAndDeletes("13700000502", "2", idcard_querylist.class, idcarddetaild.class,
                "newchaxun/idcardquery", "2", "name", "张三", "idcardno", "110108199003070016");
    }

    @Test
    public void idCardOcrList() {
        // The OCR query sends file names instead of text fields, with file2 left empty.
        listOpensAndDeletes("13700000503", "2orc", idcardorc_querylist.class, idcardorc_detaild.class,
                "newchaxun/idcardorc", "1", "file1", "front.jpg", "file2", "");
    }

    @Test
    public void vehicleList() {
        listOpensAndDeletes("13700000504", "3", che_querylist.class, chedetaild.class,
                "newchaxun/chequery", "1", "chenumber", "京A12345", "chetype", "02");
    }

    @Test
    public void vehicleConditionList() {
        listOpensAndDeletes("13700000505", "4", cheliang_querylist.class, cheliangdetaild.class,
                "newchaxun/cheliangquery", "1", "chevin", "LSVAU218XN2183294");
    }
}
