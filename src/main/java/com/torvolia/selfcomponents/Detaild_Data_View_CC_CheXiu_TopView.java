/*
 * Shows a top-down set of car-part marks from a Result_CheLiang_TopView value, one image per part:
 * front, back, top, bottom, four corners, centre left and right, interior and other. Setup,
 * attachToParentFrame and setConfig work as in the icon-row view: the layout is inflated into this
 * view, then bindConfigData swaps the image of each part whose flag is false to the false
 * drawable. Images start as the layout file sets them and are never switched back here.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvolia.common.struct.Result_CheLiang_TopView;
import com.torvolia.renrenchaxun.R;

/**
 * 车修详情_数据项布局  俯视图数据
 */
public class Detaild_Data_View_CC_CheXiu_TopView extends LinearLayout {

    //==========================================================================
    public  Context ctx;
    /**
     * Set by the inflate call with attachToRoot true, so it refers to this view itself.
     */
    private LinearLayout rootView;//根部局

    /**
     * Null until setConfig runs; a null value leaves every image as the layout defines it.
     */
    private Result_CheLiang_TopView tconfig = null;// 布局配置

    public Detaild_Data_View_CC_CheXiu_TopView(Context context) {
        super(context);
        ctx = context;
        initView();
    }

    public Detaild_Data_View_CC_CheXiu_TopView(Context context, AttributeSet attrs) {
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
                .inflate(R.layout.item_querydetaild_chexiu_topview, this, true);
    }

    /**
     * 把本布局挂在父布局
     * @param parentFrame 父布局
     * @param INDEX  布局顺序编号
     */
    public void attachToParentFrame(LinearLayout parentFrame, int INDEX){
        // Detaching first avoids adding a view that already has a parent, and it lets the same
        // view be moved to another container or slot.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The index counts children after the removal above. It must be at most the parent's child
        // count, and -1 means append.
        parentFrame.addView(this,INDEX, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    /**
     * Returns this view, because the inflate call returned its given root.
     */
    public  LinearLayout getThisRootView(){
        return this.rootView;
    }

    /*
     设置配置
      */
    public void setConfig(Result_CheLiang_TopView Tconfig){
        // Later calls rebind on top of the current images, so a part already switched to false
        // stays false even if the new config marks it true.
        tconfig = Tconfig;
        bindConfigData(); /*绑定配置数据*/
    }

    /**
     * 绑定配置数据
     */
    private void bindConfigData() {
        // Only the image changes for a false part; unlike the icon-row view, no background is
        // touched and no row is hidden.
        if(tconfig!=null){
            //==============================
            // 配置中为false的部位换成false图标
            //==============================
            // 前
            if (!(tconfig._FRONT)) {
                // Each lookup searches the inflated children by id. A false flag for the front,
                // for example, swaps only this one image and leaves the other eleven alone.
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_front);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 后
            if (!(tconfig._BACK)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_back);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 顶
            if (!(tconfig._TOP)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_top);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 底
            if (!(tconfig._BOT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_bot);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 左前
            if (!(tconfig._FRONT_LEFT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_front_left);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 右前
            if (!(tconfig._FRONT_RIGHT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_front_right);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 左后
            if (!(tconfig._BACK_LEFT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_back_left);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 右后
            if (!(tconfig._BACK_RIGHT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_back_right);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 中左
            if (!(tconfig._CENTER_LEFT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_center_left);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 中右
            if (!(tconfig._CENTER_RIGHT)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_center_right);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 内部
            if (!(tconfig._INTERNAL)) {
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_internal);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

            // 其他
            if (!(tconfig._ELSE)) {
                // Every flag is tested on its own, so any mix of true and false values is drawn as
                // given.
                ImageView iv = rootView.findViewById(R.id.detailed_chexiu_chesun_ll_iv_else);
                iv.setImageResource(R.drawable.ic_bool_false_1); /*设置false图标*/
            }

        }
    }
    //=============================================


}
