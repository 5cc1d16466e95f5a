/*
 * Robolectric tests for the vehicle query form (product 3) and its result page. They cover a plate
 * typed on the app's own keyboard, a VIN query that goes to payment when there is no balance, and
 * the field checks for several buytypes. Forms are opened through Page_Go from MainActivity. A
 * failing submit is checked by waiting for its message, dismissing it and asserting that nothing
 * started. A passing submit returns the started intent, which the test builds the next page from
 * or inspects.
 */
package com.torvolia.renrenchaxun.chequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torvolia.common.AppConfig;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J14 vehicle query (chequery -> chedetaild). */
@RunWith(RobolectricTestRunner.class)
public class CheQueryTest extends AppTestBase {

    /**
     * Product 3 with the given buytype, built from the Intent Page_Go recorded on MainActivity.
     */
    private static chequery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 3, buytype);
        return Robolectric.buildActivity(chequery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void agree(Activity form) {
        ((AgreeCheckLayout_CC) form.findViewById(R.id.chequery_agree_layout)).setChecked(true);
    }

    /** 1 小型汽车, 3 小型新能源汽车 (select_chetype_spinner_text_arr) */
    private static void vehicleType(Activity form, int position) {
        ((Spinner) form.findViewById(R.id.chequery_form_layout_chetype_select)).setSelection(position);
        // Lets the spinner's selection be handled before the next submit reads it.
        idleUntil(() -> true);
    }

    private static void submitFails(Activity form, String msg) {
        form.findViewById(R.id.chequery_btn_submit).performClick();
        idleUntil(() -> shows(form, msg));
        clickShown(form, "确定");
        // Also removes any started intent, so each failing check must leave the queue empty.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private static Intent submitAndWaitForNextPage(Activity form) {
        form.findViewById(R.id.chequery_btn_submit).performClick();
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void plateQueryWithCreditOpensTheResultWhichCopiesAndExplains() {
        credit(loginMobile("13700000301"), "100");
        chequery form = openForm(1);
        // the plate is typed on the app's own plate keyboard
        EditText plate = form.getWindow().getDecorView().findViewWithTag("chenumber");
        plate.performClick();
        ViewGroup content = form.findViewById(android.R.id.content);
        View keyboard = content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // Keys are looked up inside the keyboard only, so "确定" cannot match a button elsewhere on
        // the form.
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5", "确定"}) clickIn(form, keyboard, key);
        assertEquals("京A12345", plate.getText().toString());
        assertEquals(View.GONE, keyboard.getVisibility());
        // Position 1 is 小型汽车, which fits this ordinary plate.
        vehicleType(form, 1);
        agree(form);
        Intent next = submitAndWaitForNextPage(form);
        assertEquals(chedetaild.class.getName(), next.getComponent().getClassName());

        chedetaild detail = Robolectric.buildActivity(chedetaild.class, next).setup().get();
        idleUntil(() -> shows(detail, "查询成功"));
        // The VIN comes from the stub result and is shown with its copy marker.
        assertTrue(shows(detail, "LSVAU218XN2183294[复制]"));
        assertTrue(shows(detail, "小型汽车（02）"));
        detail.findViewById(R.id.detaild_copy_btn).performClick();
        idleUntil(() -> shows(detail, "复制成功！"));
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("京A12345"));

        clickShown(detail, "查看");
        Dialog web = ShadowDialog.getLatestDialog();
        assertEquals("查询结果说明", ((TextView) web.findViewById(R.id.newweb_tv_dialog_title)).getText().toString());
        assertEquals(AppConfig.getQueryResultDescUrl(3, 1),
                shadowOf((WebView) web.findViewById(R.id.newweb_wv_content)).getLastLoadedUrl());
    }

    @Test
    public void withoutBalanceAVinQueryGoesToThePayPage() {
        // No credit: the submit stores an unpaid query and opens onlinetopay with the product, the
        // amount and the query id.
        String userid = loginMobile("13700000302");
        chequery form = openForm(3);
        // Buytype 3 hides the plate row, so only the VIN is entered.
        assertEquals(View.GONE, form.findViewById(R.id.chequery_form_layout_chenumber).getVisibility());
        type(form, "chevin", "LSVAU218XN2183294");
        agree(form);
        Intent pay = submitAndWaitForNextPage(form);
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("querytype"));
        assertEquals("1.00", pay.getStringExtra("amount"));
        // The string id keys the stub store, whose record must hold this user, the VIN and the
        // unpaid state.
        Store.Query q = StubServer.store().queries.get(Integer.parseInt(pay.getStringExtra("queryid")));
        assertEquals(userid, q.userid);
        assertEquals("LSVAU218XN2183294", q.in("chevin"));
        assertEquals("unpaid", q.state);
    }

    @Test
    public void plateFormsCheckPlateAndVehicleType() {
        chequery form = openForm(1);
        agree(form);
        submitFails(form, "车牌号必须填写");
        type(form, "chenumber", "京112345");
        submitFails(form, "车牌号填写错误！车牌号第二位（省简称的后一位）必须是字母。");
        type(form, "chenumber", "京A12345");
        submitFails(form, "请您选择车辆类型！");
        // The eight-character plate is treated as new-energy by the form, so position 1 (小型汽车) is
        // rejected.
        type(form, "chenumber", "京AD12345");
        vehicleType(form, 1);
        submitFails(form, "您输入的是新能源车牌号，请在车辆类型中也选择相应的【新能源车型】！");

        // the owner check (radio 2) also needs the owner's name
        form.findViewById(R.id.querychezhutype_radio_1).performClick();
        idleUntil(() -> true);
        assertEquals(View.VISIBLE, form.findViewById(R.id.chequery_form_layout_name).getVisibility());
        vehicleType(form, 3);
        submitFails(form, "姓名必须填写！");
    }

    @Test
    public void vinFormsCheckTheVinAndBuytype17NeedsOneOfTheTwo() {
        chequery vin = openForm(3);
        agree(vin);
        submitFails(vin, "车架号必须填写");
        // Sixteen characters, one short, give the length message.
        type(vin, "chevin", "LSVAU218XN218329");
        submitFails(vin, "请正确填写车架号！车架号必须是17位。");
        // Seventeen characters with the ninth, the check digit in the standard VIN scheme, changed
        // from X to 1, give the content message.
        type(vin, "chevin", "LSVAU2181N2183294");
        submitFails(vin, "车架号填写错误！请您认真核对一下车架号！");
        // I, O and Q never appear in a VIN: a wrong VIN, not a crash
        type(vin, "chevin", "LSVAU218XN2I83294");
        submitFails(vin, "车架号填写错误！请您认真核对一下车架号！");

        // With neither field filled, buytype 17 gives the one-of-the-two message.
        chequery either = openForm(17);
        agree(either);
        assertEquals(View.VISIBLE, either.findViewById(R.id.chequery_form_layout_chevin).getVisibility());
        submitFails(either, "车牌号和车架号必须填写其中一项！");
    }
}
