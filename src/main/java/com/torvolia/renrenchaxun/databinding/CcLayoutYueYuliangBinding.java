/*
 * Wraps the cc_layout_yue_yuliang layout, whose root LinearLayout is exposed twice: as rootView
 * and as queryYueTip. inflate builds the layout and passes its root to bind. bind finds the single
 * child TextView by id, and if that view is absent it fails with a NullPointerException naming the
 * id.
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

/**
 * 余额查询布局的 ViewBinding（`cc_layout_yue_yuliang`）。
 */
public final class CcLayoutYueYuliangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout queryYueTip;

  @NonNull
  public final TextView queryYueTv;

  private CcLayoutYueYuliangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout queryYueTip, @NonNull TextView queryYueTv) {
    this.rootView = rootView;
    this.queryYueTip = queryYueTip;
    this.queryYueTv = queryYueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcLayoutYueYuliangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutYueYuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_layout_yue_yuliang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcLayoutYueYuliangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // queryYueTip needs no lookup because it is the root itself. The cast runs before any id is
      // set, so a root of another type throws a ClassCastException rather than the missing-view
      // error.
      LinearLayout queryYueTip = (LinearLayout) rootView;

      id = R.id.query_yue_tv;
      // Only views below the root are searched, so query_yue_tv must be a descendant of the root
      // and not the root itself.
      TextView queryYueTv = ViewBindings.findChildViewById(rootView, id);
      if (queryYueTv == null) {
        break missingId;
      }

      return new CcLayoutYueYuliangBinding((LinearLayout) rootView, queryYueTip, queryYueTv);
    }
    // id can only be R.id.query_yue_tv here, because that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
