/*
 * Shows a first-run guide: a pager of five images with a row of dot indicators, an agreement
 * checkbox, and a bottom layout shown only on the last page. onCreate first reads the stored
 * agreement flag and, when it equals "agree", goes straight to MainActivity without building any
 * views. Otherwise it sets up views, images, pager, dots, the page listener and button handlers in
 * that order, since each later step uses fields filled by an earlier one. Agreeing with the box
 * ticked stores the flag, loads the configuration and opens MainActivity; refusing, or pressing
 * back on the last page, finishes the app's activities and ends the process.
 */
package com.torvolia.renrenchaxun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.CacheUtil;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.GuidePagerAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    private AgreeCheckLayout_CC agree_layout;
    private ViewPager viewPager;
    private Button btnAgree, btnRefuse;
    private LinearLayout bottomLayout,llDotContainer;

    /**
     * Base context used by the agree handler to store the flag and load the configuration.
     */
    private Context thiscontext;

    //引导页图片集合
    private final List<Integer> guideImgList = new ArrayList<>();
    //指示器小点集合
    private final List<TextView> dotList = new ArrayList<>();
    //总页数
    private int pageTotal;
    //指示器点的参数(dp)
    private final int dotSize = 10;//直径
    /**
     * Both dot sizes are in dp and are converted with dp2px for each dot.
     */
    private final int dotMargin = 8;//左右间距


    //是否同意
    private static final String KEY_AGREE = "privacy_agree";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thiscontext = this.getBaseContext();


        String isfirst = CacheUtil.get(this.getBaseContext(),KEY_AGREE);
        // The null check covers a first launch with nothing stored; the return keeps
        // setContentView and the init steps from running for a user who already agreed.
        if(isfirst != null && isfirst.equals("agree"))
        {
            jumpMain();
            return;
        }

        setContentView(R.layout.activity_guide);

        agree_layout = findViewById(R.id.guide_agree_layout);
        Cha_AgreeConfig agreeconfig = new Cha_AgreeConfig();
        // The box starts unchecked, so the agree button shows a prompt instead of proceeding until
        // the user ticks it.
        agreeconfig.setCheckedDefault(false);
        String defaulttext = "我同意《用户协议》和《隐私政策》。";
        agreeconfig.setDEFAULT_TEXT(defaulttext);
        agree_layout.setConfig(agreeconfig);
        agree_layout.setOnAgreeClickListener(strxieyi -> {onScrollToView(strxieyi);});

        initViews();
        initGuideImages();
        initViewPager();
        createDotIndicator();
        pageChangeListener();
        buttonClickEvent();
    }

    //初始化控件
    private void initViews(){
        viewPager = findViewById(R.id.viewPager);
        llDotContainer = findViewById(R.id.ll_dot_container);
        bottomLayout = findViewById(R.id.bottomLayout);
        btnAgree = findViewById(R.id.btn_agree);
        btnRefuse = findViewById(R.id.btn_refuse);
    }

    private void initGuideImages()
    {
        guideImgList.add(R.drawable.app_guide_01);
        guideImgList.add(R.drawable.app_guide_02);
        guideImgList.add(R.drawable.app_guide_03);
        guideImgList.add(R.drawable.app_guide_04);
        guideImgList.add(R.drawable.app_guide_05);
        // pageTotal drives the dot count and the last-page check, so it must be set before
        // createDotIndicator and pageChangeListener run.
        pageTotal = guideImgList.size();
    }
    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        GuidePagerAdapter adapter = new GuidePagerAdapter(this, guideImgList);
        viewPager.setAdapter(adapter);
    }

    /**
     * 创建指示器：TextView代码创建小点
     */
    private void createDotIndicator() {
        for (int i = 0; i < pageTotal; i++) {
            TextView dot = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dp2px(dotSize), dp2px(dotSize)
            );
            params.leftMargin = dp2px(dotMargin);
            params.rightMargin = dp2px(dotMargin);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.dot_selector);
            dot.setGravity(android.view.Gravity.CENTER);
            llDotContainer.addView(dot);
            dotList.add(dot);
        }
        // Selects the first dot because the pager starts on page 0 and no page change has happened
        // yet to select it.
        updateDotState(0);
    }

    /**
     * 更新小点状态
     *
     * @param currentPos 当前页码
     */
    private void updateDotState(int currentPos) {
        for (int i = 0; i < dotList.size(); i++) {
            dotList.get(i).setSelected(i == currentPos);
        }
    }
    /**
     * 页面切换监听
     */
    private void pageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                updateDotState(position);

                // With five images the last index is 4; only there is the bottom layout shown, and
                // swiping back hides it again.
                if (position == pageTotal - 1) {
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 按钮点击事件
     */
    private void buttonClickEvent() {
        btnAgree.setOnClickListener(v -> {
            if(agree_layout.isAgreeChecked())
            {
                // Stored before jumpMain so that the next onCreate finds "agree" and skips the
                // guide.
                CacheUtil.put(thiscontext,KEY_AGREE,"agree");

                // Any exception while loading the configuration is printed and ignored, so it does
                // not block entering the main screen.
                try {
                    AppPeiZhi.getPeiZhiConfig(thiscontext);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                jumpMain();
            }
            else
            {
                MessageDialog.show("提示", "请您先勾选同意《用户协议》和《隐私政策》！", "确定");
            }
        });

        btnRefuse.setOnClickListener(v -> {
            finishAffinity();
            System.exit(0);
        });
    }

    public void onScrollToView(String strxieyi)
    {

    }
    /**
     * dp转px
     */
    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }

    private void jumpMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this activity from the back stack, so pressing back in
        // MainActivity cannot return to the guide.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        //最后一页按返回退出
        if (viewPager.getCurrentItem() == pageTotal - 1) {
            finishAffinity();
            System.exit(0);
        }
    }

}
