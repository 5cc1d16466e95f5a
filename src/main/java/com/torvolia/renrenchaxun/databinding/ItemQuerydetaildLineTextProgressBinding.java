/*
 * Binds the item_querydetaild_line_text_progress layout, whose FrameLayout root holds a background
 * view, a fill view and a percent TextView. inflate creates the tree and bind finds the three
 * children by id. bind uses the root itself as progressFrame, so progressFrame and getRoot() are
 * one object.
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

public final class ItemQuerydetaildLineTextProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressFill;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView tvPercentText;

  private ItemQuerydetaildLineTextProgressBinding(@NonNull FrameLayout rootView,
      @NonNull View progressBg, @NonNull View progressFill, @NonNull FrameLayout progressFrame,
      @NonNull TextView tvPercentText) {
    this.rootView = rootView;
    this.progressBg = progressBg;
    this.progressFill = progressFill;
    this.progressFrame = progressFrame;
    this.tvPercentText = tvPercentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLineTextProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLineTextProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_querydetaild_line_text_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLineTextProgressBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the missingId block can name the
    // missing view.
    int id;
    missingId: {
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

      // progressFrame is the root, so it is cast rather than searched for. This step cannot fail
      // on a missing view, only with ClassCastException when the root is not a FrameLayout.
      FrameLayout progressFrame = (FrameLayout) rootView;

      id = R.id.tv_percent_text;
      TextView tvPercentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentText == null) {
        break missingId;
      }

      return new ItemQuerydetaildLineTextProgressBinding((FrameLayout) rootView, progressBg,
          progressFill, progressFrame, tvPercentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_percent_text is absent, the background and fill checks pass, id stays at
    // R.id.tv_percent_text, and the message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
