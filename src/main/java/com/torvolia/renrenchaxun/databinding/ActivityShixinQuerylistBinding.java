/*
 * Holds typed references to the five required child views of the activity_shixin_querylist layout,
 * whose root must be a FrameLayout. inflate builds the layout from the inflater and forwards its
 * root to bind, and callers can also call bind directly on a view they already have. bind looks up
 * each id in a fixed order and throws on the first one that is missing; it builds the binding only
 * when all five are found.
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

public final class ActivityShixinQuerylistBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; unlike main, it is taken by cast and not looked up
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  /**
   * A child found by the id main rather than the root itself, so it is a different object from
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView shixinlistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC shixinlistSwipeListView;

  @NonNull
  public final CustomTitleBar shixinlistTitleBar;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityShixinQuerylistBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull ScrollView shixinlistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC shixinlistSwipeListView,
      @NonNull CustomTitleBar shixinlistTitleBar) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.shixinlistRootScrollview = shixinlistRootScrollview;
    this.shixinlistSwipeListView = shixinlistSwipeListView;
    this.shixinlistTitleBar = shixinlistTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShixinQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShixinQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards; when attachToParent is true, parent is
    // dereferenced below and must not be null.
    View root = inflater.inflate(R.layout.activity_shixin_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShixinQuerylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to the failing id, so the error names the first
    // missing view in this lookup order.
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

      id = R.id.shixinlist_root_scrollview;
      ScrollView shixinlistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (shixinlistRootScrollview == null) {
        break missingId;
      }

      id = R.id.shixinlist_swipeListView;
      Mine_SwipeRefreshListView_CC shixinlistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (shixinlistSwipeListView == null) {
        break missingId;
      }

      id = R.id.shixinlist_title_bar;
      CustomTitleBar shixinlistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shixinlistTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a FrameLayout, and this
      // is checked only after all five lookups succeed.
      return new ActivityShixinQuerylistBinding((FrameLayout) rootView, floatBottomView, main,
          shixinlistRootScrollview, shixinlistSwipeListView, shixinlistTitleBar);
    }
    // Reports the resource name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
