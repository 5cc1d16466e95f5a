/*
 * Binds the fragment_piliang layout, whose LinearLayout root must contain one
 * Home_ChaProductList_CC child, into an object that holds both references. inflate builds the tree
 * and passes its root to bind, which finds the child by id and throws if it is absent.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.Home_ChaProductList_CC;

public final class FragmentPiliangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Home_ChaProductList_CC homepiliangProductListView;

  private FragmentPiliangBinding(@NonNull LinearLayout rootView,
      @NonNull Home_ChaProductList_CC homepiliangProductListView) {
    this.rootView = rootView;
    this.homepiliangProductListView = homepiliangProductListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiliangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_piliang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiliangBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.homepiliang_product_list_view;
      Home_ChaProductList_CC homepiliangProductListView = ViewBindings.findChildViewById(rootView, id);
      if (homepiliangProductListView == null) {
        break missingId;
      }

      return new FragmentPiliangBinding((LinearLayout) rootView, homepiliangProductListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
