/*
 * Binds the views of the activity_chequery layout to typed, final fields so callers reach each
 * widget without looking it up again. A caller either uses inflate, which inflates the layout and
 * then calls bind, or passes an already inflated root straight to bind. bind looks up every
 * required ID below that root in a fixed order. It stops at the first ID that has no view and
 * throws a NullPointerException naming that ID; otherwise it passes all found views to the private
 * constructor. The resulting object holds only these view references, with the root exposed
 * through getRoot.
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
 * Implements ViewBinding, so generic code can ask any binding for its root view through getRoot
 * without knowing the concrete layout.
 */
public final class ActivityChequeryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it receives to FrameLayout,
   * so the layout's top-level element has to be a FrameLayout; any other type fails with a
   * ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so it always refers to the
   * view found for its ID when bind ran.
   */
  @NonNull
  public final AgreeCheckLayout_CC chequeryAgreeLayout;

  @NonNull
  public final AppCompatButton chequeryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC chequeryCboxTabtitletextView;

  @NonNull
  public final LinearLayout chequeryFormLayoutCheitem5tip17;

  @NonNull
  public final LinearLayout chequeryFormLayoutChenumber;

  @NonNull
  public final LinearLayout chequeryFormLayoutChetype;

  /**
   * The Spinner is bound under its own ID rather than reached through the LinearLayout at
   * chequeryFormLayoutChetype. Callers can therefore use it directly, whatever its nesting in the
   * layout.
   */
  @NonNull
  public final Spinner chequeryFormLayoutChetypeSelect;

  @NonNull
  public final LinearLayout chequeryFormLayoutChevin;

  @NonNull
  public final LinearLayout chequeryFormLayoutName;

  @NonNull
  public final LinearLayout chequeryFormLayoutRadioChe5type;

  @NonNull
  public final LinearLayout chequeryFormLayoutRadioChepaishishi;

  @NonNull
  public final LinearLayout chequeryFormLayoutRadioChevinchepaitype;

  @NonNull
  public final LinearLayout chequeryFormLayoutRadioChezhutype;

  @NonNull
  public final LinearLayout chequeryFormLayoutXieyi;

  @NonNull
  public final TextView chequeryQueryformEditLabelChetype;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this ID in the layout.
   */
  @NonNull
  public final View chequeryQueryformGuideLineChetype;

  @NonNull
  public final ScrollView chequeryRootScrollview;

  @NonNull
  public final CustomTitleBar chequeryTitleBar;

  @NonNull
  public final ImageView chequeryTitleimg;

  @NonNull
  public final Query_Top_Buttons chequeryTopButtons;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  /**
   * Bound like any other descendant. The root itself is the FrameLayout kept in rootView, not this
   * LinearLayout.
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

  /**
   * Paired with the buttons queryche5typeRadio0 and queryche5typeRadio1. Each group's buttons are
   * bound as separate fields, so callers can test or check a single button without going through
   * the group.
   */
  @NonNull
  public final RadioGroup queryRadioGroupChe5type;

  @NonNull
  public final RadioGroup queryRadioGroupChepaishishi;

  /**
   * This group and queryRadioGroupChezhutype each have three button fields, indexed 0 to 2; the
   * other two groups have two, indexed 0 and 1.
   */
  @NonNull
  public final RadioGroup queryRadioGroupChevinchepaitype;

  @NonNull
  public final RadioGroup queryRadioGroupChezhutype;

  @NonNull
  public final RadioButton queryche5typeRadio0;

  @NonNull
  public final RadioButton queryche5typeRadio1;

  @NonNull
  public final RadioButton querychepaishishiRadio0;

  @NonNull
  public final RadioButton querychepaishishiRadio1;

  @NonNull
  public final RadioButton querychevinchepaitypeRadio0;

  @NonNull
  public final RadioButton querychevinchepaitypeRadio1;

  @NonNull
  public final RadioButton querychevinchepaitypeRadio2;

  @NonNull
  public final RadioButton querychezhutypeRadio0;

  @NonNull
  public final RadioButton querychezhutypeRadio1;

  @NonNull
  public final RadioButton querychezhutypeRadio2;

  @NonNull
  public final ImageView youshangjia;

  private ActivityChequeryBinding(@NonNull FrameLayout rootView,
      @NonNull AgreeCheckLayout_CC chequeryAgreeLayout, @NonNull AppCompatButton chequeryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC chequeryCboxTabtitletextView,
      @NonNull LinearLayout chequeryFormLayoutCheitem5tip17,
      @NonNull LinearLayout chequeryFormLayoutChenumber,
      @NonNull LinearLayout chequeryFormLayoutChetype, @NonNull Spinner chequeryFormLayoutChetypeSelect,
      @NonNull LinearLayout chequeryFormLayoutChevin, @NonNull LinearLayout chequeryFormLayoutName,
      @NonNull LinearLayout chequeryFormLayoutRadioChe5type,
      @NonNull LinearLayout chequeryFormLayoutRadioChepaishishi,
      @NonNull LinearLayout chequeryFormLayoutRadioChevinchepaitype,
      @NonNull LinearLayout chequeryFormLayoutRadioChezhutype,
      @NonNull LinearLayout chequeryFormLayoutXieyi,
      @NonNull TextView chequeryQueryformEditLabelChetype, @NonNull View chequeryQueryformGuideLineChetype,
      @NonNull ScrollView chequeryRootScrollview, @NonNull CustomTitleBar chequeryTitleBar,
      @NonNull ImageView chequeryTitleimg, @NonNull Query_Top_Buttons chequeryTopButtons,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull TextView mobileControlnameTitle, @NonNull CardView mobileDescArea,
      @NonNull CardView mobileInputArea, @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull RadioGroup queryRadioGroupChe5type, @NonNull RadioGroup queryRadioGroupChepaishishi,
      @NonNull RadioGroup queryRadioGroupChevinchepaitype,
      @NonNull RadioGroup queryRadioGroupChezhutype, @NonNull RadioButton queryche5typeRadio0,
      @NonNull RadioButton queryche5typeRadio1, @NonNull RadioButton querychepaishishiRadio0,
      @NonNull RadioButton querychepaishishiRadio1, @NonNull RadioButton querychevinchepaitypeRadio0,
      @NonNull RadioButton querychevinchepaitypeRadio1,
      @NonNull RadioButton querychevinchepaitypeRadio2,
      @NonNull RadioButton querychezhutypeRadio0, @NonNull RadioButton querychezhutypeRadio1,
      @NonNull RadioButton querychezhutypeRadio2, @NonNull ImageView youshangjia) {
    // Plain reference stores with no copying or checks; the views are the same objects that live
    // in the inflated hierarchy.
    this.rootView = rootView;
    this.chequeryAgreeLayout = chequeryAgreeLayout;
    this.chequeryBtnSubmit = chequeryBtnSubmit;
    this.chequeryCboxTabtitletextView = chequeryCboxTabtitletextView;
    this.chequeryFormLayoutCheitem5tip17 = chequeryFormLayoutCheitem5tip17;
    this.chequeryFormLayoutChenumber = chequeryFormLayoutChenumber;
    this.chequeryFormLayoutChetype = chequeryFormLayoutChetype;
    this.chequeryFormLayoutChetypeSelect = chequeryFormLayoutChetypeSelect;
    this.chequeryFormLayoutChevin = chequeryFormLayoutChevin;
    this.chequeryFormLayoutName = chequeryFormLayoutName;
    this.chequeryFormLayoutRadioChe5type = chequeryFormLayoutRadioChe5type;
    this.chequeryFormLayoutRadioChepaishishi = chequeryFormLayoutRadioChepaishishi;
    this.chequeryFormLayoutRadioChevinchepaitype = chequeryFormLayoutRadioChevinchepaitype;
    this.chequeryFormLayoutRadioChezhutype = chequeryFormLayoutRadioChezhutype;
    this.chequeryFormLayoutXieyi = chequeryFormLayoutXieyi;
    this.chequeryQueryformEditLabelChetype = chequeryQueryformEditLabelChetype;
    this.chequeryQueryformGuideLineChetype = chequeryQueryformGuideLineChetype;
    this.chequeryRootScrollview = chequeryRootScrollview;
    this.chequeryTitleBar = chequeryTitleBar;
    this.chequeryTitleimg = chequeryTitleimg;
    this.chequeryTopButtons = chequeryTopButtons;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.queryCheYue = queryCheYue;
    this.queryRadioGroupChe5type = queryRadioGroupChe5type;
    this.queryRadioGroupChepaishishi = queryRadioGroupChepaishishi;
    this.queryRadioGroupChevinchepaitype = queryRadioGroupChevinchepaitype;
    this.queryRadioGroupChezhutype = queryRadioGroupChezhutype;
    this.queryche5typeRadio0 = queryche5typeRadio0;
    this.queryche5typeRadio1 = queryche5typeRadio1;
    this.querychepaishishiRadio0 = querychepaishishiRadio0;
    this.querychepaishishiRadio1 = querychepaishishiRadio1;
    this.querychevinchepaitypeRadio0 = querychevinchepaitypeRadio0;
    this.querychevinchepaitypeRadio1 = querychevinchepaitypeRadio1;
    this.querychevinchepaitypeRadio2 = querychevinchepaitypeRadio2;
    this.querychezhutypeRadio0 = querychezhutypeRadio0;
    this.querychezhutypeRadio1 = querychezhutypeRadio1;
    this.querychezhutypeRadio2 = querychezhutypeRadio2;
    this.youshangjia = youshangjia;
  }

  /**
   * Returns the same FrameLayout instance on every call, the one passed into bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityChequeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static ActivityChequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_chequery, parent, false);
    // Attaching is done here by hand after inflation. If bind then throws for a missing ID, the
    // root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind, so both inflate overloads either return a fully
    // populated binding or throw.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a FrameLayout containing
   * every ID below; no view is created here.
   */
  @NonNull
  public static ActivityChequeryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the last ID
    // tried, which is the one that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path below it. For example, if the first lookup succeeds and chequery_btn_submit
    // finds nothing, id still equals R.id.chequery_btn_submit when control leaves the block, so
    // the exception names that ID.
    missingId: {
      // Lookups run in the order written. Order affects only which ID is reported when several are
      // missing, since the search stops at the first null.
      id = R.id.chequery_agree_layout;
      // The generic return type is taken from the variable's declared type. If the view with this
      // ID is of another class, the assignment fails with a ClassCastException instead of
      // returning null.
      AgreeCheckLayout_CC chequeryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.chequery_btn_submit;
      AppCompatButton chequeryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chequeryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.chequery_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC chequeryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (chequeryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_cheitem5tip17;
      LinearLayout chequeryFormLayoutCheitem5tip17 = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutCheitem5tip17 == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_chenumber;
      LinearLayout chequeryFormLayoutChenumber = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutChenumber == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_chetype;
      LinearLayout chequeryFormLayoutChetype = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutChetype == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_chetype_select;
      Spinner chequeryFormLayoutChetypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutChetypeSelect == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_chevin;
      LinearLayout chequeryFormLayoutChevin = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutChevin == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_name;
      LinearLayout chequeryFormLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutName == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_radio_che5type;
      LinearLayout chequeryFormLayoutRadioChe5type = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutRadioChe5type == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_radio_chepaishishi;
      LinearLayout chequeryFormLayoutRadioChepaishishi = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutRadioChepaishishi == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_radio_chevinchepaitype;
      LinearLayout chequeryFormLayoutRadioChevinchepaitype = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutRadioChevinchepaitype == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_radio_chezhutype;
      LinearLayout chequeryFormLayoutRadioChezhutype = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutRadioChezhutype == null) {
        break missingId;
      }

      id = R.id.chequery_form_layout_xieyi;
      LinearLayout chequeryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (chequeryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.chequery_queryform_edit_label_chetype;
      TextView chequeryQueryformEditLabelChetype = ViewBindings.findChildViewById(rootView, id);
      if (chequeryQueryformEditLabelChetype == null) {
        break missingId;
      }

      id = R.id.chequery_queryform_guide_line_chetype;
      // Accepts any view class, since the variable is typed as View.
      View chequeryQueryformGuideLineChetype = ViewBindings.findChildViewById(rootView, id);
      if (chequeryQueryformGuideLineChetype == null) {
        break missingId;
      }

      // Looked up as a descendant of the root FrameLayout like every other ID, so its place inside
      // the layout does not matter to bind.
      id = R.id.chequery_root_scrollview;
      ScrollView chequeryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (chequeryRootScrollview == null) {
        break missingId;
      }

      id = R.id.chequery_title_bar;
      CustomTitleBar chequeryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chequeryTitleBar == null) {
        break missingId;
      }

      id = R.id.chequery_titleimg;
      ImageView chequeryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (chequeryTitleimg == null) {
        break missingId;
      }

      id = R.id.chequery_top_buttons;
      Query_Top_Buttons chequeryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (chequeryTopButtons == null) {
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

      id = R.id.query_radio_group_che5type;
      RadioGroup queryRadioGroupChe5type = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupChe5type == null) {
        break missingId;
      }

      id = R.id.query_radio_group_chepaishishi;
      RadioGroup queryRadioGroupChepaishishi = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupChepaishishi == null) {
        break missingId;
      }

      id = R.id.query_radio_group_chevinchepaitype;
      RadioGroup queryRadioGroupChevinchepaitype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupChevinchepaitype == null) {
        break missingId;
      }

      id = R.id.query_radio_group_chezhutype;
      RadioGroup queryRadioGroupChezhutype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupChezhutype == null) {
        break missingId;
      }

      // Radio buttons are looked up by their own IDs rather than taken from the enclosing
      // RadioGroup's children. The binding therefore does not depend on how many other children
      // the groups hold.
      id = R.id.queryche5type_radio_0;
      RadioButton queryche5typeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (queryche5typeRadio0 == null) {
        break missingId;
      }

      id = R.id.queryche5type_radio_1;
      RadioButton queryche5typeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (queryche5typeRadio1 == null) {
        break missingId;
      }

      id = R.id.querychepaishishi_radio_0;
      RadioButton querychepaishishiRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (querychepaishishiRadio0 == null) {
        break missingId;
      }

      id = R.id.querychepaishishi_radio_1;
      RadioButton querychepaishishiRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (querychepaishishiRadio1 == null) {
        break missingId;
      }

      id = R.id.querychevinchepaitype_radio_0;
      RadioButton querychevinchepaitypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (querychevinchepaitypeRadio0 == null) {
        break missingId;
      }

      id = R.id.querychevinchepaitype_radio_1;
      RadioButton querychevinchepaitypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (querychevinchepaitypeRadio1 == null) {
        break missingId;
      }

      id = R.id.querychevinchepaitype_radio_2;
      RadioButton querychevinchepaitypeRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (querychevinchepaitypeRadio2 == null) {
        break missingId;
      }

      id = R.id.querychezhutype_radio_0;
      RadioButton querychezhutypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (querychezhutypeRadio0 == null) {
        break missingId;
      }

      id = R.id.querychezhutype_radio_1;
      RadioButton querychezhutypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (querychezhutypeRadio1 == null) {
        break missingId;
      }

      id = R.id.querychezhutype_radio_2;
      RadioButton querychezhutypeRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (querychezhutypeRadio2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every ID in the list was found.
      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // The return lies inside the labelled block, so the code after the block runs only when some
      // lookup broke out.
      return new ActivityChequeryBinding((FrameLayout) rootView, chequeryAgreeLayout,
          chequeryBtnSubmit, chequeryCboxTabtitletextView, chequeryFormLayoutCheitem5tip17,
          chequeryFormLayoutChenumber, chequeryFormLayoutChetype, chequeryFormLayoutChetypeSelect,
          chequeryFormLayoutChevin, chequeryFormLayoutName, chequeryFormLayoutRadioChe5type,
          chequeryFormLayoutRadioChepaishishi, chequeryFormLayoutRadioChevinchepaitype,
          chequeryFormLayoutRadioChezhutype, chequeryFormLayoutXieyi,
          chequeryQueryformEditLabelChetype, chequeryQueryformGuideLineChetype,
          chequeryRootScrollview, chequeryTitleBar, chequeryTitleimg, chequeryTopButtons,
          floatBottomView, main, mobileControlnameTitle, mobileDescArea, mobileInputArea,
          queryCheYue, queryRadioGroupChe5type, queryRadioGroupChepaishishi,
          queryRadioGroupChevinchepaitype, queryRadioGroupChezhutype, queryche5typeRadio0,
          queryche5typeRadio1, querychepaishishiRadio0, querychepaishishiRadio1,
          querychevinchepaitypeRadio0, querychevinchepaitypeRadio1, querychevinchepaitypeRadio2,
          querychezhutypeRadio0, querychezhutypeRadio1, querychezhutypeRadio2,
          youshangjia);
    }
    // Turns the numeric ID left in id into its resource name, normally in package:id/entry form,
    // so the message shows which layout entry is absent rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure surfaces as a NullPointerException carrying that resource name, which the
    // caller of bind or inflate receives directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
