/*
 * Robolectric tests that drive the package (套餐) screens end to end against the in-process
 * StubServer: browsing the package tab, buying a package, listing owned packages and reading one
 * package's log. Four of the five tests log in their own mobile number, so balances, packages and
 * logs counted per user never mix between tests. Pages are reached the way the app reaches them,
 * through MainActivity, Page_Go or a tap, and next() follows each started activity. buyAndUseOne
 * and useOne skip the UI and call the server routes directly, first creating an order and then
 * paying it. Assertions check on-screen text, started intents and their extras, and the stub
 * server's stored queries and balances.
 */
package com.torvolia.renrenchaxun.taocan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.mobilequery.mobilequery;
import com.torvolia.renrenchaxun.piliang.piliangquery;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** J25 package tab, J26 buying a package, J27 my packages, J28 a package's log. */
@RunWith(RobolectricTestRunner.class)
public class TaoCanTest extends AppTestBase {

    /** A real device has an ANDROID_ID (the login dialog sends it as DeviceId); Robolectric's has none. */
    @Before
    public void deviceId() {
        // Runs before every test in the class, so each login, including the one behind 立即登录, sees
        // the same device id.
        setAndroidId("c3d4e5f60718293a");
    }

    // ------------------------------------------------------------------ helpers
    /** Taps the list row (a RecyclerView item) that shows this text. */
    private static void clickRow(Activity a, String text) {
        // Searches the whole window from the decor view; the assertion message lists every visible
        // text to show what was there instead.
        View v = findVisibleText(a.getWindow().getDecorView(), text);
        assertNotNull("no row \"" + text + "\" in " + texts(a), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idleUntil(() -> true);
    }

    /** The package page of 手机号姓名核验 (single packages 10次 id 1 / 50次 id 2), opened as the app does. */
    private static taocan_product openMobileNamePackages() {
        // A plain MainActivity serves only as the context that Page_Go starts the package page
        // from.
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_TaoCan_Page(host, "q1-1", 2);
        taocan_product page = next(host, taocan_product.class);
        // Waiting for 50条 as well as the title means the price list has loaded both cards, so
        // pickCard can find tag 1 and tag 2.
        idleUntil(() -> shows(page, "手机号姓名核验优惠套餐") && shows(page, "50条"));
        return page;
    }

    private static void pickCard(taocan_product page, String tcpid) {
        // Cards are looked up by their view tag, which is the package id as a string, so "1"
        // selects the 10次 card.
        page.findViewById(R.id.taocanproduct_price_list).findViewWithTag(tcpid).performClick();
    }

    /**
     * Ticks the box through setChecked on the custom layout, with no tap on the view.
     */
    private static void tickAgreement(taocan_product page) {
        ((AgreeCheckLayout_CC) page.findViewById(R.id.taocanproduct_agree_layout)).setChecked(true);
    }

    /** Buys package 1 (手机号姓名核验10次, 15.00) at the server and spends one count on a 张三 query. */
    private static void buyAndUseOne(String userid) {
        // The credit equals the price of package 1 (15.00), so the purchase leaves a balance of
        // exactly zero.
        credit(userid, "15");
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        p.put("tcpid", "1");
        // Buying takes two calls: taocanbuy_submit creates the order and returns its queryid, and
        // taocanbuy_submit_order pays it, with errcode 0 meaning success.
        String order = post("newchaxun/taocanbuy_submit", p).get("queryid").getAsString();
        p.clear();
        p.put("userid", userid);
        p.put("queryid", order);
        assertEquals(0, post("newchaxun/taocanbuy_submit_order", p).get("errcode").getAsInt());
        // Spending one count leaves 10 - 1 = 9, the 可用量：9条 that the J27 and J28 tests wait for.
        useOne(userid);
    }

    /** A 手机号姓名核验 query; returns its order reply's errcode. */
    private static int useOne(String userid) {
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        // buytype 1 is the value the package list later hands to mobilequery, the same as the
        // package's pbuytype.
        p.put("buytype", "1");
        p.put("mobile", "13800138000");
        p.put("mobilename", "张三");
        String q = post("newchaxun/mobilequery_submit", p).get("queryid").getAsString();
        p.clear();
        p.put("userid", userid);
        p.put("queryid", q);
        // Returns the errcode instead of asserting it, so the caller can check that the query went
        // through and also what it cost.
        return post("newchaxun/mobilequery_submit_order", p).get("errcode").getAsInt();
    }

    // ------------------------------------------------------------------ J25
    @Test
    public void packageTabListsSingleThenBatchPackagesAndOpensOne() {
        // SELECT_TAB_INDEX 2 makes MainActivity open on the package tab without a tap.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("SELECT_TAB_INDEX", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idleUntil(() -> shows(main, "手机号姓名核验"));
        assertTrue(shows(main, "单次查询：共2个套餐"));
        // The upper end of the range is package 1's unit price: 15.00 / 10 = 1.50 per record.
        assertTrue(shows(main, "1.20~1.50元/条"));
        // The single tab shows only single products, so the batch product must not appear until
        // the batch tab is chosen.
        assertFalse(shows(main, "手机号运营商批量查询"));

        // title_tab1 switches the list to batch packages; after the switch the single product must
        // be gone.
        main.findViewById(R.id.title_tab1).performClick();
        idleUntil(() -> shows(main, "手机号运营商批量查询"));
        assertTrue(shows(main, "批量查询：共1个套餐"));
        assertFalse(shows(main, "手机号姓名核验"));

        clickRow(main, "手机号运营商批量查询");
        taocan_product page = next(main, taocan_product.class);
        assertEquals("pl1-10", page.getIntent().getStringExtra("domain"));
        // isbatch "1" marks a batch package; the J27 test expects "2" for a single package.
        assertEquals("1", page.getIntent().getStringExtra("isbatch"));
        // the batch packages; this product has no single packages, so that tab is disabled
        idleUntil(() -> shows(page, "1000条"));
        assertTrue(shows(page, "80.00"));
        // The single tab is disabled because this product has no single packages.
        assertFalse(page.findViewById(R.id.title_tab0).isEnabled());
        clickText(page, "点击进入“批量”查询功能页面");
        // getNextStartedActivity takes the intent off Robolectric's queue, so each intent is read
        // only once.
        Intent batch = shadowOf(page).getNextStartedActivity();
        assertEquals(piliangquery.class.getName(), batch.getComponent().getClassName());
        assertEquals("pl1-10", batch.getStringExtra("pldomain"));
    }

    // ------------------------------------------------------------------ J26
    @Test
    public void buyingAPackageWithoutBalanceOpensThePayPage() {
        // No credit is given, so the balance is zero and buying must go to online payment.
        String userid = loginMobile("17320000001");
        taocan_product page = openMobileNamePackages();
        pickCard(page, "1");
        tickAgreement(page);
        clickText(page, "确认购买");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        assertEquals("taocan", pay.getStringExtra("querytype"));
        assertEquals("15.00", pay.getStringExtra("amount"));
        // The queryid extra must be an order the server has already stored for this user before
        // payment starts.
        assertEquals(userid, StubServer.store().queries.get(Integer.parseInt(pay.getStringExtra("queryid"))).userid);
    }

    @Test
    public void buyingNeedsACardTheAgreementAndAMobileLogin() {
        // No login happens here; that is what leads to the mobile-login prompt at the third check.
        taocan_product page = openMobileNamePackages();
        clickText(page, "确认购买");
        assertTrue(shows(page, "请选择要购买的套餐！"));
        // Each failed check shows a dialog; 确定 closes it before the next attempt.
        clickText(page, "确定");

        pickCard(page, "2");
        clickText(page, "确认购买");
        assertTrue(shows(page, "请您选择同意《用户协议》和《隐私政策》！"));
        clickText(page, "确定");

        // The query count is taken before the last attempt, to prove a user without a mobile login
        // creates no order.
        int stored = StubServer.store().queries.size();
        tickAgreement(page);
        clickText(page, "确认购买");
        assertTrue(shows(page, "为保护您的套餐安全避免丢失，请您使用手机号登录后再购买优惠套餐！"));
        clickText(page, "立即登录");
        idleUntil(() -> shows(page, "获取验证码"));
        // The login opened from this prompt offers only the code-based mobile login, with no guest
        // option.
        assertFalse(shows(page, "游客登录"));
        assertEquals(stored, StubServer.store().queries.size());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aBoughtPackageIsListedAndPaysTheNextQuery() {
        String userid = loginMobile("17320000002");
        // Exactly the 15.00 price is credited, so the purchase is paid from balance and leaves
        // zero.
        credit(userid, "15");
        taocan_product page = openMobileNamePackages();
        pickCard(page, "1");
        tickAgreement(page);
        clickText(page, "确认购买");
        idleUntil(() -> shows(page, "恭喜您，套餐购买成功！"));
        assertTrue(shows(page, "购买成功"));
        clickText(page, "查看我的套餐");
        taocan_mylist list = next(page, taocan_mylist.class);
        idleUntil(() -> shows(list, "可用量：10条"));
        assertTrue(shows(list, "套餐类型：手机号姓名核验"));

        // the package, not the (now empty) balance, pays a 手机号姓名核验 query
        assertEquals(0, StubServer.store().user(userid).balance.signum());
        assertEquals(0, useOne(userid));
        // A successful query with the balance still at zero shows the package paid for it.
        assertEquals(0, StubServer.store().user(userid).balance.signum());
        // A new taocan_mylist built from the same intent loads the list again, now 10 - 1 = 9.
        taocan_mylist again = Robolectric.buildActivity(taocan_mylist.class, list.getIntent()).setup().get();
        idleUntil(() -> shows(again, "可用量：9条"));
    }

    // ------------------------------------------------------------------ J27
    @Test
    public void myPackagesOpenTheLogAndTheQueryPage() {
        String userid = loginMobile("17320000003");
        buyAndUseOne(userid);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "taocan" kind opens the owned-package list, which is followed below as
        // taocan_mylist.
        Page_Go.Go_MyQueryList_Page(host, "taocan");
        taocan_mylist list = next(host, taocan_mylist.class);
        idleUntil(() -> shows(list, "可用量：9条"));

        clickText(list, "进入查询");
        Intent query = shadowOf(list).getNextStartedActivity();
        assertEquals(mobilequery.class.getName(), query.getComponent().getClassName());
        // 进入查询 opens the single query page for this package's buy type.
        assertEquals("1", query.getStringExtra("buytype"));

        clickRow(list, "可用量：9条");
        Intent log = shadowOf(list).getNextStartedActivity();
        assertEquals(taocan_mylistlog.class.getName(), log.getComponent().getClassName());
        // isbatch "2" marks the single package bought here; ptype and pbuytype 1 select this
        // package's rows in the log.
        assertEquals("2", log.getStringExtra("isbatch"));
        assertEquals("1", log.getStringExtra("ptype"));
        assertEquals("1", log.getStringExtra("pbuytype"));
        assertEquals("手机号姓名核验", log.getStringExtra("productname"));
    }

    // ------------------------------------------------------------------ J28
    @Test
    public void packageLogShowsThePurchaseAndTheUse() {
        String userid = loginMobile("17320000004");
        buyAndUseOne(userid);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_MyQueryList_Page(host, "taocan");
        taocan_mylist list = next(host, taocan_mylist.class);
        idleUntil(() -> shows(list, "可用量：9条"));
        clickRow(list, "可用量：9条");
        taocan_mylistlog log = next(list, taocan_mylistlog.class);
        // The log lists the purchase of 10 and the single use made by buyAndUseOne.
        idleUntil(() -> shows(log, "购买：10条"));
        assertTrue(shows(log, "手机号姓名核验记录"));
        assertTrue(shows(log, "说明：购买套餐：手机号姓名核验10次"));
        assertTrue(shows(log, "使用：1条"));
        // Unlike the list page, the log page has no 进入查询 entry.
        assertFalse(shows(log, "进入查询"));
    }
}
