/*
 * Wraps the views of the activity_qiye_detaild layout in one object so callers get typed
 * references instead of looking each id up themselves. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves eleven ids under the root and either returns a fully
 * populated binding or throws, naming the first id it could not find. Callers read the public
 * fields once inflate or bind returns, and getRoot yields the FrameLayout that holds them all.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;

public final class ActivityQiyeDetaildBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton detaildBtnDownload;

  @NonNull
  public final AppCompatButton detaildBtnDownloadCopy;

  @NonNull
  public final LinearLayout detaildBy6Container;

  @NonNull
  public final AppCompatButton detaildCopyBtn;

  @NonNull
  public final AppCompatButton detaildJietuBtn;

  @NonNull
  public final LinearLayout detaildView;

  @NonNull
  public final LinearLayout floatBottomContainer;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView qiyedetaildRootScrollview;

  @NonNull
  public final CustomTitleBar qiyedetaildTitleBar;

  /**
   * Private so that bind is the only way to create a binding, which means every field has already
   * been checked non-null by the time a caller can read it.
   */
  private ActivityQiyeDetaildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton detaildBtnDownload, @NonNull AppCompatButton detaildBtnDownloadCopy,
      @NonNull LinearLayout detaildBy6Container, @NonNull AppCompatButton detaildCopyBtn,
      @NonNull AppCompatButton detaildJietuBtn, @NonNull LinearLayout detaildView,
      @NonNull LinearLayout floatBottomContainer, @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull LinearLayout main, @NonNull ScrollView qiyedetaildRootScrollview,
      @NonNull CustomTitleBar qiyedetaildTitleBar) {
    this.rootView = rootView;
    this.detaildBtnDownload = detaildBtnDownload;
    this.detaildBtnDownloadCopy = detaildBtnDownloadCopy;
    this.detaildBy6Container = detaildBy6Container;
    this.detaildCopyBtn = detaildCopyBtn;
    this.detaildJietuBtn = detaildJietuBtn;
    this.detaildView = detaildView;
    this.floatBottomContainer = floatBottomContainer;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.qiyedetaildRootScrollview = qiyedetaildRootScrollview;
    this.qiyedetaildTitleBar = qiyedetaildTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyeDetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyeDetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params are generated from it, but never attaches here.
    // Attaching is done separately below, so the root is added only when asked.
    View root = inflater.inflate(R.layout.activity_qiye_detaild, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyeDetaildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the
    // missing view. For example, if detaild_copy_btn is absent, the first three lookups succeed,
    // the fourth breaks, and the error names detaild_copy_btn, while later ids are never checked.
    missingId: {
      id = R.id.detaild_btn_download;
      AppCompatButton detaildBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (detaildBtnDownload == null) {
        break missingId;
      }

      id = R.id.detaild_btn_download_copy;
      AppCompatButton detaildBtnDownloadCopy = ViewBindings.findChildViewById(rootView, id);
      if (detaildBtnDownloadCopy == null) {
        break missingId;
      }

      id = R.id.detaild_by6_container;
      LinearLayout detaildBy6Container = ViewBindings.findChildViewById(rootView, id);
      if (detaildBy6Container == null) {
        break missingId;
      }

      id = R.id.detaild_copy_btn;
      AppCompatButton detaildCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (detaildCopyBtn == null) {
        break missingId;
      }

      id = R.id.detaild_jietu_btn;
      AppCompatButton detaildJietuBtn = ViewBindings.findChildViewById(rootView, id);
      if (detaildJietuBtn == null) {
        break missingId;
      }

      id = R.id.detaild_view;
      LinearLayout detaildView = ViewBindings.findChildViewById(rootView, id);
      if (detaildView == null) {
        break missingId;
      }

      id = R.id.float_bottom_container;
      LinearLayout floatBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomContainer == null) {
        break missingId;
      }

      id = R.id.float_bottom_view;
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.qiyedetaild_root_scrollview;
      ScrollView qiyedetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (qiyedetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.qiyedetaild_title_bar;
      CustomTitleBar qiyedetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qiyedetaildTitleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityQiyeDetaildBinding((FrameLayout) rootView, detaildBtnDownload,
          detaildBtnDownloadCopy, detaildBy6Container, detaildCopyBtn, detaildJietuBtn,
          detaildView, floatBottomContainer, floatBottomView, main, qiyedetaildRootScrollview,
          qiyedetaildTitleBar);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
