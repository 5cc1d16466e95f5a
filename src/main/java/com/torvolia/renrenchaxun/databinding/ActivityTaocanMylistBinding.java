/*
 * Binds the views of the activity_taocan_mylist layout to typed fields so callers can use them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. A caller that already has the tree calls bind directly. bind finds six ids
 * below the root, casts the root to FrameLayout and hands everything to the private constructor.
 * The object only holds references to views that stay in the live hierarchy, so changes made
 * through its fields show on screen, and a missing id ends binding with an exception that names
 * it.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Mine_SwipeRefreshListView_CC;

public final class ActivityTaocanMylistBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind requires it to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView taocanlistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC taocanlistSwipeListView;

  @NonNull
  public final CustomTitleBar taocanlistTitleBar;

  @NonNull
  public final TextView taocanlistTitleTv;

  private ActivityTaocanMylistBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView taocanlistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC taocanlistSwipeListView,
      @NonNull CustomTitleBar taocanlistTitleBar, @NonNull TextView taocanlistTitleTv) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.taocanlistRootScrollview = taocanlistRootScrollview;
    this.taocanlistSwipeListView = taocanlistSwipeListView;
    this.taocanlistTitleBar = taocanlistTitleBar;
    this.taocanlistTitleTv = taocanlistTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaocanMylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaocanMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_taocan_mylist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaocanMylistBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id on the first view not
    // found; with two views missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.float_bottom_view;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is the only thing that leaves the block early.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.taocanlist_root_scrollview;
      ScrollView taocanlistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (taocanlistRootScrollview == null) {
        break missingId;
      }

      id = R.id.taocanlist_swipeListView;
      Mine_SwipeRefreshListView_CC taocanlistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (taocanlistSwipeListView == null) {
        break missingId;
      }

      id = R.id.taocanlist_title_bar;
      CustomTitleBar taocanlistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (taocanlistTitleBar == null) {
        break missingId;
      }

      id = R.id.taocanlist_title_tv;
      TextView taocanlistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taocanlistTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-id message.
      return new ActivityTaocanMylistBinding((FrameLayout) rootView, floatBottomView, main,
          taocanlistRootScrollview, taocanlistSwipeListView, taocanlistTitleBar, taocanlistTitleTv);
    }
    // Only reached through a break; the message carries the full resource name, for example
    // "com.torvolia.renrenchaxun:id/main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
