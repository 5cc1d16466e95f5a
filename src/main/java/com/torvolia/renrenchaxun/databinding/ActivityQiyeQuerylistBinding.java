/*
 * Wraps the views of the activity_qiye_querylist layout (a title bar, a scroll view, a swipe
 * refresh list and a bottom view) in one typed object. Both inflate overloads inflate the layout
 * and hand the tree to bind. bind looks up five ids under the root in a fixed order and returns a
 * populated binding, or throws a NullPointerException naming the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Mine_SwipeRefreshListView_CC;

public final class ActivityQiyeQuerylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView qiyelistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC qiyelistSwipeListView;

  @NonNull
  public final CustomTitleBar qiyelistTitleBar;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityQiyeQuerylistBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView qiyelistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC qiyelistSwipeListView,
      @NonNull CustomTitleBar qiyelistTitleBar) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.qiyelistRootScrollview = qiyelistRootScrollview;
    this.qiyelistSwipeListView = qiyelistSwipeListView;
    this.qiyelistTitleBar = qiyelistTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyeQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyeQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qiye_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyeQuerylistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A missing view breaks with id still holding its resource id. For instance, if
    // qiyelist_swipeListView is absent, float_bottom_view, main and qiyelist_root_scrollview are
    // found first and the message names qiyelist_swipeListView.
    missingId: {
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

      id = R.id.qiyelist_root_scrollview;
      ScrollView qiyelistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (qiyelistRootScrollview == null) {
        break missingId;
      }

      id = R.id.qiyelist_swipeListView;
      Mine_SwipeRefreshListView_CC qiyelistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (qiyelistSwipeListView == null) {
        break missingId;
      }

      id = R.id.qiyelist_title_bar;
      CustomTitleBar qiyelistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qiyelistTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails with a
      // ClassCastException here.
      return new ActivityQiyeQuerylistBinding((FrameLayout) rootView, floatBottomView, main,
          qiyelistRootScrollview, qiyelistSwipeListView, qiyelistTitleBar);
    }
    // getResourceName resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
