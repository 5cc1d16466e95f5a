/*
 * Binds the item_querydetaild_line_text layout to typed fields. The root is a LinearLayout, and it
 * holds a label, a text, an image, a right-hand button, guide and dash lines, and a progress frame
 * with a background, a fill and a percent text. Both inflate overloads end in bind, which looks up
 * each required child once and passes the views to the private constructor. Every field is
 * therefore set exactly once and is final, and the binding keeps no state beyond these views of
 * one tree.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private.
 */
public final class ItemQuerydetaildLineTextBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout detaildlineTopLl;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressFill;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final View topDashLine;

  @NonNull
  public final TextView tvPercentText;

  private ItemQuerydetaildLineTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton detaildlineBtnRight, @NonNull View detaildlineGuideLine,
      @NonNull TextView detaildlineLabel, @NonNull RelativeLayout detaildlineRelativelLine,
      @NonNull TextView detaildlineText, @NonNull ImageView detaildlineTextImgcontext,
      @NonNull LinearLayout detaildlineTopLl, @NonNull View progressBg, @NonNull View progressFill,
      @NonNull FrameLayout progressFrame, @NonNull View topDashLine,
      @NonNull TextView tvPercentText) {
    this.rootView = rootView;
    this.detaildlineBtnRight = detaildlineBtnRight;
    this.detaildlineGuideLine = detaildlineGuideLine;
    this.detaildlineLabel = detaildlineLabel;
    this.detaildlineRelativelLine = detaildlineRelativelLine;
    this.detaildlineText = detaildlineText;
    this.detaildlineTextImgcontext = detaildlineTextImgcontext;
    this.detaildlineTopLl = detaildlineTopLl;
    this.progressBg = progressBg;
    this.progressFill = progressFill;
    this.progressFrame = progressFrame;
    this.topDashLine = topDashLine;
    this.tvPercentText = tvPercentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from, and the view is not attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's LayoutParams and not
    // attach it, so attaching is done by addView below. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_querydetaild_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLineTextBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the missingId block it still names the view
    // that was not found, and the code after the block reports that id.
    int id;
    missingId: {
      id = R.id.detaildline_btn_right;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. The checks run in declaration order, so when several views are missing only the first
      // one in this sequence is reported.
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

      // The root itself serves as detaildlineTopLl, so there is no lookup or id check, and this
      // field and getRoot() are the same object. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout detaildlineTopLl = (LinearLayout) rootView;

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_fill;
      View progressFill = ViewBindings.findChildViewById(rootView, id);
      if (progressFill == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.top_dash_line;
      View topDashLine = ViewBindings.findChildViewById(rootView, id);
      if (topDashLine == null) {
        break missingId;
      }

      id = R.id.tv_percent_text;
      TextView tvPercentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so none of the constructor's arguments
      // is null.
      return new ItemQuerydetaildLineTextBinding((LinearLayout) rootView, detaildlineBtnRight,
          detaildlineGuideLine, detaildlineLabel, detaildlineRelativelLine, detaildlineText,
          detaildlineTextImgcontext, detaildlineTopLl, progressBg, progressFill, progressFrame,
          topDashLine, tvPercentText);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.torvolia.renrenchaxun:id/progress_fill", so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if the layout lacks top_dash_line, the nine earlier checks pass, id is left at
    // R.id.top_dash_line, and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
