/*
 * Builds a horizontal row of a checkbox and a text line, and makes fixed character ranges of that
 * text clickable. setConfig must be called before the text exists: it sets the default checked
 * state and builds the spans from the config's DEFAULT_TEXT. Clicks on the agreement or privacy
 * range open a web dialog using URLs from the project config. Clicks on any other range are passed
 * to the OnAgreeClickListener.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.renrenchaxun.R;

public class AgreeCheckLayout_CC extends LinearLayout {
	private CheckBox cbAgree;
	private TextView tvContent;
	private Cha_AgreeConfig mConfig;
	private OnAgreeClickListener oage_Callback;
	/**
	 * Read only while the spans are built, so a change takes effect only at the next setConfig
	 * call.
	 */
	private boolean isclicklast = true;//点击样本和声明是否响应
	private PeiZhi_Config peizhi = null;//获取项目配置

	public AgreeCheckLayout_CC(Context context) {
		super(context);
		peizhi = AppPeiZhi.getPeiZhiConfig(context);
		initView();
	}

	public AgreeCheckLayout_CC(Context context, AttributeSet attrs) {
		super(context, attrs);
		peizhi = AppPeiZhi.getPeiZhiConfig(context);
		initView();
	}

	public AgreeCheckLayout_CC(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		peizhi = AppPeiZhi.getPeiZhiConfig(context);
		initView();
	}

	public void setOnAgreeClickListener(OnAgreeClickListener callback) {
		this.oage_Callback = callback;
	}

	private void initView() {
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.TOP);
		// Leaves a bottom padding of 5dp, converted to pixels for the current screen density.
		setPadding(0, dp2px(0), 0, dp2px(5));

		LayoutInflater.from(getContext())
				.inflate(R.layout.cc_agree_check_inner, this, true);

		cbAgree = findViewById(R.id.agree_cb_agree);
		tvContent = findViewById(R.id.agree_tv_text);
	}

	public void setConfig(Cha_AgreeConfig config) {
		this.mConfig = config;
		// config must not be null; calling setConfig again resets the checkbox and rebuilds every
		// span.
		cbAgree.setChecked(config.isCheckedDefault());
		buildClickableText();
	}

	private void buildClickableText() {
		String text = mConfig.DEFAULT_TEXT;
		// Spans use fixed character offsets with exclusive ends: characters 4 to 7 for the
		// agreement and 11 to 14 for privacy. The text therefore needs at least 15 characters, or
		// SpannableString.setSpan throws IndexOutOfBoundsException.
		SpannableString ss = new SpannableString(text);

		// 可点击的片段（按原始文本索引截取）
		// 如 "已阅读《用户协议》和《隐私政策》"，根据实际文案修改
		ss.setSpan(new TextClickSpan("user_agreement", this::handleClick), 4,
				8, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new TextClickSpan("privacy", this::handleClick), 11, 15,
				SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

		// 样本和声明是个长度不确定的，所以先确定是最后，这才确定位置
		if (text.length() > 32 && isclicklast) {
			// Reached only when the text is longer than 32 characters and isclicklast is true. The
			// sample span covers 21 to 31, and the notice span ends at offset 37, so the text must
			// reach that length.
			ss.setSpan(new TextClickSpan("sample", this::handleClick), 21, 32,
					SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new TextClickSpan("notice", this::handleClick), 33, 37,
					SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		tvContent.setText(ss);
		// 必须设置，ClickableSpan 才能生效
		tvContent.setMovementMethod(LinkMovementMethod.getInstance());
		// 取消点击后的高亮背景
		tvContent.setHighlightColor(Color.TRANSPARENT);
	}

	/**
	 * Does nothing until setConfig has stored a config. The project config is reloaded here if it
	 * was null at construction.
	 */
	private void handleClick(String tag) {
		// 应用程序点击，和配置有关系
		if (mConfig != null) {
			Context context = getContext();
			if (peizhi == null) {
				peizhi = AppPeiZhi.getPeiZhiConfig(context);
			}

			switch (tag) {
			case "user_agreement":// 用户协议
				new NetWeb_DialogView_CC(context).show("用户协议",
						peizhi.getWebviewUrl_for_key("xieyi"));
				break;
			case "privacy":
				// 隐私政策
				new NetWeb_DialogView_CC(context).show("隐私政策",
						peizhi.getWebviewUrl_for_key("zhengce"));
				break;
			default:
				// 其余的回调出来
				if (oage_Callback != null)
					oage_Callback.onClickEvent(tag);
				break;
			}
		}
	}

	public boolean isAgreeChecked() {
		return cbAgree.isChecked();
	}

	public void setChecked(boolean checked) {
		cbAgree.setChecked(checked);
	}

	/**
	 * 点击样本和声明是否响应
	 * 
	 * @param isclicklast
	 */
	public void setIsclicklast(boolean isclicklast) {
		this.isclicklast = isclicklast;
	}

	// ------------------------------------------------------------------------

	private int dp2px(int dp) {
		// Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5dp at density
		// 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void release() {
	}

	// ------------------------------------------------------------------------
	// 点击回调接口（对外接口一行代码）
	// ------------------------------------------------------------------------

	public interface OnAgreeClickListener {
		void onClickEvent(String tag);
	}

	// ------------------------------------------------------------------------
	// 内部 ClickableSpan 实现
	// ------------------------------------------------------------------------

	private static class TextClickSpan extends ClickableSpan {

		public interface OnClickListener {
			void onClick(String tag);
		}

		private final String tag;
		private final OnClickListener listener;

		private TextClickSpan(String tag, OnClickListener listener) {
			this.tag = tag;
			this.listener = listener;
		}

		@Override
		public void onClick(View widget) {
			// A span built without a listener ignores clicks.
			if (listener != null)
				listener.onClick(tag);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Opaque blue in ARGB form, applied each time the span is drawn.
			ds.setColor(0xFF0055CC); // 蓝色可点击文字
			ds.setUnderlineText(false); // 去掉下划线，可根据需求调整
		}
	}
}
