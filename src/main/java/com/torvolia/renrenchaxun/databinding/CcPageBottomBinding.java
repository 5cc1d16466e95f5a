/*
 * Wraps the cc_page_bottom layout, which has no child views looked up by id; apart from the root,
 * its only field is the root itself cast to LinearLayout. inflate builds the layout and passes the
 * root to bind, which checks for null and then casts.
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

/**
 * Java-friendly ViewBinding for cc_page_bottom.xml
 */
public final class CcPageBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageBottomContainer;

  private CcPageBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageBottomContainer) {
    this.rootView = rootView;
    this.pageBottomContainer = pageBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcPageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcPageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_page_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPageBottomBinding bind(@NonNull View rootView) {
    // Checked explicitly even though the parameter is marked @NonNull, since that annotation is
    // not enforced at run time. A null root fails here with the message "rootView" instead of
    // later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup, so past the null check the only failure is a ClassCastException when
    // the root is not a LinearLayout. pageBottomContainer and rootView end up as the same object.
    LinearLayout pageBottomContainer = (LinearLayout) rootView;
    return new CcPageBottomBinding((LinearLayout) rootView, pageBottomContainer);
  }
}
