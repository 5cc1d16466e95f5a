/*
 * Gives typed access to the views of the cc_home_taocanproductlist_item layout, whose root is a
 * CardView. Both inflate overloads create the layout and pass it to bind. bind looks up six child
 * ids in a fixed order and builds the binding only when all six are found; otherwise it throws,
 * naming the first id that is missing.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class CcHomeTaocanproductlistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout productPriceLl;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView youshangjia;

  /**
   * Private, so instances come only from bind, after every view has been found and is non-null.
   */
  private CcHomeTaocanproductlistItemBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout productPriceLl, @NonNull TextView productPriceTv,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull ImageView youshangjia) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.productPriceLl = productPriceLl;
    this.productPriceTv = productPriceTv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.youshangjia = youshangjia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcHomeTaocanproductlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcHomeTaocanproductlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root; passing parent still
    // lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.cc_home_taocanproductlist_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcHomeTaocanproductlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the failed view. For
    // example, if tv_desc is absent, three views are found, id is R.id.tv_desc, and the message
    // reports it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.product_price_ll;
      LinearLayout productPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLl == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new CcHomeTaocanproductlistItemBinding((CardView) rootView, ivIcon, productPriceLl,
          productPriceTv, tvDesc, tvTitle, youshangjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
