/*
 * Binds the views of the activity_chedetaild layout into one object, so callers reach them as
 * typed final fields instead of looking each one up. Both inflate methods end in bind, and bind
 * can also be handed a root that was already inflated. bind checks eight required children in a
 * fixed order and builds the object only when all of them are found. If one is absent, it throws
 * an exception naming the first missing id.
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

public final class ActivityChedetaildBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView chedetaildRootScrollview;

  @NonNull
  public final CustomTitleBar chedetaildTitleBar;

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

  /**
   * Private, so bind is the only caller. bind passes only views it has already checked for null,
   * which keeps every field non-null.
   */
  private ActivityChedetaildBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView chedetaildRootScrollview, @NonNull CustomTitleBar chedetaildTitleBar,
      @NonNull AppCompatButton detaildCopyBtn, @NonNull AppCompatButton detaildJietuBtn,
      @NonNull LinearLayout detaildView, @NonNull LinearLayout floatBottomContainer,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.chedetaildRootScrollview = chedetaildRootScrollview;
    this.chedetaildTitleBar = chedetaildTitleBar;
    this.detaildCopyBtn = detaildCopyBtn;
    this.detaildJietuBtn = detaildJietuBtn;
    this.detaildView = detaildView;
    this.floatBottomContainer = floatBottomContainer;
    this.floatBottomView = floatBottomView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChedetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChedetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and attaching
    // is done by hand below so that bind receives the layout root rather than the parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chedetaild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChedetaildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup searches under rootView. Example: if the copy button is absent, the third lookup
    // breaks out, the later five never run, and the message names detaild_copy_btn.
    missingId: {
      id = R.id.chedetaild_root_scrollview;
      ScrollView chedetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (chedetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.chedetaild_title_bar;
      CustomTitleBar chedetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chedetaildTitleBar == null) {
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityChedetaildBinding((FrameLayout) rootView, chedetaildRootScrollview,
          chedetaildTitleBar, detaildCopyBtn, detaildJietuBtn, detaildView, floatBottomContainer,
          floatBottomView, main);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
