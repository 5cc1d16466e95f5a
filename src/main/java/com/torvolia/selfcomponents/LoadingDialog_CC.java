/*
 * Implements a borderless loading dialog with a message, an optional close button, an extension
 * area holding two action buttons and a tip, and a progress bar with a time label. The
 * constructors inflate the layout and wire the clicks through init; callers then toggle areas with
 * setExtAreaShow and setOperAreaShow and update values with setProgress and setMessage. The close
 * button, the auto-close timer and window detachment all route through dismissLoading or
 * cancelAutoClose, which share the single autoCloseTask field so at most one timer is pending.
 */
package com.torvolia.selfcomponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.common.PMethod;
import com.torvolia.renrenchaxun.R;

public class LoadingDialog_CC extends Dialog   {
    private TextView tvMsg;       //加載消息
    private ImageView cc_loading_close;
    //弹框扩展区域
    private     LinearLayout    loading_ext_ll; //弹框扩展区域总视图
    private     LinearLayout    loading_oper_ll; //弹框扩展区域按钮
    private     Button          loading_btn_backexec; //退回执行按钮
    private     Button          loading_btn_refu;//管理员拒绝按钮
    private     TextView        loading_exttip_tv; //退回消息
    private     TextView        loading_progress_time_tv; //进度窗时间（执行耗时）消息
    private     FrameLayout     progress_frame;

    private     View            progress_bg;

    private     View            progress_fill;

    private     TextView        progress_tv_percent_text;

    /**
     * Bound to the main looper, so the auto-close task runs on the UI thread whichever thread
     * called showLoading(long).
     */
    private final Handler handler = new Handler(Looper.getMainLooper()); // 主线程 Handler

    /**
     * Holds the currently pending auto-close runnable, or null; removeCallbacks needs this exact
     * instance to cancel it.
     */
    private Runnable autoCloseTask; // 自动关闭的任务


    public LoadingDialog_CC(Context context) {
        super(context);
        init();
    }

