/*
 * Maps the views of the activity_cheliangquery layout to typed, final fields so callers can reach
 * them without repeated ID lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required ID in a fixed order. It stops at the first one it cannot find
 * and throws a NullPointerException naming that ID. Only when every lookup succeeds does it call
 * the private constructor, which just stores the references that getRoot and the public fields
 * then expose.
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
import com.torvolia.selfcomponents.ImageUploadView_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;

/**
 * Holds one reference per required view. The class is final and its constructor private, so
 * instances come only from bind, which has already checked every reference for null before
 * building one.
 */
public final class ActivityCheliangqueryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. getRoot returns it, and it is the only private
   * field; every other view is exposed directly.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view found under the matching R.id name in bind. They are
   * final and set once by the constructor, so replacing a view in the hierarchy later does not
   * update the field that points at it.
   */
  @NonNull
  public final AgreeCheckLayout_CC cheliangqueryAgreeLayout;

  @NonNull
  public final AppCompatButton cheliangqueryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC cheliangqueryCboxTabtitletextView;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutBrandname;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutChechuxiantip;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutCheengineno;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutChenumber;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutChetype;

  /**
   * The only Spinner here. bind takes its type from the variable the lookup result is assigned to,
   * so a view with this ID that is not a Spinner fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Spinner cheliangqueryFormLayoutChetypeSelect;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutChevin;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutRadioChuxiantype;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutUploadhead;

  @NonNull
  public final LinearLayout cheliangqueryFormLayoutXieyi;

  @NonNull
  public final TextView cheliangqueryQueryformEditLabelChetype;

  @NonNull
  public final TextView cheliangqueryQueryformEditLabelUploadhead;

  /**
   * Typed as plain View, so any widget class under this ID is accepted; bind checks only that the
   * ID is present.
   */
  @NonNull
  public final View cheliangqueryQueryformGuideLineChetype;

  @NonNull
  public final View cheliangqueryQueryformGuideLineUploadhead;

  @NonNull
  public final ScrollView cheliangqueryRootScrollview;

  @NonNull
  public final CustomTitleBar cheliangqueryTitleBar;

  @NonNull
  public final ImageView cheliangqueryTitleimg;

  @NonNull
  public final Query_Top_Buttons cheliangqueryTopButtons;

  /**
   * Custom widget types such as this one are resolved the same way as the platform widgets. The
   * lookup does not inspect the class, so a mismatch shows up only as a cast failure inside bind.
   */
  @NonNull
  public final ImageUploadView_CC cheliangqueryUploadView1;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  /**
   * A LinearLayout found among the root's descendants. It is therefore a different object from the
   * FrameLayout returned by getRoot, even though both sit at the top of this layout.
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
  public final RadioGroup queryRadioGroupChuxiantype;

  /**
   * The two RadioButtons and the RadioGroup above are each found separately by ID from the root.
   * bind does not check that the buttons actually sit inside that group.
   */
  @NonNull
  public final RadioButton querychuxiantypeRadio0;

  @NonNull
  public final RadioButton querychuxiantypeRadio1;

  /**
   * The last ID bind checks, so a layout missing only this view still runs every earlier lookup
   * before failing.
   */
  @NonNull
  public final ImageView youshangjia;

  /**
   * Stores references that bind has already resolved and null-checked; it does no lookups of its
   * own. Arguments must follow the field order exactly, because many neighbouring parameters share
   * a type and a swapped pair would still compile.
   */
  private ActivityCheliangqueryBinding(@NonNull FrameLayout rootView,
      @NonNull AgreeCheckLayout_CC cheliangqueryAgreeLayout,
      @NonNull AppCompatButton cheliangqueryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC cheliangqueryCboxTabtitletextView,
      @NonNull LinearLayout cheliangqueryFormLayoutBrandname,
      @NonNull LinearLayout cheliangqueryFormLayoutChechuxiantip,
      @NonNull LinearLayout cheliangqueryFormLayoutCheengineno,
      @NonNull LinearLayout cheliangqueryFormLayoutChenumber,
      @NonNull LinearLayout cheliangqueryFormLayoutChetype,
      @NonNull Spinner cheliangqueryFormLayoutChetypeSelect,
      @NonNull LinearLayout cheliangqueryFormLayoutChevin,
      @NonNull LinearLayout cheliangqueryFormLayoutRadioChuxiantype,
      @NonNull LinearLayout cheliangqueryFormLayoutUploadhead,
      @NonNull LinearLayout cheliangqueryFormLayoutXieyi,
      @NonNull TextView cheliangqueryQueryformEditLabelChetype,
      @NonNull TextView cheliangqueryQueryformEditLabelUploadhead,
      @NonNull View cheliangqueryQueryformGuideLineChetype,
      @NonNull View cheliangqueryQueryformGuideLineUploadhead,
      @NonNull ScrollView cheliangqueryRootScrollview,
      @NonNull CustomTitleBar cheliangqueryTitleBar, @NonNull ImageView cheliangqueryTitleimg,
      @NonNull Query_Top_Buttons cheliangqueryTopButtons,
      @NonNull ImageUploadView_CC cheliangqueryUploadView1,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull TextView mobileControlnameTitle, @NonNull CardView mobileDescArea,
      @NonNull CardView mobileInputArea, @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull RadioGroup queryRadioGroupChuxiantype,
      @NonNull RadioButton querychuxiantypeRadio0, @NonNull RadioButton querychuxiantypeRadio1,
      @NonNull ImageView youshangjia) {
    this.rootView = rootView;
    this.cheliangqueryAgreeLayout = cheliangqueryAgreeLayout;
    this.cheliangqueryBtnSubmit = cheliangqueryBtnSubmit;
    this.cheliangqueryCboxTabtitletextView = cheliangqueryCboxTabtitletextView;
    this.cheliangqueryFormLayoutBrandname = cheliangqueryFormLayoutBrandname;
    this.cheliangqueryFormLayoutChechuxiantip = cheliangqueryFormLayoutChechuxiantip;
    this.cheliangqueryFormLayoutCheengineno = cheliangqueryFormLayoutCheengineno;
    this.cheliangqueryFormLayoutChenumber = cheliangqueryFormLayoutChenumber;
    this.cheliangqueryFormLayoutChetype = cheliangqueryFormLayoutChetype;
    this.cheliangqueryFormLayoutChetypeSelect = cheliangqueryFormLayoutChetypeSelect;
    this.cheliangqueryFormLayoutChevin = cheliangqueryFormLayoutChevin;
    this.cheliangqueryFormLayoutRadioChuxiantype = cheliangqueryFormLayoutRadioChuxiantype;
    this.cheliangqueryFormLayoutUploadhead = cheliangqueryFormLayoutUploadhead;
    this.cheliangqueryFormLayoutXieyi = cheliangqueryFormLayoutXieyi;
    this.cheliangqueryQueryformEditLabelChetype = cheliangqueryQueryformEditLabelChetype;
    this.cheliangqueryQueryformEditLabelUploadhead = cheliangqueryQueryformEditLabelUploadhead;
    this.cheliangqueryQueryformGuideLineChetype = cheliangqueryQueryformGuideLineChetype;
    this.cheliangqueryQueryformGuideLineUploadhead = cheliangqueryQueryformGuideLineUploadhead;
    this.cheliangqueryRootScrollview = cheliangqueryRootScrollview;
    this.cheliangqueryTitleBar = cheliangqueryTitleBar;
    this.cheliangqueryTitleimg = cheliangqueryTitleimg;
    this.cheliangqueryTopButtons = cheliangqueryTopButtons;
    this.cheliangqueryUploadView1 = cheliangqueryUploadView1;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.queryCheYue = queryCheYue;
    this.queryRadioGroupChuxiantype = queryRadioGroupChuxiantype;
    this.querychuxiantypeRadio0 = querychuxiantypeRadio0;
    this.querychuxiantypeRadio1 = querychuxiantypeRadio1;
    this.youshangjia = youshangjia;
  }

  /**
   * Satisfies ViewBinding by returning the root with its concrete FrameLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With a null parent, the inflater gets no
   * container to build layout params for the root from.
   */
  @NonNull
  public static ActivityCheliangqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses whether the new root is added to parent; either way the returned binding
   * wraps the inflated layout root, not the parent.
   */
  @NonNull
  public static ActivityCheliangqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted. With attach set to true the
    // inflater would return the parent instead of the inflated view, and bind needs the inflated
    // FrameLayout. A non-null parent still supplies the layout params here.
    View root = inflater.inflate(R.layout.activity_cheliangquery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a FrameLayout whose descendants carry every
   * required ID. The cast to FrameLayout happens only after all lookups pass.
   */
  @NonNull
  public static ActivityCheliangqueryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error code below. Success cannot
    // fall through to that code, because the block ends in a return.
    missingId: {
      // Lookups follow this fixed order, and only the first missing view is reported. For example,
      // if the agree layout is found but the submit button is not, id equals
      // R.id.cheliangquery_btn_submit at the break and the later IDs are never tried.
      id = R.id.cheliangquery_agree_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when the ID is absent. The result type comes from
      // the target variable.
      AgreeCheckLayout_CC cheliangqueryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.cheliangquery_btn_submit;
      AppCompatButton cheliangqueryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.cheliangquery_cbox_tabtitletext_view;
      // A view with this ID but of another class fails here with ClassCastException, which is a
      // different error from the missing-view message below.
      CBox_Tab_Title_Text_CC cheliangqueryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_brandname;
      LinearLayout cheliangqueryFormLayoutBrandname = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutBrandname == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_chechuxiantip;
      LinearLayout cheliangqueryFormLayoutChechuxiantip = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutChechuxiantip == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_cheengineno;
      LinearLayout cheliangqueryFormLayoutCheengineno = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutCheengineno == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_chenumber;
      LinearLayout cheliangqueryFormLayoutChenumber = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutChenumber == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_chetype;
      LinearLayout cheliangqueryFormLayoutChetype = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutChetype == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_chetype_select;
      Spinner cheliangqueryFormLayoutChetypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutChetypeSelect == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_chevin;
      LinearLayout cheliangqueryFormLayoutChevin = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutChevin == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_radio_chuxiantype;
      LinearLayout cheliangqueryFormLayoutRadioChuxiantype = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutRadioChuxiantype == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_uploadhead;
      LinearLayout cheliangqueryFormLayoutUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutUploadhead == null) {
        break missingId;
      }

      id = R.id.cheliangquery_form_layout_xieyi;
      LinearLayout cheliangqueryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.cheliangquery_queryform_edit_label_chetype;
      TextView cheliangqueryQueryformEditLabelChetype = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryQueryformEditLabelChetype == null) {
        break missingId;
      }

      id = R.id.cheliangquery_queryform_edit_label_uploadhead;
      TextView cheliangqueryQueryformEditLabelUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryQueryformEditLabelUploadhead == null) {
        break missingId;
      }

      // The guide-line views are looked up as plain View, so, unlike the typed lookups around
      // them, these two can fail only by being absent.
      id = R.id.cheliangquery_queryform_guide_line_chetype;
      View cheliangqueryQueryformGuideLineChetype = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryQueryformGuideLineChetype == null) {
        break missingId;
      }

      id = R.id.cheliangquery_queryform_guide_line_uploadhead;
      View cheliangqueryQueryformGuideLineUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryQueryformGuideLineUploadhead == null) {
        break missingId;
      }

      id = R.id.cheliangquery_root_scrollview;
      ScrollView cheliangqueryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryRootScrollview == null) {
        break missingId;
      }

      id = R.id.cheliangquery_title_bar;
      CustomTitleBar cheliangqueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryTitleBar == null) {
        break missingId;
      }

      id = R.id.cheliangquery_titleimg;
      ImageView cheliangqueryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryTitleimg == null) {
        break missingId;
      }

      id = R.id.cheliangquery_top_buttons;
      Query_Top_Buttons cheliangqueryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryTopButtons == null) {
        break missingId;
      }

      id = R.id.cheliangquery_upload_view1;
      ImageUploadView_CC cheliangqueryUploadView1 = ViewBindings.findChildViewById(rootView, id);
      if (cheliangqueryUploadView1 == null) {
        break missingId;
      }

      // IDs without the cheliangquery prefix are looked up the same way. They must still be
      // descendants of this root, or the lookup returns null and bind throws.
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

      id = R.id.query_radio_group_chuxiantype;
      RadioGroup queryRadioGroupChuxiantype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupChuxiantype == null) {
        break missingId;
      }

      // Both radio IDs are required. A layout that drops either button fails binding even if the
      // RadioGroup itself is present.
      id = R.id.querychuxiantype_radio_0;
      RadioButton querychuxiantypeRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (querychuxiantypeRadio0 == null) {
        break missingId;
      }

      id = R.id.querychuxiantype_radio_1;
      RadioButton querychuxiantypeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (querychuxiantypeRadio1 == null) {
        break missingId;
      }

      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // root is not a FrameLayout, even though every child was found.
      return new ActivityCheliangqueryBinding((FrameLayout) rootView, cheliangqueryAgreeLayout,
          cheliangqueryBtnSubmit, cheliangqueryCboxTabtitletextView,
          cheliangqueryFormLayoutBrandname, cheliangqueryFormLayoutChechuxiantip,
          cheliangqueryFormLayoutCheengineno, cheliangqueryFormLayoutChenumber,
          cheliangqueryFormLayoutChetype, cheliangqueryFormLayoutChetypeSelect,
          cheliangqueryFormLayoutChevin, cheliangqueryFormLayoutRadioChuxiantype,
          cheliangqueryFormLayoutUploadhead, cheliangqueryFormLayoutXieyi,
          cheliangqueryQueryformEditLabelChetype, cheliangqueryQueryformEditLabelUploadhead,
          cheliangqueryQueryformGuideLineChetype, cheliangqueryQueryformGuideLineUploadhead,
          cheliangqueryRootScrollview, cheliangqueryTitleBar, cheliangqueryTitleimg,
          cheliangqueryTopButtons, cheliangqueryUploadView1, floatBottomView, main,
          mobileControlnameTitle, mobileDescArea, mobileInputArea, queryCheYue,
          queryRadioGroupChuxiantype, querychuxiantypeRadio0, querychuxiantypeRadio1, youshangjia);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; in the case
    // traced above, that name ends in id/cheliangquery_btn_submit. This local String can share its
    // name with the block label because labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view always ends here with a NullPointerException whose
    // message appends that resource name, so callers see which ID was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
