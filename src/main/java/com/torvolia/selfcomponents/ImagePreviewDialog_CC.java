/*
 * Full-screen dialog that shows one image in a zoomable PhotoView and closes from a close button
 * or a tap on a background view. The static show builds the dialog, hands the source to Glide and
 * displays it; loadImage can also be called again on an open dialog to swap the image.
 */
package com.torvolia.selfcomponents;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.torvolia.renrenchaxun.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePreviewDialog_CC extends Dialog {

    private PhotoView mPhotoView;

    public ImagePreviewDialog_CC(Context context) {

        // 设置为全屏主题
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Runs inside the constructor, so the content view and listeners are in place before
        // loadImage or show.
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        if (window != null) {
            // 设置动画
            window.setWindowAnimations(android.R.style.Animation_Dialog);

            // 窗口铺满全屏
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Written back after changing width and height so the window covers the whole screen.
            window.setAttributes(lp);

            // 背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.cc_layout_dialog_image_preview, null);
        setContentView(view);

        mPhotoView = view.findViewById(R.id.dialog_photo_view);
        View viewBgClose = view.findViewById(R.id.view_bg_close);
        ImageButton btnClose = view.findViewById(R.id.btn_close);

        // 设置 PhotoView 属性
        mPhotoView.setMinimumScale(1.0f);
        // The minimum is set before scaling to 1.0 so the starting zoom lies in the allowed range,
        // which ends up as 1x to 20x.
        mPhotoView.setScale(1.0f,true);
        mPhotoView.setMaximumScale(20.0f);

        // 拖到图片边缘时不允许父布局拦截事件
        mPhotoView.setAllowParentInterceptOnEdge(false);


        // 关闭按钮
        btnClose.setOnClickListener(v -> dismiss());
        // 背景点击关闭
        viewBgClose.setOnClickListener(v -> dismiss());

        mPhotoView.setClickable(true);

    }

    /**
     * 加载图片
     *
     * @param source 可以是本地 Bitmap/Drawable 或者 图片 URL (String)
     */
    public void loadImage(Object source) {
        // Glide picks how to load from the source's type, such as a URL string or a Drawable.
        Glide.with(getContext()).load(source).into(mPhotoView);
    }

    /**
     * 静态快捷调用方法
     */
    public static void show(Context context, Object imageSource) {
        ImagePreviewDialog_CC dialog = new ImagePreviewDialog_CC(context);
        dialog.loadImage(imageSource);
        dialog.show();
    }



}
