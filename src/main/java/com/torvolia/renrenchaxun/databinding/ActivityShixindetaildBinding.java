/*
 * Gives typed, non-null access to eight child views of the activity_shixindetaild layout plus its
 * FrameLayout root. Views come either from inflate, which builds the layout and then calls bind,
 * or from bind on a root the caller already holds. bind fetches each id in a fixed order, and the
 * first one it cannot find ends the lookup with a NullPointerException naming that id. Both
 * buttons, both bottom views and the scroll view are required, so a layout that lacks any of them
 * cannot be bound.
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

/**
 * 失信详情界面
 * */
public final class ActivityShixindetaildBinding implements ViewBinding {
  /**
   * The root returned by getRoot, taken from the view passed to bind by cast and not by id.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * A child found by the id main, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView shixindetaildRootScrollview;

  @NonNull
  public final CustomTitleBar shixindetaildTitleBar;

  /**
   * Private so bind is the only source of instances, which keeps every field non-null.
   */
  private ActivityShixindetaildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton detaildCopyBtn, @NonNull AppCompatButton detaildJietuBtn,
      @NonNull LinearLayout detaildView, @NonNull LinearLayout floatBottomContainer,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView shixindetaildRootScrollview,
      @NonNull CustomTitleBar shixindetaildTitleBar) {
    this.rootView = rootView;
    this.detaildCopyBtn = detaildCopyBtn;
    this.detaildJietuBtn = detaildJietuBtn;
    this.detaildView = detaildView;
    this.floatBottomContainer = floatBottomContainer;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.shixindetaildRootScrollview = shixindetaildRootScrollview;
    this.shixindetaildTitleBar = shixindetaildTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShixindetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShixindetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, while still letting the inflater
    // use parent for layout params.
    View root = inflater.inflate(R.layout.activity_shixindetaild, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShixindetaildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing view breaks out of this block with id holding that view's id, and the code after
    // the block turns it into the error message.
    missingId: {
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

      // Searched from the root rather than from floatBottomContainer, so the lookup finds this
      // view wherever it sits under the root.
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

      id = R.id.shixindetaild_root_scrollview;
      ScrollView shixindetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (shixindetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.shixindetaild_title_bar;
      CustomTitleBar shixindetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shixindetaildTitleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityShixindetaildBinding((FrameLayout) rootView, detaildCopyBtn,
          detaildJietuBtn, detaildView, floatBottomContainer, floatBottomView, main,
          shixindetaildRootScrollview, shixindetaildTitleBar);
    }
    // Converts the failing id to its resource name so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
