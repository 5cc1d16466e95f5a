/*
 * Robolectric tests of the launch guide and MainActivity's tab shell, run against the stub server
 * that AppTestBase starts. The guide tests jump the ViewPager to page index 4. They check that the
 * agree button starts MainActivity only when the agreement is ticked, and that the next launch
 * goes straight through. The tab tests select BottomNavigationView items or pass SELECT_TAB_INDEX
 * in the intent. They then check which fragment is visible, including after the activity is
 * recreated.
 */
package com.torvolia.renrenchaxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J0/J1: the guide with its agreement, and MainActivity's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AppTestBase {

    private GuideActivity guideOnLastPage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        pager.setCurrentItem(4, false);
        // idleUntil with an always-true condition runs the main looper once, flushing pending work
        // without waiting.
        idleUntil(() -> true);
        return guide;
    }

    @Test
    public void guideRefusesWithoutAgreement() {
        GuideActivity guide = guideOnLastPage();
        guide.findViewById(R.id.btn_agree).performClick();
        idleUntil(() -> true);
        assertTrue(shows(guide, "请您先勾选同意《用户协议》和《隐私政策》！"));
        // No started activity means the guide stayed where it was.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void guideWithAgreementOpensMainAndIsSkippedNextLaunch() {
        GuideActivity guide = guideOnLastPage();
        ((AgreeCheckLayout_CC) guide.findViewById(R.id.guide_agree_layout)).setChecked(true);
        guide.findViewById(R.id.btn_agree).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // A second guide built after agreeing starts MainActivity at once and finishes itself, so
        // the agreement is remembered across launches.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /**
     * Returns the first visible fragment in the manager's list, or null if none is visible.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        Class<?>[] expected = {HomeFragment.class, CategoryFragment.class, TaoCanFragment.class, PiliangFragment.class, MineFragment.class};
        int[] ids = {R.id.nav_home, R.id.nav_category, R.id.nav_taocan, R.id.nav_pilang, R.id.nav_mine};
        // Walks from the Mine tab back to Home, so the loop ends with the home tab shown, which
        // the product check after it relies on.
        for (int i = ids.length - 1; i >= 0; i--) {
            nav.setSelectedItemId(ids[i]);
            idleUntil(() -> true);
            assertEquals(expected[i], shown(main).getClass());
        }
        // the home tab lists the server's single-query products
        idleUntil(() -> shows(main, "手机号姓名核验"));
    }

    @Test
    public void rotationShowsOnlyTheSelectedTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_mine);
        idleUntil(() -> true);
        // recreate rebuilds the activity as rotation does, and restored fragments come back, so
        // only those visible in the tab container are counted and exactly one, Mine, must remain.
        controller.recreate();
        idleUntil(() -> true);
        MainActivity main = controller.get();
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isVisible() && f.getId() == R.id.home_fragment_container) visible.add(f);
        assertEquals(1, visible.size());
        assertEquals(MineFragment.class, visible.get(0).getClass());
        assertEquals(R.id.nav_mine, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void selectTabIndexSelectsTheTab() {
        // Index 4 picks the fifth tab in the order nav_home to nav_mine, which is Mine.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("SELECT_TAB_INDEX", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_mine, nav.getSelectedItemId());
        assertEquals(MineFragment.class, shown(main).getClass());

        // Page_Go.Go_HomePage reaches the running (singleTask) activity through onNewIntent
        Intent again = new Intent(main, MainActivity.class).putExtra("SELECT_TAB_INDEX", 2);
        // Index 2 moves the running activity to the third tab, nav_taocan, and hides Mine.
        main.onNewIntent(again);
        assertEquals(R.id.nav_taocan, nav.getSelectedItemId());
        assertFalse(shown(main) instanceof MineFragment);
    }
}
