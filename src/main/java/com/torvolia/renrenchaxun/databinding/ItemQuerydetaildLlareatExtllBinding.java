/*
 * Binds the item_querydetaild_llareat_extll layout. Its LinearLayout root is exposed as
 * querydetaildExtarea, and a TextView, querydetaildExtareaNone, sits inside it. bind finds that
 * text view by id and throws NullPointerException with its resource name when it is missing.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class ItemQuerydetaildLlareatExtllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root that getRoot() returns.
   */
  @NonNull
  public final LinearLayout querydetaildExtarea;

  @NonNull
  public final TextView querydetaildExtareaNone;

  private ItemQuerydetaildLlareatExtllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout querydetaildExtarea, @NonNull TextView querydetaildExtareaNone) {
    this.rootView = rootView;
    this.querydetaildExtarea = querydetaildExtarea;
    this.querydetaildExtareaNone = querydetaildExtareaNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLlareatExtllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLlareatExtllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_querydetaild_llareat_extll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLlareatExtllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout fails with
      // ClassCastException before the child lookup runs.
      LinearLayout querydetaildExtarea = (LinearLayout) rootView;

      // This is the only lookup, so after a break id always names querydetaild_extarea_none.
      id = R.id.querydetaild_extarea_none;
      TextView querydetaildExtareaNone = ViewBindings.findChildViewById(rootView, id);
      if (querydetaildExtareaNone == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding root and once as querydetaildExtarea.
      return new ItemQuerydetaildLlareatExtllBinding((LinearLayout) rootView, querydetaildExtarea,
          querydetaildExtareaNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
