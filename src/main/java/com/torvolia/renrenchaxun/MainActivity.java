/*
 * Hosts five tab fragments under a bottom navigation bar. It keeps at most one instance of each,
 * finds them again by the tag "tab" plus the index after re-creation, and hides or shows them
 * rather than replacing them. The starting tab comes from saved state, otherwise from the
 * launching intent's SELECT_TAB_INDEX, otherwise 0. A later intent reselects a tab, falling back
 * to the current one. curIndex records which tab is visible and prevents a transaction for a tab
 * that is already shown. On a fresh start only, it also runs an update check that shows a dialog
 * when a newer version is reported.
 */
package com.torvolia.renrenchaxun;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvolia.common.AppUpdateHelper;
import com.torvolia.common.LocalDeviceHelper;
import com.torvolia.common.PMethod;
import com.torvolia.common.struct.Result_AppUpdate_Version;
import com.torvolia.renrenchaxun.databinding.ActivityMainBinding;

/**
 * 主页：底部导航五个页签 0首页 1分类 2套餐 3批量 4我的（Page_Go.Go_HomePage 的 SELECT_TAB_INDEX）
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    /**
     * The order fixes the tab index: position i here matches fragments[i], the tag "tab" plus i,
     * and createFragment(i).
     */
    private static final int[] NAV_IDS = {R.id.nav_home, R.id.nav_category, R.id.nav_taocan, R.id.nav_pilang, R.id.nav_mine};
    private final Fragment[] fragments = new Fragment[NAV_IDS.length];
    /**
     * -1 means no tab is shown yet, so the first showFragment call never returns early.
     */
    private int curIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //适配状态栏
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Set before selectTab. If setSelectedItemId triggers this listener, showFragment switches
        // first, and curIndex then makes selectTab's own call return early.
        binding.bottomNavigation.setOnItemSelectedListener(this::onNavItemSelected);
        // On re-creation the saved index wins. For example, rotating the screen while on tab 2
        // restores tab 2 even if the intent asked for 0.
        selectTab(savedInstanceState != null ? savedInstanceState.getInt("SELECT_TAB_INDEX", 0) : getIntent().getIntExtra("SELECT_TAB_INDEX", 0));
        // Skipped on re-creation, so a rotation does not run the check again.
        if (savedInstanceState == null) checkUpdate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves curIndex. If it were still -1, selectTab would clamp it to 0 on restore.
        outState.putInt("SELECT_TAB_INDEX", curIndex);
    }

    /** 启动时检测更新（用缓存；暂不更新后7天内不检测），有新版本才弹窗 */
    private void checkUpdate() {
        AppUpdateHelper updateHelper = new AppUpdateHelper(this);
        // Returns without a network call while isStopCheckTime() reports true.
        if (updateHelper.isStopCheckTime()) return;
        updateHelper.checkVersion(PMethod.getAppCurVersionInt(this), LocalDeviceHelper.getBrandName(), getPackageName(),
                new AppUpdateHelper.OnVersionCheckListener() {
                    @Override
                    public void hasNewVersion(Result_AppUpdate_Version versionModel) {
                        updateHelper.showUpdateDialog(versionModel);
                    }

                    @Override
                    public void noNewVersion() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Errors are only logged, and the user sees nothing.
                        Log.w("update", errorMsg);
                    }
                }, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the one that launched
        // the activity.
        setIntent(intent);
        // Without the extra, the current tab is kept (for example, 3 stays 3). Before any tab is
        // shown, it falls back to 0.
        selectTab(intent.getIntExtra("SELECT_TAB_INDEX", curIndex < 0 ? 0 : curIndex));
    }

    /** 选中页签（同时切换页面） */
    private void selectTab(int index) {
        // Out-of-range values such as 7 or -1 are clamped to 0 before NAV_IDS is indexed.
        if (index < 0 || index >= NAV_IDS.length) index = 0;
        binding.bottomNavigation.setSelectedItemId(NAV_IDS[index]);
        showFragment(index);
    }

    private boolean onNavItemSelected(MenuItem item) {
        for (int i = 0; i < NAV_IDS.length; i++) {
            if (NAV_IDS[i] == item.getItemId()) {
                showFragment(i);
                return true;
            }
        }
        // Returning false tells the bar not to select an item whose id is not in NAV_IDS.
        return false;
    }

    private void showFragment(int index) {
        if (index == curIndex) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < NAV_IDS.length; i++) {
            // After re-creation the fragment manager has restored the tabs while this array is new
            // and empty. Looking them up by tag avoids adding a duplicate fragment.
            if (fragments[i] == null) fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            // Other tabs are hidden, not removed, so their views and state survive switching.
            if (i != index && fragments[i] != null) ft.hide(fragments[i]);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            ft.add(R.id.home_fragment_container, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        // commitNow runs synchronously, so the fragments are attached and tagged before curIndex
        // changes and before the next lookup by tag.
        ft.commitNow();
        curIndex = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1: return new CategoryFragment();
            case 2: return new TaoCanFragment();
            case 3: return new PiliangFragment();
            case 4: return new MineFragment();
            // Index 0, and any index not listed above, gives the home fragment.
            default: return new HomeFragment();
        }
    }
}
