/*
 * A horizontally scrolling row of tabs built from the configured control list for one category.
 * Selecting a tab highlights it, shows its marker, scrolls it toward the screen centre and records
 * its buytype. Only the constructors that take a category call init, and the others leave the view
 * empty until init is called. init inflates the layout, sizes the tabs, looks up the controls,
 * finds the index for _buytype, builds the tabs and posts the first selection. User taps notify
 * the listener through onSelect, while setCurGbtIndex and the initial selection do not.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.PeiZhi_ControlList;
import com.torvolia.renrenchaxun.R;

import java.util.ArrayList;
import java.util.List;

public class Query_Top_Buttons extends HorizontalScrollView {

    /**
     * Buytype of the selected tab. It is seeded by the constructors and overwritten by each
     * selection.
     */
    public int _buytype;


    public interface OnItemSelectedListener {
        void onSelect(int index, int Buytype);
    }

    private HorizontalScrollView hsvScroll;
    private LinearLayout gtb_container;
    public Context ctx;
    private OnItemSelectedListener listener;

    private int singleItemWidth;
    private int marginPx;


    public PeiZhi_Config peizhi = null;
    private List<PeiZhi_ControlList> peizhi_controls = null;

    /**
     * Category whose controls init looks up, 1 unless a constructor sets it.
     */
    public int curCategoryValue = 1;

    private final List<View> gbt_itemViewList = new ArrayList<>();


    /**
     * Index of the selected tab. selectItem ignores negative values.
     */
    private int curGbtIndex = 0;


    public Query_Top_Buttons(Context context) {
        super(context);
        this.ctx = context;
        this.peizhi = AppPeiZhi.getPeiZhiConfig(context);

    }

    /**
     * Defaults _buytype to the first control's buytype, so the initial selection can resolve to
     * that tab when no buytype is given.
     */
    public Query_Top_Buttons(Context context, int curcategory, OnItemSelectedListener listener) {
        super(context);
        this.ctx = context;
        this.peizhi = AppPeiZhi.getPeiZhiConfig(context);
        this.listener = listener;
        this.curCategoryValue = curcategory;
        this.peizhi_controls = peizhi.getControllist_for_category(curcategory);
        if (this.peizhi_controls != null && peizhi_controls.size() > 0) {
            this._buytype = this.peizhi_controls.get(0).getBuytype();
        }
        this.init();
    }

    public Query_Top_Buttons(Context context, int curcategory, int buytype, OnItemSelectedListener listener) {
        super(context);
        this.ctx = context;
        this.peizhi = AppPeiZhi.getPeiZhiConfig(context);
        this.listener = listener;
        this.curCategoryValue = curcategory;
        this.peizhi_controls = peizhi.getControllist_for_category(curcategory);
        this._buytype = buytype;

        this.init();
    }


    public Query_Top_Buttons(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        this.peizhi = AppPeiZhi.getPeiZhiConfig(context);
    }

    public Query_Top_Buttons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        this.peizhi = AppPeiZhi.getPeiZhiConfig(context);
    }

    public Query_Top_Buttons(Context context, OnItemSelectedListener listener) {
        super(context);
        this.ctx = context;
        this.peizhi = AppPeiZhi.getPeiZhiConfig(context);
        this.listener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Each call inflates another copy of the layout and appends tabs to gbt_itemViewList, so call
     * it once per instance.
     */
    public void init() {
        this.setHorizontalScrollBarEnabled(false); //关闭滚动条

        // 显示外层布局
        LayoutInflater.from(getContext()).inflate(R.layout.cc_query_top_buttons, this, true);
        hsvScroll = this.findViewById(R.id.query_top_scrollview);
        gtb_container = this.findViewById(R.id.query_top_container);
        // Each tab takes 26% of the screen width, for example 1080px gives 280px, with a 5dp
        // margin on each side.
        singleItemWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.26f);
        marginPx = (int) (5 * getResources().getDisplayMetrics().density);

        if (this.peizhi == null) this.peizhi = AppPeiZhi.getPeiZhiConfig(this.ctx);


        this.peizhi_controls = peizhi.getControllist_for_category(curCategoryValue);
        // 配置未加载时返回 null：没有按钮，也不选中（索引 -1）
        if (peizhi_controls == null) peizhi_controls = new ArrayList<>();
        if (peizhi_controls != null) {
            this.curGbtIndex = this.peizhi.getControllist_for_buytype_Index(this.peizhi_controls, this._buytype);
        }

        // 添加数据并实例化
        createAllTabItems();
        // 初始选中当前项
        this.hsvScroll.post(() -> selectItem(this.curGbtIndex));
    }

    /**
     * Selects without notifying the listener. When the lookup gives a negative index, only
     * _buytype changes and the highlight stays where it was.
     */
    public void setCurGbtIndex(int buytype) {
        this._buytype = buytype;
        this.curGbtIndex = this.peizhi.getControllist_for_buytype_Index(this.peizhi_controls, buytype);
        selectItem(curGbtIndex);
    }

    /**
     * Tabs are inflated with no parent, so their size comes only from these params: a fixed width
     * and a 60dp height. Tapping a tab selects it and notifies the listener.
     */
    private void createAllTabItems() {
        int maxHeight = (int) (60 * getResources().getDisplayMetrics().density);

        for (int i = 0; i < peizhi_controls.size(); i++) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.product_querybutton_item_tab, null);
            TextView tvControlname = itemView.findViewById(R.id.product_gbt_text);
            ImageView ivTri = itemView.findViewById(R.id.product_gbt_triangle);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    singleItemWidth,
                    maxHeight // 设置一致的高度
            );
            params.setMargins(marginPx, 0, marginPx, 0);
            itemView.setLayoutParams(params);

            tvControlname.setText(peizhi_controls.get(i).getControlname());

            final int idx = i;
            itemView.setOnClickListener(v -> selectItem(idx, true));
            gbt_itemViewList.add(itemView);
            gtb_container.addView(itemView);
        }
    }


    private void selectItem(int index) {
        selectItem(index, false);
    }

    /**
     * The index must be below the number of tabs, and each tab's root must be a RelativeLayout
     * because of the cast. All highlights are cleared before the new one is set. The listener
     * fires only when isSetonit is true.
     */
    private void selectItem(int index, boolean isSetonit) {
        if (index > -1) {
            clearAllSelected();
            this.curGbtIndex = index;
            View view = gbt_itemViewList.get(index);

            RelativeLayout relativeLayout = (RelativeLayout) view;
            ImageView ivTriangle = view.findViewById(R.id.product_gbt_triangle);

            relativeLayout.setBackgroundResource(R.drawable.product_querybutton_item_bg_selected);
            ivTriangle.setVisibility(View.VISIBLE);

            scrollItemToCenter(index);
            this._buytype = this.peizhi_controls.get(index).getBuytype();

            if (listener != null && isSetonit) listener.onSelect(index, this._buytype);
        }
    }

    /**
     * Example: with 280px tabs and 13px margins, each slot is 306px. Index 3 on a 1080px screen
     * gives 918 − 540 + 140 = 518. Early tabs give negative values, which are clamped to 0.
     */
    private void scrollItemToCenter(int selectIndex) {
        int itemWidth = singleItemWidth + 2 * marginPx;
        int screenCenter = getResources().getDisplayMetrics().widthPixels / 2;
        int offsetToLeft = selectIndex * itemWidth;
        int scrollX = offsetToLeft - screenCenter + singleItemWidth / 2;

        if (scrollX < 0) scrollX = 0;
        smoothScrollTo(scrollX, 0);
    }


    public void scrollToX(int x) {
        smoothScrollTo(x, 0);
    }


    /**
     * selectItem highlights the tab's root view, but this resets the view with id
     * product_gbt_item_relativeLayout, so the two must be the same view for the highlight to
     * clear.
     */
    private void clearAllSelected() {
        for (View v : gbt_itemViewList) {

            RelativeLayout relativeLayout = v.findViewById(R.id.product_gbt_item_relativeLayout);
            ImageView ivTriangle = v.findViewById(R.id.product_gbt_triangle);
            relativeLayout.setBackgroundResource(R.drawable.product_querybutton_item_bg_normal);

            ivTriangle.setVisibility(View.GONE);
        }
    }
}
