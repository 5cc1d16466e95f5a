/*
 * Binds the cc_dialog_netweb layout, a LinearLayout root, to a close ImageView, three TextViews
 * and a WebView. inflate reads the layout and hands the root to bind. bind fetches the five views
 * by id in a fixed order and builds the object only when all exist, else it throws
 * NullPointerException naming the first absent id.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * The constructor is private and every field is final, so an instance always carries the same five
 * views found at bind time.
 */
public final class CcDialogNetwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newwebIvClose;

  @NonNull
  public final TextView newwebTvDialogTitle;

  /**
   * newwebTvError and newwebTvLoading are two distinct TextViews, each with its own id and null
   * check.
   */
  @NonNull
  public final TextView newwebTvError;

  @NonNull
  public final TextView newwebTvLoading;

  /**
   * newwebWvContent is held as an android.webkit.WebView; this class only stores the reference and
   * sets nothing on it.
   */
  @NonNull
  public final WebView newwebWvContent;

  private CcDialogNetwebBinding(@NonNull LinearLayout rootView, @NonNull ImageView newwebIvClose,
      @NonNull TextView newwebTvDialogTitle, @NonNull TextView newwebTvError,
      @NonNull TextView newwebTvLoading, @NonNull WebView newwebWvContent) {
    this.rootView = rootView;
    this.newwebIvClose = newwebIvClose;
    this.newwebTvDialogTitle = newwebTvDialogTitle;
    this.newwebTvError = newwebTvError;
    this.newwebTvLoading = newwebTvLoading;
    this.newwebWvContent = newwebWvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcDialogNetwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcDialogNetwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while passing false yields layout params fitted to that parent without
    // attaching. The addView below does the attaching, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.cc_dialog_netweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcDialogNetwebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Order of checks: close, title, error, loading, content. A layout lacking both
      // newweb_tv_error and newweb_wv_content reports newweb_tv_error.
      id = R.id.newweb_iv_close;
      ImageView newwebIvClose = ViewBindings.findChildViewById(rootView, id);
      if (newwebIvClose == null) {
        break missingId;
      }

      id = R.id.newweb_tv_dialog_title;
      TextView newwebTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (newwebTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.newweb_tv_error;
      TextView newwebTvError = ViewBindings.findChildViewById(rootView, id);
      if (newwebTvError == null) {
        break missingId;
      }

      id = R.id.newweb_tv_loading;
      TextView newwebTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (newwebTvLoading == null) {
        break missingId;
      }

      id = R.id.newweb_wv_content;
      WebView newwebWvContent = ViewBindings.findChildViewById(rootView, id);
      if (newwebWvContent == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException.
      return new CcDialogNetwebBinding((LinearLayout) rootView, newwebIvClose, newwebTvDialogTitle,
          newwebTvError, newwebTvLoading, newwebWvContent);
    }
    // Reached only by a break; id then holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
