/*
 * Overlays a bottom bar of three buttons that fades in once a bound ScrollView is scrolled past a
 * threshold, and fades out again near the top. Setup inflates the layout, reads the app config
 * once and hides the bar. bindScrollView must be called before scrolling can show the bar or the
 * go-top button can act. The buttons open a contact dialog with a URL from the config, jump to the
 * home page, or smoothly scroll the bound view back to the top.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.renrenchaxun.R;

/**
 * 窗口下部图标   悬浮窗口
 */
public class Float_Bottom_Icon_CC extends RelativeLayout {
    private LinearLayout llContainer;
    private ImageView ivService;
    private ImageView ivMine;
    private ImageView ivGoTop;

    /**
     * Tracks the target state rather than the current alpha, so repeated scroll events in one
     * direction start only one animation.
     */
    private boolean isShowing = false;// 悬浮窗状态
    /**
     * The check is strictly greater-than: scrollY 301 shows the bar, while 300 or less hides it.
     */
    private static final int SCROLL_THRESHOLD = 300; // 滚动超过300像素显示

    private static final long ANIM_DURATION = 250; // 动画时长

    private ScrollView scrollView; // 绑定的滚动视图

    //=========================
    private Context thiscontext;
    private PeiZhi_Config peizhi = null;
    //=========================

    // 构造方法（加载xml）
    public Float_Bottom_Icon_CC(Context context) {
        super(context);
        initView();
    }

    public Float_Bottom_Icon_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Float_Bottom_Icon_CC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // 初始化布局和控件
    private void initView() {
        // 加载xml布局
        LayoutInflater.from(getContext()).inflate(R.layout.cc_float_bottom_icon, this, true);

        //=====================
        // 读取配置
        thiscontext = getContext();
        // Read once at setup; onClickService uses this stored value, so config changes made after
        // construction are not seen here.
        peizhi = AppPeiZhi.getPeiZhiConfig(thiscontext);
        //=====================

        // 绑定控件
        llContainer = findViewById(R.id.float_bottom_container);
        ivService = findViewById(R.id.float_bottom_service);
        ivMine = findViewById(R.id.float_bottom_mine);
        ivGoTop = findViewById(R.id.float_bottom_gotop);

        // 初始隐藏
        llContainer.setVisibility(GONE);

        // 绑定点击事件
        bindClick();
    }

    // 绑定按钮点击事件
    private void bindClick() {
        ivService.setOnClickListener(v -> onClickService());
        ivMine.setOnClickListener(v -> onClickMine());
        ivGoTop.setOnClickListener(v -> scrollToTop());
    }

    // 联系客服点击
    public void onClickService(){
        String URL_mugongfuwu_contactus = peizhi.getWebviewUrl_for_key("contactus");/*联系客服链接*/
        new NetWeb_DialogView_CC(getContext()).show("联系客服人员",URL_mugongfuwu_contactus);
    }

    // 我的点击
    public void onClickMine(){
        Page_Go.Go_HomePage(thiscontext,4,false);
    }


    // 回到顶部
    private void scrollToTop() {
        // Before bindScrollView runs there is no view to scroll, so the button does nothing.
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    // 绑定滚动视图
    public void bindScrollView(ScrollView scrollView) {
        // Sets the scroll view's single scroll-change listener, replacing any set before; only the
        // vertical offset is passed on.
        this.scrollView = scrollView;
        // 监听滚动
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldX, oldY) -> {
            checkScrollDistance(scrollY);
        });
    }

    // 根据滚动距离显示/隐藏
    private void checkScrollDistance(int scrollY) {
        if (scrollY > SCROLL_THRESHOLD) {
            showView();
        } else {
            hideView();
        }
    }

    // 显示悬浮窗（动画）
    private void showView() {
        if (isShowing) {
            return;
        }
        isShowing = true;

        // 渐显动画
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(ANIM_DURATION);
        // Keeps the end alpha after the animation finishes instead of snapping back.
        anim.setFillAfter(true);
        llContainer.startAnimation(anim);
        // Visibility is set right after the fade starts, so the bar is laid out and drawn while
        // its alpha rises from 0.
        llContainer.setVisibility(VISIBLE);
    }

    // 隐藏悬浮窗（动画）
    private void hideView() {
        if (!isShowing) {
            return;
        }
        isShowing = false;

        // 渐隐动画
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(ANIM_DURATION);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                // The bar is marked GONE only when the fade-out ends, so it stays on screen and
                // can still be tapped while it fades.
                llContainer.setVisibility(GONE);
            }
        });
        llContainer.startAnimation(anim);
    }
}
