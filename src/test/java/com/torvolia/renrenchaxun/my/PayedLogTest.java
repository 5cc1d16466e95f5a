/*
 * Robolectric tests for the finance log page, my_payedlog, reached through Page_Go's "finance"
 * list route. Orders are placed and paid straight through the stub server's HTTP endpoints, so the
 * page only has to list the spending rows. Each paid query shows as "查询消费" with its query number.
 */
package com.torvolia.renrenchaxun.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J29 the finance log (my_payedlog). */
@RunWith(RobolectricTestRunner.class)
public class PayedLogTest extends AppTestBase {

    /** A paid 手机号姓名核验 query (2.00 from the balance); returns its queryid. */
    private static String paidQuery(String userid) {
        // Submits a buytype-1 mobile-and-name query, then orders it as the same user; errcode 0
        // means the balance paid for it. The map is cleared between the two posts so the order
        // call sends only userid and queryid.
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        p.put("buytype", "1");
        p.put("mobile", "13800138000");
        p.put("mobilename", "张三");
        String q = post("newchaxun/mobilequery_submit", p).get("queryid").getAsString();
        p.clear();
        p.put("userid", userid);
        p.put("queryid", q);
        assertEquals(0, post("newchaxun/mobilequery_submit_order", p).get("errcode").getAsInt());
        return q;
    }

    private static my_payedlog open() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "finance" list route must open my_payedlog.
        Page_Go.Go_MyQueryList_Page(host, "finance");
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(my_payedlog.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(my_payedlog.class, i).setup().get();
    }

    @Test
    public void aPaidQueryShowsAsASpendingRow() {
        String userid = loginMobile("17340000001");
        credit(userid, "10");
        String q = paidQuery(userid);
        my_payedlog log = open();
        idleUntil(() -> shows(log, "查询消费"));
        assertTrue(shows(log, "手机号姓名核验（查询编号" + q + "）"));
        assertTrue(shows(log, "时间："));
    }

    @Test
    public void theLogPagesByTen() {
        String userid = loginMobile("17340000002");
        // A credit of 22 covers exactly 11 paid queries at 2.00 each.
        credit(userid, "22");
        String first = paidQuery(userid), last = null;
        // That makes 11 queries in all: the newest ten fill page 1, and the first one falls to
        // page 2.
        for (int i = 0; i < 10; i++) last = paidQuery(userid);
        String oldest = "（查询编号" + first + "）", newest = "（查询编号" + last + "）";
        my_payedlog log = open();
        idleUntil(() -> shows(log, newest));
        assertFalse(shows(log, oldest));
        // The page-2 control is found as visible text reading "2".
        TextView page2 = findVisibleText(log.getWindow().getDecorView(), "2");
        assertNotNull(page2);
        page2.performClick();
        idleUntil(() -> shows(log, oldest));
        assertFalse(shows(log, newest));
    }
}
