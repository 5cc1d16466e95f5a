/*
 * Binds the activity_shixinquery layout to typed references. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up
 * forty-five required descendants by id in a fixed order. Only when all of them are found does it
 * hand them to the private constructor, which stores them in final fields. A missing id ends
 * binding with a NullPointerException that names it, and the root must be a FrameLayout for the
 * last cast to succeed.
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
 * Instances exist only through bind, reached directly or through inflate, so every public field
 * below refers to a view already found in the layout. The fields are final and cannot be
 * reassigned after binding.
 */
public final class ActivityShixinqueryBinding implements ViewBinding {
  /**
   * The inflated layout root, stored as the FrameLayout that bind cast it to. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field, this is set once from a lookup that passed bind's null check, so
   * readers need no null guard.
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
  public final Query_YuE_YuLiang_CC queryCheYue;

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

  /**
   * The three radio groups and the seven radio buttons below are bound as separate fields. A
   * caller can therefore reach a button directly without asking its group.
   */
  @NonNull
  public final RadioGroup queryRadioGroupBeizhixingtype;

  @NonNull
  public final RadioGroup queryRadioGroupXiangaotype;

  @NonNull
  public final RadioGroup queryRadioGroupXiangqingtype;

  @NonNull
  public final RadioButton querybeizhixingtypeRadio0;

  @NonNull
  public final RadioButton querybeizhixingtypeRadio1;

  @NonNull
  public final RadioButton queryxiangaotypeRadio0;

  @NonNull
  public final RadioButton queryxiangaotypeRadio1;

  @NonNull
  public final RadioButton queryxiangqingtypeRadio0;

  @NonNull
  public final RadioButton queryxiangqingtypeRadio1;

  @NonNull
  public final RadioButton queryxiangqingtypeRadio2;

  /**
   * Declared with a type from com.torvolia.selfcomponents, as are several other fields. bind
   * assigns the found view to this type, so a view of another class under the same id fails at
   * that assignment.
   */
  @NonNull
  public final AgreeCheckLayout_CC shixinqueryAgreeLayout;

  @NonNull
  public final AppCompatButton shixinqueryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC shixinqueryCboxTabtitletextView;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutCaseno;

  /**
   * Unlike the other form layouts, which are LinearLayout, this one is typed FrameLayout. Changing
   * the element's class in the layout means changing this field, the constructor parameter and the
   * lookup together.
   */
  @NonNull
  public final FrameLayout shixinqueryFormLayoutFutip;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutIdcardno;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutInfoid;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutName;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutRadioBeizhixingtype;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutRadioXiangaotype;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutRadioXiangqingtype;

  @NonNull
  public final LinearLayout shixinqueryFormLayoutXieyi;

  @NonNull
  public final TextView shixinqueryLinkTv1;

  @NonNull
  public final TextView shixinqueryLinkTv2;

  @NonNull
  public final TextView shixinqueryLinkTv3;

  @NonNull
  public final TextView shixinqueryLinkTv4;

  @NonNull
  public final TextView shixinqueryLinkTv5;

  @NonNull
  public final TextView shixinqueryLinkTv6;

  /**
   * The ScrollView is found by searching below rootView, so it sits inside the FrameLayout root
   * rather than being the root itself.
   */
  @NonNull
  public final ScrollView shixinqueryRootScrollview;

  @NonNull
  public final CustomTitleBar shixinqueryTitleBar;

  @NonNull
  public final ImageView shixinqueryTitleimg;

  @NonNull
  public final Query_Top_Buttons shixinqueryTopButtons;

  @NonNull
  public final ImageView youshangjia;

