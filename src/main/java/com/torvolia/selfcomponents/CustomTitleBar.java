/*
 * Provides a title bar that inflates its own layout and applies XML attributes for the title text,
 * colour and size, the back button, icons, background, height and a popup menu layout. The back
 * icon sends the user back through Page_Go, using the Activity found by unwrapping
 * ContextThemeWrapper contexts. The right icon first notifies its listener. Then, if an Activity
 * is found and a menu layout was configured, it inflates the menu into a PopupWindow, dims the
 * activity window, loads entry icons with Glide, and wires each entry to goproductpage or
 * goelsepage. The app config from AppPeiZhi decides whether five product entries are hidden.
 * popupWindow is shared between the click handler and both listeners, which close it before
 * navigating.
 */
package com.torvolia.selfcomponents;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.renrenchaxun.R;
import com.bumptech.glide.Glide;

/**
 * 自定义标题栏控件
 */
public class CustomTitleBar extends RelativeLayout {
    /**
     * Holds the most recently opened popup; goproductpage and goelsepage dismiss it, so they are
     * only attached to entries inside it.
     */
    private PopupWindow popupWindow;
    /**
     * Loaded once in initView; its category value is checked each time the popup opens.
     */
    private PeiZhi_Config peizhi;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivRight;
    private OnMenuClickListener mMenuListener;
    private OnTitleRightClickListener mRightListener;
    /**
     * -1 means no menu layout. It is set only from the popupMenuRes attribute, so a bar built
     * without attributes never opens a popup.
     */
    private int mPopupMenuResId = -1;

