/*
 * Binds the item_taocan_product layout to typed fields so callers skip repeated findViewById
 * calls: a FrameLayout root holding one LinearLayout, four TextViews and one ImageView. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order, then either returns a binding holding them all or throws naming the first
 * absent id. Instances come only from bind, so the public fields never hold null.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class ItemTaocanProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout taocaoItemInnLl;

  @NonNull
  public final TextView taocaoItemTvPprice;

  @NonNull
  public final TextView taocaoItemTvPqty;

  @NonNull
  public final TextView taocaoItemTvPsprice;

  @NonNull
  public final TextView taocaoItemTvRmb;

  @NonNull
  public final ImageView xuanzhongYoushangjiao;

  /**
   * Private so that bind is the only path in, which guarantees every argument was found before
   * construction.
   */
  private ItemTaocanProductBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout taocaoItemInnLl, @NonNull TextView taocaoItemTvPprice,
      @NonNull TextView taocaoItemTvPqty, @NonNull TextView taocaoItemTvPsprice,
      @NonNull TextView taocaoItemTvRmb, @NonNull ImageView xuanzhongYoushangjiao) {
    this.rootView = rootView;
    this.taocaoItemInnLl = taocaoItemInnLl;
    this.taocaoItemTvPprice = taocaoItemTvPprice;
    this.taocaoItemTvPqty = taocaoItemTvPqty;
    this.taocaoItemTvPsprice = taocaoItemTvPsprice;
    this.taocaoItemTvRmb = taocaoItemTvRmb;
    this.xuanzhongYoushangjiao = xuanzhongYoushangjiao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaocanProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaocanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately by addView so the same code serves both attach choices.
    View root = inflater.inflate(R.layout.item_taocan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaocanProductBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup fails and breaks out of this block, id
    // still holds the missing view's id for the error message below.
    missingId: {
      id = R.id.taocao_item_inn_ll;
      LinearLayout taocaoItemInnLl = ViewBindings.findChildViewById(rootView, id);
      if (taocaoItemInnLl == null) {
        break missingId;
      }

      id = R.id.taocao_item_tv_pprice;
      TextView taocaoItemTvPprice = ViewBindings.findChildViewById(rootView, id);
      if (taocaoItemTvPprice == null) {
        break missingId;
      }

      id = R.id.taocao_item_tv_pqty;
      TextView taocaoItemTvPqty = ViewBindings.findChildViewById(rootView, id);
      if (taocaoItemTvPqty == null) {
        break missingId;
      }

      id = R.id.taocao_item_tv_psprice;
      TextView taocaoItemTvPsprice = ViewBindings.findChildViewById(rootView, id);
      if (taocaoItemTvPsprice == null) {
        break missingId;
      }

      id = R.id.taocao_item_tv_rmb;
      TextView taocaoItemTvRmb = ViewBindings.findChildViewById(rootView, id);
      if (taocaoItemTvRmb == null) {
        break missingId;
      }

      id = R.id.xuanzhong_youshangjiao;
      ImageView xuanzhongYoushangjiao = ViewBindings.findChildViewById(rootView, id);
      if (xuanzhongYoushangjiao == null) {
        break missingId;
      }

      return new ItemTaocanProductBinding((FrameLayout) rootView, taocaoItemInnLl,
          taocaoItemTvPprice, taocaoItemTvPqty, taocaoItemTvPsprice, taocaoItemTvRmb,
          xuanzhongYoushangjiao);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