  /**
   * Private, so bind is the only way to build an instance. It takes the root plus one argument per
   * field, in the same order bind collects them; adding a view means extending the field list,
   * this signature and the call in bind alike.
   */
  private ActivityShixinqueryBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull TextView mobileControlnameTitle, @NonNull CardView mobileDescArea,
      @NonNull CardView mobileInputArea, @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull LinearLayout queryLinkToqiyebeizhixin,
      @NonNull LinearLayout queryLinkToqiyefayuanzonghe,
      @NonNull LinearLayout queryLinkToqiyegonggao,
      @NonNull LinearLayout queryLinkToqiyegonggaokaiting,
      @NonNull LinearLayout queryLinkToqiyelaolai, @NonNull LinearLayout queryLinkToqiyewenshu,
      @NonNull RadioGroup queryRadioGroupBeizhixingtype,
      @NonNull RadioGroup queryRadioGroupXiangaotype,
      @NonNull RadioGroup queryRadioGroupXiangqingtype,
      @NonNull RadioButton querybeizhixingtypeRadio0,
      @NonNull RadioButton querybeizhixingtypeRadio1, @NonNull RadioButton queryxiangaotypeRadio0,
      @NonNull RadioButton queryxiangaotypeRadio1, @NonNull RadioButton queryxiangqingtypeRadio0,
      @NonNull RadioButton queryxiangqingtypeRadio1, @NonNull RadioButton queryxiangqingtypeRadio2,
      @NonNull AgreeCheckLayout_CC shixinqueryAgreeLayout,
      @NonNull AppCompatButton shixinqueryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC shixinqueryCboxTabtitletextView,
      @NonNull LinearLayout shixinqueryFormLayoutCaseno,
      @NonNull FrameLayout shixinqueryFormLayoutFutip,
      @NonNull LinearLayout shixinqueryFormLayoutIdcardno,
      @NonNull LinearLayout shixinqueryFormLayoutInfoid,
      @NonNull LinearLayout shixinqueryFormLayoutName,
      @NonNull LinearLayout shixinqueryFormLayoutRadioBeizhixingtype,
      @NonNull LinearLayout shixinqueryFormLayoutRadioXiangaotype,
      @NonNull LinearLayout shixinqueryFormLayoutRadioXiangqingtype,
      @NonNull LinearLayout shixinqueryFormLayoutXieyi, @NonNull TextView shixinqueryLinkTv1,
      @NonNull TextView shixinqueryLinkTv2, @NonNull TextView shixinqueryLinkTv3,
      @NonNull TextView shixinqueryLinkTv4, @NonNull TextView shixinqueryLinkTv5,
      @NonNull TextView shixinqueryLinkTv6, @NonNull ScrollView shixinqueryRootScrollview,
      @NonNull CustomTitleBar shixinqueryTitleBar, @NonNull ImageView shixinqueryTitleimg,
      @NonNull Query_Top_Buttons shixinqueryTopButtons, @NonNull ImageView youshangjia) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // rejected every missing lookup before calling here.
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.queryCheYue = queryCheYue;
    this.queryLinkToqiyebeizhixin = queryLinkToqiyebeizhixin;
    this.queryLinkToqiyefayuanzonghe = queryLinkToqiyefayuanzonghe;
    this.queryLinkToqiyegonggao = queryLinkToqiyegonggao;
    this.queryLinkToqiyegonggaokaiting = queryLinkToqiyegonggaokaiting;
    this.queryLinkToqiyelaolai = queryLinkToqiyelaolai;
    this.queryLinkToqiyewenshu = queryLinkToqiyewenshu;
    this.queryRadioGroupBeizhixingtype = queryRadioGroupBeizhixingtype;
    this.queryRadioGroupXiangaotype = queryRadioGroupXiangaotype;
    this.queryRadioGroupXiangqingtype = queryRadioGroupXiangqingtype;
    this.querybeizhixingtypeRadio0 = querybeizhixingtypeRadio0;
    this.querybeizhixingtypeRadio1 = querybeizhixingtypeRadio1;
    this.queryxiangaotypeRadio0 = queryxiangaotypeRadio0;
    this.queryxiangaotypeRadio1 = queryxiangaotypeRadio1;
    this.queryxiangqingtypeRadio0 = queryxiangqingtypeRadio0;
    this.queryxiangqingtypeRadio1 = queryxiangqingtypeRadio1;
    this.queryxiangqingtypeRadio2 = queryxiangqingtypeRadio2;
    this.shixinqueryAgreeLayout = shixinqueryAgreeLayout;
    this.shixinqueryBtnSubmit = shixinqueryBtnSubmit;
    this.shixinqueryCboxTabtitletextView = shixinqueryCboxTabtitletextView;
    this.shixinqueryFormLayoutCaseno = shixinqueryFormLayoutCaseno;
    this.shixinqueryFormLayoutFutip = shixinqueryFormLayoutFutip;
    this.shixinqueryFormLayoutIdcardno = shixinqueryFormLayoutIdcardno;
    this.shixinqueryFormLayoutInfoid = shixinqueryFormLayoutInfoid;
    this.shixinqueryFormLayoutName = shixinqueryFormLayoutName;
    this.shixinqueryFormLayoutRadioBeizhixingtype = shixinqueryFormLayoutRadioBeizhixingtype;
    this.shixinqueryFormLayoutRadioXiangaotype = shixinqueryFormLayoutRadioXiangaotype;
    this.shixinqueryFormLayoutRadioXiangqingtype = shixinqueryFormLayoutRadioXiangqingtype;
    this.shixinqueryFormLayoutXieyi = shixinqueryFormLayoutXieyi;
    this.shixinqueryLinkTv1 = shixinqueryLinkTv1;
    this.shixinqueryLinkTv2 = shixinqueryLinkTv2;
    this.shixinqueryLinkTv3 = shixinqueryLinkTv3;
    this.shixinqueryLinkTv4 = shixinqueryLinkTv4;
    this.shixinqueryLinkTv5 = shixinqueryLinkTv5;
    this.shixinqueryLinkTv6 = shixinqueryLinkTv6;
    this.shixinqueryRootScrollview = shixinqueryRootScrollview;
    this.shixinqueryTitleBar = shixinqueryTitleBar;
    this.shixinqueryTitleimg = shixinqueryTitleimg;
    this.shixinqueryTopButtons = shixinqueryTopButtons;
    this.youshangjia = youshangjia;
  }

  /**
   * Implements ViewBinding. It returns the same FrameLayout on every call, so the root can be read
   * again after binding without another lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. The root therefore gets no layout params from a parent and is
   * not in any hierarchy until the caller places it.
   */
  @NonNull
  public static ActivityShixinqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call fails with a
   * NullPointerException. With attachToParent false, parent may be null and only affects how the
   * root is inflated.
   */
  @NonNull
  public static ActivityShixinqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself, not the parent, which is
    // the view bind needs. A non-null parent still lets the inflater give the root layout params
    // from that parent before it is added below.
    View root = inflater.inflate(R.layout.activity_shixinquery, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing, the root is already in the parent
      // when the exception is thrown.
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws. inflate therefore never returns a
    // partial one.
    return bind(root);
  }

  /**
   * Searches the given view's descendants for each required id; the view passed in must itself be
   * a FrameLayout. Example: if both R.id.main and R.id.youshangjia are missing, the check for main
   * runs first and breaks out, so the message names main and youshangjia is never looked up.
   */
  @NonNull
  public static ActivityShixinqueryBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block on the first missing view; id then names it.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through one of
    // the breaks below, that is, only when a lookup returned null.
    missingId: {
      id = R.id.float_bottom_view;
      // findChildViewById returns a generic type that Java casts to the declared variable type. A
      // view of a different class under this id therefore throws ClassCastException here and never
      // reaches the null check.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      // A view with id main is looked up among the root's descendants like any other child; it is
      // distinct from the FrameLayout root passed in.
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

      // Each lookup reassigns id before the search, so after any break the variable holds exactly
      // the id that was not found.
      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      // The six link layouts are checked one after another in this order. If several are missing,
      // the error names whichever comes first here.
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

      // The radio groups are looked up separately from their buttons. A layout that keeps a group
      // but drops one of its buttons still fails, at that button's own lookup.
      id = R.id.query_radio_group_beizhixingtype;
      RadioGroup queryRadioGroupBeizhixingtype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupBeizhixingtype == null) {
        break missingId;
      }

      id = R.id.query_radio_group_xiangaotype;
      RadioGroup queryRadioGroupXiangaotype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupXiangaotype == null) {
        break missingId;
      }

      id = R.id.query_radio_group_xiangqingtype;
      RadioGroup queryRadioGroupXiangqingtype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupXiangqingtype == null) {
        break missingId;
      }

      // Every radio button is required, including each extra option such as the third one under
      // queryxiangqingtype. Removing any of them from the layout makes bind throw.
      id = R.id.querybeizhixingtype_radio_0;
      RadioButton querybeizhixingtypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (querybeizhixingtypeRadio0 == null) {
        break missingId;
      }

      id = R.id.querybeizhixingtype_radio_1;
      RadioButton querybeizhixingtypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (querybeizhixingtypeRadio1 == null) {
        break missingId;
      }

      id = R.id.queryxiangaotype_radio_0;
      RadioButton queryxiangaotypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (queryxiangaotypeRadio0 == null) {
        break missingId;
      }

      id = R.id.queryxiangaotype_radio_1;
      RadioButton queryxiangaotypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (queryxiangaotypeRadio1 == null) {
        break missingId;
      }

      id = R.id.queryxiangqingtype_radio_0;
      RadioButton queryxiangqingtypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (queryxiangqingtypeRadio0 == null) {
        break missingId;
      }

      id = R.id.queryxiangqingtype_radio_1;
      RadioButton queryxiangqingtypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (queryxiangqingtypeRadio1 == null) {
        break missingId;
      }

      id = R.id.queryxiangqingtype_radio_2;
      RadioButton queryxiangqingtypeRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (queryxiangqingtypeRadio2 == null) {
        break missingId;
      }

      // The agreement layout and the submit button after it are both required. No screen state is
      // checked here, only that the views exist.
      id = R.id.shixinquery_agree_layout;
      AgreeCheckLayout_CC shixinqueryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.shixinquery_btn_submit;
      AppCompatButton shixinqueryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryBtnSubmit == null) {
        break missingId;
      }

      // Same lookup-and-break pattern as the views before it. A null from the search leaves the
      // block with this id recorded for the error message.
      id = R.id.shixinquery_cbox_tabtitletext_view;
      // Custom views from com.torvolia.selfcomponents follow the same rule as platform views. Their
      // absence or wrong class fails binding in the same way.
      CBox_Tab_Title_Text_CC shixinqueryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_caseno;
      LinearLayout shixinqueryFormLayoutCaseno = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutCaseno == null) {
        break missingId;
      }

      // The search result is assigned to FrameLayout here, matching the field type; the other form
      // layouts are assigned to LinearLayout.
      id = R.id.shixinquery_form_layout_futip;
      FrameLayout shixinqueryFormLayoutFutip = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutFutip == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_idcardno;
      LinearLayout shixinqueryFormLayoutIdcardno = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutIdcardno == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_infoid;
      LinearLayout shixinqueryFormLayoutInfoid = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutInfoid == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_name;
      LinearLayout shixinqueryFormLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutName == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_radio_beizhixingtype;
      LinearLayout shixinqueryFormLayoutRadioBeizhixingtype = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutRadioBeizhixingtype == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_radio_xiangaotype;
      LinearLayout shixinqueryFormLayoutRadioXiangaotype = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutRadioXiangaotype == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_radio_xiangqingtype;
      LinearLayout shixinqueryFormLayoutRadioXiangqingtype = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutRadioXiangqingtype == null) {
        break missingId;
      }

      id = R.id.shixinquery_form_layout_xieyi;
      LinearLayout shixinqueryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryFormLayoutXieyi == null) {
        break missingId;
      }

      // The six link text views are looked up by consecutive ids. Each needs its own entry in the
      // layout, since one missing id stops binding at that point.
      id = R.id.shixinquery_link_tv_1;
      TextView shixinqueryLinkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryLinkTv1 == null) {
        break missingId;
      }

      id = R.id.shixinquery_link_tv_2;
      TextView shixinqueryLinkTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryLinkTv2 == null) {
        break missingId;
      }

      id = R.id.shixinquery_link_tv_3;
      TextView shixinqueryLinkTv3 = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryLinkTv3 == null) {
        break missingId;
      }

      id = R.id.shixinquery_link_tv_4;
      TextView shixinqueryLinkTv4 = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryLinkTv4 == null) {
        break missingId;
      }

      id = R.id.shixinquery_link_tv_5;
      TextView shixinqueryLinkTv5 = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryLinkTv5 == null) {
        break missingId;
      }

      id = R.id.shixinquery_link_tv_6;
      TextView shixinqueryLinkTv6 = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryLinkTv6 == null) {
        break missingId;
      }

      // Found by searching below rootView, so the scroll view is a descendant of the root, not the
      // root.
      id = R.id.shixinquery_root_scrollview;
      ScrollView shixinqueryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryRootScrollview == null) {
        break missingId;
      }

      id = R.id.shixinquery_title_bar;
      CustomTitleBar shixinqueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryTitleBar == null) {
        break missingId;
      }

      id = R.id.shixinquery_titleimg;
      ImageView shixinqueryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryTitleimg == null) {
        break missingId;
      }

      // Another view typed from com.torvolia.selfcomponents. Its class must match the layout
      // element, or the assignment fails as described above.
      id = R.id.shixinquery_top_buttons;
      Query_Top_Buttons shixinqueryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (shixinqueryTopButtons == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all forty-five ids were found.
      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // class throws ClassCastException here instead of the NullPointerException used for missing
      // views.
      return new ActivityShixinqueryBinding((FrameLayout) rootView, floatBottomView, main,
          mobileControlnameTitle, mobileDescArea, mobileInputArea, queryCheYue,
          queryLinkToqiyebeizhixin, queryLinkToqiyefayuanzonghe, queryLinkToqiyegonggao,
          queryLinkToqiyegonggaokaiting, queryLinkToqiyelaolai, queryLinkToqiyewenshu,
          queryRadioGroupBeizhixingtype, queryRadioGroupXiangaotype, queryRadioGroupXiangqingtype,
          querybeizhixingtypeRadio0, querybeizhixingtypeRadio1, queryxiangaotypeRadio0,
          queryxiangaotypeRadio1, queryxiangqingtypeRadio0, queryxiangqingtypeRadio1,
          queryxiangqingtypeRadio2, shixinqueryAgreeLayout, shixinqueryBtnSubmit,
          shixinqueryCboxTabtitletextView, shixinqueryFormLayoutCaseno, shixinqueryFormLayoutFutip,
          shixinqueryFormLayoutIdcardno, shixinqueryFormLayoutInfoid, shixinqueryFormLayoutName,
          shixinqueryFormLayoutRadioBeizhixingtype, shixinqueryFormLayoutRadioXiangaotype,
          shixinqueryFormLayoutRadioXiangqingtype, shixinqueryFormLayoutXieyi, shixinqueryLinkTv1,
          shixinqueryLinkTv2, shixinqueryLinkTv3, shixinqueryLinkTv4, shixinqueryLinkTv5,
          shixinqueryLinkTv6, shixinqueryRootScrollview, shixinqueryTitleBar, shixinqueryTitleimg,
          shixinqueryTopButtons, youshangjia);
    }
    // getResourceName gives the qualified form "package:type/entry". A missing R.id.main would
    // report "com.torvolia.renrenchaxun:id/main", so the message points straight at the layout entry
    // to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never have to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
