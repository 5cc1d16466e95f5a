/*
 * Binds cc_agree_check_inner, a LinearLayout holding a CheckBox and a TextView, to two typed
 * fields. inflate builds the layout and passes its root to bind, and bind finds the two children
 * by id below that root. If both are present it casts the root to LinearLayout and builds the
 * object. Otherwise it throws an exception naming the id that was missing. The fields are
 * references into the live tree, so checking the box or setting the text through them changes what
 * is shown.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class CcAgreeCheckInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCbAgree;

  @NonNull
  public final TextView agreeTvText;

  private CcAgreeCheckInnerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeCbAgree, @NonNull TextView agreeTvText) {
    this.rootView = rootView;
    this.agreeCbAgree = agreeCbAgree;
    this.agreeTvText = agreeTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcAgreeCheckInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcAgreeCheckInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout itself rather than parent; parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.cc_agree_check_inner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcAgreeCheckInnerBinding bind(@NonNull View rootView) {
    int id;
    // The check box is looked up first, so if both views are missing the message names
    // agree_cb_agree.
    missingId: {
      id = R.id.agree_cb_agree;
      // findChildViewById yields null when no view below rootView has this id, which is the only
      // reason to break.
      CheckBox agreeCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (agreeCbAgree == null) {
        break missingId;
      }

      id = R.id.agree_tv_text;
      TextView agreeTvText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new CcAgreeCheckInnerBinding((LinearLayout) rootView, agreeCbAgree, agreeTvText);
    }
    // Only reached through a break; the message carries the full resource name, for example
    // "com.torvolia.renrenchaxun:id/agree_tv_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
