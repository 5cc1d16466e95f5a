/*
 * Looks up the views of the activity_qiyequery layout once and holds them in typed, non-null
 * fields, so callers do not need repeated id lookups. The inflate overloads build the view tree
 * from the layout, attach it to a parent only on request, and pass the root to bind. bind searches
 * for each required child id in a fixed order and builds the binding only when every lookup
 * succeeds. The first id that is not found ends the search with a NullPointerException that names
 * that resource. After construction nothing changes, and getRoot hands back the top FrameLayout.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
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

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot, for example to
 * pass the tree to setContentView. All other access goes through the public final fields.
 */
public final class ActivityQiyequeryBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to FrameLayout. The layout's top element must
   * therefore be a FrameLayout, or bind throws ClassCastException after all child lookups have
   * passed. It is private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is non-null for the life of the binding, because the constructor is reached
   * only after bind has found every one of these views.
   */
  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mobileControlnameTitle;

  @NonNull
  public final CardView mobileDescArea;

  @NonNull
  public final CardView mobileInputArea;

  @NonNull
  public final AgreeCheckLayout_CC qiyequeryAgreeLayout;

  @NonNull
  public final AppCompatButton qiyequeryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC qiyequeryCboxTabtitletextView;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutCompanyname;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutFarentype;

  /**
   * This is the only Spinner in the binding. It is looked up by its own id, separately from the
   * LinearLayout held in qiyequeryFormLayoutFarentype.
   */
  @NonNull
  public final Spinner qiyequeryFormLayoutFarentypeSelect;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutName;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutRadioBeizhixingtype;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutRadioGaojitype;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutXieyi;

  @NonNull
  public final LinearLayout qiyequeryFormLayoutYema;

  /**
   * This is the first of seven TextViews numbered 1 to 7. Each has its own id and its own lookup,
   * so removing any one of them from the layout makes bind fail.
   */
  @NonNull
  public final TextView qiyequeryLinkTv1;

  @NonNull
  public final TextView qiyequeryLinkTv2;

  @NonNull
  public final TextView qiyequeryLinkTv3;

  @NonNull
  public final TextView qiyequeryLinkTv4;

  @NonNull
  public final TextView qiyequeryLinkTv5;

  @NonNull
  public final TextView qiyequeryLinkTv6;

  @NonNull
  public final TextView qiyequeryLinkTv7;

  @NonNull
  public final TextView qiyequeryQueryformEditLabelFarentype;

  /**
   * It is declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View qiyequeryQueryformGuideLineFarentype;

  /**
   * The RadioGroup and its RadioButtons, qiyequerybeizhixingtypeRadio0 and 1, are stored as
   * separate fields. Each is found directly under the root, not through the group.
   */
  @NonNull
  public final RadioGroup qiyequeryRadioGroupBeizhixingtype;

  @NonNull
  public final RadioGroup qiyequeryRadioGroupGaojitype;

  @NonNull
  public final ScrollView qiyequeryRootScrollview;

  @NonNull
  public final CustomTitleBar qiyequeryTitleBar;

  @NonNull
  public final ImageView qiyequeryTitleimg;

  @NonNull
  public final Query_Top_Buttons qiyequeryTopButtons;

  /**
   * These four RadioButtons come in two pairs, suffixed 0 and 1. Each pair matches one of the two
   * RadioGroup fields above by name.
   */
  @NonNull
  public final RadioButton qiyequerybeizhixingtypeRadio0;

  @NonNull
  public final RadioButton qiyequerybeizhixingtypeRadio1;

  @NonNull
  public final RadioButton qiyequerygaojitypeRadio0;

  @NonNull
  public final RadioButton qiyequerygaojitypeRadio1;

  @NonNull
  public final Query_YuE_YuLiang_CC queryCheYue;

  /**
   * This is the first of seven LinearLayouts whose names start with queryLinkTo. All are required
   * in the same way as every other field.
   */
  @NonNull
  public final LinearLayout queryLinkToqiyebeizhixin;

  @NonNull
  public final LinearLayout queryLinkToqiyefayuanzonghe;

  @NonNull
  public final LinearLayout queryLinkToqiyegonggao;

  @NonNull
  public final LinearLayout queryLinkToqiyegonggaokaiting;

  @NonNull
  public final LinearLayout queryLinkToqiyelaolai;

  @NonNull
  public final LinearLayout queryLinkToqiyewenshu;

  @NonNull
  public final LinearLayout queryLinkToshentoushui;

  /**
   * This ImageView is looked up last in bind. If it is missing, the error reports its id only
   * after every earlier lookup has succeeded.
   */
  @NonNull
  public final ImageView youshangjia;

  /**
   * The constructor is private, so bind is the only way to create an instance. Many parameters
   * share a type (ten LinearLayouts, nine TextViews), so the argument order in bind must match
   * this list exactly. Swapping two arguments of the same type would still compile but would put
   * the wrong view in a field.
   */
  private ActivityQiyequeryBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull TextView mobileControlnameTitle, @NonNull CardView mobileDescArea,
      @NonNull CardView mobileInputArea, @NonNull AgreeCheckLayout_CC qiyequeryAgreeLayout,
      @NonNull AppCompatButton qiyequeryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC qiyequeryCboxTabtitletextView,
      @NonNull LinearLayout qiyequeryFormLayoutCompanyname,
      @NonNull LinearLayout qiyequeryFormLayoutFarentype,
      @NonNull Spinner qiyequeryFormLayoutFarentypeSelect,
      @NonNull LinearLayout qiyequeryFormLayoutName,
      @NonNull LinearLayout qiyequeryFormLayoutRadioBeizhixingtype,
      @NonNull LinearLayout qiyequeryFormLayoutRadioGaojitype,
      @NonNull LinearLayout qiyequeryFormLayoutXieyi, @NonNull LinearLayout qiyequeryFormLayoutYema,
      @NonNull TextView qiyequeryLinkTv1, @NonNull TextView qiyequeryLinkTv2,
      @NonNull TextView qiyequeryLinkTv3, @NonNull TextView qiyequeryLinkTv4,
      @NonNull TextView qiyequeryLinkTv5, @NonNull TextView qiyequeryLinkTv6,
      @NonNull TextView qiyequeryLinkTv7,
      @NonNull TextView qiyequeryQueryformEditLabelFarentype,
      @NonNull View qiyequeryQueryformGuideLineFarentype,
      @NonNull RadioGroup qiyequeryRadioGroupBeizhixingtype,
      @NonNull RadioGroup qiyequeryRadioGroupGaojitype, @NonNull ScrollView qiyequeryRootScrollview,
      @NonNull CustomTitleBar qiyequeryTitleBar, @NonNull ImageView qiyequeryTitleimg,
      @NonNull Query_Top_Buttons qiyequeryTopButtons,
      @NonNull RadioButton qiyequerybeizhixingtypeRadio0,
      @NonNull RadioButton qiyequerybeizhixingtypeRadio1,
      @NonNull RadioButton qiyequerygaojitypeRadio0,
      @NonNull RadioButton qiyequerygaojitypeRadio1, @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull LinearLayout queryLinkToqiyebeizhixin,
      @NonNull LinearLayout queryLinkToqiyefayuanzonghe,
      @NonNull LinearLayout queryLinkToqiyegonggao,
      @NonNull LinearLayout queryLinkToqiyegonggaokaiting,
      @NonNull LinearLayout queryLinkToqiyelaolai, @NonNull LinearLayout queryLinkToqiyewenshu,
      @NonNull LinearLayout queryLinkToshentoushui, @NonNull ImageView youshangjia) {
    // Only references are stored here; no view is checked or changed.
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.qiyequeryAgreeLayout = qiyequeryAgreeLayout;
    this.qiyequeryBtnSubmit = qiyequeryBtnSubmit;
    this.qiyequeryCboxTabtitletextView = qiyequeryCboxTabtitletextView;
    this.qiyequeryFormLayoutCompanyname = qiyequeryFormLayoutCompanyname;
    this.qiyequeryFormLayoutFarentype = qiyequeryFormLayoutFarentype;
    this.qiyequeryFormLayoutFarentypeSelect = qiyequeryFormLayoutFarentypeSelect;
    this.qiyequeryFormLayoutName = qiyequeryFormLayoutName;
    this.qiyequeryFormLayoutRadioBeizhixingtype = qiyequeryFormLayoutRadioBeizhixingtype;
    this.qiyequeryFormLayoutRadioGaojitype = qiyequeryFormLayoutRadioGaojitype;
    this.qiyequeryFormLayoutXieyi = qiyequeryFormLayoutXieyi;
    this.qiyequeryFormLayoutYema = qiyequeryFormLayoutYema;
    this.qiyequeryLinkTv1 = qiyequeryLinkTv1;
    this.qiyequeryLinkTv2 = qiyequeryLinkTv2;
    this.qiyequeryLinkTv3 = qiyequeryLinkTv3;
    this.qiyequeryLinkTv4 = qiyequeryLinkTv4;
    this.qiyequeryLinkTv5 = qiyequeryLinkTv5;
    this.qiyequeryLinkTv6 = qiyequeryLinkTv6;
    this.qiyequeryLinkTv7 = qiyequeryLinkTv7;
    this.qiyequeryQueryformEditLabelFarentype = qiyequeryQueryformEditLabelFarentype;
    this.qiyequeryQueryformGuideLineFarentype = qiyequeryQueryformGuideLineFarentype;
    this.qiyequeryRadioGroupBeizhixingtype = qiyequeryRadioGroupBeizhixingtype;
    this.qiyequeryRadioGroupGaojitype = qiyequeryRadioGroupGaojitype;
    this.qiyequeryRootScrollview = qiyequeryRootScrollview;
    this.qiyequeryTitleBar = qiyequeryTitleBar;
    this.qiyequeryTitleimg = qiyequeryTitleimg;
    this.qiyequeryTopButtons = qiyequeryTopButtons;
    this.qiyequerybeizhixingtypeRadio0 = qiyequerybeizhixingtypeRadio0;
    this.qiyequerybeizhixingtypeRadio1 = qiyequerybeizhixingtypeRadio1;
    this.qiyequerygaojitypeRadio0 = qiyequerygaojitypeRadio0;
    this.qiyequerygaojitypeRadio1 = qiyequerygaojitypeRadio1;
    this.queryCheYue = queryCheYue;
    this.queryLinkToqiyebeizhixin = queryLinkToqiyebeizhixin;
    this.queryLinkToqiyefayuanzonghe = queryLinkToqiyefayuanzonghe;
    this.queryLinkToqiyegonggao = queryLinkToqiyegonggao;
    this.queryLinkToqiyegonggaokaiting = queryLinkToqiyegonggaokaiting;
    this.queryLinkToqiyelaolai = queryLinkToqiyelaolai;
    this.queryLinkToqiyewenshu = queryLinkToqiyewenshu;
    this.queryLinkToshentoushui = queryLinkToshentoushui;
    this.youshangjia = youshangjia;
  }

  /**
   * The same root instance is returned on every call. It is the view whose descendants bind
   * searched.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false means the root's layout_ attributes get no parent to produce
   * LayoutParams from. The caller must attach the result, for example through setContentView.
   */
  @NonNull
  public static ActivityQiyequeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView below fails with
   * NullPointerException. With false, parent may be null and only influences the LayoutParams
   * created during inflation.
   */
  @NonNull
  public static ActivityQiyequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent. That is the view bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_qiyequery, parent, false);
    if (attachToParent) {
      // The view is added after inflation and before bind, so a failing bind still leaves the tree
      // attached to parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so their results get exactly the same checks as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * rootView must be the top of the activity_qiyequery tree, or any tree that contains every
   * required id with the matching view classes. Because the cast comes at the end, a root that is
   * not a FrameLayout still fails.
   */
  @NonNull
  public static ActivityQiyequeryBinding bind(@NonNull View rootView) {
    // id always holds the lookup being attempted. After a break it is still that value, so the
    // error can name the exact resource that was missing.
    int id;
    // The labelled block gives one shared failure path. The success path returns from inside the
    // block, while each break jumps past that return to the throw below it.
    missingId: {
      id = R.id.float_bottom_view;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The result type comes from the variable, so a view with this id but another class
      // fails at this assignment with ClassCastException rather than yielding null.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      // The order of these checks decides only which id is reported when several are missing. If
      // both main and mobile_desc_area are absent, the message names main, because its check comes
      // first.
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

      id = R.id.qiyequery_agree_layout;
      AgreeCheckLayout_CC qiyequeryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.qiyequery_btn_submit;
      AppCompatButton qiyequeryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.qiyequery_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC qiyequeryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_companyname;
      LinearLayout qiyequeryFormLayoutCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutCompanyname == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_farentype;
      LinearLayout qiyequeryFormLayoutFarentype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutFarentype == null) {
        break missingId;
      }

      // The Spinner is found on its own id, not through its surrounding LinearLayout. Nesting it
      // elsewhere in the layout still works, as long as it stays under rootView.
      id = R.id.qiyequery_form_layout_farentype_select;
      Spinner qiyequeryFormLayoutFarentypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutFarentypeSelect == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_name;
      LinearLayout qiyequeryFormLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutName == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_radio_beizhixingtype;
      LinearLayout qiyequeryFormLayoutRadioBeizhixingtype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutRadioBeizhixingtype == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_radio_gaojitype;
      LinearLayout qiyequeryFormLayoutRadioGaojitype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutRadioGaojitype == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_xieyi;
      LinearLayout qiyequeryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.qiyequery_form_layout_yema;
      LinearLayout qiyequeryFormLayoutYema = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryFormLayoutYema == null) {
        break missingId;
      }

      // The seven qiyequery_link_tv ids are checked from 1 to 7. If tv_3 and tv_6 are both
      // missing, the error reports tv_3.
      id = R.id.qiyequery_link_tv_1;
      TextView qiyequeryLinkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv1 == null) {
        break missingId;
      }

      id = R.id.qiyequery_link_tv_2;
      TextView qiyequeryLinkTv2 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv2 == null) {
        break missingId;
      }

      id = R.id.qiyequery_link_tv_3;
      TextView qiyequeryLinkTv3 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv3 == null) {
        break missingId;
      }

      id = R.id.qiyequery_link_tv_4;
      TextView qiyequeryLinkTv4 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv4 == null) {
        break missingId;
      }

      id = R.id.qiyequery_link_tv_5;
      TextView qiyequeryLinkTv5 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv5 == null) {
        break missingId;
      }

      id = R.id.qiyequery_link_tv_6;
      TextView qiyequeryLinkTv6 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv6 == null) {
        break missingId;
      }

      id = R.id.qiyequery_link_tv_7;
      TextView qiyequeryLinkTv7 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryLinkTv7 == null) {
        break missingId;
      }

      id = R.id.qiyequery_queryform_edit_label_farentype;
      TextView qiyequeryQueryformEditLabelFarentype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryQueryformEditLabelFarentype == null) {
        break missingId;
      }

      // Since the variable is typed as View, no class check applies here. Only a missing id can
      // cause this step to fail.
      id = R.id.qiyequery_queryform_guide_line_farentype;
      View qiyequeryQueryformGuideLineFarentype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryQueryformGuideLineFarentype == null) {
        break missingId;
      }

      id = R.id.qiyequery_radio_group_beizhixingtype;
      RadioGroup qiyequeryRadioGroupBeizhixingtype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryRadioGroupBeizhixingtype == null) {
        break missingId;
      }

      id = R.id.qiyequery_radio_group_gaojitype;
      RadioGroup qiyequeryRadioGroupGaojitype = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryRadioGroupGaojitype == null) {
        break missingId;
      }

      id = R.id.qiyequery_root_scrollview;
      ScrollView qiyequeryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryRootScrollview == null) {
        break missingId;
      }

      id = R.id.qiyequery_title_bar;
      CustomTitleBar qiyequeryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryTitleBar == null) {
        break missingId;
      }

      id = R.id.qiyequery_titleimg;
      ImageView qiyequeryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryTitleimg == null) {
        break missingId;
      }

      id = R.id.qiyequery_top_buttons;
      Query_Top_Buttons qiyequeryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (qiyequeryTopButtons == null) {
        break missingId;
      }

      // The radio buttons are searched from rootView rather than from their RadioGroups. This
      // succeeds even if a button sits outside its group in the layout.
      id = R.id.qiyequerybeizhixingtype_radio_0;
      RadioButton qiyequerybeizhixingtypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequerybeizhixingtypeRadio0 == null) {
        break missingId;
      }

      id = R.id.qiyequerybeizhixingtype_radio_1;
      RadioButton qiyequerybeizhixingtypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequerybeizhixingtypeRadio1 == null) {
        break missingId;
      }

      id = R.id.qiyequerygaojitype_radio_0;
      RadioButton qiyequerygaojitypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequerygaojitypeRadio0 == null) {
        break missingId;
      }

      id = R.id.qiyequerygaojitype_radio_1;
      RadioButton qiyequerygaojitypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (qiyequerygaojitypeRadio1 == null) {
        break missingId;
      }

      // The lookup depends only on this id; the field name queryCheYue does not enter into it.
      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyebeizhixin;
      LinearLayout queryLinkToqiyebeizhixin = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyebeizhixin == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyefayuanzonghe;
      LinearLayout queryLinkToqiyefayuanzonghe = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyefayuanzonghe == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyegonggao;
      LinearLayout queryLinkToqiyegonggao = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyegonggao == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyegonggaokaiting;
      LinearLayout queryLinkToqiyegonggaokaiting = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyegonggaokaiting == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyelaolai;
      LinearLayout queryLinkToqiyelaolai = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyelaolai == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyewenshu;
      LinearLayout queryLinkToqiyewenshu = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyewenshu == null) {
        break missingId;
      }

      id = R.id.query_link_toshentoushui;
      LinearLayout queryLinkToshentoushui = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToshentoushui == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all 44 child views were found.
      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // The cast happens only here, after every child has been found. A non-FrameLayout root
      // therefore throws ClassCastException, not the missing-view NullPointerException. The
      // arguments follow the constructor's parameter order one for one.
      return new ActivityQiyequeryBinding((FrameLayout) rootView, floatBottomView, main,
          mobileControlnameTitle, mobileDescArea, mobileInputArea, qiyequeryAgreeLayout,
          qiyequeryBtnSubmit, qiyequeryCboxTabtitletextView, qiyequeryFormLayoutCompanyname,
          qiyequeryFormLayoutFarentype, qiyequeryFormLayoutFarentypeSelect,
          qiyequeryFormLayoutName, qiyequeryFormLayoutRadioBeizhixingtype,
          qiyequeryFormLayoutRadioGaojitype, qiyequeryFormLayoutXieyi, qiyequeryFormLayoutYema,
          qiyequeryLinkTv1, qiyequeryLinkTv2, qiyequeryLinkTv3, qiyequeryLinkTv4, qiyequeryLinkTv5,
          qiyequeryLinkTv6, qiyequeryLinkTv7, qiyequeryQueryformEditLabelFarentype,
          qiyequeryQueryformGuideLineFarentype, qiyequeryRadioGroupBeizhixingtype,
          qiyequeryRadioGroupGaojitype, qiyequeryRootScrollview, qiyequeryTitleBar,
          qiyequeryTitleimg, qiyequeryTopButtons, qiyequerybeizhixingtypeRadio0,
          qiyequerybeizhixingtypeRadio1, qiyequerygaojitypeRadio0, qiyequerygaojitypeRadio1,
          queryCheYue, queryLinkToqiyebeizhixin, queryLinkToqiyefayuanzonghe, queryLinkToqiyegonggao,
          queryLinkToqiyegonggaokaiting, queryLinkToqiyelaolai, queryLinkToqiyewenshu,
          queryLinkToshentoushui, youshangjia);
    }
    // This runs only after a break. id is the failed lookup, and getResourceName turns it into a
    // full name such as package:id/main, so the message points at the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used, so callers that catch one exception type for a missing view
    // get a consistent failure with a readable message. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
