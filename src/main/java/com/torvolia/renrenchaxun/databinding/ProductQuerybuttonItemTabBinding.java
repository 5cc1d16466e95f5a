/*
 * Binds the product_querybutton_item_tab layout, a RelativeLayout root holding a label TextView
 * and a triangle ImageView, to typed fields. Both inflate overloads produce the view tree and pass
 * it to bind. bind takes the root as the item container and looks up the two children by id,
 * returning a binding only when both exist and otherwise throwing with the missing id's name.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class ProductQuerybuttonItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout productGbtItemRelativeLayout;

  @NonNull
  public final TextView productGbtText;

  @NonNull
  public final ImageView productGbtTriangle;

  private ProductQuerybuttonItemTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout productGbtItemRelativeLayout, @NonNull TextView productGbtText,
      @NonNull ImageView productGbtTriangle) {
    this.rootView = rootView;
    this.productGbtItemRelativeLayout = productGbtItemRelativeLayout;
    this.productGbtText = productGbtText;
    this.productGbtTriangle = productGbtTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuerybuttonItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductQuerybuttonItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens afterwards through addView and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.product_querybutton_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuerybuttonItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block lets any failed lookup jump straight to the error path with id already set to
    // the view that was missing.
    missingId: {
      // The container field is the root itself, cast rather than searched, so both the root and
      // this field point to the same view.
      RelativeLayout productGbtItemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.product_gbt_text;
      TextView productGbtText = ViewBindings.findChildViewById(rootView, id);
      if (productGbtText == null) {
        break missingId;
      }

      id = R.id.product_gbt_triangle;
      ImageView productGbtTriangle = ViewBindings.findChildViewById(rootView, id);
      if (productGbtTriangle == null) {
        break missingId;
      }

      return new ProductQuerybuttonItemTabBinding((RelativeLayout) rootView,
          productGbtItemRelativeLayout, productGbtText, productGbtTriangle);
    }
    // Resolves the failing id, e.g. product_gbt_triangle when the text was found but the triangle
    // was not, into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