    public LoadingDialog_CC(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    // 弹框 关闭 回调接口
    public interface OnCloseClickListener{
        void OnClose();
    }

    /**
     * Kept until replaced: setShowClose only overwrites it with a non-null listener, so passing
     * null leaves the earlier one in place.
     */
    private OnCloseClickListener onclickback=null;

    public interface LoadingExt_Callback{
        void onClickBackServer();        // 左按钮事件
        void onClickRefuServer();       // 右按钮事件
    }


    /**
     * Same rule as onclickback: setExtAreaShow only replaces it when given a non-null callback.
     */
    private LoadingExt_Callback extclickback=null;


    private void init() {
        // 去掉标题、透明背景等
        Window window = getWindow();
        if (window != null) {
            // requestFeature must run before setContentView below; Android rejects feature
            // requests once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);

        }

        View v = LayoutInflater.from(getContext())
                .inflate(R.layout.cc_dialog_loading, null);
        setContentView(v);

        tvMsg = v.findViewById(R.id.cc_loading_tv_msg);
        cc_loading_close = v.findViewById(R.id.cc_loading_close);
        loading_ext_ll=v.findViewById(R.id.loading_ext_ll);
        loading_oper_ll=v.findViewById(R.id.loading_oper_ll);


        loading_btn_backexec=v.findViewById(R.id.loading_btn_backexec);
        loading_btn_refu=v.findViewById(R.id.loading_btn_refu);
        loading_exttip_tv=v.findViewById(R.id.loading_exttip_tv);
        loading_progress_time_tv=v.findViewById(R.id.loading_progress_time_tv);

        progress_frame=v.findViewById(R.id.progress_frame);

        progress_bg = v.findViewById(R.id.progress_bg);
        progress_fill = v.findViewById(R.id.progress_fill);
        progress_tv_percent_text = v.findViewById(R.id.tv_percent_text);



        // 默认不可点外部取消（按需改）
        setCanceledOnTouchOutside(false);

        // The listener runs before the dialog closes, so its code still sees the dialog as
        // showing.
        cc_loading_close.setOnClickListener( d ->{
            // 有回调的话，使用回调
            if(onclickback!=null){
                onclickback.OnClose();
            }

            // 关闭 弹框
            dismissLoading();
        });


        // Unlike the close button, the two extension buttons never dismiss the dialog; the
        // callback decides what happens.
        loading_btn_backexec.setOnClickListener(d->{
            // 有直接调用回调
            if(extclickback!=null){
                extclickback.onClickBackServer();
            }
        });



        loading_btn_refu.setOnClickListener(d->{
            // 有直接调用回调
            if(extclickback!=null){
                extclickback.onClickRefuServer();
            }
        });


    }




    /**
     * 显示扩展区域
     *   showExt_ex
     *   showExt_Oper
     *   showProgress
     * */
    public  void setExtAreaShow(boolean showExt_ex, boolean showExt_Oper , boolean showProgress, LoadingExt_Callback extclick){

        // 1.总区域
        if(showExt_ex){
            // Hiding this outer area with GONE hides its children too, whatever showExt_Oper and
            // showProgress ask for.
            loading_ext_ll.setVisibility(View.VISIBLE);
        }else{
            loading_ext_ll.setVisibility(View.GONE);
        }

        // 2.操作区显示
        if(showExt_Oper){
            loading_oper_ll.setVisibility(View.VISIBLE);
        }else{
            loading_oper_ll.setVisibility(View.GONE);
        }


        // 3.进度条显示
        if(showProgress){
            progress_frame.setVisibility(View.VISIBLE);
        }else{
            progress_frame.setVisibility(View.GONE);
        }

        if(extclick!=null){
            extclickback=extclick;
        }

    }


    /**
     * Each element is hidden when PMethod.isEmpty reports its text empty, otherwise shown with
     * that text; the three setOperArea_ methods below do the same for one element each.
     */
    public void setOperAreaShow(String Backexe, String Refu, String tip){

        if(PMethod.isEmpty(Backexe)){
            loading_btn_backexec.setVisibility(View.GONE);
        }else{
            loading_btn_backexec.setVisibility(View.VISIBLE);
            loading_btn_backexec.setText(Backexe);
        }



        if(PMethod.isEmpty(Refu)){
            loading_btn_refu.setVisibility(View.GONE);
        }else{
            loading_btn_refu.setVisibility(View.VISIBLE);
            loading_btn_refu.setText(Refu);
        }


        if(PMethod.isEmpty(tip)){
            loading_exttip_tv.setVisibility(View.GONE);
        }else{
            loading_exttip_tv.setVisibility(View.VISIBLE);
            loading_exttip_tv.setText(tip);
        }

    }



    public void setOperArea_backexecTxt(String Backexe){

        if(PMethod.isEmpty(Backexe)){
            loading_btn_backexec.setVisibility(View.GONE);
        }else{
            loading_btn_backexec.setVisibility(View.VISIBLE);
            loading_btn_backexec.setText(Backexe);
        }

    }

    public void setOperArea_refuTxt(String refuTxt){

        if(PMethod.isEmpty(refuTxt)){
            loading_btn_refu.setVisibility(View.GONE);
        }else{
            loading_btn_refu.setVisibility(View.VISIBLE);
            loading_btn_refu.setText(refuTxt);
        }

    }


    public void setOperArea_exttipTxt(String exttipTxt){

        if(PMethod.isEmpty(exttipTxt)){
            loading_exttip_tv.setVisibility(View.GONE);
        }else{
            loading_exttip_tv.setVisibility(View.VISIBLE);
            loading_exttip_tv.setText(exttipTxt);
        }

    }








    /**
     * 显式填充百分比进度条（按 int_nowidx / int_all 计算，限制在 0~100）
     * showtype =1 显示 "当前/总数" 文本，其他值显示百分比文本
     * time_text 显式时间文本
     * */
    public void setProgress(int int_all, int int_nowidx, int showtype)
    {
        // Passing null for the time text means the time label is handled as empty and hidden.
        setProgress(int_all, int_nowidx, showtype, null);
    }
    public void setProgress(int int_all, int int_nowidx, int showtype, String time_text )
    {

        // 动态调用进度条功能 显式
        progress_frame.setVisibility(View.VISIBLE);


        int percent = 0;
        // Example: int_all=3, int_nowidx=2 gives 66.67, rounded to 67. With int_all of 0 or less
        // the percent stays 0, which avoids division by zero.
        if (int_all > 0) percent = (int) Math.round((double) int_nowidx / int_all * 100d);
        if (percent < 0) percent = 0;
        if (percent > 100) percent = 100;

        // Copied into a local that never changes, because the lambda below can only capture
        // effectively final variables and percent is reassigned.
        int percent_f = percent;

        // Posted so the width is read once the frame has been laid out; on a dialog not yet shown
        // the measured width may still be 0 and the fill then gets width 0.
        progress_frame.post(() -> {
            int w = progress_frame.getMeasuredWidth();
            // Example: a 300 px frame at 67 percent gives a fill 201 px wide.
            int fillW = (int) (w * percent_f / 100d);
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) progress_fill.getLayoutParams();
            lp.width = fillW;
            progress_fill.setLayoutParams(lp);


            String texs;
            if(showtype==1){
                // Shows the raw arguments without clamping, so 5 of 3 displays as 5/3 even though
                // the bar stops at 100 percent.
                texs=String.valueOf(int_nowidx)+"/"+String.valueOf(int_all);
            }else{
                texs=percent_f+"%";
            }
            progress_tv_percent_text.setText(texs);

        });


        if(PMethod.isEmpty(time_text)){
            loading_progress_time_tv.setVisibility(View.GONE);
            // Cleared as well as hidden, so older text does not reappear if the label is later
            // made visible some other way.
            loading_progress_time_tv.setText("");
        }else{
            loading_progress_time_tv.setVisibility(View.VISIBLE);
            loading_progress_time_tv.setText(time_text);
        }

    }





