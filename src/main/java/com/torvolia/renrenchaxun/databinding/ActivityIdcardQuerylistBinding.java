/*
 * Gives typed access to the five required child views of the activity_idcard_querylist layout
 * under a FrameLayout root, among them a title bar, a scroll view and a
 * Mine_SwipeRefreshListView_CC. Callers obtain it through either inflate overload or through bind
 * on an already built view. Every path goes through bind, which either returns a fully populated
 * binding or throws, naming the first view it could not find.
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

public final class ActivityIdcardQuerylistBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout main;

  private ActivityIdcardQuerylistBinding(@NonNull FrameLayout rootView,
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
  public static ActivityIdcardQuerylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardQuerylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs; the
    // caller's flag is applied separately through addView.
    View root = inflater.inflate(R.layout.activity_idcard_querylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardQuerylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields; for example, with float_bottom_view present but
    // idcardlist_swipeListView missing, two lookups succeed, the third breaks, and id still holds
    // R.id.idcardlist_swipeListView for the message below.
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

      // Reached only after all five lookups returned non-null views; the FrameLayout cast fails
      // with a ClassCastException if bind is given a root of another type.
      return new ActivityIdcardQuerylistBinding((FrameLayout) rootView, floatBottomView,
          idcardlistRootScrollview, idcardlistSwipeListView, idcardlistTitleBar, main);
    }
    // The exception carries the resource name, so a layout that drops or renames one of these ids
    // fails at binding time instead of at first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
