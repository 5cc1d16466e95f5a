/*
 * Robolectric tests for the downloaded-files list: a paid ID-card query is set up through the stub
 * server's API, its detail page downloads a file or takes a screenshot, and the list must show,
 * open and delete the saved record. A @Before step empties FileProvider's static cache of roots,
 * so each test's fresh files directory gives new roots. clickMenu sends a touch-down before the
 * item click that the bottom menu needs. The tests check the download records, the files on disk
 * and the intents or dialogs that opening starts.
 */
package com.torvolia.renrenchaxun.downloadfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.renrenchaxun.AppTestBase;
import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.idcardquery.idcarddetaild;
import com.torvolia.selfcomponents.ImagePreviewDialog_CC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J30 downloaded files and screenshots (downloadfiles_list), fed by a detail page's download and screenshot. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFilesTest extends AppTestBase {

    /**
     * FileProvider keeps its table of roots in a process-wide static; Robolectric makes a new
     * application (new files dirs) for every test, so the table starts afresh, as in a new process.
     */
    @Before
    public void freshFileProviderRoots() throws Exception {
        // The private static field is read by reflection, with get(null) because it is static, and
        // its map is emptied before each test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    // ------------------------------------------------------------------ helpers
    /**
     * Picks the DialogX BottomMenu entry showing this text. The menu takes an item click only after
     * a touch-down on its list (it tells a tap from a drag of the sheet), so one is sent first.
     */
    private static void clickMenu(Activity a, String text) {
        // Fails early and lists the texts on screen when no visible view shows the entry.
        View v = findVisibleText(a.getWindow().getDecorView(), text);
        assertNotNull("no menu entry \"" + text + "\" in " + texts(a), v);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> menu = (AdapterView<?>) v.getParent();
        // The row's left and top are relative to its parent, the list, so this is the row's centre
        // in the list's own coordinates.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The cancel ends the gesture without a tap, so only performItemClick selects the item.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, x, y, 0));
        int pos = menu.getPositionForView(v);
        menu.performItemClick(v, pos, menu.getItemIdAtPosition(pos));
        idleUntil(() -> true);
    }

    /** A paid 身份证号补全（校验位） query (ID type 10, which has a download) and its detail page. */
    private static idcarddetaild paidIdDetail(String mobile) {
        // Five units of credit are added so that the order call below can be paid.
        String userid = loginMobile(mobile);
        credit(userid, "5");
        Map<String, String> p = new HashMap<>();
        p.put("userid", userid);
        p.put("buytype", "10");
        p.put("idcardnox", "11010819900307001");
        // The submit reply is JSON whose queryid is read as a string and reused for the order call
        // and the detail page.
        String q = post("newchaxun/idcardquery_submit", p).get("queryid").getAsString();
        p.clear();
        p.put("userid", userid);
        p.put("queryid", q);
        // errcode 0 means the order was accepted; the detail page must then show the paid result.
        assertEquals(0, post("newchaxun/idcardquery_submit_order", p).get("errcode").getAsInt());
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kind "2" with the numeric id opens the ID-card detail for this query.
        Page_Go.Go_QueryDetaled_Page(host, "2", Integer.parseInt(q));
        idcarddetaild detail = next(host, idcarddetaild.class);
        // The detail is returned only after this container is shown, the state both tests start
        // from.
        idleUntil(() -> detail.findViewById(R.id.detaild_by6_container).getVisibility() == View.VISIBLE);
        return detail;
    }

    // ------------------------------------------------------------------ J30
    @Test
    public void aDownloadIsListedAndDeletingItRemovesRecordAndFile() {
        // One download must produce one record, a non-empty .xls file, a list row, an open intent
        // and, after deletion, neither record nor file.
        idcarddetaild detail = paidIdDetail("17330000001");
        detail.findViewById(R.id.detaild_btn_download).performClick();
        idleUntil(() -> shows(detail, "文件下载成功"));
        clickText(detail, "查看下载");
        downloadfiles_list list = next(detail, downloadfiles_list.class);

        List<DownloadRecord> records = AppDownloadManager.getInstance().getAllDownloadRecords();
        assertEquals(1, records.size());
        String name = records.get(0).getFileName();
        File file = new File(records.get(0).getFilePath());
        // The file name is the query title, a dash, a run of digits and the .xls suffix.
        assertTrue(name.matches("身份证号补全（校验位）-\\d+\\.xls"));
        assertTrue(file.length() > 0);
        assertTrue(shows(list, name));
        assertFalse(shows(list, "暂无下载的文件或截图"));

        // 打开 hands the file to another app through the FileProvider
        clickText(list, "打开");
        // Opening wraps a VIEW intent in a chooser; the Excel MIME type and the FileProvider
        // authority are checked on the wrapped intent.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals("com.torvolia.renrenchaxun.fileprovider", view.getData().getAuthority());

        clickText(list, "删除");
        // Deleting goes through the bottom menu and then a confirmation dialog before the row
        // goes.
        clickMenu(list, "删除文件");
        assertTrue(shows(list, "确认要删除文件？"));
        clickText(list, "确认删除");
        assertTrue(shows(list, "暂无下载的文件或截图"));
        assertFalse(shows(list, name));
        // Deletion removes the file from disk as well as the record.
        assertFalse(file.exists());
        assertTrue(AppDownloadManager.getInstance().getAllDownloadRecords().isEmpty());
    }

    @Test
    public void aScreenshotOfADetailPageIsListed() throws Exception {
        // The screenshot is saved as a JPEG record named after the query, and the list opened on
        // its own shows it.
        idcarddetaild detail = paidIdDetail("17330000002");
        detail.findViewById(R.id.detaild_jietu_btn).performClick();
        // The screenshot is written after the click returns, so the wait is for the first record
        // to appear.
        idleUntil(() -> !AppDownloadManager.getInstance().getAllDownloadRecords().isEmpty());
        DownloadRecord shot = AppDownloadManager.getInstance().getAllDownloadRecords().get(0);
        assertTrue(shot.getFileName().startsWith("截图-身份证号补全（校验位）-"));
        assertTrue(shot.getFileName().endsWith(".jpg"));
        byte[] jpg = Files.readAllBytes(new File(shot.getFilePath()).toPath());
        assertEquals((byte) 0xFF, jpg[0]);   // a JPEG file
        assertEquals((byte) 0xD8, jpg[1]);

        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kind "download" opens the files list directly, without a detail page in between.
        Page_Go.Go_MyQueryList_Page(host, "download");
        downloadfiles_list list = next(host, downloadfiles_list.class);
        assertTrue(shows(list, shot.getFileName()));
        // an image opens in the app's own preview
        clickText(list, "打开");
        // The latest dialog must be the app's preview and still showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog_CC);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
