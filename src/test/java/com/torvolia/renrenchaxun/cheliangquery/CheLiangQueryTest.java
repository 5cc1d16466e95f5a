/*
 * Robolectric tests for the vehicle condition form (product 4) and its result page, including the
 * licence-photo upload and the result polling of buytype 6. Forms are opened through Page_Go from
 * MainActivity. A failing submit is checked by waiting for its message, dismissing it and
 * asserting that no activity started. A passing submit waits for the next started intent and
 * builds the detail page from it. The polling test advances the paused main looper in small steps
 * and counts the stub server's polls.
 */
package com.torvolia.renrenchaxun.cheliangquery;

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
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvolia.common.AppConfig;
import com.torvolia.common.Page_Go;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.ShadowFileImageDecoder;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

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

/** J15 vehicle condition query (chelianguery -> cheliangdetaild, with the result polling of buytypes 3/6). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class CheLiangQueryTest extends AppTestBase {

    private static chelianguery openForm(int buytype) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page_Go.Go_Product_Page(main, 4, buytype);
        return Robolectric.buildActivity(chelianguery.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Ticks the agreement layout, which every passing submit here needs.
     */
    private static void agree(Activity form) {
        ((AgreeCheckLayout_CC) form.findViewById(R.id.cheliangquery_agree_layout)).setChecked(true);
    }

    /**
     * getNextStartedActivity also removes the intent it returns, so a later check starts from an
     * empty queue.
     */
    private static void submitFails(Activity form, String msg) {
        form.findViewById(R.id.cheliangquery_btn_submit).performClick();
        idleUntil(() -> shows(form, msg));
        clickShownOrItem(form, "确定");
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private static Intent submitAndWaitForNextPage(Activity form) {
        form.findViewById(R.id.cheliangquery_btn_submit).performClick();
        // peek leaves the intent in place while waiting, so the get that follows can return it.
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    /** Picks an image through the licence upload view's "打开相册" and waits for the upload. */
    private static void uploadLicence(Activity form) throws Exception {
        // The preview image opens a chooser; "打开相册" then starts several activities, and only the
        // one asking for content is answered.
        View upload = form.findViewById(R.id.cheliangquery_upload_view1);
        upload.findViewById(R.id.upload_iv_preview).performClick();
        idleUntil(() -> shows(form, "打开相册"));
        clickShownOrItem(form, "打开相册");
        ShadowActivity.IntentForResult pick;
        // Skips started intents until the content picker; if none is left, pick is null and the
        // loop fails with a NullPointerException.
        do { pick = shadowOf(form).getNextStartedActivityForResult(); }
        while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        File img = File.createTempFile("licence", ".jpg", form.getCacheDir());
        // The file holds plain bytes, not image data; the form only needs a file at the returned
        // Uri.
        try (FileOutputStream out = new FileOutputStream(img)) { out.write("XINGSHIZHENG".getBytes(StandardCharsets.UTF_8)); }
        // Delivers RESULT_OK with the file's Uri as the reply to the picker request itself, so the
        // form's result handler matches it.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // Empties the queue of started intents, so submitAndWaitForNextPage sees only what the
        // submit starts.
        while (shadowOf(form).getNextStartedActivity() != null) { } // the picker was started too
        // The upload's cover turns visible once the upload has finished; the submit needs that
        // state.
        idleUntil(() -> upload.findViewById(R.id.view_upload_cover).getVisibility() == View.VISIBLE);
    }

    @Test
    public void vinQueryWithCreditOpensTheResultWhichCopiesAndExplains() {
        credit(loginMobile("13700000401"), "100");
        chelianguery form = openForm(1);
        type(form, "chevin", "LSVAU218XN2183294");
        agree(form);
        Intent next = submitAndWaitForNextPage(form);
        assertEquals(cheliangdetaild.class.getName(), next.getComponent().getClassName());

        cheliangdetaild detail = Robolectric.buildActivity(cheliangdetaild.class, next).setup().get();
        idleUntil(() -> shows(detail, "查询成功"));
        assertTrue(shows(detail, "车辆损失方位总结："));
        assertTrue(shows(detail, "高风险车")); // the risk icons of buytype 1
        detail.findViewById(R.id.detaild_copy_btn).performClick();
        idleUntil(() -> shows(detail, "复制成功！"));
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("LSVAU218XN2183294"));
        // The copied text carries the transfer counts as labelled lines, not only the VIN.
        assertTrue(copied.contains("商业过户次数：2") && copied.contains("交强过户次数：1"));

        clickShownOrItem(detail, "查看");
        // The link opens a dialog whose WebView must load AppConfig's description URL for product
        // 4 and buytype 1.
        Dialog web = ShadowDialog.getLatestDialog();
        assertEquals("查询结果说明", ((TextView) web.findViewById(R.id.newweb_tv_dialog_title)).getText().toString());
        assertEquals(AppConfig.getQueryResultDescUrl(4, 1),
                shadowOf((WebView) web.findViewById(R.id.newweb_wv_content)).getLastLoadedUrl());
    }

    @Test
    public void licencePhotoQueryPollsUntilTheResultIsReady() throws Exception {
        // Buytype 6 needs a plate, a VIN and an uploaded licence photo; its result page polls
        // until the stub server reports it ready.
        credit(loginMobile("13700000402"), "100");
        chelianguery form = openForm(6);
        type(form, "chevin", "LSVAU218XN2183294");
        type(form, "chenumber", "京A12345");
        uploadLicence(form);
        agree(form);
        Intent next = submitAndWaitForNextPage(form);
        // The query id comes back as a string extra that keys the stub store; the upload must have
        // put a non-empty image URL into the stored inputs.
        Store.Query q = StubServer.store().queries.get(Integer.parseInt(next.getStringExtra("queryid")));
        assertFalse(q.in("XinShiZhenUrl").isEmpty());

        cheliangdetaild detail = Robolectric.buildActivity(cheliangdetaild.class, next).setup().get();
        idleUntil(() -> shows(detail, "正在查询，请稍候"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // checks start 500 ms after the page is drawn; "still running" ("0") waits 5 s for the next
        long start = SystemClock.uptimeMillis();
        idleUntil(() -> {
            // Each check advances the main looper by 100 ms, so the 500 ms and 5 s delays pass
            // within a few dozen steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(detail, "查询已经完成，需要重新加载数据！");
        });
        // Two polls and at least 500 + 5000 = 5500 ms show there was exactly one five-second wait
        // between them.
        assertEquals(2, q.polls);
        assertTrue(SystemClock.uptimeMillis() - start >= 5500);
        // The loading dialog closes once the "done" message is shown.
        assertFalse(loading.isShowing());
        clickShownOrItem(detail, "确定");
        idleUntil(() -> shows(detail, "查询成功"));
    }

    @Test
    public void formsCheckVinPlateAndTheLicencePhoto() {
        chelianguery b3 = openForm(3);
        assertEquals(View.VISIBLE, b3.findViewById(R.id.cheliangquery_form_layout_cheengineno).getVisibility());
        agree(b3);
        submitFails(b3, "车架号必须填写");
        type(b3, "chevin", "LSVAU218XN2183294");
        submitFails(b3, "请您上传行驶证照片！");

        chelianguery b6 = openForm(6);
        agree(b6);
        type(b6, "chevin", "LSVAU218XN2183294");
        submitFails(b6, "车牌号必须填写");

        chelianguery b5 = openForm(5);
        assertEquals(View.GONE, b5.findViewById(R.id.cheliangquery_form_layout_chevin).getVisibility());
        submitFails(b5, "车牌号必须填写");
        type(b5, "chenumber", "京A12345");
        submitFails(b5, "请您选择同意《用户协议》和《隐私政策》！");
    }
}
