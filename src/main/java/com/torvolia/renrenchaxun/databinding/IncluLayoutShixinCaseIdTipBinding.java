/*
 * Binds inclu_layout_shixin_case_id_tip, whose FrameLayout root is itself exposed as
 * shixinCasenoTip, together with one required TextView child. inflate builds the tree and passes
 * its root to bind, which checks for the child before creating the binding.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class IncluLayoutShixinCaseIdTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final FrameLayout shixinCasenoTip;

  @NonNull
  public final TextView shixinCasenoTvClickQuery;

  private IncluLayoutShixinCaseIdTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shixinCasenoTip, @NonNull TextView shixinCasenoTvClickQuery) {
    this.rootView = rootView;
    this.shixinCasenoTip = shixinCasenoTip;
    this.shixinCasenoTvClickQuery = shixinCasenoTvClickQuery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluLayoutShixinCaseIdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluLayoutShixinCaseIdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inclu_layout_shixin_case_id_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluLayoutShixinCaseIdTipBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root carries this view's role itself, so it is cast instead of searched for. A root
      // that is not a FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout shixinCasenoTip = (FrameLayout) rootView;

      id = R.id.shixin_caseno_tv_click_query;
      TextView shixinCasenoTvClickQuery = ViewBindings.findChildViewById(rootView, id);
      if (shixinCasenoTvClickQuery == null) {
        break missingId;
      }

      return new IncluLayoutShixinCaseIdTipBinding((FrameLayout) rootView, shixinCasenoTip,
          shixinCasenoTvClickQuery);
    }
    // Only the TextView lookup can break out, so the message always names
    // shixin_caseno_tv_click_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
