/*
 * Binds the fragment_taocan layout: a LinearLayout root holding a Home_TaoCanProductList_CC, a
 * LinearLayout with id ll_tab_title and two TextViews. inflate creates the tree and passes its
 * root to bind. bind resolves the four children in turn, stops at the first one missing, and
 * otherwise builds the binding. The references are final, so one instance always refers to the
 * same views.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.Home_TaoCanProductList_CC;

public final class FragmentTaocanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Home_TaoCanProductList_CC homeTaocanListView;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final TextView titleTab0;

  @NonNull
  public final TextView titleTab1;

  private FragmentTaocanBinding(@NonNull LinearLayout rootView,
      @NonNull Home_TaoCanProductList_CC homeTaocanListView, @NonNull LinearLayout llTabTitle,
      @NonNull TextView titleTab0, @NonNull TextView titleTab1) {
    this.rootView = rootView;
    this.homeTaocanListView = homeTaocanListView;
    this.llTabTitle = llTabTitle;
    this.titleTab0 = titleTab0;
    this.titleTab1 = titleTab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaocanBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.home_taocan_list_view;
      Home_TaoCanProductList_CC homeTaocanListView = ViewBindings.findChildViewById(rootView, id);
      if (homeTaocanListView == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.title_tab0;
      TextView titleTab0 = ViewBindings.findChildViewById(rootView, id);
      if (titleTab0 == null) {
        break missingId;
      }

      id = R.id.title_tab1;
      TextView titleTab1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTab1 == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after
      // every child was found.
      return new FragmentTaocanBinding((LinearLayout) rootView, homeTaocanListView, llTabTitle,
          titleTab0, titleTab1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
