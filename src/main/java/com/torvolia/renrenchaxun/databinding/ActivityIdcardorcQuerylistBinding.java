/*
 * Binds the activity_idcardorc_querylist layout by inflating it, finding five required child views
 * by id and keeping them in final fields next to the FrameLayout root. Both inflate overloads lead
 * to bind. bind either returns a binding with every field filled or throws a NullPointerException
 * naming the first view it could not find, so callers never get a binding with a null field.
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

public final class ActivityIdcardorcQuerylistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's top element
   * must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final ScrollView idcardlistRootScrollview;

  @NonNull
  public final Mine_SwipeRefreshListView_CC idcardlistSwipeListView;

  @NonNull
  public final CustomTitleBar idcardlistTitleBar;

  /**
   * Found by lookup beneath the root, so this LinearLayout is a descendant and not the root view
   * itself.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityIdcardorcQuerylistBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull ScrollView idcardlistRootScrollview,
      @NonNull Mine_SwipeRefreshListView_CC idcardlistSwipeListView,
      @NonNull CustomTitleBar idcardlistTitleBar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.idcardlistRootScrollview = idcardlistRootScrollview;
    this.idcardlistSwipeListView = idcardlistSwipeListView;
    this.idcardlistTitleBar = idcardlistTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardorcQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardorcQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that fit it. attachToRoot stays
    // false and the view is attached by hand, because attaching inside inflate would return the
    // parent instead of the layout's own root. Passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_idcardorc_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardorcQuerylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // failed. Lookups run in a fixed order, so if both the title bar and main are missing, only
    // the title bar's name is reported.
    missingId: {
      id = R.id.float_bottom_view;
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.idcardlist_root_scrollview;
      ScrollView idcardlistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (idcardlistRootScrollview == null) {
        break missingId;
      }

      id = R.id.idcardlist_swipeListView;
      Mine_SwipeRefreshListView_CC idcardlistSwipeListView = ViewBindings.findChildViewById(rootView, id);
      if (idcardlistSwipeListView == null) {
        break missingId;
      }

      id = R.id.idcardlist_title_bar;
      CustomTitleBar idcardlistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idcardlistTitleBar == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Reached only when all five lookups have found their views.
      return new ActivityIdcardorcQuerylistBinding((FrameLayout) rootView, floatBottomView,
          idcardlistRootScrollview, idcardlistSwipeListView, idcardlistTitleBar, main);
    }
    // getResourceName returns the full name in the form package:id/name, so the message points at
    // the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
