/*
 * Binds the cc_float_bottom_icon layout, a LinearLayout root holding three ImageView icons, to
 * typed fields. inflate reads the layout and calls bind. bind takes the root itself as
 * floatBottomContainer, then looks up the three icons by id, returning the binding when all are
 * present and throwing NullPointerException for the first one missing.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Instances exist only through bind, so all four view fields are non-null once constructed.
 */
public final class CcFloatBottomIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * floatBottomContainer and the private rootView refer to one object, so hiding or moving the
   * container changes the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout floatBottomContainer;

  @NonNull
  public final ImageView floatBottomGotop;

  @NonNull
  public final ImageView floatBottomMine;

  @NonNull
  public final ImageView floatBottomService;

  private CcFloatBottomIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout floatBottomContainer, @NonNull ImageView floatBottomGotop,
      @NonNull ImageView floatBottomMine, @NonNull ImageView floatBottomService) {
    this.rootView = rootView;
    this.floatBottomContainer = floatBottomContainer;
    this.floatBottomGotop = floatBottomGotop;
    this.floatBottomMine = floatBottomMine;
    this.floatBottomService = floatBottomService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcFloatBottomIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcFloatBottomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.cc_float_bottom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcFloatBottomIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException before
      // any icon is checked.
      LinearLayout floatBottomContainer = (LinearLayout) rootView;

      // Icons are checked gotop, mine, service, so with float_bottom_mine and float_bottom_service
      // both absent the message names float_bottom_mine.
      id = R.id.float_bottom_gotop;
      ImageView floatBottomGotop = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomGotop == null) {
        break missingId;
      }

      id = R.id.float_bottom_mine;
      ImageView floatBottomMine = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomMine == null) {
        break missingId;
      }

      id = R.id.float_bottom_service;
      ImageView floatBottomService = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomService == null) {
        break missingId;
      }

      // rootView is cast again, giving the same object that floatBottomContainer holds.
      return new CcFloatBottomIconBinding((LinearLayout) rootView, floatBottomContainer,
          floatBottomGotop, floatBottomMine, floatBottomService);
    }
    // The id left in id by the failing check becomes a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
