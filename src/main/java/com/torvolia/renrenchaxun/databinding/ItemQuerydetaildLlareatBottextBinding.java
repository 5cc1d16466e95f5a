/*
 * Binds the item_querydetaild_llareat_bottext layout: a RelativeLayout root with one TextView,
 * detaildlineBottext. inflate builds the tree and hands it to bind. bind finds the text view by id
 * and stores both views through the private constructor.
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

public final class ItemQuerydetaildLlareatBottextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detaildlineBottext;

  private ItemQuerydetaildLlareatBottextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detaildlineBottext) {
    this.rootView = rootView;
    this.detaildlineBottext = detaildlineBottext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerydetaildLlareatBottextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerydetaildLlareatBottextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching is left to addView, and attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_querydetaild_llareat_bottext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerydetaildLlareatBottextBinding bind(@NonNull View rootView) {
    // Once the block is left, id holds R.id.detaildline_bottext, the only id that can be missing
    // here.
    int id;
    missingId: {
      id = R.id.detaildline_bottext;
      TextView detaildlineBottext = ViewBindings.findChildViewById(rootView, id);
      if (detaildlineBottext == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type that still has the child
      // fails here with ClassCastException.
      return new ItemQuerydetaildLlareatBottextBinding((RelativeLayout) rootView,
          detaildlineBottext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
