/*
 * Drives the category tab, the search page and the search title-bar menu in Robolectric
 * activities, checking which views are shown and which activity each tap starts. Each test builds
 * its own activity from an explicit Intent, clicks views with performClick, and reads the next
 * started Intent from the activity's shadow. The search tests wait with idleUntil because their
 * results arrive after the click, not during it. The @Before step holds every test until AppPeiZhi
 * returns a configuration whose control list is non-empty, so each test begins after that
 * configuration has loaded.
 */
package com.torvolia.renrenchaxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.torvolia.common.AppPeiZhi;
import com.torvolia.renrenchaxun.qiyequery.qiyequery;
import com.torvolia.renrenchaxun.search.searchindex;
import com.torvolia.selfcomponents.Home_ChaProductList_CC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3 category browser, J4 product search, J35 title-bar menu. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestBase {

    @Before
    public void loadConfig() {
        // Polls until the configuration's control list has at least one entry, so the tests do not
        // run against settings that have not loaded yet.
        idleUntil(() -> !AppPeiZhi.getPeiZhiConfig(ApplicationProvider.getApplicationContext()).getControllist().isEmpty());
    }

    /**
     * Depth-first search from v for the first TextView whose text equals text exactly and which is
     * shown; a hidden match is skipped. Children are visited in index order, so with duplicates
     * the earliest subtree wins.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        // Null means neither v nor any descendant matched; callers compare with null to assert
        // presence.
        return null;
    }

    @Test
    public void categorySectionOpensAndItsButtonOpensTheProductPage() {
        // SELECT_TAB_INDEX 1 opens MainActivity on the category tab, where both category layouts
        // live.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("SELECT_TAB_INDEX", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        FlexboxLayout qiye = main.findViewById(R.id.cateogry_qiye_l);
        FlexboxLayout mobile = main.findViewById(R.id.cateogry_mobile_l);
        // The enterprise section must already hold buttons, or getChildAt(0) below would return
        // null.
        assertTrue(qiye.getChildCount() > 0);

        // Tapping the enterprise header leaves its own section VISIBLE and the mobile section
        // GONE, as the two checks assert.
        main.findViewById(R.id.cateogry_qiye_f).performClick();
        assertEquals(View.VISIBLE, qiye.getVisibility());
        assertEquals(View.GONE, mobile.getVisibility());

        // The first button of the section starts qiyequery; buytype travels as a string and is
        // parsed, so a non-numeric value throws NumberFormatException instead of failing the
        // assertion.
        qiye.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(qiyequery.class.getName(), next.getComponent().getClassName());
        assertTrue(Integer.parseInt(next.getStringExtra("buytype")) > 0);
    }

    @Test
    public void searchFindsProductsAndOpensTheForm() {
        // The page opens with a keyword already filled in, so the search button runs without any
        // typing.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), searchindex.class)
                .putExtra("keyword", "企业").putExtra("searchtype", "0");
        searchindex page = Robolectric.buildActivity(searchindex.class, start).setup().get();
        page.findViewById(R.id.searchindex_btn_search).performClick();
        Home_ChaProductList_CC list = page.findViewById(R.id.searchindex_product_list_view);
        // Waits until the adapter has items; only then can the empty-result label be expected
        // GONE.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, page.findViewById(R.id.searchindex_product_list_none).getVisibility());

        // Measuring and laying out the list gives it real bounds so it creates child views;
        // without this getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        assertEquals(qiyequery.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndSaysWhenNothingMatches() {
        // Started with no extras, the input is empty, so the first click must only raise the
        // empty-keyword toast.
        searchindex page = Robolectric.buildActivity(searchindex.class).setup().get();
        page.findViewById(R.id.searchindex_btn_search).performClick();
        assertEquals("关键词不能为空！", ShadowToast.getTextOfLatestToast());

        ((TextView) page.findViewById(R.id.searchindex_search_input)).setText("没有这个功能");
        page.findViewById(R.id.search_type_tv_1).performClick(); // batch products
        page.findViewById(R.id.searchindex_btn_search).performClick();
        TextView none = page.findViewById(R.id.searchindex_product_list_none);
        // Waits for the not-found text, then checks that the whole message embeds the keyword and
        // the batch-query wording chosen by the tab clicked above.
        idleUntil(() -> none.getText().toString().startsWith("未搜索到"));
        assertEquals("未搜索到“没有这个功能”相关批量查询功能！", none.getText().toString());
        // the keyword is kept in the search history tab
        page.findViewById(R.id.searchindex_tab2).performClick();
        // findText only matches shown views, so the keyword must be visible in the history panel,
        // not just present in it.
        assertTrue(findText(page.findViewById(R.id.searchindex_content2), "没有这个功能") != null);
    }

    @Test
    public void titleBarMenuGoesToTheMineTab() {
        searchindex page = Robolectric.buildActivity(searchindex.class).setup().get();
        // Scoping the lookup to the title bar picks that bar's own iv_right icon.
        page.findViewById(R.id.search_title_bar).findViewById(R.id.iv_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing the Mine entry must dismiss the popup and start MainActivity on tab 4; the
        // default of -1 makes a missing extra fail the check.
        popup.getContentView().findViewById(R.id.titlemenu_lt_my).performClick();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("SELECT_TAB_INDEX", -1));
    }
}
