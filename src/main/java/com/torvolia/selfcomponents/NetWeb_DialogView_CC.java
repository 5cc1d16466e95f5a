/*
 * Shows a full-screen dialog with a title, a close icon and a WebView that loads a URL. While the
 * page loads, the dialog switches between loading text, the page itself and error text. Each show
 * call first dismisses any showing dialog and then builds a new one, so mDialog holds at most one
 * dialog. dismiss and isShowing work on that field.
 */
package com.torvolia.selfcomponents;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.renrenchaxun.R;

public class NetWeb_DialogView_CC {
    private final Context mContext;
    private Dialog mDialog;

    public NetWeb_DialogView_CC(Context context) {
        this.mContext = context;
    }

    public void show(String title, String url) {
        // dismiss clears mDialog only while the dialog is showing. Otherwise the old reference is
        // simply replaced below.
        dismiss(); // 防止重复创建

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        // The layout is inflated with no parent, so its root layout params are not applied. The
        // window size is set explicitly further down.
        View root = LayoutInflater.from(mContext).inflate(R.layout.cc_dialog_netweb, null);
        mDialog.setContentView(root);

        TextView tvTitle = root.findViewById(R.id.newweb_tv_dialog_title);
        ImageView ivClose = root.findViewById(R.id.newweb_iv_close);
        WebView webView = root.findViewById(R.id.newweb_wv_content);
        TextView tvLoading = root.findViewById(R.id.newweb_tv_loading);
        TextView tvError = root.findViewById(R.id.newweb_tv_error);

        tvTitle.setText(title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);             // 启用 JS，按需开启
        settings.setSupportZoom(true);                   // 允许缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // The three views act as states. A page start shows only the loading text, and an error
        // shows only the error text. A finished page shows the WebView unless an error is already
        // visible, so a failed load keeps the page hidden.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                tvLoading.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
                // 页面开始加载，显示加载提示
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                tvLoading.setVisibility(View.GONE);
                if (tvError.getVisibility() != View.VISIBLE) {
                    webView.setVisibility(View.VISIBLE);
                }
                // 页面加载完成，显示WebView
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


                // 加载出错，显示错误提示
                tvLoading.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
            }
        });

        webView.loadUrl(url);

        ivClose.setOnClickListener(v -> dismiss());

        Window window = mDialog.getWindow();
        if (window != null) {
            // Set after setContentView and before show, so the dialog fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
