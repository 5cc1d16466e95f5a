/*
 * Gives typed, non-null access to the views of the layout R.layout.activity_idcardquery, whose
 * root must be a FrameLayout. Both inflate overloads inflate that layout without attaching it,
 * optionally add it to the given parent, and then hand the root to bind. bind looks up each
 * required id in a fixed order among the root's descendants and passes all of the results to the
 * private constructor. If any lookup fails, nothing is built and a NullPointerException names the
 * missing id. Each field is final and set once, so a binding keeps pointing at the views found at
 * bind time even if the tree later changes.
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
 * Implements ViewBinding, whose only member, getRoot, is narrowed here to return FrameLayout.
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class ActivityIdcardqueryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * FrameLayout when the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, it is the view found under R.id.float_bottom_view at bind time.
   * It is never reassigned, so swapping this view out of the tree later leaves the field pointing
   * at the old object.
   */
  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final TextView idcardControlnameTitle;

  /**
   * A CardView found by id. mobileDescArea is the other CardView the binding holds; the two are
   * looked up independently.
   */
  @NonNull
  public final CardView idcardInputArea;

  @NonNull
  public final AgreeCheckLayout_CC idcardqueryAgreeLayout;

  @NonNull
  public final AppCompatButton idcardqueryBtnSubmit;

  /**
   * 人人查询系列的tab组件
   */
  @NonNull
  public final CBox_Tab_Title_Text_CC idcardqueryCboxTabtitletextView;

  /**
   * Paired with idcardqueryFormLayoutIdcardUpfileF. Each of the two, like the uploadhead entries,
   * has a matching label TextView, guide-line View and ImageUploadView_CC among the fields below,
   * and bind looks each one up on its own.
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardUpfileB;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardUpfileF;

  /**
   * idcardqueryFormLayoutIdcardno and idcardqueryFormLayoutIdcardnoHao are separate ids, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardno;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardnoHao;

  /**
   * 后4位身份证确认 布局块
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardnoHaoPostfix4;

  /**
   * 前6位身份证确认 布局块
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardnoHaoPre6;

  /**
   * 4位身份证确认 布局块
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutIdcardnoHaoYear4;

  /**
   * The form-row LinearLayouts from here to idcardqueryFormLayoutXingbie are all required. Hiding
   * one at run time does not affect the binding, but removing its id from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutMobile;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutName;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutRadioShenfenhaotype;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutRadioShuiwutype;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutShenfenhaoShili;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutShenfenhaoShiliGesi;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutShenfenhaoShiliImg;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutUploadhead;

  @NonNull
  public final LinearLayout idcardqueryFormLayoutXieyi;

  /**
   * The row container for the Xingbie entry. The Spinner, label and guide line for that row are
   * held in separate fields, each found directly under the root.
   */
  @NonNull
  public final LinearLayout idcardqueryFormLayoutXingbie;

  /**
   * 性别
   */
  @NonNull
  public final Spinner idcardqueryFormLayoutXingbieSelect;

  @NonNull
  public final TextView idcardqueryLinkTv1;

  /**
   * The label TextViews for the upload rows and the Xingbie row. The field name suffix matches the
   * suffix of the matching layout row and guide line.
   */
  @NonNull
  public final TextView idcardqueryQueryformEditLabelIdcardUpfileB;

  @NonNull
  public final TextView idcardqueryQueryformEditLabelIdcardUpfileF;

  @NonNull
  public final TextView idcardqueryQueryformEditLabelUploadhead;

  @NonNull
  public final TextView idcardqueryQueryformEditLabelXingbie;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id. The same holds
   * for the other three guide-line fields.
   */
  @NonNull
  public final View idcardqueryQueryformGuideLineIdcardUpfileB;

  @NonNull
  public final View idcardqueryQueryformGuideLineIdcardUpfileF;

  @NonNull
  public final View idcardqueryQueryformGuideLineUploadhead;

  @NonNull
  public final View idcardqueryQueryformGuideLineXingbie;

  /**
   * Despite its name this is not the binding's root. getRoot returns the FrameLayout passed to
   * bind, and this ScrollView is just one of its descendants.
   */
  @NonNull
  public final ScrollView idcardqueryRootScrollview;

  @NonNull
  public final ImageView idcardqueryTitleimg;

  @NonNull
  public final Query_Top_Buttons idcardqueryTopButtons;

  /**
   * The three ImageUploadView_CC fields, for B, F and uploadhead, sit next to the matching label
   * and guide-line fields.
   */
  @NonNull
  public final ImageUploadView_CC idcardqueryUploadViewIdcardUpfileB;

  @NonNull
  public final ImageUploadView_CC idcardqueryUploadViewIdcardUpfileF;

  @NonNull
  public final ImageUploadView_CC idcardqueryUploadViewUploadhead;

  /**
   * A LinearLayout whose id is R.id.main. It is distinct from rootView, which is the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CardView mobileDescArea;

  @NonNull
  public final Query_YuE_YuLiang_CC queryCheYue;

  /**
   * 超级链接部分
   */
  @NonNull
  public final LinearLayout queryLinkToqiyetoushui;

  /**
   * The three queryRadio buttons and the two queryshuiwuRadio buttons are bound by their own ids.
   * The binding does not record which RadioGroup holds which button; that comes only from the
   * layout.
   */
  @NonNull
  public final RadioButton queryRadio0;

  @NonNull
  public final RadioButton queryRadio1;

  @NonNull
  public final RadioButton queryRadio2;

  /**
   * Both RadioGroups are held so callers can read or set the checked button; the groups themselves
   * are found by id just like the buttons.
   */
  @NonNull
  public final RadioGroup queryRadioGroupShenfenhaotype;

  @NonNull
  public final RadioGroup queryRadioGroupShuiwutype;

  @NonNull
  public final RadioButton queryshuiwuRadio0;

  @NonNull
  public final RadioButton queryshuiwuRadio1;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView youshangjia;

  private ActivityIdcardqueryBinding(@NonNull FrameLayout rootView,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull TextView idcardControlnameTitle,
      @NonNull CardView idcardInputArea, @NonNull AgreeCheckLayout_CC idcardqueryAgreeLayout,
      @NonNull AppCompatButton idcardqueryBtnSubmit,
      @NonNull CBox_Tab_Title_Text_CC idcardqueryCboxTabtitletextView,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardUpfileB,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardUpfileF,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardno,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardnoHao,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardnoHaoPostfix4,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardnoHaoPre6,
      @NonNull LinearLayout idcardqueryFormLayoutIdcardnoHaoYear4,
      @NonNull LinearLayout idcardqueryFormLayoutMobile,
      @NonNull LinearLayout idcardqueryFormLayoutName,
      @NonNull LinearLayout idcardqueryFormLayoutRadioShenfenhaotype,
      @NonNull LinearLayout idcardqueryFormLayoutRadioShuiwutype,
      @NonNull LinearLayout idcardqueryFormLayoutShenfenhaoShili,
      @NonNull LinearLayout idcardqueryFormLayoutShenfenhaoShiliGesi,
      @NonNull LinearLayout idcardqueryFormLayoutShenfenhaoShiliImg,
      @NonNull LinearLayout idcardqueryFormLayoutUploadhead,
      @NonNull LinearLayout idcardqueryFormLayoutXieyi,
      @NonNull LinearLayout idcardqueryFormLayoutXingbie,
      @NonNull Spinner idcardqueryFormLayoutXingbieSelect, @NonNull TextView idcardqueryLinkTv1,
      @NonNull TextView idcardqueryQueryformEditLabelIdcardUpfileB,
      @NonNull TextView idcardqueryQueryformEditLabelIdcardUpfileF,
      @NonNull TextView idcardqueryQueryformEditLabelUploadhead,
      @NonNull TextView idcardqueryQueryformEditLabelXingbie,
      @NonNull View idcardqueryQueryformGuideLineIdcardUpfileB,
      @NonNull View idcardqueryQueryformGuideLineIdcardUpfileF,
      @NonNull View idcardqueryQueryformGuideLineUploadhead,
      @NonNull View idcardqueryQueryformGuideLineXingbie,
      @NonNull ScrollView idcardqueryRootScrollview, @NonNull ImageView idcardqueryTitleimg,
      @NonNull Query_Top_Buttons idcardqueryTopButtons,
      @NonNull ImageUploadView_CC idcardqueryUploadViewIdcardUpfileB,
      @NonNull ImageUploadView_CC idcardqueryUploadViewIdcardUpfileF,
      @NonNull ImageUploadView_CC idcardqueryUploadViewUploadhead, @NonNull LinearLayout main,
      @NonNull CardView mobileDescArea, @NonNull Query_YuE_YuLiang_CC queryCheYue,
      @NonNull LinearLayout queryLinkToqiyetoushui, @NonNull RadioButton queryRadio0,
      @NonNull RadioButton queryRadio1, @NonNull RadioButton queryRadio2,
      @NonNull RadioGroup queryRadioGroupShenfenhaotype,
      @NonNull RadioGroup queryRadioGroupShuiwutype, @NonNull RadioButton queryshuiwuRadio0,
      @NonNull RadioButton queryshuiwuRadio1, @NonNull CustomTitleBar titleBar,
      @NonNull ImageView youshangjia) {
    // Plain field assignments with no side effects. Their order does not matter, since nothing
    // reads the fields until the constructor returns.
    this.rootView = rootView;
    this.floatBottomView = floatBottomView;
    this.idcardControlnameTitle = idcardControlnameTitle;
    this.idcardInputArea = idcardInputArea;
    this.idcardqueryAgreeLayout = idcardqueryAgreeLayout;
    this.idcardqueryBtnSubmit = idcardqueryBtnSubmit;
    this.idcardqueryCboxTabtitletextView = idcardqueryCboxTabtitletextView;
    this.idcardqueryFormLayoutIdcardUpfileB = idcardqueryFormLayoutIdcardUpfileB;
    this.idcardqueryFormLayoutIdcardUpfileF = idcardqueryFormLayoutIdcardUpfileF;
    this.idcardqueryFormLayoutIdcardno = idcardqueryFormLayoutIdcardno;
    this.idcardqueryFormLayoutIdcardnoHao = idcardqueryFormLayoutIdcardnoHao;
    this.idcardqueryFormLayoutIdcardnoHaoPostfix4 = idcardqueryFormLayoutIdcardnoHaoPostfix4;
    this.idcardqueryFormLayoutIdcardnoHaoPre6 = idcardqueryFormLayoutIdcardnoHaoPre6;
    this.idcardqueryFormLayoutIdcardnoHaoYear4 = idcardqueryFormLayoutIdcardnoHaoYear4;
    this.idcardqueryFormLayoutMobile = idcardqueryFormLayoutMobile;
    this.idcardqueryFormLayoutName = idcardqueryFormLayoutName;
    this.idcardqueryFormLayoutRadioShenfenhaotype = idcardqueryFormLayoutRadioShenfenhaotype;
    this.idcardqueryFormLayoutRadioShuiwutype = idcardqueryFormLayoutRadioShuiwutype;
    this.idcardqueryFormLayoutShenfenhaoShili = idcardqueryFormLayoutShenfenhaoShili;
    this.idcardqueryFormLayoutShenfenhaoShiliGesi = idcardqueryFormLayoutShenfenhaoShiliGesi;
    this.idcardqueryFormLayoutShenfenhaoShiliImg = idcardqueryFormLayoutShenfenhaoShiliImg;
    this.idcardqueryFormLayoutUploadhead = idcardqueryFormLayoutUploadhead;
    this.idcardqueryFormLayoutXieyi = idcardqueryFormLayoutXieyi;
    this.idcardqueryFormLayoutXingbie = idcardqueryFormLayoutXingbie;
    this.idcardqueryFormLayoutXingbieSelect = idcardqueryFormLayoutXingbieSelect;
    this.idcardqueryLinkTv1 = idcardqueryLinkTv1;
    this.idcardqueryQueryformEditLabelIdcardUpfileB = idcardqueryQueryformEditLabelIdcardUpfileB;
    this.idcardqueryQueryformEditLabelIdcardUpfileF = idcardqueryQueryformEditLabelIdcardUpfileF;
    this.idcardqueryQueryformEditLabelUploadhead = idcardqueryQueryformEditLabelUploadhead;
    this.idcardqueryQueryformEditLabelXingbie = idcardqueryQueryformEditLabelXingbie;
    this.idcardqueryQueryformGuideLineIdcardUpfileB = idcardqueryQueryformGuideLineIdcardUpfileB;
    this.idcardqueryQueryformGuideLineIdcardUpfileF = idcardqueryQueryformGuideLineIdcardUpfileF;
    this.idcardqueryQueryformGuideLineUploadhead = idcardqueryQueryformGuideLineUploadhead;
    this.idcardqueryQueryformGuideLineXingbie = idcardqueryQueryformGuideLineXingbie;
    this.idcardqueryRootScrollview = idcardqueryRootScrollview;
    this.idcardqueryTitleimg = idcardqueryTitleimg;
    this.idcardqueryTopButtons = idcardqueryTopButtons;
    this.idcardqueryUploadViewIdcardUpfileB = idcardqueryUploadViewIdcardUpfileB;
    this.idcardqueryUploadViewIdcardUpfileF = idcardqueryUploadViewIdcardUpfileF;
    this.idcardqueryUploadViewUploadhead = idcardqueryUploadViewUploadhead;
    this.main = main;
    this.mobileDescArea = mobileDescArea;
    this.queryCheYue = queryCheYue;
    this.queryLinkToqiyetoushui = queryLinkToqiyetoushui;
    this.queryRadio0 = queryRadio0;
    this.queryRadio1 = queryRadio1;
    this.queryRadio2 = queryRadio2;
    this.queryRadioGroupShenfenhaotype = queryRadioGroupShenfenhaotype;
    this.queryRadioGroupShuiwutype = queryRadioGroupShuiwutype;
    this.queryshuiwuRadio0 = queryshuiwuRadio0;
    this.queryshuiwuRadio1 = queryshuiwuRadio1;
    this.titleBar = titleBar;
    this.youshangjia = youshangjia;
  }

  /**
   * Fulfils ViewBinding.getRoot with the covariant FrameLayout type, so callers can use it without
   * a cast, for example as the content view of an activity.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root, not a new lookup. Repeated calls give the same object.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. It delegates with a null parent and
   * attachToParent false, so the returned root is detached and its root layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityIdcardqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach branch below is skipped, so this path never calls addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by
   * addView. When it is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static ActivityIdcardqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says. Attaching is done
    // explicitly afterwards, so the value returned is always the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_idcardquery, parent, false);
    // Attaching happens before bind runs. If a required view is then missing, the exception is
    // thrown while the new root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind builds. Any failure from bind propagates unchanged to the caller of
    // inflate.
    return bind(root);
  }

  /**
   * Can bind a root that was inflated elsewhere, as long as it has all the required ids among its
   * descendants. At the end the root is cast to FrameLayout, so a root of another class fails with
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityIdcardqueryBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block used as a structured goto. Each failed lookup breaks out with id still
    // holding the failing resource id. The success path returns from inside the block, so the
    // lines after it run only on failure.
    missingId: {
      // Each step first stores the id in the shared id variable and then looks it up. This order
      // is what lets the failure path report the right name. For example, if float_bottom_view is
      // found but idcard_controlname_title is not, id equals R.id.idcard_controlname_title when
      // the break happens.
      id = R.id.float_bottom_view;
      // findChildViewById's result type is inferred from the local variable. If a view with this
      // id exists but is of a different class, the assignment throws ClassCastException instead of
      // reaching the missing-id path.
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.idcard_controlname_title;
      TextView idcardControlnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (idcardControlnameTitle == null) {
        break missingId;
      }

      id = R.id.idcard_input_area;
      CardView idcardInputArea = ViewBindings.findChildViewById(rootView, id);
      if (idcardInputArea == null) {
        break missingId;
      }

      id = R.id.idcardquery_agree_layout;
      AgreeCheckLayout_CC idcardqueryAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryAgreeLayout == null) {
        break missingId;
      }

      id = R.id.idcardquery_btn_submit;
      AppCompatButton idcardqueryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryBtnSubmit == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order. If two ids are missing, only
      // the one checked first is reported.
      id = R.id.idcardquery_cbox_tabtitletext_view;
      CBox_Tab_Title_Text_CC idcardqueryCboxTabtitletextView = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryCboxTabtitletextView == null) {
        break missingId;
      }

      // The upload rows B and F are checked before the idcardno rows. So when several of them are
      // missing, the B row is the one named in the exception.
      id = R.id.idcardquery_form_layout_idcard_upfile_b;
      LinearLayout idcardqueryFormLayoutIdcardUpfileB = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardUpfileB == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_idcard_upfile_f;
      LinearLayout idcardqueryFormLayoutIdcardUpfileF = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardUpfileF == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_idcardno;
      LinearLayout idcardqueryFormLayoutIdcardno = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardno == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_idcardno_hao;
      LinearLayout idcardqueryFormLayoutIdcardnoHao = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardnoHao == null) {
        break missingId;
      }

      // The three idcardnoHao sub-blocks, postfix4, pre6 and year4, are all required. A layout
      // that drops one of them fails here even if the parent idcardnoHao row was found.
      id = R.id.idcardquery_form_layout_idcardno_hao_postfix4;
      LinearLayout idcardqueryFormLayoutIdcardnoHaoPostfix4 = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardnoHaoPostfix4 == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_idcardno_hao_pre6;
      LinearLayout idcardqueryFormLayoutIdcardnoHaoPre6 = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardnoHaoPre6 == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_idcardno_hao_year4;
      LinearLayout idcardqueryFormLayoutIdcardnoHaoYear4 = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutIdcardnoHaoYear4 == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_mobile;
      LinearLayout idcardqueryFormLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutMobile == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_name;
      LinearLayout idcardqueryFormLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutName == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_radio_shenfenhaotype;
      LinearLayout idcardqueryFormLayoutRadioShenfenhaotype = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutRadioShenfenhaotype == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_radio_shuiwutype;
      LinearLayout idcardqueryFormLayoutRadioShuiwutype = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutRadioShuiwutype == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_shenfenhao_shili;
      LinearLayout idcardqueryFormLayoutShenfenhaoShili = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutShenfenhaoShili == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_shenfenhao_shili_gesi;
      LinearLayout idcardqueryFormLayoutShenfenhaoShiliGesi = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutShenfenhaoShiliGesi == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_shenfenhao_shili_img;
      LinearLayout idcardqueryFormLayoutShenfenhaoShiliImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutShenfenhaoShiliImg == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_uploadhead;
      LinearLayout idcardqueryFormLayoutUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutUploadhead == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_xieyi;
      LinearLayout idcardqueryFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.idcardquery_form_layout_xingbie;
      LinearLayout idcardqueryFormLayoutXingbie = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutXingbie == null) {
        break missingId;
      }

      // The Spinner is looked up separately from its row layout idcardqueryFormLayoutXingbie. Both
      // must exist, but bind does not check that one contains the other.
      id = R.id.idcardquery_form_layout_xingbie_select;
      Spinner idcardqueryFormLayoutXingbieSelect = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryFormLayoutXingbieSelect == null) {
        break missingId;
      }

      // A TextView under R.id.idcardquery_link_tv_1. It is bound independently of
      // queryLinkToqiyetoushui, which is checked later.
      id = R.id.idcardquery_link_tv_1;
      TextView idcardqueryLinkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryLinkTv1 == null) {
        break missingId;
      }

      // The four label TextViews are checked in order: B, F, uploadhead, Xingbie.
      id = R.id.idcardquery_queryform_edit_label_idcard_upfile_b;
      TextView idcardqueryQueryformEditLabelIdcardUpfileB = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformEditLabelIdcardUpfileB == null) {
        break missingId;
      }

      id = R.id.idcardquery_queryform_edit_label_idcard_upfile_f;
      TextView idcardqueryQueryformEditLabelIdcardUpfileF = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformEditLabelIdcardUpfileF == null) {
        break missingId;
      }

      id = R.id.idcardquery_queryform_edit_label_uploadhead;
      TextView idcardqueryQueryformEditLabelUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformEditLabelUploadhead == null) {
        break missingId;
      }

      id = R.id.idcardquery_queryform_edit_label_xingbie;
      TextView idcardqueryQueryformEditLabelXingbie = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformEditLabelXingbie == null) {
        break missingId;
      }

      // Because these variables are typed View, no class mismatch can occur for the guide lines.
      // Only a missing id makes these four steps fail.
      id = R.id.idcardquery_queryform_guide_line_idcard_upfile_b;
      View idcardqueryQueryformGuideLineIdcardUpfileB = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformGuideLineIdcardUpfileB == null) {
        break missingId;
      }

      id = R.id.idcardquery_queryform_guide_line_idcard_upfile_f;
      View idcardqueryQueryformGuideLineIdcardUpfileF = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformGuideLineIdcardUpfileF == null) {
        break missingId;
      }

      id = R.id.idcardquery_queryform_guide_line_uploadhead;
      View idcardqueryQueryformGuideLineUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformGuideLineUploadhead == null) {
        break missingId;
      }

      id = R.id.idcardquery_queryform_guide_line_xingbie;
      View idcardqueryQueryformGuideLineXingbie = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryQueryformGuideLineXingbie == null) {
        break missingId;
      }

      // The ScrollView is located like any other descendant. The traversal starts from rootView,
      // so its place in the hierarchy does not affect the lookup.
      id = R.id.idcardquery_root_scrollview;
      ScrollView idcardqueryRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryRootScrollview == null) {
        break missingId;
      }

      id = R.id.idcardquery_titleimg;
      ImageView idcardqueryTitleimg = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryTitleimg == null) {
        break missingId;
      }

      id = R.id.idcardquery_top_buttons;
      Query_Top_Buttons idcardqueryTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryTopButtons == null) {
        break missingId;
      }

      // All three ImageUploadView_CC instances must be present. A class mismatch on any of them
      // throws ClassCastException at this assignment.
      id = R.id.idcardquery_upload_view_idcard_upfile_b;
      ImageUploadView_CC idcardqueryUploadViewIdcardUpfileB = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryUploadViewIdcardUpfileB == null) {
        break missingId;
      }

      id = R.id.idcardquery_upload_view_idcard_upfile_f;
      ImageUploadView_CC idcardqueryUploadViewIdcardUpfileF = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryUploadViewIdcardUpfileF == null) {
        break missingId;
      }

      id = R.id.idcardquery_upload_view_uploadhead;
      ImageUploadView_CC idcardqueryUploadViewUploadhead = ViewBindings.findChildViewById(rootView, id);
      if (idcardqueryUploadViewUploadhead == null) {
        break missingId;
      }

      // R.id.main is looked up among descendants of rootView, so this LinearLayout is a different
      // view from the FrameLayout that becomes the root.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mobile_desc_area;
      CardView mobileDescArea = ViewBindings.findChildViewById(rootView, id);
      if (mobileDescArea == null) {
        break missingId;
      }

      // Query_YuE_YuLiang_CC under R.id.query_che_yue. As with the other custom types, only its
      // presence and class are checked here.
      id = R.id.query_che_yue;
      Query_YuE_YuLiang_CC queryCheYue = ViewBindings.findChildViewById(rootView, id);
      if (queryCheYue == null) {
        break missingId;
      }

      id = R.id.query_link_toqiyetoushui;
      LinearLayout queryLinkToqiyetoushui = ViewBindings.findChildViewById(rootView, id);
      if (queryLinkToqiyetoushui == null) {
        break missingId;
      }

      // The radio buttons are checked before their groups. So a layout missing both query_radio_0
      // and query_radio_group_shenfenhaotype reports query_radio_0.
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

      id = R.id.query_radio_2;
      RadioButton queryRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (queryRadio2 == null) {
        break missingId;
      }

      // The RadioGroups are required in their own right, separately from the buttons found above.
      id = R.id.query_radio_group_shenfenhaotype;
      RadioGroup queryRadioGroupShenfenhaotype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupShenfenhaotype == null) {
        break missingId;
      }

      id = R.id.query_radio_group_shuiwutype;
      RadioGroup queryRadioGroupShuiwutype = ViewBindings.findChildViewById(rootView, id);
      if (queryRadioGroupShuiwutype == null) {
        break missingId;
      }

      // The queryshuiwu buttons are found by id from the root, not through
      // queryRadioGroupShuiwutype.
      id = R.id.queryshuiwu_radio_0;
      RadioButton queryshuiwuRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (queryshuiwuRadio0 == null) {
        break missingId;
      }

      id = R.id.queryshuiwu_radio_1;
      RadioButton queryshuiwuRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (queryshuiwuRadio1 == null) {
        break missingId;
      }

      // CustomTitleBar must exist under R.id.title_bar. This check comes second to last, so it is
      // reported only when every earlier id was found.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last required view. Once this passes, all 51 lookups have succeeded and the binding can be
      // built.
      id = R.id.youshangjia;
      ImageView youshangjia = ViewBindings.findChildViewById(rootView, id);
      if (youshangjia == null) {
        break missingId;
      }

      // Reached only when every local above is non-null. The root cast is the last step that can
      // fail before a fully populated binding is returned.
      return new ActivityIdcardqueryBinding((FrameLayout) rootView, floatBottomView,
          idcardControlnameTitle, idcardInputArea, idcardqueryAgreeLayout, idcardqueryBtnSubmit,
          idcardqueryCboxTabtitletextView, idcardqueryFormLayoutIdcardUpfileB,
          idcardqueryFormLayoutIdcardUpfileF, idcardqueryFormLayoutIdcardno,
          idcardqueryFormLayoutIdcardnoHao, idcardqueryFormLayoutIdcardnoHaoPostfix4,
          idcardqueryFormLayoutIdcardnoHaoPre6, idcardqueryFormLayoutIdcardnoHaoYear4,
          idcardqueryFormLayoutMobile, idcardqueryFormLayoutName,
          idcardqueryFormLayoutRadioShenfenhaotype, idcardqueryFormLayoutRadioShuiwutype,
          idcardqueryFormLayoutShenfenhaoShili, idcardqueryFormLayoutShenfenhaoShiliGesi,
          idcardqueryFormLayoutShenfenhaoShiliImg, idcardqueryFormLayoutUploadhead,
          idcardqueryFormLayoutXieyi, idcardqueryFormLayoutXingbie,
          idcardqueryFormLayoutXingbieSelect, idcardqueryLinkTv1,
          idcardqueryQueryformEditLabelIdcardUpfileB, idcardqueryQueryformEditLabelIdcardUpfileF,
          idcardqueryQueryformEditLabelUploadhead, idcardqueryQueryformEditLabelXingbie,
          idcardqueryQueryformGuideLineIdcardUpfileB, idcardqueryQueryformGuideLineIdcardUpfileF,
          idcardqueryQueryformGuideLineUploadhead, idcardqueryQueryformGuideLineXingbie,
          idcardqueryRootScrollview, idcardqueryTitleimg, idcardqueryTopButtons,
          idcardqueryUploadViewIdcardUpfileB, idcardqueryUploadViewIdcardUpfileF,
          idcardqueryUploadViewUploadhead, main, mobileDescArea, queryCheYue,
          queryLinkToqiyetoushui, queryRadio0, queryRadio1, queryRadio2,
          queryRadioGroupShenfenhaotype, queryRadioGroupShuiwutype, queryshuiwuRadio0,
          queryshuiwuRadio1, titleBar, youshangjia);
    }
    // Reached only through a break, so id is the first id in the order above that had no matching
    // descendant. getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID:
    // com.torvolia.renrenchaxun:id/main". The NullPointerException matches the fields' @NonNull
    // contract, and no partially filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
