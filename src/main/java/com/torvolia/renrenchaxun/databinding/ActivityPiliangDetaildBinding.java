/*
 * Binds the activity_piliang_detaild layout, whose root is a FrameLayout, to eight typed
 * child-view fields. inflate creates the tree without attaching it, optionally adds it to the
 * given parent, and passes it to bind. bind resolves each child by id and only then calls the
 * private constructor, so every instance holds all eight views. If a required id is absent, bind
 * throws instead of returning a partial binding.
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

public final class ActivityPiliangDetaildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton detaildBtnDownload;

  @NonNull
  public final AppCompatButton detaildBtnDownloadCopy;

  @NonNull
  public final LinearLayout detaildBy6Container;

  /**
   * This field is found as a descendant by id, unlike in ActivityOnlinetopayBinding, where the
   * scroll view is the root. Here getRoot returns the enclosing FrameLayout, which is a different
   * object from this field.
   */
  @NonNull
  public final ScrollView detaildRootScrollview;

  @NonNull
  public final CustomTitleBar detaildTitleBar;

  @NonNull
  public final LinearLayout detaildView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  private ActivityPiliangDetaildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton detaildBtnDownload,
      @NonNull AppCompatButton detaildBtnDownloadCopy, @NonNull LinearLayout detaildBy6Container,
      @NonNull ScrollView detaildRootScrollview, @NonNull CustomTitleBar detaildTitleBar,
      @NonNull LinearLayout detaildView, @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.detaildBtnDownload = detaildBtnDownload;
    this.detaildBtnDownloadCopy = detaildBtnDownloadCopy;
    this.detaildBy6Container = detaildBy6Container;
    this.detaildRootScrollview = detaildRootScrollview;
    this.detaildTitleBar = detaildTitleBar;
    this.detaildView = detaildView;
    this.floatBottomView = floatBottomView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiliangDetaildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiliangDetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree itself. When parent is given, it
    // still shapes the root's layout parameters, and the addView below attaches the tree only when
    // asked. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_piliang_detaild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiliangDetaildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Ids are checked in alphabetical order of their names, so the error names the first missing
    // id in that order. For example, if both detaild_view and main are absent, the message cites
    // detaild_view and main is never looked up.
    missingId: {
      id = R.id.detaild_btn_download;
      // findChildViewById is generic, so the declared type of the local decides the cast. If the
      // view under this id is of another class, the assignment throws ClassCastException here
      // rather than taking the null branch.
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

      id = R.id.detaild_root_scrollview;
      ScrollView detaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (detaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.detaild_title_bar;
      CustomTitleBar detaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detaildTitleBar == null) {
        break missingId;
      }

      id = R.id.detaild_view;
      LinearLayout detaildView = ViewBindings.findChildViewById(rootView, id);
      if (detaildView == null) {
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

      // The cast assumes the inflated root is a FrameLayout. A root of any other type fails here,
      // after every child lookup has already passed.
      return new ActivityPiliangDetaildBinding((FrameLayout) rootView, detaildBtnDownload,
          detaildBtnDownloadCopy, detaildBy6Container, detaildRootScrollview, detaildTitleBar,
          detaildView, floatBottomView, main);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing main yields a
    // message ending in ":id/main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
