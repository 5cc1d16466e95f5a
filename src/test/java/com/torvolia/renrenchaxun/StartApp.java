/*
 * Walks the app's first run with native graphics. It starts the launcher activity from the package
 * manager's launch intent, pages the guide to its end, ticks the agreement and taps agree, then
 * selects each of the five bottom-navigation tabs of the activity started next. After each step,
 * screen lays the window out at 1080x1920, draws it into a bitmap, writes a PNG under
 * target/screens and prints the activity's visible texts.
 */
package com.torvolia.renrenchaxun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the stub server, then the app as Android starts it (the Application, then the
 * manifest's launcher activity) on a fresh install. Saves a PNG of each screen reached in
 * target/screens and prints its visible texts. Not part of the test run (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        // Both activities are resolved by class name from intents, first the launch intent and
        // then the one the guide starts, so the run follows whatever the manifest and the guide
        // name.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity guide = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        screen(guide, "1-guide");

        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps to the last page without animation, then idles so that page's views are in place
        // before the checkbox is set.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AgreeCheckLayout_CC) guide.findViewById(R.id.guide_agree_layout)).setChecked(true);
        screen(guide, "2-guide-last-page");
        guide.findViewById(R.id.btn_agree).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        String[] names = {"home", "category", "taocan", "piliang", "mine"};
        // Tabs are selected in menu order, and names labels the shots 3-main-home through
        // 7-main-mine.
        for (int i = 0; i < names.length; i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            idleUntil(() -> true);
            // The real sleep between two idles gives work off the main thread time to post its
            // results before the shot.
            Thread.sleep(500);
            idleUntil(() -> true);
            screen(main, (3 + i) + "-main-" + names[i]);
            // the start's update check offers the stub's newer version: decline it, as a user would
            if (shows(main, "暂不更新")) clickLastShown(main, "暂不更新");
        }
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact measure specs force a 1080x1920 layout whatever the window's size, matching the
        // bitmap drawn into below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bmp = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + texts(activity));
    }
}