    public CustomTitleBar(Context context) {
        super(context);
        // Without attributes, the title, icons and colours stay as the inflated layout defines
        // them.
        initView(null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void setOnTitleRightClickListener(OnTitleRightClickListener listener) {
        this.mRightListener = listener;
    }

    /**
     * Resolves the Activity from the view's own context, which may be null when that context wraps
     * no Activity.
     */
    public void exec_click_back(Context context) {
        Page_Go.Go_BackPage(findActivity(getContext()));
    }

    /**
     * Unwraps theme wrappers recursively until an Activity is found. An application context, or
     * any other context type, gives null.
     */
    private Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return findActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    private void initView(AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this bar and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_bar, this, true);
        peizhi = AppPeiZhi.getPeiZhiConfig(getContext());
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        // 返回按钮点击事件
        ivBack.setOnClickListener(v -> exec_click_back(getContext()));

        // 右侧图标点击事件
        ivRight.setOnClickListener(v -> {
            Log.e("TITLE_BAR", "右侧图标点击");
            // The listener runs before the Activity and menu checks, so it fires even when no
            // popup will open.
            if (mRightListener != null) {
                mRightListener.onRightIconClick();
            }

            final Activity activity = findActivity(getContext());
            if (activity == null) {
                return;
            }
            // 未配置弹出菜单布局时不弹出
            if (mPopupMenuResId == -1) {
                return;
            }
            View popupview = LayoutInflater.from(getContext()).inflate(mPopupMenuResId, null);
            // The popup is focusable and has a background set, so a touch outside it can dismiss
            // it.
            popupWindow = new PopupWindow(popupview, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popupWindow.setOutsideTouchable(true);

            // 获取窗口对象并设置背景透明度
            Window window = activity.getWindow();
            // Alpha 0.6 dims the whole activity window while the popup is open; the dismiss
            // listener sets it back to 1.0.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 0.6f; // 设置透明度为0.6
            window.setAttributes(lp);
            // A non-empty category value hides the five product entries and their divider lines
            // and leaves them without click listeners. Otherwise their icons are loaded and each
            // entry is routed to goproductpage.
            if (!PMethod.isEmpty(peizhi.getCategoryvalue())) {//有分类配置时隐藏这些产品项
                popupview.findViewById(R.id.titlemenu_lt_mobile).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_line_mobile).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_lt_idcard).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_line_idcard).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_lt_zhixin).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_line_zhixin).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_lt_qiye).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_line_qiye).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_lt_bank).setVisibility(View.GONE);
                popupview.findViewById(R.id.titlemenu_line_bank).setVisibility(View.GONE);
            } else {
                ImageView imaMobile = popupview.findViewById(R.id.titlemenu_iv_icon_mobile);
                // Glide shows the placeholder until the remote image loads, and keeps it if
                // loading fails.
                Glide.with(v.getContext())
                        .load("https://img.imagehost.example/app/images/productimg/1.png")
                        .placeholder(R.drawable.ic_category)
                        .into(imaMobile);
                ImageView imaIdcard = popupview.findViewById(R.id.titlemenu_iv_icon_idcard);
                Glide.with(v.getContext())
                        .load("https://img.imagehost.example/app/images/productimg/2.png")
                        .placeholder(R.drawable.ic_category)
                        .into(imaIdcard);
                ImageView imaZhixin = popupview.findViewById(R.id.titlemenu_iv_icon_zhixin);
                Glide.with(v.getContext())
                        .load("https://img.imagehost.example/app/images/productimg/5.png")
                        .placeholder(R.drawable.ic_category)
                        .into(imaZhixin);
                ImageView imaQiye = popupview.findViewById(R.id.titlemenu_iv_icon_qiye);
                Glide.with(v.getContext())
                        .load("https://img.imagehost.example/app/images/productimg/6.png")
                        .placeholder(R.drawable.ic_category)
                        .into(imaQiye);
                ImageView imaBank = popupview.findViewById(R.id.titlemenu_iv_icon_bank);
                Glide.with(v.getContext())
                        .load("https://img.imagehost.example/app/images/productimg/7.png")
                        .placeholder(R.drawable.ic_category)
                        .into(imaBank);
                popupview.findViewById(R.id.titlemenu_lt_mobile).setOnClickListener(goproductpage);
                popupview.findViewById(R.id.titlemenu_lt_idcard).setOnClickListener(goproductpage);
                popupview.findViewById(R.id.titlemenu_lt_zhixin).setOnClickListener(goproductpage);
                popupview.findViewById(R.id.titlemenu_lt_qiye).setOnClickListener(goproductpage);
                popupview.findViewById(R.id.titlemenu_lt_bank).setOnClickListener(goproductpage);
            }
            // The cars, vehicle and pilian icons load whatever the category config says.
            ImageView imaCars = popupview.findViewById(R.id.titlemenu_iv_icon_cars);
            Glide.with(v.getContext())
                    .load("https://img.imagehost.example/app/images/productimg/3.png")
                    .placeholder(R.drawable.ic_category)
                    .into(imaCars);
            ImageView imaVehicle = popupview.findViewById(R.id.titlemenu_iv_icon_vehicle);
            Glide.with(v.getContext())
                    .load("https://img.imagehost.example/app/images/productimg/4.png")
                    .placeholder(R.drawable.ic_category)
                    .into(imaVehicle);

            ImageView impilian = popupview.findViewById(R.id.titlemenu_iv_icon_pilian);
            Glide.with(v.getContext())
                    .load("https://img.imagehost.example/app/images/productimg/pilian.png")
                    .placeholder(R.drawable.ic_category)
                    .into(impilian);
            // Cars and vehicle pass their numeric tag to the product page. Pilian, taocan, my and
            // home are mapped by their string tags in goelsepage.
            popupview.findViewById(R.id.titlemenu_lt_cars).setOnClickListener(goproductpage);
            popupview.findViewById(R.id.titlemenu_lt_vehicle).setOnClickListener(goproductpage);
            popupview.findViewById(R.id.titlemenu_lt_pilian).setOnClickListener(goelsepage);
            popupview.findViewById(R.id.titlemenu_lt_taocan).setOnClickListener(goelsepage);
            popupview.findViewById(R.id.titlemenu_lt_my).setOnClickListener(goelsepage);
            popupview.findViewById(R.id.titlemenu_lt_home).setOnClickListener(goelsepage);
            // Window is the activity's window, so the alpha read from the activity is written back
            // to the same window.
            popupWindow.setOnDismissListener(() -> {
                // 窗口关闭时，恢复原始状态
                WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
                lp1.alpha = 1.0f; // 恢复透明度
                window.setAttributes(lp1);
            });
            // The popup is anchored below the right icon, offset 20 px to the left and 8 px down.
            popupWindow.showAsDropDown(ivRight, -20, 8);
        });
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);

            // Set after the click listener is installed, which works because the listener reads it
            // only at click time.
            mPopupMenuResId = a.getResourceId(R.styleable.CustomTitleBar_popupMenuRes, -1);
            // 设置标题
            String title = a.getString(R.styleable.CustomTitleBar_titleText);
            tvTitle.setText(title);

            // 设置标题颜色
            int titleColor = a.getColor(R.styleable.CustomTitleBar_titleTextColor, 0xFF000000);
            tvTitle.setTextColor(titleColor);

            // 设置标题字体大小
            float titleSize = a.getDimension(R.styleable.CustomTitleBar_titleTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

            // 控制返回按钮显示
            boolean showBack = a.getBoolean(R.styleable.CustomTitleBar_showBackBtn, false);
            // The back button stays hidden unless showBackBtn is true.
            ivBack.setVisibility(showBack ? VISIBLE : GONE);


            // 设置返回图标
            int backIconRes = a.getResourceId(R.styleable.CustomTitleBar_backIcon, -1);
            // A missing backIcon attribute keeps the image from the layout.
            if (backIconRes != -1) {
                ivBack.setImageResource(backIconRes);
            }

            // 设置右侧图标
            int rightIconRes = a.getResourceId(R.styleable.CustomTitleBar_rightIcon, -1);

            // Without a rightIcon attribute, the image from the layout is kept.
            if (rightIconRes != -1) {
                ivRight.setImageResource(rightIconRes);
                ivRight.setVisibility(VISIBLE);
            } else {
                ivRight.setVisibility(VISIBLE);
            }

            // 设置背景色
            int bgColor = a.getColor(R.styleable.CustomTitleBar_titleBarBg, Color.WHITE);
            setBackgroundColor(bgColor);

            // 设置高度
            float height = a.getDimension(R.styleable.CustomTitleBar_titleBarHeight, 0);
            // A height of 0 or less, including a missing attribute, keeps the height from the
            // layout. The parent sets the layout params after construction, so the height is
            // applied once the bar is attached.
            if (height > 0) {
                post(() -> {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = (int) height;
                    setLayoutParams(params);
                });
            }

            // Recycled after every attribute has been read; no value can be read from it after
            // this call.
            a.recycle();
        }
    }

    // 设置标题文本（动态设置）
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    // 显示/隐藏返回按钮
    public void showBackButton(boolean show) {
        ivBack.setVisibility(show ? VISIBLE : GONE);
    }

    // 更换右侧图标
    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        // Showing the icon again undoes an earlier hideRightIcon.
        ivRight.setVisibility(VISIBLE);
    }

    // 隐藏右侧图标
    public void hideRightIcon() {
        ivRight.setVisibility(GONE);
    }

    // 定义右侧点击接口
    public interface OnTitleRightClickListener {
        void onRightIconClick();
    }

    // 定义菜单点击接口
    public interface OnMenuClickListener {
        void onMenuItemClick(MenuItem item);
    }

    public View.OnClickListener goproductpage = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be an integer string; any other tag throws NumberFormatException before
            // the popup is closed.
            int tag_int = Integer.parseInt(v.getTag().toString());
            popupWindow.dismiss();
            Page_Go.Go_Product_Page(v.getContext(), tag_int);
        }
    };
    /**
     * Maps taocan to 2, pilian to 3, my to 4 and home to 0 for Go_HomePage. Any other tag leaves
     * tag_int at -1, so nothing happens and the popup stays open.
     */
    public View.OnClickListener goelsepage = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String tag_str = v.getTag().toString();
            int tag_int = -1;
            if (tag_str.equals("taocan")) {
                tag_int = 2;
            } else if (tag_str.equals("pilian")) {
                tag_int = 3;
            } else if (tag_str.equals("my")) {
                tag_int = 4;
            } else if (tag_str.equals("home")) {
                tag_int = 0;
            }
            if (tag_int > -1) {
                popupWindow.dismiss();
                Page_Go.Go_HomePage(v.getContext(), tag_int, false);
            }
        }
    };
}
