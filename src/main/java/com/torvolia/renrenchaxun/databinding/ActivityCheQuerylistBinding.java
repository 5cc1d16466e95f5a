/*
 * Gives typed access to the five required child views of the activity_che_querylist layout,
 * following an inflate-then-bind path. inflate creates the layout and optionally attaches it to a
 * parent, bind looks up each child by ID under the root, and the private constructor stores the
 * results in final fields. If a child is absent, bind throws a NullPointerException naming the
 * first missing ID, and the root must be a FrameLayout.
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

public final class ActivityCheQuerylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView chelistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC chelistSwipeListView;

  @NonNull
  public final CustomTitleBar chelistTitleBar;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  /**
   * Reached only from bind, after each argument has been checked non-null. The parameter order
   * must match the call in bind.
   */
  private ActivityCheQuerylistBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView chelistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC chelistSwipeListView,
      @NonNull CustomTitleBar chelistTitleBar, @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.chelistRootScrollview = chelistRootScrollview;
    this.chelistSwipeListView = chelistSwipeListView;
    this.chelistTitleBar = chelistTitleBar;
    this.floatBottomView = floatBottomView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. A non-null parent only
    // supplies layout parameters. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_che_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheQuerylistBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view. For example, with
    // the scroll view present but chelist_swipeListView absent, the search stops there and the
    // title bar is never looked up.
    missingId: {
      id = R.id.chelist_root_scrollview;
      ScrollView chelistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (chelistRootScrollview == null) {
        break missingId;
      }

      id = R.id.chelist_swipeListView;
      Mine_SwipeRefreshListView_CC chelistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (chelistSwipeListView == null) {
        break missingId;
      }

      id = R.id.chelist_title_bar;
      CustomTitleBar chelistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chelistTitleBar == null) {
        break missingId;
      }

      id = R.id.float_bottom_view;
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      // The lookup covers only the root's descendants, so R.id.main must be on a view inside the
      // root, not on the root itself.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed. A root of another class gives a
      // ClassCastException rather than the missing-view message.
      return new ActivityCheQuerylistBinding((FrameLayout) rootView, chelistRootScrollview,
          chelistSwipeListView, chelistTitleBar, floatBottomView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
