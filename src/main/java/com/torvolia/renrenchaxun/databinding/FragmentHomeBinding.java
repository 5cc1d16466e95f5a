/*
 * Binds the home screen layout, rooted at a ScrollView, to typed fields for 15 views below that
 * root. These are a search area with an input, an icon and a button, eight MaterialButton menu
 * entries, a LinearLayout, a logo and a Home_ChaProductList_CC view. Creation follows the same
 * path as the category binding: inflate builds the tree, bind checks each id in a fixed order and
 * only then creates the instance, and the caller reads the public fields afterwards.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.Home_ChaProductList_CC;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain Button, while the menu entries are MaterialButton. A lookup only casts its
   * result, so the layout element must be assignable to the declared type or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button homeBtnSearch;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final MaterialButton homeMenuBtnCars;

  @NonNull
  public final MaterialButton homeMenuBtnIdcard;

  @NonNull
  public final MaterialButton homeMenuBtnMobile;

  @NonNull
  public final MaterialButton homeMenuBtnPilian;

  @NonNull
  public final MaterialButton homeMenuBtnQiye;

  @NonNull
  public final MaterialButton homeMenuBtnTacan;

  @NonNull
  public final MaterialButton homeMenuBtnVehicle;

  @NonNull
  public final MaterialButton homeMenuBtnZhixin;

  @NonNull
  public final LinearLayout homeMenuLy01;

  /**
   * Declared with the project's own view class, so the layout element with this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Home_ChaProductList_CC homeProductListView;

  @NonNull
  public final ConstraintLayout homeSearchDiv;

  @NonNull
  public final ImageView homeSearchIcon;

  @NonNull
  public final EditText homeSearchInput;

  /**
   * Takes sixteen arguments: the root first, then the fields in alphabetical order of their names,
   * which is the same order bind passes them in.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull Button homeBtnSearch,
      @NonNull ImageView homeLogo, @NonNull MaterialButton homeMenuBtnCars,
      @NonNull MaterialButton homeMenuBtnIdcard, @NonNull MaterialButton homeMenuBtnMobile,
      @NonNull MaterialButton homeMenuBtnPilian, @NonNull MaterialButton homeMenuBtnQiye,
      @NonNull MaterialButton homeMenuBtnTacan, @NonNull MaterialButton homeMenuBtnVehicle,
      @NonNull MaterialButton homeMenuBtnZhixin, @NonNull LinearLayout homeMenuLy01,
      @NonNull Home_ChaProductList_CC homeProductListView,
      @NonNull ConstraintLayout homeSearchDiv, @NonNull ImageView homeSearchIcon,
      @NonNull EditText homeSearchInput) {
    this.rootView = rootView;
    this.homeBtnSearch = homeBtnSearch;
    this.homeLogo = homeLogo;
    this.homeMenuBtnCars = homeMenuBtnCars;
    this.homeMenuBtnIdcard = homeMenuBtnIdcard;
    this.homeMenuBtnMobile = homeMenuBtnMobile;
    this.homeMenuBtnPilian = homeMenuBtnPilian;
    this.homeMenuBtnQiye = homeMenuBtnQiye;
    this.homeMenuBtnTacan = homeMenuBtnTacan;
    this.homeMenuBtnVehicle = homeMenuBtnVehicle;
    this.homeMenuBtnZhixin = homeMenuBtnZhixin;
    this.homeMenuLy01 = homeMenuLy01;
    this.homeProductListView = homeProductListView;
    this.homeSearchDiv = homeSearchDiv;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSearchInput = homeSearchInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is returned detached and has no LayoutParams taken from a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent, while the returned root stays the layout's own ScrollView rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A miss breaks out of the labeled block and skips the constructor, and id keeps the failing
    // value for the message below.
    missingId: {
      id = R.id.home_btn_search;
      Button homeBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnSearch == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_cars;
      MaterialButton homeMenuBtnCars = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnCars == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_idcard;
      MaterialButton homeMenuBtnIdcard = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnIdcard == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_mobile;
      MaterialButton homeMenuBtnMobile = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnMobile == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_pilian;
      MaterialButton homeMenuBtnPilian = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnPilian == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_qiye;
      MaterialButton homeMenuBtnQiye = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnQiye == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_tacan;
      MaterialButton homeMenuBtnTacan = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnTacan == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_vehicle;
      MaterialButton homeMenuBtnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnVehicle == null) {
        break missingId;
      }

      id = R.id.home_menu_btn_zhixin;
      MaterialButton homeMenuBtnZhixin = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtnZhixin == null) {
        break missingId;
      }

      id = R.id.home_menu_ly_01;
      LinearLayout homeMenuLy01 = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuLy01 == null) {
        break missingId;
      }

      // This custom view is found like any other. It was constructed when the layout was inflated,
      // before bind runs.
      id = R.id.home_product_list_view;
      Home_ChaProductList_CC homeProductListView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductListView == null) {
        break missingId;
      }

      id = R.id.home_search_div;
      ConstraintLayout homeSearchDiv = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchDiv == null) {
        break missingId;
      }

      id = R.id.home_search_icon;
      ImageView homeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIcon == null) {
        break missingId;
      }

      id = R.id.home_search_input;
      EditText homeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchInput == null) {
        break missingId;
      }

      // The ScrollView cast is the last check: a root of another type passes all 15 lookups and
      // then throws a ClassCastException here.
      return new FragmentHomeBinding((ScrollView) rootView, homeBtnSearch, homeLogo,
          homeMenuBtnCars, homeMenuBtnIdcard, homeMenuBtnMobile, homeMenuBtnPilian,
          homeMenuBtnQiye, homeMenuBtnTacan, homeMenuBtnVehicle, homeMenuBtnZhixin, homeMenuLy01,
          homeProductListView, homeSearchDiv, homeSearchIcon, homeSearchInput);
    }
    // If only the search input is missing, for example, the message names the id ending in
    // home_search_input, which is the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
