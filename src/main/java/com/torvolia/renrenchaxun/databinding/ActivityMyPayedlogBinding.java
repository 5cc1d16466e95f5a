/*
 * Lets callers reach the five child views of the activity_my_payedlog layout through typed fields,
 * under a FrameLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * each required id in turn and builds the binding only when all five are found; otherwise it
 * throws with the first missing id.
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

public final class ActivityMyPayedlogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView payedloglistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC payedloglistSwipeListView;

  @NonNull
  public final CustomTitleBar payedloglistTitleBar;

  /**
   * Private, and the argument order matches the single call in bind, where each argument has
   * already been checked for null.
   */
  private ActivityMyPayedlogBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView payedloglistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC payedloglistSwipeListView,
      @NonNull CustomTitleBar payedloglistTitleBar) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.payedloglistRootScrollview = payedloglistRootScrollview;
    this.payedloglistSwipeListView = payedloglistSwipeListView;
    this.payedloglistTitleBar = payedloglistTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPayedlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPayedlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout root that bind
    // expects. Attaching, when requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_payedlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPayedlogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, which skips the
    // constructor entirely.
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

      id = R.id.payedloglist_root_scrollview;
      ScrollView payedloglistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (payedloglistRootScrollview == null) {
        break missingId;
      }

      // The R field name must match the id as written in the layout, including its mixed case.
      id = R.id.payedloglist_swipeListView;
      Mine_SwipeRefreshListView_CC payedloglistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (payedloglistSwipeListView == null) {
        break missingId;
      }

      id = R.id.payedloglist_title_bar;
      CustomTitleBar payedloglistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (payedloglistTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after every child lookup
      // has succeeded.
      return new ActivityMyPayedlogBinding((FrameLayout) rootView, floatBottomView, main,
          payedloglistRootScrollview, payedloglistSwipeListView, payedloglistTitleBar);
    }
    // For example, if payedloglist_title_bar is absent, the first four lookups pass and the
    // message ends in id/payedloglist_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
