/*
 * Robolectric tests for the ID-card product form, idcardquery, and the pages its submit leads to,
 * run against the stub server. Each test reaches the form the way the app does: it routes from a
 * live MainActivity with Page_Go and builds the activity from the intent that was started, so the
 * buytype chosen there decides which rows the form shows and checks. Submits are followed through
 * the shadow activity's queue of started intents. A failing check shows a dialog and starts
 * nothing, an order without balance opens onlinetopay, and a paid order opens the matching detail
 * page. Photo rows are filled by answering the image picker with a temporary file.
 */
package com.torvolia.renrenchaxun.idcardquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import com.torvolia.common.AppConfig;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.ShadowFileImageDecoder;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** J13 ID / personal-risk query and ID-card OCR, with J31 (the image upload widget) on its photo rows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class IdCardQueryTest extends AppTestBase {

    /**
     * Routes to product 2 with this buytype from a live MainActivity, then builds idcardquery from
     * the intent it started, so the form gets the same extras as in the app.
     * getNextStartedActivity also removes that intent from the queue.
     */
    private static idcardquery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 2, buytype);
        return Robolectric.buildActivity(idcardquery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets the agreement box directly instead of tapping it, so later submits pass the agreement
     * check.
     */
    private static void agree(Activity form) {
        ((AgreeCheckLayout_CC) form.findViewById(R.id.idcardquery_agree_layout)).setChecked(true);
    }

    /**
     * Waits for the error text and dismisses it with "确定". It then asserts that no activity was
     * started, which also empties the queue before the next check.
     */
    private static void submitFails(Activity form, String msg) {
        form.findViewById(R.id.idcardquery_btn_submit).performClick();
        idleUntil(() -> shows(form, msg));
        clickShownOrItem(form, "确定");
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * Peeks while waiting so the wait consumes nothing, then takes the started intent and returns
     * it.
     */
    private static Intent submitAndWaitForNextPage(Activity form) {
        form.findViewById(R.id.idcardquery_btn_submit).performClick();
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    /** The next started activity-for-result that is an image picker (GET_CONTENT), or null. */
    private static ShadowActivity.IntentForResult nextPicker(Activity a) {
        // Takes each for-result intent in turn and throws away any that is not GET_CONTENT, so a
        // later call does not see them again. Returns null once the queue is empty.
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_GET_CONTENT.equals(r.intent.getAction())) return r;
        }
        return null;
    }

    /** Picks an image with these bytes through the upload view's "打开相册" and waits for the upload. */
    private static void uploadImage(Activity form, int uploadViewId, String bytes) throws Exception {
        View upload = form.findViewById(uploadViewId);
        // Tapping the empty preview offers a choice of source, and "打开相册" starts the GET_CONTENT
        // picker.
        upload.findViewById(R.id.upload_iv_preview).performClick();
        idleUntil(() -> shows(form, "打开相册"));
        clickShownOrItem(form, "打开相册");
        ShadowActivity.IntentForResult pick = nextPicker(form);
        // The picked file sits in the form's cache directory and holds only the given text as
        // UTF-8 bytes.
        File img = File.createTempFile("picked", ".jpg", form.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(img)) { out.write(bytes.getBytes(StandardCharsets.UTF_8)); }
        // Answers the picker with RESULT_OK and a file uri, the same form of result a gallery
        // returns.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // Emptying the plain started-activity queue here keeps the picker from being taken for the
        // next page by later peekNextStartedActivity waits.
        while (shadowOf(form).getNextStartedActivity() != null) { } // the picker was started too
        // The visible cover, and then the delete button, are taken as the sign that the photo row
        // is filled.
        idleUntil(() -> upload.findViewById(R.id.view_upload_cover).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.upload_iv_delete).getVisibility());
    }

    @Before
    public void deviceHasAnAndroidId() { // read by the login dialog
        setAndroidId("a1b2c3d4e5f60718");
    }

    @Test
    public void realNameCheckWithCreditOpensTheResultWhichCopiesAndExplains() {
        // loginMobile returns the user id, and credit tops that user up with 100, so the order is
        // paid from the balance instead of going to the pay page.
        credit(loginMobile("13700000201"), "100");
        idcardquery form = openForm(2);
        type(form, "name", "张三");
        // The 18th character is a valid check digit for the first 17, so the form's ID checks let
        // this number through.
        type(form, "idcardno", "110108199003070016");
        agree(form);
        Intent next = submitAndWaitForNextPage(form);
        // With credit the order is paid at once, and the real-name result page opens instead of
        // onlinetopay.
        assertEquals(idcarddetaild.class.getName(), next.getComponent().getClassName());

        idcarddetaild detail = Robolectric.buildActivity(idcarddetaild.class, next).setup().get();
        idleUntil(() -> shows(detail, "姓名与身份证号一致"));
        assertTrue(shows(detail, "北京市 海淀区"));
        // The copy button puts the shown result on the system clipboard, and the clip's first item
        // must contain the entered name.
        detail.findViewById(R.id.detaild_copy_btn).performClick();
        idleUntil(() -> shows(detail, "复制成功！"));
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("张三"));

        // "查看" opens the result-description dialog. Its web view must load the URL for product 2
        // and buytype 2, the route this form was opened with.
        clickShownOrItem(detail, "查看");
        Dialog web = ShadowDialog.getLatestDialog();
        assertEquals("查询结果说明", ((TextView) web.findViewById(R.id.newweb_tv_dialog_title)).getText().toString());
        assertEquals(AppConfig.getQueryResultDescUrl(2, 2),
                shadowOf((WebView) web.findViewById(R.id.newweb_wv_content)).getLastLoadedUrl());
    }

    @Test
    public void ocrUploadsTheFrontPaysAs2orcAndWithCreditShowsTheTextThatPrefillsAQuery() throws Exception {
        String userid = loginMobile("13700000202");
        idcardquery form = openForm(1);
        // Buytype 1 is the OCR form: it has no name row and needs the front photo instead.
        assertEquals(View.GONE, form.findViewById(R.id.idcardquery_form_layout_name).getVisibility());
        uploadImage(form, R.id.idcardquery_upload_view_idcard_upfile_f, "STUB-IDCARD-FRONT");
        agree(form);

        // no balance: the pay page is opened for the OCR order ("2orc")
        Intent pay = submitAndWaitForNextPage(form);
        assertEquals(onlinetopay.class.getName(), pay.getComponent().getClassName());
        assertEquals("2orc", pay.getStringExtra("querytype"));
        assertEquals("0.50", pay.getStringExtra("amount"));
        // The queryid extra is a string key into the stub store's queries map, so the order can be
        // checked on the server side as well as in the intent.
        Store.Query q = StubServer.store().queries.get(Integer.parseInt(pay.getStringExtra("queryid")));
        assertEquals("2orc", q.cat);
        assertEquals(userid, q.userid);

        // with credit the same form runs the order and opens the OCR result
        credit(userid, "100");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000)); // submit cool-down
        // The same form, with the photo still attached, is submitted a second time; this time the
        // balance covers it.
        Intent next = submitAndWaitForNextPage(form);
        assertEquals(idcardorc_detaild.class.getName(), next.getComponent().getClassName());
        idcardorc_detaild detail = Robolectric.buildActivity(idcardorc_detaild.class, next).setup().get();
        // The OCR detail page shows the fields read from the front photo: ID number, name and
        // address.
        idleUntil(() -> shows(detail, "110108199003070016"));
        assertTrue(shows(detail, "张三"));
        assertTrue(shows(detail, "北京市海淀区中关村大街1号"));

        // "去查询": the real-name check, pre-filled with what was read
        detail.findViewById(R.id.detaild_toquery_btn).performClick();
        // "去查询" starts the form directly, so the intent is taken without waiting.
        Intent query = shadowOf(detail).getNextStartedActivity();
        assertEquals(idcardquery.class.getName(), query.getComponent().getClassName());
        // The pre-filled query is buytype 2, the real-name check, passed as a string extra.
        assertEquals("2", query.getStringExtra("buytype"));
        idcardquery prefilled = Robolectric.buildActivity(idcardquery.class, query).setup().get();
        // The pre-filled fields are found by their tags and must hold the name and number that the
        // OCR page showed.
        assertEquals("张三", ((EditText) prefilled.getWindow().getDecorView().findViewWithTag("name")).getText().toString());
        assertEquals("110108199003070016", ((EditText) prefilled.getWindow().getDecorView().findViewWithTag("idcardno")).getText().toString());
    }

    @Test
    public void uploadWhenNotLoggedInAsksToLogInFirst() {
        idcardquery form = openForm(1);
        // Logged out, tapping the photo row must not open the picker. Instead the form asks for a
        // login and opens the login dialog, which shows "获取验证码".
        form.findViewById(R.id.idcardquery_upload_view_idcard_upfile_f).findViewById(R.id.upload_iv_preview).performClick();
        idleUntil(() -> shows(form, "请先登录再上传!"));
        idleUntil(() -> shows(form, "获取验证码"));
        assertFalse(shows(form, "打开相册"));
        // nextPicker empties the for-result queue and finds no GET_CONTENT request.
        assertNull(nextPicker(form));
    }

    @Test
    public void photoRowsAreRequiredForOcrAndFaceCompare() {
        idcardquery ocr = openForm(1);
        agree(ocr);
        // With the agreement ticked and no photo, the OCR form stops at the missing front photo.
        submitFails(ocr, "请您上传身份证人像面照片！");

        // Buytype 3 shows the head-photo row. Name and number are valid here, so the missing face
        // photo is the only check that fails.
        idcardquery face = openForm(3);
        assertEquals(View.VISIBLE, face.findViewById(R.id.idcardquery_form_layout_uploadhead).getVisibility());
        type(face, "name", "张三");
        type(face, "idcardno", "110108199003070016");
        agree(face);
        submitFails(face, "请您上传人脸/头像照片！");
    }

    @Test
    public void partialNumberFormsCheckTheirParts() {
        // Buytype 4 checks its parts in a fixed order: the prefix, the prefix's digits, a birth
        // year above 1900, the postfix length, and then the postfix's last character.
        idcardquery b4 = openForm(4);
        agree(b4);
        submitFails(b4, "请输入身份证号前6位！");
        type(b4, "haopre6", "11010a");
        submitFails(b4, "身份证号前6位输入错误。【必须输入数字】！");
        type(b4, "haopre6", "110108");
        type(b4, "haoyear4", "1899");
        submitFails(b4, "生日年份输入错误。【必须是大于1900的数字】！");
        type(b4, "haoyear4", "1990");
        // "001" has three characters, one short of the four the postfix needs.
        type(b4, "postfix4", "001");
        submitFails(b4, "请输入身份证号后4位！");
        // The last character must be a digit or X, so the Y in "001Y" is refused.
        type(b4, "postfix4", "001Y");
        submitFails(b4, "身份证号后4位输入错误。【其中最后一位必须输入数字或X】！");
        // The sample cells show the entered parts even after the last check failed. They read
        // 110108, 1990, four masked characters and 001Y: 6+4+4+4 = 18 characters.
        LinearLayout cells = b4.findViewById(R.id.idcardquery_form_layout_shenfenhao_shili_gesi);
        StringBuilder preview = new StringBuilder();
        for (int i = 0; i < cells.getChildCount(); i++) preview.append(((TextView) cells.getChildAt(i)).getText());
        assertEquals("1101081990****001Y", preview.toString());

        // the first of the 14..16-digit forms; its radio picks 15 digits
        idcardquery b5 = openForm(5);
        agree(b5);
        // Thirteen digits are one short of the 14 this mode wants.
        type(b5, "idcardnohao", "1101081990030");
        submitFails(b5, "请输入身份证号前14位！");
        // Digits 7 to 14 read as the date 19901332, and month 13 is refused.
        type(b5, "idcardnohao", "11010819901332");
        submitFails(b5, "身份证号前14位输入错误。【生日部分，年月日错误】");
        type(b5, "idcardnohao", "11010819900307");
        // Once the 14 digits pass, the gender choice is the next check.
        submitFails(b5, "请您选择性别！");
        // The second radio switches to 15 digits, so the same 14 digits now fail the length check
        // before gender is asked.
        b5.findViewById(R.id.query_radio_1).performClick();
        // Gives the looper a pass so the radio change takes effect before the next submit.
        idleUntil(() -> true);
        submitFails(b5, "请输入身份证号前15位！");
        ((Spinner) b5.findViewById(R.id.idcardquery_form_layout_xingbie_select)).setSelection(1);
        type(b5, "idcardnohao", "110108199003070");
        b5.findViewById(R.id.idcardquery_btn_submit).performClick();
        idleUntil(() -> shows(b5, "获取验证码")); // all checks pass: the login gate is next
    }
}
