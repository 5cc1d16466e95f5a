/*
 * Binds the item_querydetaild_line_text_c layout to typed fields: a LinearLayout root with a
 * label, a text, two images, a right-hand button, a guide line and a RelativeLayout. Either
 * inflate overload inflates the layout and passes its root to bind, which finds each required
 * child once and builds the instance through the private constructor. It shares the detaildline
 * views of the line-text binding, adds detaildline_text_imgicon, and has no progress or dash-line
 * views.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class ItemQuerydetaildLineTextCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton detaildlineBtnRight;

  @NonNull
  public final View detaildlineGuideLine;

  @NonNull
  public final TextView detaildlineLabel;

  @NonNull
  public final RelativeLayout detaildlineRelativelLine;

  @NonNull
  public final TextView detaildlineText;

  @NonNull
  public final ImageView detaildlineTextImgcontext;

  /**
   * Found by the detaildline_text_imgicon id. bind rejects the tree when this view is absent, so
   * the field is never null.
   */
  @NonNull
  public final ImageView detaildlineTextImgicon;

  @NonNull
  public final LinearLayout detaildlineTopLl;

  private ItemQuerydetaildLineTextCBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton detaildlineBtnRight, @NonNull View detaildlineGuideLine,
      @NonNull TextView detaildlineLabel, @NonNull RelativeLayout detaildlineRelativelLine,
      @NonNull TextView detaildlineText, @NonNull ImageView detaildlineTextImgcontext,
      @NonNull ImageView detaildlineTextImgicon, @NonNull LinearLayout detaildlineTopLl) {
    this.rootView = rootView;
    this.detaildlineBtnRight = detaildlineBtnRight;
    this.detaildlineGuideLine = detaildlineGuideLine;
    this.detaildlineLabel = detaildlineLabel;
    this.detaildlineRelativelLine = detaildlineRelativelLine;
    this.detaildlineText = detaildlineText;
    this.detaildlineTextImgcontext = detaildlineTextImgcontext;
    this.detaildlineTextImgicon = detaildlineTextImgicon;
    this.detaildlineTopLl = detaildlineTopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLineTextCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLineTextCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's LayoutParams, and false keeps the root detached
    // until addView runs. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_querydetaild_line_text_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLineTextCBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break out of missingId it names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.detaildline_btn_right;
      AppCompatButton detaildlineBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineBtnRight == null) {
        break missingId;
      }

      id = R.id.detaildline_guide_line;
      View detaildlineGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineGuideLine == null) {
        break missingId;
      }

      id = R.id.detaildline_label;
      TextView detaildlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineLabel == null) {
        break missingId;
      }

      id = R.id.detaildline_relativel_line;
      RelativeLayout detaildlineRelativelLine = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineRelativelLine == null) {
        break missingId;
      }

      id = R.id.detaildline_text;
      TextView detaildlineText = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineText == null) {
        break missingId;
      }

      id = R.id.detaildline_text_imgcontext;
      ImageView detaildlineTextImgcontext = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineTextImgcontext == null) {
        break missingId;
      }

      // This is the seventh and last lookup, and checking stops at the first null, so if both
      // images are missing only detaildline_text_imgcontext is reported.
      id = R.id.detaildline_text_imgicon;
      ImageView detaildlineTextImgicon = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineTextImgicon == null) {
        break missingId;
      }

      // detaildlineTopLl is the root cast to LinearLayout, not a child, so it needs no id check
      // and is the same object getRoot() returns.
      LinearLayout detaildlineTopLl = (LinearLayout) rootView;

      return new ItemQuerydetaildLineTextCBinding((LinearLayout) rootView, detaildlineBtnRight,
          detaildlineGuideLine, detaildlineLabel, detaildlineRelativelLine, detaildlineText,
          detaildlineTextImgcontext, detaildlineTextImgicon, detaildlineTopLl);
    }
    // getResourceName yields the full name, e.g.
    // "com.torvolia.renrenchaxun:id/detaildline_text_imgicon".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing child. A root of the wrong type with all children present fails
    // earlier, at the cast, with ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
