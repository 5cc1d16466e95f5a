/*
 * Binds the item_querydetaild_line_title layout, a RelativeLayout root with one TextView,
 * detaildlineTitle. Both inflate overloads go through bind, which requires that single child and
 * throws NullPointerException when it is missing.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class ItemQuerydetaildLineTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detaildlineTitle;

  private ItemQuerydetaildLineTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detaildlineTitle) {
    this.rootView = rootView;
    this.detaildlineTitle = detaildlineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below. parent still supplies the root's
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_querydetaild_line_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLineTitleBinding bind(@NonNull View rootView) {
    // With only one lookup, id can hold nothing but R.id.detaildline_title when the block is left.
    int id;
    missingId: {
      id = R.id.detaildline_title;
      TextView detaildlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineTitle == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a RelativeLayout but still has
      // the title fails here with ClassCastException.
      return new ItemQuerydetaildLineTitleBinding((RelativeLayout) rootView, detaildlineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
