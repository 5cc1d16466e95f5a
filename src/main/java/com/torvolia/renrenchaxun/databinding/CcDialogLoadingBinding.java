/*
 * Binds the cc_dialog_loading layout, a FrameLayout root, to eight typed view fields: a close
 * ImageView, three TextViews, two AppCompatButtons and two LinearLayout containers. inflate reads
 * the layout and calls bind. bind resolves the ids in a fixed order and either builds the object
 * or throws NullPointerException naming the first missing id. No state is kept beyond the view
 * references, so one instance belongs to one inflated tree.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Fields are final and filled only through bind, so a caller holding an instance can use every
 * view without a null check.
 */
public final class CcDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The close control is an ImageView, not a button, so any click handling is attached to it as a
   * plain view.
   */
  @NonNull
  public final ImageView ccLoadingClose;

  @NonNull
  public final TextView ccLoadingTvMsg;

  /**
   * loadingBtnBackexec and loadingBtnRefu are the two AppCompatButton fields; they are separate
   * lookups, and either one being absent stops the bind.
   */
  @NonNull
  public final AppCompatButton loadingBtnBackexec;

  @NonNull
  public final AppCompatButton loadingBtnRefu;

  /**
   * loadingExtLl and loadingOperLl are containers, so their children are reached only through the
   * layout, not through this class.
   */
  @NonNull
  public final LinearLayout loadingExtLl;

  @NonNull
  public final TextView loadingExttipTv;

  @NonNull
  public final LinearLayout loadingOperLl;

  @NonNull
  public final TextView loadingProgressTimeTv;

  private CcDialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ccLoadingClose,
      @NonNull TextView ccLoadingTvMsg, @NonNull AppCompatButton loadingBtnBackexec,
      @NonNull AppCompatButton loadingBtnRefu, @NonNull LinearLayout loadingExtLl,
      @NonNull TextView loadingExttipTv, @NonNull LinearLayout loadingOperLl,
      @NonNull TextView loadingProgressTimeTv) {
    this.rootView = rootView;
    this.ccLoadingClose = ccLoadingClose;
    this.ccLoadingTvMsg = ccLoadingTvMsg;
    this.loadingBtnBackexec = loadingBtnBackexec;
    this.loadingBtnRefu = loadingBtnRefu;
    this.loadingExtLl = loadingExtLl;
    this.loadingExttipTv = loadingExttipTv;
    this.loadingOperLl = loadingOperLl;
    this.loadingProgressTimeTv = loadingProgressTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.cc_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Eight ids are checked from cc_loading_close to loading_progress_time_tv. If
      // cc_loading_tv_msg and loading_oper_ll are both missing, the message names
      // cc_loading_tv_msg.
      id = R.id.cc_loading_close;
      ImageView ccLoadingClose = ViewBindings.findChildViewById(rootView, id);
      if (ccLoadingClose == null) {
        break missingId;
      }

      id = R.id.cc_loading_tv_msg;
      TextView ccLoadingTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (ccLoadingTvMsg == null) {
        break missingId;
      }

      id = R.id.loading_btn_backexec;
      AppCompatButton loadingBtnBackexec = ViewBindings.findChildViewById(rootView, id);
      if (loadingBtnBackexec == null) {
        break missingId;
      }

      id = R.id.loading_btn_refu;
      AppCompatButton loadingBtnRefu = ViewBindings.findChildViewById(rootView, id);
      if (loadingBtnRefu == null) {
        break missingId;
      }

      id = R.id.loading_ext_ll;
      LinearLayout loadingExtLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingExtLl == null) {
        break missingId;
      }

      id = R.id.loading_exttip_tv;
      TextView loadingExttipTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingExttipTv == null) {
        break missingId;
      }

      id = R.id.loading_oper_ll;
      LinearLayout loadingOperLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingOperLl == null) {
        break missingId;
      }

      id = R.id.loading_progress_time_tv;
      TextView loadingProgressTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressTimeTv == null) {
        break missingId;
      }

      // This cast is the only place the root type is checked; a root of another type throws
      // ClassCastException after all eight lookups succeeded.
      return new CcDialogLoadingBinding((FrameLayout) rootView, ccLoadingClose, ccLoadingTvMsg,
          loadingBtnBackexec, loadingBtnRefu, loadingExtLl, loadingExttipTv, loadingOperLl,
          loadingProgressTimeTv);
    }
    // The message uses the full resource name, package:id/name, of the id left in id when the
    // block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
