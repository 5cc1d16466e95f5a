/*
 * Binds btn_search_keyword_button, whose root view is an AppCompatButton. The field skbBtnMobang
 * and getRoot both return that same button. inflate builds the view and passes it to bind, which
 * only checks for null and casts.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

public final class BtnSearchKeywordButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton skbBtnMobang;

  private BtnSearchKeywordButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton skbBtnMobang) {
    this.rootView = rootView;
    this.skbBtnMobang = skbBtnMobang;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSearchKeywordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the button has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSearchKeywordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the button itself instead of parent; attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.btn_search_keyword_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSearchKeywordButtonBinding bind(@NonNull View rootView) {
    // Without a child lookup, a null argument is caught only here, with "rootView" as the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are this one cast view, so the field and the root are identical;
    // a non-AppCompatButton root fails with ClassCastException.
    AppCompatButton skbBtnMobang = (AppCompatButton) rootView;

    return new BtnSearchKeywordButtonBinding((AppCompatButton) rootView, skbBtnMobang);
  }
}
