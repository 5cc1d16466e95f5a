/*
 * Maps the activity_piliang_query layout onto thirty-one typed view fields under a FrameLayout
 * root. inflate builds the tree from that layout, attaching it to a parent only on request, and
 * bind resolves every field by id before the private constructor stores them, so a returned
 * binding never holds a null view. Callers read the public final fields directly, and nothing is
 * looked up again after bind. A new tree therefore needs a new binding. The first absent id, in
 * alphabetical order of the id names, stops bind with a NullPointerException naming that id.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;

public final class ActivityPiliangQueryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to FrameLayout so
   * callers need no cast.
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
  public final AgreeCheckLayout_CC piliangqueryAgreeLayout;

  @NonNull
  public final AppCompatButton piliangqueryBtnFanhui;

  @NonNull
  public final AppCompatButton piliangqueryBtnInputcheck;

  @NonNull
  public final AppCompatButton piliangqueryBtnSubmit;

  @NonNull
  public final CBox_Tab_Title_Text_CC piliangqueryCboxTabtitletextView;

  @NonNull
  public final LinearLayout piliangqueryFormLayoutXieyi;

  @NonNull
  public final HorizontalScrollView piliangqueryJsonlist;

  @NonNull
  public final RecyclerView piliangqueryJsonlistRl;

  /**
   * This field is looked up as a descendant rather than taken from the root, because the root here
   * is a FrameLayout. getRoot and this field are distinct objects.
   */
  @NonNull
  public final ScrollView piliangqueryRootScrollview;

  @NonNull
  public final LinearLayout piliangqueryStep1;

  @NonNull
  public final LinearLayout piliangqueryStep2;

  @NonNull
  public final CustomTitleBar piliangqueryTitleBar;

  @NonNull
  public final ImageView piliangqueryTitleimg;

  @NonNull
  public final Query_Top_Buttons piliangqueryTopButtons;

  @NonNull
  public final ImageView piliangqueryUploadfile;

  @NonNull
  public final Query_YuE_YuLiang_CC queryCheYue;

  @NonNull
  public final LinearLayout step1Input;

  @NonNull
  public final AppCompatEditText step1Textarea;

  /**
   * Each of the scroll view, the edit text inside step1Textarea and the hint TextView is looked up
   * separately. The binding records only that each id exists somewhere below the root, not how the
   * views are nested, so that nesting is set only by the layout.
   */
  @NonNull
  public final NestedScrollView step1TextareaSv;

  @NonNull
  public final TextView step1TextareaSvHintTvHint;

  @NonNull
  public final LinearLayout step1Updload;

  @NonNull
  public final TextView step2Tip;

  @NonNull
  public final TextView titleTab0;

  @NonNull
  public final TextView titleTab1;

  @NonNull
  public final ImageView youshangjia;

  private ActivityPiliangQueryBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout llTabTitle,
      @NonNull LinearLayout main, @NonNull TextView mobileControlnameTitle,
      @NonNull CardView mobileDescArea, @NonNull CardView mobileInputArea,
      @NonNull AgreeCheckLayout_CC piliangqueryAgreeLayout,
      @NonNull AppCompatButton piliangqueryBtnFanhui,
      @NonNull AppCompatButton piliangqueryBtnInputcheck,
      @NonNull AppCompatButton piliangqueryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC piliangqueryCboxTabtitletextView,
      @NonNull LinearLayout piliangqueryFormLayoutXieyi,
      @NonNull HorizontalScrollView piliangqueryJsonlist,
      @NonNull RecyclerView piliangqueryJsonlistRl, @NonNull ScrollView piliangqueryRootScrollview,
      @NonNull LinearLayout piliangqueryStep1, @NonNull LinearLayout piliangqueryStep2,
      @NonNull CustomTitleBar piliangqueryTitleBar, @NonNull ImageView piliangqueryTitleimg,
      @NonNull Query_Top_Buttons piliangqueryTopButtons, @NonNull ImageView piliangqueryUploadfile,
      @NonNull Query_YuE_YuLiang_CC queryCheYue, @NonNull LinearLayout step1Input,
      @NonNull AppCompatEditText step1Textarea, @NonNull NestedScrollView step1TextareaSv,
      @NonNull TextView step1TextareaSvHintTvHint, @NonNull LinearLayout step1Updload,
      @NonNull TextView step2Tip, @NonNull TextView titleTab0, @NonNull TextView titleTab1,
      @NonNull ImageView youshangjia) {
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.llTabTitle = llTabTitle;
    this.main = main;
    this.mobileControlnameTitle = mobileControlnameTitle;
    this.mobileDescArea = mobileDescArea;
    this.mobileInputArea = mobileInputArea;
    this.piliangqueryAgreeLayout = piliangqueryAgreeLayout;
    this.piliangqueryBtnFanhui = piliangqueryBtnFanhui;
    this.piliangqueryBtnInputcheck = piliangqueryBtnInputcheck;
    this.piliangqueryBtnSubmit = piliangqueryBtnSubmit;
    this.piliangqueryCboxTabtitletextView = piliangqueryCboxTabtitletextView;
    this.piliangqueryFormLayoutXieyi = piliangqueryFormLayoutXieyi;
    this.piliangqueryJsonlist = piliangqueryJsonlist;
    this.piliangqueryJsonlistRl = piliangqueryJsonlistRl;
    this.piliangqueryRootScrollview = piliangqueryRootScrollview;
    this.piliangqueryStep1 = piliangqueryStep1;
    this.piliangqueryStep2 = piliangqueryStep2;
    this.piliangqueryTitleBar = piliangqueryTitleBar;
    this.piliangqueryTitleimg = piliangqueryTitleimg;
    this.piliangqueryTopButtons = piliangqueryTopButtons;
    this.piliangqueryUploadfile = piliangqueryUploadfile;
    this.queryCheYue = queryCheYue;
    this.step1Input = step1Input;
    this.step1Textarea = step1Textarea;
    this.step1TextareaSv = step1TextareaSv;
    this.step1TextareaSvHintTvHint = step1TextareaSvHintTvHint;
    this.step1Updload = step1Updload;
    this.step2Tip = step2Tip;
    this.titleTab0 = titleTab0;
    this.titleTab1 = titleTab1;
    this.youshangjia = youshangjia;
  }

  /**
   * Returns the same FrameLayout that bind received and cast. It is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiliangQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no parent-derived layout
    // parameters and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiliangQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree itself. When parent is non-null, it
    // only supplies layout parameters for the root, and attaching happens explicitly below so that
    // bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_piliang_query, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiliangQueryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Each successful lookup falls through to the next. The return at the end of the block is
    // reached only when all thirty-one lookups succeed, so the code after the block runs only on
    // failure, with id still holding the id that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, from float_bottom_view to youshangjia.
      // For example, if both step_2_tip and title_tab0 are missing, the message cites step_2_tip,
      // and the remaining ids are never searched.
      id = R.id.float_bottom_view;
      // findChildViewById is generic, so the declared type of each local sets the cast. If the
      // view under an id has a different class, the assignment throws ClassCastException instead
      // of reaching the null check.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      // main is searched only below the root. findChildViewById never tests the root's own id, so
      // a root carrying id main would not satisfy this lookup.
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

      id = R.id.piliangquery_agree_layout;
      AgreeCheckLayout_CC piliangqueryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.piliangquery_btn_fanhui;
      AppCompatButton piliangqueryBtnFanhui = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryBtnFanhui == null) {
        break missingId;
      }

      id = R.id.piliangquery_btn_inputcheck;
      AppCompatButton piliangqueryBtnInputcheck = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryBtnInputcheck == null) {
        break missingId;
      }

      id = R.id.piliangquery_btn_submit;
      AppCompatButton piliangqueryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.piliangquery_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC piliangqueryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryCboxTabtitletextView == null) {
        break missingId;
      }

      id = R.id.piliangquery_form_layout_xieyi;
      LinearLayout piliangqueryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.piliangquery_jsonlist;
      HorizontalScrollView piliangqueryJsonlist = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryJsonlist == null) {
        break missingId;
      }

      id = R.id.piliangquery_jsonlist_rl;
      // The RecyclerView is found on its own by id. Any adapter or layout manager has to be set by
      // the caller; bind only stores the reference.
      RecyclerView piliangqueryJsonlistRl = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryJsonlistRl == null) {
        break missingId;
      }

      id = R.id.piliangquery_root_scrollview;
      ScrollView piliangqueryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryRootScrollview == null) {
        break missingId;
      }

      id = R.id.piliangquery_step_1;
      LinearLayout piliangqueryStep1 = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryStep1 == null) {
        break missingId;
      }

      id = R.id.piliangquery_step_2;
      LinearLayout piliangqueryStep2 = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryStep2 == null) {
        break missingId;
      }

      id = R.id.piliangquery_title_bar;
      CustomTitleBar piliangqueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryTitleBar == null) {
        break missingId;
      }

      id = R.id.piliangquery_titleimg;
      ImageView piliangqueryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryTitleimg == null) {
        break missingId;
      }

      id = R.id.piliangquery_top_buttons;
      Query_Top_Buttons piliangqueryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryTopButtons == null) {
        break missingId;
      }

      id = R.id.piliangquery_uploadfile;
      ImageView piliangqueryUploadfile = ViewBindings.findChildViewById(rootView, id);
      if (piliangqueryUploadfile == null) {
        break missingId;
      }

      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      id = R.id.step_1_input;
      LinearLayout step1Input = ViewBindings.findChildViewById(rootView, id);
      if (step1Input == null) {
        break missingId;
      }

      id = R.id.step_1_textarea;
      // The declared type is AppCompatEditText, so a plain EditText under this id would fail the
      // cast rather than the null check.
      AppCompatEditText step1Textarea = ViewBindings.findChildViewById(rootView, id);
      if (step1Textarea == null) {
        break missingId;
      }

      id = R.id.step_1_textarea_sv;
      NestedScrollView step1TextareaSv = ViewBindings.findChildViewById(rootView, id);
      if (step1TextareaSv == null) {
        break missingId;
      }

      id = R.id.step_1_textarea_sv_hint_tv_hint;
      TextView step1TextareaSvHintTvHint = ViewBindings.findChildViewById(rootView, id);
      if (step1TextareaSvHintTvHint == null) {
        break missingId;
      }

      id = R.id.step_1_updload;
      LinearLayout step1Updload = ViewBindings.findChildViewById(rootView, id);
      if (step1Updload == null) {
        break missingId;
      }

      id = R.id.step_2_tip;
      TextView step2Tip = ViewBindings.findChildViewById(rootView, id);
      if (step2Tip == null) {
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

      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a non-FrameLayout root fails
      // here and no earlier. The arguments follow the constructor's parameter order. Because seven
      // arguments are LinearLayouts, five are TextViews and three are ImageViews, the compiler
      // cannot catch two same-typed arguments in swapped positions, so any change must keep this
      // list aligned with the parameter list.
      return new ActivityPiliangQueryBinding((FrameLayout) rootView, floatBottomView, llTabTitle,
          main, mobileControlnameTitle, mobileDescArea, mobileInputArea, piliangqueryAgreeLayout,
          piliangqueryBtnFanhui, piliangqueryBtnInputcheck, piliangqueryBtnSubmit,
          piliangqueryCboxTabtitletextView, piliangqueryFormLayoutXieyi, piliangqueryJsonlist,
          piliangqueryJsonlistRl, piliangqueryRootScrollview, piliangqueryStep1, piliangqueryStep2,
          piliangqueryTitleBar, piliangqueryTitleimg, piliangqueryTopButtons, piliangqueryUploadfile,
          queryCheYue, step1Input, step1Textarea, step1TextareaSv, step1TextareaSvHintTvHint,
          step1Updload, step2Tip, titleTab0, titleTab1, youshangjia);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into the package:type/entry form, so a missing youshangjia yields a message ending
    // in ":id/youshangjia".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
