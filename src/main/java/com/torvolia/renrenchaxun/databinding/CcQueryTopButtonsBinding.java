/*
 * Wraps the cc_query_top_buttons layout, whose root is a HorizontalScrollView holding a
 * LinearLayout container. inflate builds the layout and gives its root to bind. bind finds the
 * inner LinearLayout by id and exposes the root again as queryTopScrollview. If the container is
 * missing, binding ends with a NullPointerException naming its id.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * 查询页顶部按钮区域的 ViewBinding（`cc_query_top_buttons`）。
 */
public final class CcQueryTopButtonsBinding implements ViewBinding {
  /**
   * bind casts the given root to HorizontalScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout queryTopContainer;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final HorizontalScrollView queryTopScrollview;

  private CcQueryTopButtonsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout queryTopContainer, @NonNull HorizontalScrollView queryTopScrollview) {
    this.rootView = rootView;
    this.queryTopContainer = queryTopContainer;
    this.queryTopScrollview = queryTopScrollview;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcQueryTopButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcQueryTopButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_query_top_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcQueryTopButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.query_top_container;
      // query_top_container is searched only among the scroll view's descendants, never on the
      // root itself.
      LinearLayout queryTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (queryTopContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type that still contains the
      // container throws a ClassCastException here.
      HorizontalScrollView queryTopScrollview = (HorizontalScrollView) rootView;
      return new CcQueryTopButtonsBinding((HorizontalScrollView) rootView, queryTopContainer,
          queryTopScrollview);
    }
    // Only R.id.query_top_container can reach this point, since its lookup is the only one that
    // can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
