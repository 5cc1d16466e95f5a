/*
 * Binds btn_homecategory_button, a layout whose root is itself a Button, so the single field and
 * getRoot return the same view. inflate produces that Button and bind wraps it without any child
 * lookup.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

public final class BtnHomecategoryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button skbBtnMobang;

  private BtnHomecategoryButtonBinding(@NonNull Button rootView, @NonNull Button skbBtnMobang) {
    this.rootView = rootView;
    this.skbBtnMobang = skbBtnMobang;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnHomecategoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnHomecategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the Button itself rather than parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.btn_homecategory_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnHomecategoryButtonBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so the only check left is this explicit null check on the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so no search is needed; a root that is not a Button throws
    // ClassCastException here.
    Button skbBtnMobang = (Button) rootView;

    return new BtnHomecategoryButtonBinding((Button) rootView, skbBtnMobang);
  }
}
