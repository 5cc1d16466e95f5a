/*
 * Binds the item_querydetaild_rootview layout, whose LinearLayout root is also exposed as the
 * field itemQuerydetaildRootview. No child is looked up, so bind never reports a missing view.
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

public final class ItemQuerydetaildRootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemQuerydetaildRootview;

  private ItemQuerydetaildRootviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemQuerydetaildRootview) {
    this.rootView = rootView;
    this.itemQuerydetaildRootview = itemQuerydetaildRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildRootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildRootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams, and attaching happens via addView, which requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_querydetaild_rootview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildRootviewBinding bind(@NonNull View rootView) {
    // There are two failures: a null root here, or ClassCastException at the casts below when the
    // root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout itemQuerydetaildRootview = (LinearLayout) rootView;

    // Both arguments are the same object, so the field and getRoot() can be used interchangeably.
    return new ItemQuerydetaildRootviewBinding((LinearLayout) rootView, itemQuerydetaildRootview);
  }
}
