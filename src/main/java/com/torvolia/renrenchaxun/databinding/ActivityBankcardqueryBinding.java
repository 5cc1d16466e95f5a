/*
 * Gives typed access to the views of the activity_bankcardquery layout, so callers reach each
 * widget through a field instead of looking it up themselves. Either inflate overload inflates
 * that layout, may attach it to a parent, and then hands the root to bind. bind finds each of the
 * thirty required child views by ID under that root and passes them all to the private
 * constructor, which stores them once in final fields. If any child is absent, no binding is built
 * and bind throws a NullPointerException naming the first ID it could not find. The root must be a
 * FrameLayout, and getRoot returns that same instance.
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
import com.torvolia.selfcomponents.AreaPickerView_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;

/**
 * The only way to get an instance is through bind, so every field refers to a view that has
 * already been checked non-null. Callers can use the fields directly without their own null
 * checks.
 */
public final class ActivityBankcardqueryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is FrameLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgreeCheckLayout_CC bankcardqueryAgreeLayout;

  @NonNull
  public final AreaPickerView_CC bankcardqueryAreaSelect;

  @NonNull
  public final AppCompatButton bankcardqueryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC bankcardqueryCboxTabtitletextView;

  /**
   * The ten bankcardqueryFormLayout fields are all LinearLayouts, each found by its own ID.
   * Because they share a type, only their position in the constructor call tells them apart.
   */
  @NonNull
  public final LinearLayout bankcardqueryFormLayoutArea;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutBankcardno;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutBankname;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutHanghao2tip;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutIdcardno;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutKeyword;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutMobile;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutName;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutRadioHanghaotype;

  @NonNull
  public final LinearLayout bankcardqueryFormLayoutXieyi;

  @NonNull
  public final TextView bankcardqueryQueryformEditLabelArea;

  @NonNull
  public final View bankcardqueryQueryformGuideLineArea;

  @NonNull
  public final ScrollView bankcardqueryRootScrollview;

  @NonNull
  public final CustomTitleBar bankcardqueryTitleBar;

  @NonNull
  public final ImageView bankcardqueryTitleimg;

  @NonNull
  public final Query_Top_Buttons bankcardqueryTopButtons;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  /**
   * Found through R.id.main like the other children. The lookup searches the root's descendants
   * but not the root itself, so this ID has to sit on a view inside the root.
   */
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
  public final RadioButton queryRadio0;

  @NonNull
  public final RadioButton queryRadio1;

  @NonNull
  public final RadioGroup queryRadioGroupHanghaotype;

  @NonNull
  public final ImageView youshangjia;

  /**
   * Private so that only bind can create a binding, after checking every argument. The parameter
   * order must match the call at the end of bind. Several parameters share a type (eleven
   * LinearLayouts, two CardViews, two TextViews, two ImageViews, two RadioButtons), so swapping
   * two of them would still compile but would bind the wrong views.
   */
  private ActivityBankcardqueryBinding(@NonNull FrameLayout rootView,
      @NonNull AgreeCheckLayout_CC bankcardqueryAgreeLayout,
      @NonNull AreaPickerView_CC bankcardqueryAreaSelect,
      @NonNull AppCompatButton bankcardqueryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC bankcardqueryCboxTabtitletextView,
      @NonNull LinearLayout bankcardqueryFormLayoutArea,
      @NonNull LinearLayout bankcardqueryFormLayoutBankcardno,
      @NonNull LinearLayout bankcardqueryFormLayoutBankname,
      @NonNull LinearLayout bankcardqueryFormLayoutHanghao2tip,
      @NonNull LinearLayout bankcardqueryFormLayoutIdcardno,
      @NonNull LinearLayout bankcardqueryFormLayoutKeyword,
      @NonNull LinearLayout bankcardqueryFormLayoutMobile,
      @NonNull LinearLayout bankcardqueryFormLayoutName,
      @NonNull LinearLayout bankcardqueryFormLayoutRadioHanghaotype,
      @NonNull LinearLayout bankcardqueryFormLayoutXieyi,
      @NonNull TextView bankcardqueryQueryformEditLabelArea,
      @NonNull View bankcardqueryQueryformGuideLineArea,
      @NonNull ScrollView bankcardqueryRootScrollview,
      @NonNull CustomTitleBar bankcardqueryTitleBar, @NonNull ImageView bankcardqueryTitleimg,
      @NonNull Query_Top_Buttons bankcardqueryTopButtons,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull TextView mobileControlnameTitle, @NonNull CardView mobileDescArea,
      @NonNull CardView mobileInputArea, @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull RadioButton queryRadio0, @NonNull RadioButton queryRadio1,
      @NonNull RadioGroup queryRadioGroupHanghaotype, @NonNull ImageView youshangjia) {
    // Plain assignments with no checks of their own. The non-null guarantee comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.bankcardqueryAgreeLayout = bankcardqueryAgreeLayout;
    this.bankcardqueryAreaSelect = bankcardqueryAreaSelect;
    this.bankcardqueryBtnSubmit = bankcardqueryBtnSubmit;
    this.bankcardqueryCboxTabtitletextView = bankcardqueryCboxTabtitletextView;
    this.bankcardqueryFormLayoutArea = bankcardqueryFormLayoutArea;
    this.bankcardqueryFormLayoutBankcardno = bankcardqueryFormLayoutBankcardno;
    this.bankcardqueryFormLayoutBankname = bankcardqueryFormLayoutBankname;
    this.bankcardqueryFormLayoutHanghao2tip = bankcardqueryFormLayoutHanghao2tip;
    this.bankcardqueryFormLayoutIdcardno = bankcardqueryFormLayoutIdcardno;
    this.bankcardqueryFormLayoutKeyword = bankcardqueryFormLayoutKeyword;
    this.bankcardqueryFormLayoutMobile = bankcardqueryFormLayoutMobile;
    this.bankcardqueryFormLayoutName = bankcardqueryFormLayoutName;
    this.bankcardqueryFormLayoutRadioHanghaotype = bankcardqueryFormLayoutRadioHanghaotype;
    this.bankcardqueryFormLayoutXieyi = bankcardqueryFormLayoutXieyi;
    this.bankcardqueryQueryformEditLabelArea = bankcardqueryQueryformEditLabelArea;
    this.bankcardqueryQueryformGuideLineArea = bankcardqueryQueryformGuideLineArea;
    this.bankcardqueryRootScrollview = bankcardqueryRootScrollview;
    this.bankcardqueryTitleBar = bankcardqueryTitleBar;
    this.bankcardqueryTitleimg = bankcardqueryTitleimg;
    this.bankcardqueryTopButtons = bankcardqueryTopButtons;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.queryCheYue = queryCheYue;
    this.queryRadio0 = queryRadio0;
    this.queryRadio1 = queryRadio1;
    this.queryRadioGroupHanghaotype = queryRadioGroupHanghaotype;
    this.youshangjia = youshangjia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that bind received, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBankcardqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent. It is the same as inflate(inflater, null, false), so
    // the root is built without layout parameters from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true.
    // That way the call returns the layout's own root rather than the parent. A non-null parent
    // still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_bankcardquery, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. So if a required view is missing, the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardqueryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code. Every
    // break comes straight after id is set, so at that point id holds exactly the missing view's
    // ID.
    missingId: {
      // Example trace: the agree layout is found, but R.id.bankcardquery_area_select is absent. id
      // takes that value, the lookup returns null and the block exits. The exception then names
      // that resource, and the submit button and every later view are never searched.
      id = R.id.bankcardquery_agree_layout;
      // findChildViewById walks the root's children and calls findViewById on each. It therefore
      // matches at any depth below the root, and returns null if the root is not a ViewGroup.
      AgreeCheckLayout_CC bankcardqueryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.bankcardquery_area_select;
      AreaPickerView_CC bankcardqueryAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryAreaSelect == null) {
        break missingId;
      }

      id = R.id.bankcardquery_btn_submit;
      AppCompatButton bankcardqueryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.bankcardquery_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC bankcardqueryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_area;
      LinearLayout bankcardqueryFormLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutArea == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_bankcardno;
      LinearLayout bankcardqueryFormLayoutBankcardno = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutBankcardno == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_bankname;
      LinearLayout bankcardqueryFormLayoutBankname = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutBankname == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_hanghao2tip;
      LinearLayout bankcardqueryFormLayoutHanghao2tip = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutHanghao2tip == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_idcardno;
      LinearLayout bankcardqueryFormLayoutIdcardno = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutIdcardno == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_keyword;
      LinearLayout bankcardqueryFormLayoutKeyword = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutKeyword == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_mobile;
      LinearLayout bankcardqueryFormLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutMobile == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_name;
      LinearLayout bankcardqueryFormLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutName == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_radio_hanghaotype;
      LinearLayout bankcardqueryFormLayoutRadioHanghaotype = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutRadioHanghaotype == null) {
        break missingId;
      }

      id = R.id.bankcardquery_form_layout_xieyi;
      LinearLayout bankcardqueryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.bankcardquery_queryform_edit_label_area;
      TextView bankcardqueryQueryformEditLabelArea = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryQueryformEditLabelArea == null) {
        break missingId;
      }

      id = R.id.bankcardquery_queryform_guide_line_area;
      // Declared as a plain View, so a view of any class under this ID is accepted. For the typed
      // lookups, the found view must be of the declared class, or the assignment fails with a
      // ClassCastException before the null check runs.
      View bankcardqueryQueryformGuideLineArea = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryQueryformGuideLineArea == null) {
        break missingId;
      }

      id = R.id.bankcardquery_root_scrollview;
      ScrollView bankcardqueryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryRootScrollview == null) {
        break missingId;
      }

      id = R.id.bankcardquery_title_bar;
      CustomTitleBar bankcardqueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryTitleBar == null) {
        break missingId;
      }

      id = R.id.bankcardquery_titleimg;
      ImageView bankcardqueryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryTitleimg == null) {
        break missingId;
      }

      id = R.id.bankcardquery_top_buttons;
      Query_Top_Buttons bankcardqueryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (bankcardqueryTopButtons == null) {
        break missingId;
      }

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

      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      // The two radio buttons are looked up before their RadioGroup. So if the buttons and the
      // group are all missing, the error names query_radio_0, not the group.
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

      id = R.id.query_radio_group_hanghaotype;
      RadioGroup queryRadioGroupHanghaotype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupHanghaotype == null) {
        break missingId;
      }

      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every child lookup has succeeded. A root
      // of another class gives a ClassCastException instead of the missing-view message.
      return new ActivityBankcardqueryBinding((FrameLayout) rootView, bankcardqueryAgreeLayout,
          bankcardqueryAreaSelect, bankcardqueryBtnSubmit, bankcardqueryCboxTabtitletextView,
          bankcardqueryFormLayoutArea, bankcardqueryFormLayoutBankcardno,
          bankcardqueryFormLayoutBankname, bankcardqueryFormLayoutHanghao2tip,
          bankcardqueryFormLayoutIdcardno, bankcardqueryFormLayoutKeyword,
          bankcardqueryFormLayoutMobile, bankcardqueryFormLayoutName,
          bankcardqueryFormLayoutRadioHanghaotype, bankcardqueryFormLayoutXieyi,
          bankcardqueryQueryformEditLabelArea, bankcardqueryQueryformGuideLineArea,
          bankcardqueryRootScrollview, bankcardqueryTitleBar, bankcardqueryTitleimg,
          bankcardqueryTopButtons, floatBottomView, main, mobileControlnameTitle, mobileDescArea,
          mobileInputArea, queryCheYue, queryRadio0, queryRadio1, queryRadioGroupHanghaotype,
          youshangjia);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The message is the only thing that tells which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
