/*
 * Robolectric tests of the onlinetopay page that an unpaid query opens. A test logs in a mobile
 * user, drives a query form to submit, builds the pay activity from the intent the form started,
 * clicks its buttons, and checks visible views together with the pay orders and query state kept
 * in the StubServer store. The helpers count and fetch a user's pay orders in that store, and they
 * read a private field of Payment_Online_CC through reflection to see whether a status check is
 * still queued.
 */
package com.torvolia.renrenchaxun.publicpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.bankcardquery.bankcardquery;
import com.torvolia.renrenchaxun.shixinquery.shixinquery;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.LoadingDialog_CC;
import com.torvolia.selfcomponents.Payment_Online_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;

/** J19 the pay page an unpaid order opens (the payment is a recharge; nothing here can pay). */
@RunWith(RobolectricTestRunner.class)
public class OnlinePayTest extends AppTestBase {

    /** An unpaid bank-card query (0.50) submitted from its form: the intent it starts. */
    private static Intent unpaidCardQuery() {
        // Goes through MainActivity to product 7 with buytype 7, then builds the bank-card form
        // from the intent MainActivity started. It does not log in, so both callers call
        // loginMobile before this.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 7, 7);
        bankcardquery form = Robolectric.buildActivity(bankcardquery.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) form.getWindow().getDecorView().findViewWithTag("bankcardno")).setText("6222020200112233446");
        ((AgreeCheckLayout_CC) form.findViewById(R.id.bankcardquery_agree_layout)).setChecked(true);
        form.findViewById(R.id.bankcardquery_btn_submit).performClick();
        // The caller builds onlinetopay from this intent, since with no balance credited the
        // submitted query is left unpaid.
        return nextStarted(form);
    }

    private static EditText amount(onlinetopay pay) {
        return pay.findViewById(R.id.onlinepay_et_money);
    }

    /**
     * Filters on userid because the store's map holds every user's orders, and each test logs in
     * with its own mobile number.
     */
    private static int payOrders(String userid) {
        int n = 0;
        for (Store.PayOrder o : StubServer.store().payOrders.values()) if (o.userid.equals(userid)) n++;
        return n;
    }

    /**
     * Returns the match that the map's iteration yields last, or null when the user has no order.
     */
    private static Store.PayOrder lastPayOrder(String userid) {
        Store.PayOrder last = null;
        for (Store.PayOrder o : StubServer.store().payOrders.values()) if (o.userid.equals(userid)) last = o;
        return last;
    }

    /** The pay component's queued status check (private; the stub does not count checks). */
    private static Object queuedCheck(onlinetopay pay) {
        try {
            Field f = Payment_Online_CC.class.getDeclaredField("check_mCheckTask");
            f.setAccessible(true);
            return f.get(pay.findViewById(R.id.onlinetopay_paymentcc));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unpaidCourtQueryOpensThePayPageWhichStaysUnpaid() {
        // No credit call here, so the court query cannot be paid from balance and must go to the
        // pay page.
        String userid = loginMobile("13780000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 5, 8);
        shixinquery form = Robolectric.buildActivity(shixinquery.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) form.getWindow().getDecorView().findViewWithTag("name")).setText("李四");
        ((EditText) form.getWindow().getDecorView().findViewWithTag("idcardno")).setText("440106198512120033");
        ((AgreeCheckLayout_CC) form.findViewById(R.id.shixinquery_agree_layout)).setChecked(true);
        form.findViewById(R.id.shixinquery_btn_submit).performClick();
        Intent start = nextStarted(form);
        // The form's submit must have started onlinetopay, with the query type, a two-decimal
        // amount and the query id as string extras.
        assertEquals(onlinetopay.class.getName(), start.getComponent().getClassName());
        assertEquals("5", start.getStringExtra("querytype"));
        assertEquals("5.00", start.getStringExtra("amount"));
        int queryid = Integer.parseInt(start.getStringExtra("queryid"));
        assertEquals("unpaid", StubServer.store().queries.get(queryid).state);

        onlinetopay pay = Robolectric.buildActivity(onlinetopay.class, start).setup().get();
        idleUntil(() -> true);
        // Parsing to double lets "5", "5.0" and "5.00" all pass against 5.0 with zero delta.
        assertEquals(5.0, Double.parseDouble(amount(pay).getText().toString()), 0);
        ViewGroup types = pay.findViewById(R.id.ll_pay_type_container);
        // The page offers exactly two pay types, and the WeChat test picks the one whose tag is 2.
        assertEquals(2, types.getChildCount());

        // Alipay (the default) places a real pay order at the stub; the SDK answers unpaid
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        idleUntil(() -> payOrders(userid) == 1);
        Store.PayOrder order = lastPayOrder(userid);
        assertEquals("1", order.paytype);
        // compareTo ignores BigDecimal scale, so an order amount of 5.00 equals 5, where equals
        // would fail.
        assertEquals(0, new BigDecimal("5").compareTo(order.amount));
        idleUntil(() -> pay.findViewById(R.id.finishpay_ll).getVisibility() == View.VISIBLE);
        // Either message counts as the not-paid outcome.
        idleUntil(() -> shows(pay, "支付失败！") || shows(pay, "您已经取消了支付！"));

        // "我已完成支付": the server still answers unpaid, so checking goes on and nothing opens
        pay.findViewById(R.id.btn_confirm_pay_1).performClick();
        // The checking panel appears as soon as the click runs, before any looper time passes.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.checkingpay_ll).getVisibility());
        // Each round moves the main looper clock 1300 ms and then drains the ready work, so about
        // 3.9 s of status checks run while the store still says unpaid.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
            idleUntil(() -> true);
        }
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.checkingpay_ll).getVisibility());
        // While checking goes on, the latest dialog must be a LoadingDialog_CC and must still be
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog_CC && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("unpaid", StubServer.store().queries.get(queryid).state);

        // "再次检查支付结果", and the loading dialog closed while that check is in flight: no check follows
        pay.findViewById(R.id.btn_confirm_pay_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cc_loading_close).performClick();
        // This loop is bounded by wall-clock time: each pass moves the looper 300 ms, so roughly
        // 1.5 s of real time lets a late reply arrive and any follow-up check get queued.
        long until = System.currentTimeMillis() + 1500;
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return System.currentTimeMillis() > until;
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A null field means the component holds no scheduled status check after the close.
        assertNull(queuedCheck(pay));

        // "查看我的账户" goes to the Mine tab
        pay.findViewById(R.id.btn_confirm_pay_2_1).performClick();
        Intent mine = nextStarted(pay);
        assertEquals(MainActivity.class.getName(), mine.getComponent().getClassName());
        // Tab index 4 is the value the pay page puts in SELECT_TAB_INDEX; -1 is only the default
        // used if the extra is absent.
        assertEquals(4, mine.getIntExtra("SELECT_TAB_INDEX", -1));

        // "重新支付" goes back to the amount step
        pay.findViewById(R.id.btn_cancel_pay_2).performClick();
        // Going back to the amount step shows the amount panel again and hides the checking panel.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.postpay_ll).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.checkingpay_ll).getVisibility());
    }

    @Test
    public void amountMustBeFilledAndNumeric() {
        String userid = loginMobile("13780000002");
        // The card query's amount prefills the field, so the test clears it to reach the
        // empty-amount message.
        onlinetopay pay = Robolectric.buildActivity(onlinetopay.class, unpaidCardQuery()).setup().get();
        idleUntil(() -> true);
        amount(pay).setText("");
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        idleUntil(() -> true);
        assertTrue(shows(pay, "请填写支付金额"));
        // A unit character makes the text non-numeric, which triggers the second message.
        amount(pay).setText("5元");
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        idleUntil(() -> true);
        assertTrue(shows(pay, "金额必须是数字和小数点"));
        // Neither invalid amount may reach the server, and the page stays on the amount step.
        assertEquals(0, payOrders(userid));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.postpay_ll).getVisibility());
    }

    @Test
    public void weChatPayWithoutWeChatSaysSo() {
        String userid = loginMobile("13780000003");
        onlinetopay pay = Robolectric.buildActivity(onlinetopay.class, unpaidCardQuery()).setup().get();
        idleUntil(() -> true);
        ViewGroup types = pay.findViewById(R.id.ll_pay_type_container);
        // The lookup uses an Integer tag, so 2 matches only a view tagged with the Integer 2, not
        // the String "2".
        types.findViewWithTag(2).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        idleUntil(() -> shows(pay, "调起微信失败，请确认已安装微信"));
        // The pay order is placed with paytype 2 before the WeChat launch fails, and it carries
        // the card query's 0.50 amount.
        assertEquals("2", lastPayOrder(userid).paytype);
        assertEquals(0, new BigDecimal("0.5").compareTo(lastPayOrder(userid).amount));
    }
}
