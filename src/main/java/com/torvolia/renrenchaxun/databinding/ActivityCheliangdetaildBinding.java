/*
 * Binds the views of the activity_cheliangdetaild layout into one object with a typed final field
 * per required child. The structure matches ActivityChedetaildBinding: the root and title bar
 * fields carry different names, while the copy button, the other button, the content container and
 * the bottom views use the same ids there. Control always flows through bind, which either returns
 * a complete binding or throws an exception naming the first child it did not find. The root view
 * must be a FrameLayout.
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

public final class ActivityCheliangdetaildBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. Callers read it through getRoot, for example to set it as an
   * activity's content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView cheliangdetaildRootScrollview;

  @NonNull
  public final CustomTitleBar cheliangdetaildTitleBar;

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
   * Reached only from bind, after all eight lookups have succeeded. Nothing here re-checks the
   * arguments.
   */
  private ActivityCheliangdetaildBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView cheliangdetaildRootScrollview,
      @NonNull CustomTitleBar cheliangdetaildTitleBar, @NonNull AppCompatButton detaildCopyBtn,
      @NonNull AppCompatButton detaildJietuBtn, @NonNull LinearLayout detaildView,
      @NonNull LinearLayout floatBottomContainer, @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.cheliangdetaildRootScrollview = cheliangdetaildRootScrollview;
    this.cheliangdetaildTitleBar = cheliangdetaildTitleBar;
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
  public static ActivityCheliangdetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheliangdetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when a parent is given. The parent
    // still shapes the root's layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_cheliangdetaild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheliangdetaildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // The first null lookup leaves id holding that view's id and jumps past the return to the
    // throw. Example: if only main is missing, all seven earlier lookups succeed, and the
    // exception reports main.
    missingId: {
      id = R.id.cheliangdetaild_root_scrollview;
      ScrollView cheliangdetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cheliangdetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.cheliangdetaild_title_bar;
      CustomTitleBar cheliangdetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cheliangdetaildTitleBar == null) {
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

      // A root that is not a FrameLayout fails here with ClassCastException, after every child was
      // found.
      return new ActivityCheliangdetaildBinding((FrameLayout) rootView,
          cheliangdetaildRootScrollview, cheliangdetaildTitleBar, detaildCopyBtn, detaildJietuBtn,
          detaildView, floatBottomContainer, floatBottomView, main);
    }
    // The numeric id is turned into its resource name, so the message shows a readable
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