    /**
     * 设置消息内容（可在 show 前后调用）
     */
    public void setMessage(String message) {
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
    }



    /***
     *  显示关闭按钮
     * @param b 是否显示？true=显式
     */
    public void setShowClose(boolean b,OnCloseClickListener onclick){

        if(b){
            cc_loading_close.setVisibility(View.VISIBLE);
        }else{
            cc_loading_close.setVisibility(View.GONE);
        }

        if(onclick!=null){
            onclickback=onclick;
        }

    }




    /**
     * 显示加载弹窗（手动关闭）
     */
    public void showLoading() {
        // Cancels any timer from an earlier showLoading(long) so it cannot close this manually
        // managed display.
        cancelAutoClose();
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 显示并在指定时长后自动关闭（单位：毫秒）
     * @param durationMs 自动关闭的延迟
     */
    public void showLoading(long durationMs) {
        cancelAutoClose();
        if (!isShowing()) {
            show();
        }

        // Each call replaces the earlier timer, so only the most recent duration counts.
        autoCloseTask = this::dismissLoading;
        handler.postDelayed(autoCloseTask, durationMs);
    }

    /**
     * 关闭加载弹窗
     */
    public void dismissLoading() {
        // The timer is cancelled even if the dialog is already hidden, so it cannot fire later on
        // a reused dialog.
        cancelAutoClose();
        if (isShowing()) {
            dismiss();
        }
    }

    private void cancelAutoClose() {
        if (autoCloseTask != null) {
            handler.removeCallbacks(autoCloseTask);
            autoCloseTask = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ensures no delayed dismiss remains queued on the handler after the dialog leaves its
        // window.
        cancelAutoClose();
    }



}
