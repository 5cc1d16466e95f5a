/*
 * Binds the cc_area_picker layout, a LinearLayout root holding three Spinner views, to typed final
 * fields. Either inflate overload reads the layout and passes its root to bind. bind looks up each
 * spinner by id and builds the object only when all three are found; otherwise it throws, naming
 * the first id it could not find.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * The constructor is private, so every instance comes from bind and holds three spinners that were
 * already checked for null.
 */
public final class CcAreaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCounty;

  @NonNull
  public final Spinner spProvince;

  private CcAreaPickerBinding(@NonNull LinearLayout rootView, @NonNull Spinner spCity,
      @NonNull Spinner spCounty, @NonNull Spinner spProvince) {
    this.rootView = rootView;
    this.spCity = spCity;
    this.spCounty = spCounty;
    this.spProvince = spProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though false keeps it
    // detached until the explicit addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cc_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcAreaPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      // Lookups run city, county, province, so if both sp_city and sp_province are absent the
      // exception names sp_city.
      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_county;
      Spinner spCounty = ViewBindings.findChildViewById(rootView, id);
      if (spCounty == null) {
        break missingId;
      }

      id = R.id.sp_province;
      Spinner spProvince = ViewBindings.findChildViewById(rootView, id);
      if (spProvince == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not this method's NullPointerException, when the root
      // is not a LinearLayout.
      return new CcAreaPickerBinding((LinearLayout) rootView, spCity, spCounty, spProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
