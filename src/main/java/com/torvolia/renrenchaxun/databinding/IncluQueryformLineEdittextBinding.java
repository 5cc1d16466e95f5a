/*
 * Binds inclu_queryform_line_edittext: a RelativeLayout root with an AppCompatEditText, a label
 * TextView, a plain View and a TextView named tipFloatDot. inflate builds the tree, and bind finds
 * the four children by id in order, throwing with the name of the first one absent. The
 * constructor stores them in final fields.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class IncluQueryformLineEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText queryformEditInput;

  @NonNull
  public final TextView queryformEditLabel;

  /**
   * Typed as View, so the layout may use any view class for this id and bind still accepts it.
   */
  @NonNull
  public final View queryformGuideLine;

  @NonNull
  public final TextView tipFloatDot;

  private IncluQueryformLineEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText queryformEditInput, @NonNull TextView queryformEditLabel,
      @NonNull View queryformGuideLine, @NonNull TextView tipFloatDot) {
    this.rootView = rootView;
    this.queryformEditInput = queryformEditInput;
    this.queryformEditLabel = queryformEditLabel;
    this.queryformGuideLine = queryformGuideLine;
    this.tipFloatDot = tipFloatDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluQueryformLineEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluQueryformLineEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inclu_queryform_line_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluQueryformLineEdittextBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.queryform_edit_input;
      AppCompatEditText queryformEditInput = ViewBindings.findChildViewById(rootView, id);
      if (queryformEditInput == null) {
        break missingId;
      }

      id = R.id.queryform_edit_label;
      TextView queryformEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (queryformEditLabel == null) {
        break missingId;
      }

      id = R.id.queryform_guide_line;
      View queryformGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (queryformGuideLine == null) {
        break missingId;
      }

      id = R.id.tip_float_dot;
      TextView tipFloatDot = ViewBindings.findChildViewById(rootView, id);
      if (tipFloatDot == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a RelativeLayout fails only once all four
      // children exist.
      return new IncluQueryformLineEdittextBinding((RelativeLayout) rootView, queryformEditInput,
          queryformEditLabel, queryformGuideLine, tipFloatDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
