/*
 * Checks the Mine tab of MainActivity against the stub server: the account and balance header, the
 * count badges and target activities of the history tiles, the update prompt on start and from the
 * 版本更新 row, and the dialogs opened by the about rows. Each test seeds state first, through direct
 * API posts, credits, a finished download or cached update values, and then opens the tab with
 * mineLoaded. The update tests share the check's cached time and reply through CacheUtil and
 * AppUpdateHelper. What a decline saves decides whether the next start asks again.
 */
package com.torvolia.renrenchaxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;


import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.AppUpdateHelper;
import com.torvolia.common.CacheUtil;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.renrenchaxun.bankcardquery.bankcard_querylist;
import com.torvolia.renrenchaxun.cheliangquery.cheliang_querylist;
import com.torvolia.renrenchaxun.chequery.che_querylist;
import com.torvolia.renrenchaxun.downloadfiles.downloadfiles_list;
import com.torvolia.renrenchaxun.idcardquery.idcard_querylist;
import com.torvolia.renrenchaxun.idcardquery.idcardorc_querylist;
import com.torvolia.renrenchaxun.mobilequery.mobile_querylist;
import com.torvolia.renrenchaxun.my.my_payedlog;
import com.torvolia.renrenchaxun.piliang.piliang_querylist;
import com.torvolia.renrenchaxun.qiyequery.qiye_querylist;
import com.torvolia.renrenchaxun.shixinquery.shixin_querylist;
import com.torvolia.renrenchaxun.taocan.taocan_mylist;
import com.torvolia.selfcomponents.ImagePreviewDialog_CC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** J9 the Mine dashboard, J10 the update check (on start and from Mine), J11 the about/agreement/contact pages and licence images. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {

    /** The count badge of a history tile, or null when it is hidden. */
    private static String badge(Activity a, String tile) {
        // The badge is looked up inside the clickable tile that carries the label, so each tile's
        // own counter is read; any visibility other than VISIBLE counts as hidden.
        TextView n = clickableWithText(a, tile).findViewById(R.id.my_queryorder_number);
        return n.getVisibility() == View.VISIBLE ? n.getText().toString() : null;
    }

    /**
     * Posts as userid with extra pairs given key, value, key, value; an odd-length kv throws on
     * kv[i + 1]. The reply must carry errcode 0.
     */
    private static void submit(String api, String userid, String... kv) {
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        assertEquals(0, post(api, p).get("errcode").getAsInt());
    }

    @Test
    public void dashboardShowsTheAccountAndTilesOpenTheirLists() {
        String userid = loginMobile("13700000801");
        credit(userid, "88.5");
        // Two mobile queries and one vehicle query produce the badges 2 and 1 checked below.
        submit("newchaxun/mobilequery_submit", userid, "buytype", "1", "mobile", "13800138000", "mobilename", "张三");
        submit("newchaxun/mobilequery_submit", userid, "buytype", "1", "mobile", "13900139000", "mobilename", "李四");
        submit("newchaxun/chequery_submit", userid, "buytype", "8", "chenumber", "京A12345");
        // The page URL is the stub host property with its /api?s= part replaced by /page/aboutus.
        String page = System.getProperty("renrenchaxun.apihost").replace("/api?s=", "/page/aboutus");
        boolean[] done = {false};
        AppDownloadManager.getInstance().clearAllRecords(); // the manager outlives a test's Application
        // One finished download adds the record that the downloads tile counts as 1; a failure
        // fails the test from the callback.
        AppDownloadManager.getInstance().startDownload(page, "aboutus.html", new AppDownloadManager.DownloadCallback() {
            @Override public void onSuccess(File file, DownloadRecord record) { done[0] = true; }
            @Override public void onFailed(String errorMsg) { throw new AssertionError(errorMsg); }
            @Override public void onProgress(int progress) { }
        });
        idleUntil(() -> done[0]);

        MainActivity main = mineLoaded();
        assertTrue(shows(main, "账号：137****0801"));
        // The credited 88.5 is shown with two decimals as 88.50.
        assertEquals("88.50", ((TextView) clickableWithText(main, "可用余额").findViewById(R.id.item_mine_money_number)).getText().toString());
        assertEquals("2", badge(main, "手机号查询"));
        assertEquals("1", badge(main, "车辆信息查询"));
        assertEquals("1", badge(main, "下载的文件/截图"));
        // Tiles with no records keep their badge hidden, so badge returns null.
        assertNull(badge(main, "身份和个人风险"));
        assertNull(badge(main, "批量查询记录"));

        // Maps each tile label to the activity it must start; the balance and recharge-log tiles
        // share my_payedlog, and the two package tiles share taocan_mylist.
        Object[][] tiles = {
                {"可用余额", my_payedlog.class}, {"优惠套餐", taocan_mylist.class},
                {"手机号查询", mobile_querylist.class}, {"身份和个人风险", idcard_querylist.class},
                {"身份证转文字", idcardorc_querylist.class}, {"车辆信息查询", che_querylist.class},
                {"车辆车况查询", cheliang_querylist.class}, {"案件/老赖/限高", shixin_querylist.class},
                {"企业公司查询", qiye_querylist.class}, {"银行/银行卡", bankcard_querylist.class},
                {"批量查询记录", piliang_querylist.class}, {"下载的文件/截图", downloadfiles_list.class},
                {"充值和消费记录", my_payedlog.class}, {"我的套餐", taocan_mylist.class},
        };
        for (Object[] tile : tiles) {
            clickLastShown(main, (String) tile[0]);
            Intent next = shadowOf(main).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // tap; null means the tap started nothing, and the label names the failing tile.
            assertNotNull((String) tile[0], next);
            assertEquals((String) tile[0], ((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
        }
    }

    /**
     * The app checks for an update when it starts (the stub's version 2 is newer than the app's 1);
     * declined there, it stays quiet for a week, while Mine's 版本更新 row still checks.
     */
    @Test
    public void updateOfferedOnStartAndFromMineOpensItsDownload() {
        // The start-up check offers version 1.1; declining must close the dialog within one second
        // of looper time.
        MainActivity main = mineLoaded();
        idleUntil(() -> shows(main, "发现新版本：1.1。是否需要更新？"));
        clickLastShown(main, "暂不更新");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shows(main, "发现新版本"));

        // Right after the decline, the row still checks and offers the same version rather than
        // the up-to-date message.
        clickLastShown(main, "版本更新");
        idleUntil(() -> shows(main, "发现新版本：1.1。是否需要更新？"));
        assertFalse(shows(main, "当前已经是最新版本了！不需要更新！"));
        // Accepting starts ACTION_VIEW on the stub's appdownload page from the application
        // context, which is why the application's shadow is read.
        clickLastShown(main, "立即更新");
        Intent open = shadowOf((Application) ctx()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(System.getProperty("renrenchaxun.apihost").replace("/api?s=", "/page/appdownload"), open.getDataString());

        // the next start offers nothing this week; Mine's row names the new version from the saved reply
        MainActivity again = mineLoaded();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shows(again, "发现新版本"));
        assertTrue(shows(again, "版本更新(有新版本：1.1)"));
    }

    /** A saved update reply with no version in it (the check saves any reply it parses) is asked again, not read. */
    @Test
    public void savedReplyWithoutVersionsStillOffersTheUpdateOnStart() {
        // Both entries get a lifetime of 15 days in seconds (15 * 24 * 60 * 60 = 1,296,000) and a
        // check time of now; the saved reply holds empty appversion and downloadlist arrays.
        CacheUtil.put(ctx(), "last_check_version_time", String.valueOf(System.currentTimeMillis()), 15 * 24 * 60 * 60);
        CacheUtil.put(ctx(), "last_version_json", "{\"appversion\":[],\"downloadlist\":[]}", 15 * 24 * 60 * 60);
        MainActivity main = mineLoaded();
        idleUntil(() -> shows(main, "发现新版本：1.1。是否需要更新？"));
    }

    @Test
    public void updateCheckOfflineThenDeclined() {
        // With the default network marked inactive, the manual check ends in the not-found toast
        // instead of a dialog.
        ConnectivityManager cm = (ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        MainActivity main = mineLoaded();
        clickLastShown(main, "版本更新");
        idleUntil(() -> "未能获取到新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(main, "发现新版本"));

        shadowOf(cm).setDefaultNetworkActive(true);
        // A fresh helper reads the shared stop-check state: false after the offline failure, true
        // after the decline below, so only declining starts the quiet period.
        AppUpdateHelper helper = new AppUpdateHelper(ctx());
        assertFalse(helper.isStopCheckTime());
        clickLastShown(main, "版本更新");
        idleUntil(() -> shows(main, "发现新版本：1.1。是否需要更新？"));
        clickLastShown(main, "暂不更新");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shows(main, "发现新版本"));
        // Declining starts no activity, unlike 立即更新.
        assertNull(shadowOf((Application) ctx()).getNextStartedActivity());
        assertTrue(helper.isStopCheckTime());
    }

    @Test
    public void aboutRowsOpenTheConfiguredPagesAndImages() {
        // the app loads its settings (index/peizhi) before Mine is shown (GuideActivity warms them up)
        idleUntil(() -> !AppPeiZhi.getPeiZhiConfig(ctx()).getWebviewUrl_for_key("aboutus").isEmpty());
        // Each page is expected at this base plus the key in the third column, e.g. base +
        // "contactus" for 联系客服.
        String base = System.getProperty("renrenchaxun.apihost").replace("/api?s=", "/page/");
        MainActivity main = mineLoaded();
        // Columns: row label, expected dialog title, page key.
        String[][] pages = {{"联系客服", "联系客服人员", "contactus"}, {"会员协议", "会员协议", "xieyi"},
                {"隐私政策", "隐私政策", "zhengce"}, {"关于我们", "关于我们", "aboutus"}};
        for (String[] row : pages) {
            clickLastShown(main, row[0]);
            // Each row opens a web dialog whose title and last loaded WebView URL are checked; its
            // close icon must then dismiss it.
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(row[0], d.isShowing());
            assertEquals(row[1], ((TextView) d.findViewById(R.id.newweb_tv_dialog_title)).getText().toString());
            assertEquals(base + row[2], shadowOf((WebView) d.findViewById(R.id.newweb_wv_content)).getLastLoadedUrl());
            d.findViewById(R.id.newweb_iv_close).performClick();
            assertFalse(d.isShowing());
        }
        String[][] images = {{"营业执照", "zhizhao"}, {"ICP备案", "icpbeian"}, {"公安备案", "gonganbeian"}};
        for (String[] row : images) {
            clickLastShown(main, row[0]);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(row[0], d instanceof ImagePreviewDialog_CC && d.isShowing());
            // The Glide request is kept as a view tag; its string form contains [model=<url>,
            // which lets the test check the requested image URL.
            Object request = d.findViewById(R.id.dialog_photo_view).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(row[0] + ": " + request, String.valueOf(request).contains("[model=" + base + row[1] + ","));
            d.dismiss();
        }
    }
}
