/*
 * Binds the cc_home_productlist_item layout, a CardView root, to two ImageViews, a LinearLayout
 * and three TextViews. inflate reads the layout and passes the root to bind. bind looks the six
 * views up by id in declaration order and builds the object, or throws NullPointerException naming
 * the first id it could not find.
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

/**
 * Every field is final and set once; the private constructor is reached only from bind, after all
 * six lookups succeeded.
 */
public final class CcHomeProductlistItemBinding implements ViewBinding {
  /**
   * The root is typed as CardView, and getRoot returns it with that type, so card settings can be
   * applied without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * productPriceLl is the container and productPriceTv a separate TextView looked up by its own
   * id; both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout productPriceLl;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * youshangjia is an ImageView with its own null check; the name is kept as the layout id gives
   * it.
   */
  @NonNull
  public final ImageView youshangjia;

  private CcHomeProductlistItemBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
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
  public static CcHomeProductlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcHomeProductlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds fitting layout params without attaching; the addView below
    // attaches, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.cc_home_productlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcHomeProductlistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Checks run iv_icon, product_price_ll, product_price_tv, tv_desc, tv_title, youshangjia.
      // With tv_desc and youshangjia both absent, the message names tv_desc.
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

      // The CardView cast is checked only here, so a root of another type throws
      // ClassCastException after every child was found.
      return new CcHomeProductlistItemBinding((CardView) rootView, ivIcon, productPriceLl,
          productPriceTv, tvDesc, tvTitle, youshangjia);
    }
    // id holds the failing id when control arrives here, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
