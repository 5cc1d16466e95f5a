/*
 * Wraps the item_querydetaild_llareat_c layout, a LinearLayout root with no child views looked up
 * by id, so the binding exposes only getRoot().
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

public final class ItemQuerydetaildLlareatCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQuerydetaildLlareatCBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLlareatCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLlareatCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds LayoutParams from parent, and addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_querydetaild_llareat_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLlareatCBinding bind(@NonNull View rootView) {
    // This is the only check. With no child lookups, bind fails only on a null root or, at the
    // cast, on a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQuerydetaildLlareatCBinding((LinearLayout) rootView);
  }
}
