/*
 * Binds the activity_mobile_querylist layout, which has a FrameLayout root holding a floating
 * bottom icon, a LinearLayout, a ScrollView, a title bar and a swipe-refresh list. The two inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each of the five children
 * in turn and builds an immutable binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view.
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

public final class ActivityMobileQuerylistBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the bound view, so the layout's top element must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  /**
   * Looked up beneath the root, so this LinearLayout is a descendant and not the root itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView mobiledetaildRootScrollview;

  @NonNull
  public final CustomTitleBar mobiledetaildTitleBar;

  @NonNull
  public final Mine_SwipeRefreshListView_CC mobilequerylistSwipeListView;

  private ActivityMobileQuerylistBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView mobiledetaildRootScrollview,
      @NonNull CustomTitleBar mobiledetaildTitleBar,
      @NonNull Mine_SwipeRefreshListView_CC mobilequerylistSwipeListView) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobiledetaildRootScrollview = mobiledetaildRootScrollview;
    this.mobiledetaildTitleBar = mobiledetaildTitleBar;
    this.mobilequerylistSwipeListView = mobilequerylistSwipeListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching LayoutParams. Attaching happens
    // by hand below so that root stays the inflated layout. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mobile_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileQuerylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failed id. Because main
    // is checked second, a layout missing both main and the swipe list reports only main.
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

      id = R.id.mobiledetaild_root_scrollview;
      ScrollView mobiledetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mobiledetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.mobiledetaild_title_bar;
      CustomTitleBar mobiledetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mobiledetaildTitleBar == null) {
        break missingId;
      }

      id = R.id.mobilequerylist_swipeListView;
      Mine_SwipeRefreshListView_CC mobilequerylistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (mobilequerylistSwipeListView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The argument order must match the
      // constructor's parameter order.
      return new ActivityMobileQuerylistBinding((FrameLayout) rootView, floatBottomView, main,
          mobiledetaildRootScrollview, mobiledetaildTitleBar, mobilequerylistSwipeListView);
    }
    // Turns the failed id into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
