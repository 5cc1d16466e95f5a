/*
 * Shows a block of icon rows whose look is driven by a Result_CheLiang_FenXiang_Icon value. Each
 * constructor inflates a fixed layout straight into this view. setConfig then stores the value and
 * calls bindConfigData, which hides some rows by BuyType and switches each icon whose flag is
 * false to the false background and image. attachToParentFrame moves the view into a given
 * LinearLayout at a chosen slot. Binding only ever hides rows or switches icons to the false look,
 * so whatever it changes stays changed when a later config is set.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvolia.common.struct.Result_CheLiang_FenXiang_Icon;
import com.torvolia.renrenchaxun.R;

/**
 * 车修详情_数据项布局  风险图标
 */
public class Detaild_Data_View_CC_CheXiu_FenXian_Icon extends LinearLayout {

    //==========================================================================
    public  Context ctx;
    /**
     * The inflate call attaches to this view, so this holds the view itself rather than a separate
     * child; lookups through it search the inflated children.
     */
    private LinearLayout rootView;//根部局

    /**
     * Stays null until setConfig is called; while it is null, the layout keeps the looks set in
     * the layout file.
     */
    private Result_CheLiang_FenXiang_Icon tconfig = null;// 布局配置

    /**
     * Both constructors run initView, so the icon rows exist before any config is applied.
     */
    public Detaild_Data_View_CC_CheXiu_FenXian_Icon(Context context) {
        super(context);
        ctx = context;
        initView();
    }

    public Detaild_Data_View_CC_CheXiu_FenXian_Icon(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initView();
    }

    private void initView() {
        // 关键：设置当前 LinearLayout 为垂直方向
        setOrientation(LinearLayout.VERTICAL);
        // 设置子布局在父布局中的对齐方式为起始端对齐
        setGravity(Gravity.START);

        // 加载布局并强制绑定当前 LinearLayout 作为父容器
        rootView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.item_querydetaild_chexiu_fenxianicon, this, true);
    }

    /**
     * 把本布局挂在父布局
     * @param parentFrame 父布局
     * @param INDEX  布局顺序编号
     */
    public void attachToParentFrame(LinearLayout parentFrame, int INDEX){
        // A view that still has a parent cannot be added elsewhere, so it is detached first; this
        // also lets the method be called again to move the view.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // INDEX is applied after the removal above, so if the view already sat earlier in
        // parentFrame, the later children have shifted down by one. An index beyond the child
        // count fails, and -1 appends at the end.
        parentFrame.addView(this,INDEX, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    /**
     * Returns the same object as this view, because the inflate call returned the root it was
     * given.
     */
    public  LinearLayout getThisRootView(){
        return this.rootView;
    }

    /*
     设置配置
      */
    public void setConfig(Result_CheLiang_FenXiang_Icon Tconfig){
        // The config is kept as a reference and bound at once; calling this again applies the new
        // flags on top of the earlier changes.
        tconfig = Tconfig;
        bindConfigData(); /*绑定配置数据*/
    }

    /**
     * 绑定配置数据
     */
    private void bindConfigData() {
        // A null config makes the call do nothing.
        if(tconfig!=null){
            //==============================
            // 根据购买类型隐藏图标行
            //==============================
            if ((tconfig.BuyType) == 1) {
                // BuyType 1 hides the third and fourth rows, 6 hides only the second row, and any
                // other value leaves all rows visible; the icon flags below are still applied to
                // icons in hidden rows.
                LinearLayout chexiu_fengxian_line_3 = rootView.findViewById(R.id.chexiu_fengxian_line_3);
                LinearLayout chexiu_fengxian_line_4 = rootView.findViewById(R.id.chexiu_fengxian_line_4);
                chexiu_fengxian_line_3.setVisibility(View.GONE);
                chexiu_fengxian_line_4.setVisibility(View.GONE);
            }
            else if ((tconfig.BuyType) == 6) {
                LinearLayout chexiu_fengxian_line_2 = rootView.findViewById(R.id.chexiu_fengxian_line_2);
                chexiu_fengxian_line_2.setVisibility(View.GONE);
            }
            // 绑定图标数据（为false的项换成false背景和图标）
            if (!(tconfig._daoqian)) {
                // Each block below follows the same pattern: a false flag swaps the cell's
                // background and its image to the false drawables, while a true flag leaves the
                // layout's default look untouched.
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_daoqian_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_daoqian);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._fire)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_fire_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_fire);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._shui)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_shui_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_shui);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._pengzhuang)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_pengzhuang_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_pengzhuang);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }

            if (!(tconfig._tuobao)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_tuobao_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_tuobao);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._gaofenxiang)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_gaofenxiang_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_gaofenxiang);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._gujia)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_gujia_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_gujia);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._waiguang)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_waiguang_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_waiguang);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._fangdongji)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_fangdongji_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_fangdongji);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._qinang)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_qinang_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_qinang);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }
            if (!(tconfig._jiaqiang)) {
                LinearLayout ll_shareicon = rootView.findViewById(R.id.chexiu_fenxian_jiaqiang_icon_ll);
                ImageView iv_shareicon = rootView.findViewById(R.id.chexiu_fenxian_jiaqiang);
                ll_shareicon.setBackgroundResource(R.drawable.bg_chesun_icon_gradient_false);
                iv_shareicon.setImageResource(R.drawable.ic_bool_false_1);
            }

        }
    }
    //=============================================


}
