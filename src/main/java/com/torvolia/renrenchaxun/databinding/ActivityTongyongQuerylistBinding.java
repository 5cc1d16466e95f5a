/*
 * Binds the activity_tongyong_querylist layout to six typed fields: a floating bottom view, a
 * LinearLayout, a ScrollView, a Mine_SwipeRefreshListView_CC, a title bar and a title TextView.
 * Both inflate overloads produce the view tree and hand its root to bind. bind checks each id in
 * order, and only when all six are present does it cast the root to FrameLayout and build the
 * object. The fields refer to the widgets in the tree itself, so reads and writes through them act
 * on what is displayed.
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

public final class ActivityTongyongQuerylistBinding implements ViewBinding {
  /**
   * Private top of the tree, returned by getRoot so the caller can attach it; bind insists it is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView tongyonglistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC tongyonglistSwipeListView;

  @NonNull
  public final CustomTitleBar tongyonglistTitleBar;

  @NonNull
  public final TextView tongyonglistTvTitle;

  /**
   * Private so only bind, after confirming every lookup, can create an instance; the two
   * same-typed pairs are easy to swap unnoticed.
   */
  private ActivityTongyongQuerylistBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView tongyonglistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC tongyonglistSwipeListView,
      @NonNull CustomTitleBar tongyonglistTitleBar, @NonNull TextView tongyonglistTvTitle) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.tongyonglistRootScrollview = tongyonglistRootScrollview;
    this.tongyonglistSwipeListView = tongyonglistSwipeListView;
    this.tongyonglistTitleBar = tongyonglistTitleBar;
    this.tongyonglistTvTitle = tongyonglistTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTongyongQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached; the
    // caller adds getRoot to a window or view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongyongQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout's own root instead of parent,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_tongyong_querylist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongyongQuerylistBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so whichever lookup breaks first leaves its id in id;
    // views later in the sequence are never looked up.
    missingId: {
      id = R.id.float_bottom_view;
      // Returns null if no view below rootView has this id, which sends control out of the block
      // to the exception path.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tongyonglist_root_scrollview;
      ScrollView tongyonglistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (tongyonglistRootScrollview == null) {
        break missingId;
      }

      id = R.id.tongyonglist_swipeListView;
      Mine_SwipeRefreshListView_CC tongyonglistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (tongyonglistSwipeListView == null) {
        break missingId;
      }

      id = R.id.tongyonglist_title_bar;
      CustomTitleBar tongyonglistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tongyonglistTitleBar == null) {
        break missingId;
      }

      id = R.id.tongyonglist_tv_title;
      TextView tongyonglistTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tongyonglistTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-id exception.
      return new ActivityTongyongQuerylistBinding((FrameLayout) rootView, floatBottomView, main,
          tongyonglistRootScrollview, tongyonglistSwipeListView, tongyonglistTitleBar,
          tongyonglistTvTitle);
    }
    // Only reached through a break; the message names the id left in id, for example
    // "com.torvolia.renrenchaxun:id/tongyonglist_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
