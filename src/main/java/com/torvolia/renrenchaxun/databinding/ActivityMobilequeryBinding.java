/*
 * Lets callers reach the views of the activity_mobilequery layout through typed public fields.
 * There are two ways in: inflate builds the layout from a LayoutInflater and passes its root to
 * bind, or bind is called on a tree that is already inflated. bind resolves 35 child views by id
 * in a fixed order and calls the private constructor only after every lookup has succeeded.
 * Callers therefore get either a binding with every field set to a non-null view or an exception
 * that names the first id it could not find. The root must be a FrameLayout, and getRoot returns
 * it.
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
import android.widget.RelativeLayout;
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
import com.torvolia.selfcomponents.AreaPickerView_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;

/**
 * Every field is final and is assigned once in the private constructor, so a binding never changes
 * which views it points to after bind returns.
 */
public final class ActivityMobilequeryBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the view it receives to that type.
   * Callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field, like every public field below, is non-null because bind reaches the constructor
   * only after the lookup for its id has succeeded.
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
  public final AgreeCheckLayout_CC mobilequeryAgreeLayout;

  @NonNull
  public final AreaPickerView_CC mobilequeryAreaSelect;

  @NonNull
  public final AppCompatButton mobilequeryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC mobilequeryCboxTabtitletextView;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutArea;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutHaoduan;

  @NonNull
  public final Spinner mobilequeryFormLayoutHaoduanSelect;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutIdcardno;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutMobile;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutMobileHaoPostfix4;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutName;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutPostfixTip;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutRadioShenfenhao;

  @NonNull
  public final RelativeLayout mobilequeryFormLayoutShenfenhaoShili;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutShenfenhaoShiliGesi;

  @NonNull
  public final LinearLayout mobilequeryFormLayoutXieyi;

  @NonNull
  public final TextView mobilequeryQueryformEditLabelArea;

  @NonNull
  public final TextView mobilequeryQueryformEditLabelHaoduan;

  /**
   * Declared as a plain View, so only the base View API is available here without a cast. bind
   * looks it up with the same View type, so any view class under this id is accepted.
   */
  @NonNull
  public final View mobilequeryQueryformGuideLineArea;

  @NonNull
  public final View mobilequeryQueryformGuideLineHaoduan;

  @NonNull
  public final ScrollView mobilequeryRootScrollview;

  @NonNull
  public final CustomTitleBar mobilequeryTitleBar;

  @NonNull
  public final ImageView mobilequeryTitleimg;

  @NonNull
  public final Query_Top_Buttons mobilequeryTopButtons;

  @NonNull
  public final Query_YuE_YuLiang_CC queryCheYue;

  /**
   * The two radio buttons and the RadioGroup are separate fields found by separate id lookups.
   * Nothing here checks which parent holds each button.
   */
  @NonNull
  public final RadioButton queryRadio0;

  @NonNull
  public final RadioButton queryRadio1;

  @NonNull
  public final RadioGroup queryRadioGroupShenfenhaotype;

  @NonNull
  public final TextView queryformEditLabel;

  @NonNull
  public final ImageView youshangjia;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the call at the end of bind. Many parameters share a type, such
   * as the LinearLayouts and TextViews, so a swapped argument would still compile but would wire
   * the wrong view into a field.
   */
  private ActivityMobilequeryBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull TextView mobileControlnameTitle, @NonNull CardView mobileDescArea,
      @NonNull CardView mobileInputArea, @NonNull AgreeCheckLayout_CC mobilequeryAgreeLayout,
      @NonNull AreaPickerView_CC mobilequeryAreaSelect, @NonNull AppCompatButton mobilequeryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC mobilequeryCboxTabtitletextView,
      @NonNull LinearLayout mobilequeryFormLayoutArea,
      @NonNull LinearLayout mobilequeryFormLayoutHaoduan,
      @NonNull Spinner mobilequeryFormLayoutHaoduanSelect,
      @NonNull LinearLayout mobilequeryFormLayoutIdcardno,
      @NonNull LinearLayout mobilequeryFormLayoutMobile,
      @NonNull LinearLayout mobilequeryFormLayoutMobileHaoPostfix4,
      @NonNull LinearLayout mobilequeryFormLayoutName,
      @NonNull LinearLayout mobilequeryFormLayoutPostfixTip,
      @NonNull LinearLayout mobilequeryFormLayoutRadioShenfenhao,
      @NonNull RelativeLayout mobilequeryFormLayoutShenfenhaoShili,
      @NonNull LinearLayout mobilequeryFormLayoutShenfenhaoShiliGesi,
      @NonNull LinearLayout mobilequeryFormLayoutXieyi,
      @NonNull TextView mobilequeryQueryformEditLabelArea,
      @NonNull TextView mobilequeryQueryformEditLabelHaoduan,
      @NonNull View mobilequeryQueryformGuideLineArea,
      @NonNull View mobilequeryQueryformGuideLineHaoduan,
      @NonNull ScrollView mobilequeryRootScrollview, @NonNull CustomTitleBar mobilequeryTitleBar,
      @NonNull ImageView mobilequeryTitleimg, @NonNull Query_Top_Buttons mobilequeryTopButtons,
      @NonNull Query_YuE_YuLiang_CC queryCheYue, @NonNull RadioButton queryRadio0,
      @NonNull RadioButton queryRadio1, @NonNull RadioGroup queryRadioGroupShenfenhaotype,
      @NonNull TextView queryformEditLabel, @NonNull ImageView youshangjia) {
    // These are plain stores with no checks of their own. The non-null guarantee rests entirely on
    // the lookups in bind.
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.mobilequeryAgreeLayout = mobilequeryAgreeLayout;
    this.mobilequeryAreaSelect = mobilequeryAreaSelect;
    this.mobilequeryBtnSubmit = mobilequeryBtnSubmit;
    this.mobilequeryCboxTabtitletextView = mobilequeryCboxTabtitletextView;
    this.mobilequeryFormLayoutArea = mobilequeryFormLayoutArea;
    this.mobilequeryFormLayoutHaoduan = mobilequeryFormLayoutHaoduan;
    this.mobilequeryFormLayoutHaoduanSelect = mobilequeryFormLayoutHaoduanSelect;
    this.mobilequeryFormLayoutIdcardno = mobilequeryFormLayoutIdcardno;
    this.mobilequeryFormLayoutMobile = mobilequeryFormLayoutMobile;
    this.mobilequeryFormLayoutMobileHaoPostfix4 = mobilequeryFormLayoutMobileHaoPostfix4;
    this.mobilequeryFormLayoutName = mobilequeryFormLayoutName;
    this.mobilequeryFormLayoutPostfixTip = mobilequeryFormLayoutPostfixTip;
    this.mobilequeryFormLayoutRadioShenfenhao = mobilequeryFormLayoutRadioShenfenhao;
    this.mobilequeryFormLayoutShenfenhaoShili = mobilequeryFormLayoutShenfenhaoShili;
    this.mobilequeryFormLayoutShenfenhaoShiliGesi = mobilequeryFormLayoutShenfenhaoShiliGesi;
    this.mobilequeryFormLayoutXieyi = mobilequeryFormLayoutXieyi;
    this.mobilequeryQueryformEditLabelArea = mobilequeryQueryformEditLabelArea;
    this.mobilequeryQueryformEditLabelHaoduan = mobilequeryQueryformEditLabelHaoduan;
    this.mobilequeryQueryformGuideLineArea = mobilequeryQueryformGuideLineArea;
    this.mobilequeryQueryformGuideLineHaoduan = mobilequeryQueryformGuideLineHaoduan;
    this.mobilequeryRootScrollview = mobilequeryRootScrollview;
    this.mobilequeryTitleBar = mobilequeryTitleBar;
    this.mobilequeryTitleimg = mobilequeryTitleimg;
    this.mobilequeryTopButtons = mobilequeryTopButtons;
    this.queryCheYue = queryCheYue;
    this.queryRadio0 = queryRadio0;
    this.queryRadio1 = queryRadio1;
    this.queryRadioGroupShenfenhaotype = queryRadioGroupShenfenhaotype;
    this.queryformEditLabel = queryformEditLabel;
    this.youshangjia = youshangjia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the outermost view. After inflate it is the root inflated from activity_mobilequery;
    // after a direct call to bind it is the view the caller passed in.
    return rootView;
  }

  @NonNull
  public static ActivityMobilequeryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and is
    // not placed anywhere. The caller must place it.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build layout params for the root even though
   * attachToRoot is passed as false.
   */
  @NonNull
  public static ActivityMobilequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_mobilequery, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a required view is missing, the root is already a
    // child of parent when the exception is thrown.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself. Its generic
   * result is cast to the type of the local variable it is assigned to, so a view of another class
   * under a matching id fails with ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityMobilequeryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // The labelled block acts as a forward jump: any failed lookup breaks out to the error path
    // after the block. The return at the end of the block is reached only when every lookup has
    // succeeded.
    missingId: {
      // Each step sets id before it searches, which is what lets the error path name the exact
      // missing view.
      id = R.id.float_bottom_view;
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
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

      id = R.id.mobilequery_agree_layout;
      AgreeCheckLayout_CC mobilequeryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.mobilequery_area_select;
      AreaPickerView_CC mobilequeryAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryAreaSelect == null) {
        break missingId;
      }

      id = R.id.mobilequery_btn_submit;
      AppCompatButton mobilequeryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mobilequery_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC mobilequeryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_area;
      LinearLayout mobilequeryFormLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutArea == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_haoduan;
      LinearLayout mobilequeryFormLayoutHaoduan = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutHaoduan == null) {
        break missingId;
      }

      // The only Spinner in the layout. Its selection and adapter are left to the code that uses
      // the binding.
      id = R.id.mobilequery_form_layout_haoduan_select;
      Spinner mobilequeryFormLayoutHaoduanSelect = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutHaoduanSelect == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_idcardno;
      LinearLayout mobilequeryFormLayoutIdcardno = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutIdcardno == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_mobile;
      LinearLayout mobilequeryFormLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutMobile == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_mobile_hao_postfix4;
      LinearLayout mobilequeryFormLayoutMobileHaoPostfix4 = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutMobileHaoPostfix4 == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_name;
      LinearLayout mobilequeryFormLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutName == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_postfix_tip;
      LinearLayout mobilequeryFormLayoutPostfixTip = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutPostfixTip == null) {
        break missingId;
      }

      // Lookups run in field declaration order, so when several views are missing only the first
      // one in this sequence is reported.
      id = R.id.mobilequery_form_layout_radio_shenfenhao;
      LinearLayout mobilequeryFormLayoutRadioShenfenhao = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutRadioShenfenhao == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_shenfenhao_shili;
      RelativeLayout mobilequeryFormLayoutShenfenhaoShili = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutShenfenhaoShili == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_shenfenhao_shili_gesi;
      LinearLayout mobilequeryFormLayoutShenfenhaoShiliGesi = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutShenfenhaoShiliGesi == null) {
        break missingId;
      }

      id = R.id.mobilequery_form_layout_xieyi;
      LinearLayout mobilequeryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.mobilequery_queryform_edit_label_area;
      TextView mobilequeryQueryformEditLabelArea = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryQueryformEditLabelArea == null) {
        break missingId;
      }

      id = R.id.mobilequery_queryform_edit_label_haoduan;
      TextView mobilequeryQueryformEditLabelHaoduan = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryQueryformEditLabelHaoduan == null) {
        break missingId;
      }

      id = R.id.mobilequery_queryform_guide_line_area;
      View mobilequeryQueryformGuideLineArea = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryQueryformGuideLineArea == null) {
        break missingId;
      }

      id = R.id.mobilequery_queryform_guide_line_haoduan;
      View mobilequeryQueryformGuideLineHaoduan = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryQueryformGuideLineHaoduan == null) {
        break missingId;
      }

      // The ScrollView is a descendant of the FrameLayout root, not the root itself, since the
      // root is cast to FrameLayout separately.
      id = R.id.mobilequery_root_scrollview;
      ScrollView mobilequeryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryRootScrollview == null) {
        break missingId;
      }

      id = R.id.mobilequery_title_bar;
      CustomTitleBar mobilequeryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryTitleBar == null) {
        break missingId;
      }

      id = R.id.mobilequery_titleimg;
      ImageView mobilequeryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryTitleimg == null) {
        break missingId;
      }

      id = R.id.mobilequery_top_buttons;
      Query_Top_Buttons mobilequeryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (mobilequeryTopButtons == null) {
        break missingId;
      }

      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      id = R.id.query_radio_0;
      RadioButton queryRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (queryRadio0 == null) {
        break missingId;
      }

      id = R.id.query_radio_1;
      RadioButton queryRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (queryRadio1 == null) {
        break missingId;
      }

      id = R.id.query_radio_group_shenfenhaotype;
      RadioGroup queryRadioGroupShenfenhaotype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupShenfenhaotype == null) {
        break missingId;
      }

      id = R.id.queryform_edit_label;
      TextView queryformEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (queryformEditLabel == null) {
        break missingId;
      }

      // This is the last required lookup, so getting past it means all 35 ids resolved.
      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // None of the lookups check the type of rootView itself, so a root of another type passes
      // every lookup and fails only here with ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityMobilequeryBinding((FrameLayout) rootView, floatBottomView, main,
          mobileControlnameTitle, mobileDescArea, mobileInputArea, mobilequeryAgreeLayout,
          mobilequeryAreaSelect, mobilequeryBtnSubmit, mobilequeryCboxTabtitletextView,
          mobilequeryFormLayoutArea, mobilequeryFormLayoutHaoduan, mobilequeryFormLayoutHaoduanSelect,
          mobilequeryFormLayoutIdcardno, mobilequeryFormLayoutMobile, mobilequeryFormLayoutMobileHaoPostfix4,
          mobilequeryFormLayoutName, mobilequeryFormLayoutPostfixTip, mobilequeryFormLayoutRadioShenfenhao,
          mobilequeryFormLayoutShenfenhaoShili, mobilequeryFormLayoutShenfenhaoShiliGesi,
          mobilequeryFormLayoutXieyi, mobilequeryQueryformEditLabelArea, mobilequeryQueryformEditLabelHaoduan,
          mobilequeryQueryformGuideLineArea, mobilequeryQueryformGuideLineHaoduan,
          mobilequeryRootScrollview, mobilequeryTitleBar, mobilequeryTitleimg, mobilequeryTopButtons,
          queryCheYue, queryRadio0, queryRadio1, queryRadioGroupShenfenhaotype, queryformEditLabel,
          youshangjia);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name. For example, if mobilequery_btn_submit is absent, the first seven
    // lookups succeed, id is left as R.id.mobilequery_btn_submit, and the message ends in
    // id/mobilequery_btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the views already found are dropped, and the caller sees
    // only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
