/*
 * Wraps the cc_mine_swipe_mobilelist_item layout, whose root is a ConstraintLayout, giving typed
 * access to the delete button, three text views, a FlexboxLayout, two dividers and a tag line.
 * inflate, or a caller that already holds an inflated item view, hands the root to bind. bind
 * finds eight children by id and builds the object only when all of them are present. The root is
 * exposed twice, through getRoot() and as surfaceLayout, and both refer to the same view.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 我的订单列表项（`cc_mine_swipe_mobilelist_item`）的 ViewBinding。
 *
 * 该列表项包含订单号、状态、创建时间及删除按钮。
 */
public final class CcMineSwipeMobilelistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteOrder;

  @NonNull
  public final View dividerMid;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FlexboxLayout flexMiddleInfo;

  /**
   * Not looked up by id: bind takes it from the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout surfaceLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so only View behavior such as visibility or background is reachable
   * without a cast.
   */
  @NonNull
  public final View vTagLine;

  /**
   * Private, so bind is the only path to an instance, and that is what ensures every argument has
   * been checked for null.
   */
  private CcMineSwipeMobilelistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteOrder, @NonNull View dividerMid, @NonNull View dividerTop,
      @NonNull FlexboxLayout flexMiddleInfo, @NonNull ConstraintLayout surfaceLayout,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderId, @NonNull TextView tvStatus,
      @NonNull View vTagLine) {
    this.rootView = rootView;
    this.btnDeleteOrder = btnDeleteOrder;
    this.dividerMid = dividerMid;
    this.dividerTop = dividerTop;
    this.flexMiddleInfo = flexMiddleInfo;
    this.surfaceLayout = surfaceLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.vTagLine = vTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcMineSwipeMobilelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcMineSwipeMobilelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the item's own root. When a parent is given,
    // the root keeps the layout params from its XML.
    View root = inflater.inflate(R.layout.cc_mine_swipe_mobilelist_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcMineSwipeMobilelistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves the first missing id for the message
      // below, and lookups after a missing one are skipped.
      id = R.id.btn_delete_order;
      AppCompatButton btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.divider_mid;
      View dividerMid = ViewBindings.findChildViewById(rootView, id);
      if (dividerMid == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.flex_middle_info;
      FlexboxLayout flexMiddleInfo = ViewBindings.findChildViewById(rootView, id);
      if (flexMiddleInfo == null) {
        break missingId;
      }

      // Placed between lookups but needs none of its own. When the root is not a ConstraintLayout,
      // this cast throws a ClassCastException rather than the missing-view error. If an earlier
      // lookup has failed, control has already left the block and this cast never runs.
      ConstraintLayout surfaceLayout = (ConstraintLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_tag_line;
      View vTagLine = ViewBindings.findChildViewById(rootView, id);
      if (vTagLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so it and surfaceLayout arrive
      // as the same reference.
      return new CcMineSwipeMobilelistItemBinding((ConstraintLayout) rootView, btnDeleteOrder,
          dividerMid, dividerTop, flexMiddleInfo, surfaceLayout, tvCreateTime, tvOrderId, tvStatus,
          vTagLine);
    }
    // id is whichever lookup broke out. surfaceLayout can never be named here because it has no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
