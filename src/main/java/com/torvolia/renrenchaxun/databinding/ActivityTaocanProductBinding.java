/*
 * Binds the nineteen views of the activity_taocan_product layout, a mix of platform widgets,
 * CardView, AppCompatButton, FlexboxLayout and the selfcomponents types, to public final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each id in
 * turn below that root, stops at the first one it cannot find, and otherwise casts the root to
 * FrameLayout and calls the private constructor. The object only holds references to views in the
 * live tree, so callers work on the real widgets through these fields, and getRoot gives the tree
 * to attach to a window or container.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityTaocanProductBinding implements ViewBinding {
  /**
   * Top of the tree, reachable only through getRoot; bind requires it to be a FrameLayout, and
   * every other field is found somewhere below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mobileControlnameTitle;

  @NonNull
  public final CardView mobileDescArea;

  @NonNull
  public final CardView mobileInputArea;

  @NonNull
  public final Query_YuE_YuLiang_CC queryCheYue;

  @NonNull
  public final AgreeCheckLayout_CC taocanproductAgreeLayout;

  /**
   * Typed as AppCompatButton rather than Button, so callers get the AppCompat API without casting;
   * the same holds for taocanproductBtnToquery.
   */
  @NonNull
  public final AppCompatButton taocanproductBtnSubmit;

  @NonNull
  public final AppCompatButton taocanproductBtnToquery;

  @NonNull
  public final CBox_Tab_Title_Text_CC taocanproductCboxTabtitletextView;

  @NonNull
  public final LinearLayout taocanproductFormLayoutXieyi;

  /**
   * A FlexboxLayout from the flexbox library, so children added here wrap into rows instead of
   * following LinearLayout rules.
   */
  @NonNull
  public final FlexboxLayout taocanproductPriceList;

  @NonNull
  public final ScrollView taocanproductRootScrollview;

  @NonNull
  public final CustomTitleBar taocanproductTitleBar;

  @NonNull
  public final ImageView taocanproductTitleimg;

  @NonNull
  public final Query_Top_Buttons taocanproductTopButtons;

  /**
   * titleTab0 and titleTab1 are separate fields found by their own ids; bind checks them last, so
   * a missing tab is only reported once every earlier view was found.
   */
  @NonNull
  public final TextView titleTab0;

  @NonNull
  public final TextView titleTab1;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every parameter.
   * Several parameters share a type (three LinearLayout, three TextView, two CardView, two
   * AppCompatButton), so swapping two of them in a call still compiles but binds the wrong widget
   * to a field.
   */
  private ActivityTaocanProductBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout llTabTitle,
      @NonNull LinearLayout main, @NonNull TextView mobileControlnameTitle,
      @NonNull CardView mobileDescArea, @NonNull CardView mobileInputArea,
      @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull AgreeCheckLayout_CC taocanproductAgreeLayout,
      @NonNull AppCompatButton taocanproductBtnSubmit,
      @NonNull AppCompatButton taocanproductBtnToquery,
      @NonNull CBox_Tab_Title_Text_CC taocanproductCboxTabtitletextView,
      @NonNull LinearLayout taocanproductFormLayoutXieyi,
      @NonNull FlexboxLayout taocanproductPriceList,
      @NonNull ScrollView taocanproductRootScrollview,
      @NonNull CustomTitleBar taocanproductTitleBar, @NonNull ImageView taocanproductTitleimg,
      @NonNull Query_Top_Buttons taocanproductTopButtons, @NonNull TextView titleTab0,
      @NonNull TextView titleTab1) {
    // Plain reference assignments with no checks; each argument is already non-null because bind
    // breaks out before the constructor on any null lookup.
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.llTabTitle = llTabTitle;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.queryCheYue = queryCheYue;
    this.taocanproductAgreeLayout = taocanproductAgreeLayout;
    this.taocanproductBtnSubmit = taocanproductBtnSubmit;
    this.taocanproductBtnToquery = taocanproductBtnToquery;
    this.taocanproductCboxTabtitletextView = taocanproductCboxTabtitletextView;
    this.taocanproductFormLayoutXieyi = taocanproductFormLayoutXieyi;
    this.taocanproductPriceList = taocanproductPriceList;
    this.taocanproductRootScrollview = taocanproductRootScrollview;
    this.taocanproductTitleBar = taocanproductTitleBar;
    this.taocanproductTitleimg = taocanproductTitleimg;
    this.taocanproductTopButtons = taocanproductTopButtons;
    this.titleTab0 = titleTab0;
    this.titleTab1 = titleTab1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaocanProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaocanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself rather than parent;
    // parent, when given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_taocan_product, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the value passed to bind; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaocanProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break leaves id on the view that failed. The
    // lookups run in the same order as the fields, so only the first missing view of several is
    // named.
    missingId: {
      id = R.id.float_bottom_view;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; a view of a different class fails the assignment instead.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mobile_controlname_title;
      TextView mobileControlnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileControlnameTitle == null) {
        break missingId;
      }

      id = R.id.mobile_desc_area;
      CardView mobileDescArea = ViewBindings.findChildViewById(rootView, id);
      if (mobileDescArea == null) {
        break missingId;
      }

      id = R.id.mobile_input_area;
      CardView mobileInputArea = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputArea == null) {
        break missingId;
      }

      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      id = R.id.taocanproduct_agree_layout;
      AgreeCheckLayout_CC taocanproductAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductAgreeLayout == null) {
        break missingId;
      }

      id = R.id.taocanproduct_btn_submit;
      AppCompatButton taocanproductBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductBtnSubmit == null) {
        break missingId;
      }

      id = R.id.taocanproduct_btn_toquery;
      AppCompatButton taocanproductBtnToquery = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductBtnToquery == null) {
        break missingId;
      }

      id = R.id.taocanproduct_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC taocanproductCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.taocanproduct_form_layout_xieyi;
      LinearLayout taocanproductFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.taocanproduct_price_list;
      FlexboxLayout taocanproductPriceList = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductPriceList == null) {
        break missingId;
      }

      id = R.id.taocanproduct_root_scrollview;
      ScrollView taocanproductRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductRootScrollview == null) {
        break missingId;
      }

      id = R.id.taocanproduct_title_bar;
      CustomTitleBar taocanproductTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductTitleBar == null) {
        break missingId;
      }

      id = R.id.taocanproduct_titleimg;
      ImageView taocanproductTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductTitleimg == null) {
        break missingId;
      }

      id = R.id.taocanproduct_top_buttons;
      Query_Top_Buttons taocanproductTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (taocanproductTopButtons == null) {
        break missingId;
      }

      id = R.id.title_tab0;
      TextView titleTab0 = ViewBindings.findChildViewById(rootView, id);
      if (titleTab0 == null) {
        break missingId;
      }

      id = R.id.title_tab1;
      TextView titleTab1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTab1 == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, and a different root type throws
      // ClassCastException here. The arguments must follow the constructor's parameter order
      // exactly.
      return new ActivityTaocanProductBinding((FrameLayout) rootView, floatBottomView, llTabTitle,
          main, mobileControlnameTitle, mobileDescArea, mobileInputArea, queryCheYue,
          taocanproductAgreeLayout, taocanproductBtnSubmit, taocanproductBtnToquery,
          taocanproductCboxTabtitletextView, taocanproductFormLayoutXieyi, taocanproductPriceList,
          taocanproductRootScrollview, taocanproductTitleBar, taocanproductTitleimg,
          taocanproductTopButtons, titleTab0, titleTab1);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form, for example
    // "com.torvolia.renrenchaxun:id/title_tab1".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without one of
    // the expected ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
