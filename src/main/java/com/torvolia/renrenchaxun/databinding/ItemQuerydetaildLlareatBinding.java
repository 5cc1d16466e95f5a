/*
 * Wraps the item_querydetaild_llareat layout, whose LinearLayout root has no child views looked up
 * by id, so the binding holds only the root. inflate creates the tree and bind casts it.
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

public final class ItemQuerydetaildLlareatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQuerydetaildLlareatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLlareatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLlareatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams, and attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_querydetaild_llareat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLlareatBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is one of only two failures; the other is the cast
    // below, which throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQuerydetaildLlareatBinding((LinearLayout) rootView);
  }
}
