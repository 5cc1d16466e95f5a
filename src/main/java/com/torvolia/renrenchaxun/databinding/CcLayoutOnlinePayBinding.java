/*
 * Wraps the views of the cc_layout_online_pay layout so callers reach its buttons, text views,
 * money input and container layouts through typed fields instead of repeated id lookups. A caller
 * either calls inflate, which builds the layout and hands its root to bind, or calls bind directly
 * on a view tree that already holds this layout. bind looks up each of the 23 child views by id in
 * a fixed order and builds the object only when every one is found. The first absent id ends the
 * lookups with a NullPointerException that names that id. The fields are final, so one instance
 * stays tied to one inflated view tree.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * 在线缴费页面的 ViewBinding（`cc_layout_online_pay`）。
 */
public final class CcLayoutOnlinePayBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the given root to LinearLayout, so the layout must
   * have a LinearLayout at its top or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPay;

  @NonNull
  public final AppCompatButton btnCancelPay1;

  @NonNull
  public final AppCompatButton btnCancelPay2;

  @NonNull
  public final AppCompatButton btnConfirmPay;

  @NonNull
  public final AppCompatButton btnConfirmPay1;

  @NonNull
  public final AppCompatButton btnConfirmPay2;

  @NonNull
  public final AppCompatButton btnConfirmPay21;

  @NonNull
  public final LinearLayout checkingpayLl;

  @NonNull
  public final LinearLayout finishpayLl;

  @NonNull
  public final LinearLayout llPayTypeContainer;

  @NonNull
  public final TextView onlinepayCheckingTextTip;

  @NonNull
  public final TextView onlinepayEditLabel;

  @NonNull
  public final AppCompatEditText onlinepayEtMoney;

  /**
   * Typed as plain View, so only View methods such as visibility or layout params are available
   * without a cast.
   */
  @NonNull
  public final View onlinepayGuideLine;

  @NonNull
  public final RelativeLayout onlinepayInputRl;

  @NonNull
  public final LinearLayout onlinepayTop;

  @NonNull
  public final LinearLayout onlinepayTop1;

  @NonNull
  public final LinearLayout onlinepayTop2;

  @NonNull
  public final ImageView onlinepayTopImg;

  @NonNull
  public final ImageView onlinepayTopImg1;

  @NonNull
  public final ImageView onlinepayTopImg2;

  @NonNull
  public final TextView onlinepayTopText;

  @NonNull
  public final LinearLayout postpayLl;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null
   * before it reaches here.
   */
  private CcLayoutOnlinePayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelPay, @NonNull AppCompatButton btnCancelPay1,
      @NonNull AppCompatButton btnCancelPay2, @NonNull AppCompatButton btnConfirmPay,
      @NonNull AppCompatButton btnConfirmPay1, @NonNull AppCompatButton btnConfirmPay2,
      @NonNull AppCompatButton btnConfirmPay21, @NonNull LinearLayout checkingpayLl,
      @NonNull LinearLayout finishpayLl, @NonNull LinearLayout llPayTypeContainer,
      @NonNull TextView onlinepayCheckingTextTip, @NonNull TextView onlinepayEditLabel,
      @NonNull AppCompatEditText onlinepayEtMoney, @NonNull View onlinepayGuideLine,
      @NonNull RelativeLayout onlinepayInputRl, @NonNull LinearLayout onlinepayTop,
      @NonNull LinearLayout onlinepayTop1, @NonNull LinearLayout onlinepayTop2,
      @NonNull ImageView onlinepayTopImg, @NonNull ImageView onlinepayTopImg1,
      @NonNull ImageView onlinepayTopImg2, @NonNull TextView onlinepayTopText,
      @NonNull LinearLayout postpayLl) {
    this.rootView = rootView;
    this.btnCancelPay = btnCancelPay;
    this.btnCancelPay1 = btnCancelPay1;
    this.btnCancelPay2 = btnCancelPay2;
    this.btnConfirmPay = btnConfirmPay;
    this.btnConfirmPay1 = btnConfirmPay1;
    this.btnConfirmPay2 = btnConfirmPay2;
    this.btnConfirmPay21 = btnConfirmPay21;
    this.checkingpayLl = checkingpayLl;
    this.finishpayLl = finishpayLl;
    this.llPayTypeContainer = llPayTypeContainer;
    this.onlinepayCheckingTextTip = onlinepayCheckingTextTip;
    this.onlinepayEditLabel = onlinepayEditLabel;
    this.onlinepayEtMoney = onlinepayEtMoney;
    this.onlinepayGuideLine = onlinepayGuideLine;
    this.onlinepayInputRl = onlinepayInputRl;
    this.onlinepayTop = onlinepayTop;
    this.onlinepayTop1 = onlinepayTop1;
    this.onlinepayTop2 = onlinepayTop2;
    this.onlinepayTopImg = onlinepayTopImg;
    this.onlinepayTopImg1 = onlinepayTopImg1;
    this.onlinepayTopImg2 = onlinepayTopImg2;
    this.onlinepayTopText = onlinepayTopText;
    this.postpayLl = postpayLl;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static CcLayoutOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.cc_layout_online_pay, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains this layout's ids, but rootView itself must be a
   * LinearLayout because it is cast before the object is built.
   */
  @NonNull
  public static CcLayoutOnlinePayBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. It is updated before each search, so after a break
    // it names the first view that was not found.
    int id;
    // Every failed lookup jumps past the end of this labeled block with break, and control reaches
    // the return inside it only when all 23 lookups succeed.
    missingId: {
      id = R.id.btn_cancel_pay;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no view has the id. Its result is cast to the declared type, so a view with this id
      // but another class throws a ClassCastException. For example, if btn_cancel_pay is present
      // but btn_cancel_pay_1 is not, the checks stop at the second lookup with id equal to
      // R.id.btn_cancel_pay_1, and the remaining 21 views are never searched.
      AppCompatButton btnCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPay == null) {
        break missingId;
      }

      id = R.id.btn_cancel_pay_1;
      AppCompatButton btnCancelPay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPay1 == null) {
        break missingId;
      }

      id = R.id.btn_cancel_pay_2;
      AppCompatButton btnCancelPay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPay2 == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay;
      AppCompatButton btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay_1;
      AppCompatButton btnConfirmPay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay1 == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay_2;
      AppCompatButton btnConfirmPay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay2 == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay_2_1;
      AppCompatButton btnConfirmPay21 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay21 == null) {
        break missingId;
      }

      id = R.id.checkingpay_ll;
      LinearLayout checkingpayLl = ViewBindings.findChildViewById(rootView, id);
      if (checkingpayLl == null) {
        break missingId;
      }

      id = R.id.finishpay_ll;
      LinearLayout finishpayLl = ViewBindings.findChildViewById(rootView, id);
      if (finishpayLl == null) {
        break missingId;
      }

      id = R.id.ll_pay_type_container;
      LinearLayout llPayTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayTypeContainer == null) {
        break missingId;
      }

      id = R.id.onlinepay_checking_text_tip;
      TextView onlinepayCheckingTextTip = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayCheckingTextTip == null) {
        break missingId;
      }

      id = R.id.onlinepay_edit_label;
      TextView onlinepayEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayEditLabel == null) {
        break missingId;
      }

      id = R.id.onlinepay_et_money;
      AppCompatEditText onlinepayEtMoney = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayEtMoney == null) {
        break missingId;
      }

      id = R.id.onlinepay_guide_line;
      View onlinepayGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayGuideLine == null) {
        break missingId;
      }

      id = R.id.onlinepay_input_rl;
      RelativeLayout onlinepayInputRl = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayInputRl == null) {
        break missingId;
      }

      id = R.id.onlinepay_top;
      LinearLayout onlinepayTop = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTop == null) {
        break missingId;
      }

      id = R.id.onlinepay_top_1;
      LinearLayout onlinepayTop1 = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTop1 == null) {
        break missingId;
      }

      id = R.id.onlinepay_top_2;
      LinearLayout onlinepayTop2 = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTop2 == null) {
        break missingId;
      }

      id = R.id.onlinepay_top_img;
      ImageView onlinepayTopImg = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTopImg == null) {
        break missingId;
      }

      id = R.id.onlinepay_top_img_1;
      ImageView onlinepayTopImg1 = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTopImg1 == null) {
        break missingId;
      }

      id = R.id.onlinepay_top_img_2;
      ImageView onlinepayTopImg2 = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTopImg2 == null) {
        break missingId;
      }

      id = R.id.onlinepay_top_text;
      TextView onlinepayTopText = ViewBindings.findChildViewById(rootView, id);
      if (onlinepayTopText == null) {
        break missingId;
      }

      id = R.id.postpay_ll;
      LinearLayout postpayLl = ViewBindings.findChildViewById(rootView, id);
      if (postpayLl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, such
      // as the seven buttons, so swapping two would still compile and wire up the wrong view.
      return new CcLayoutOnlinePayBinding((LinearLayout) rootView, btnCancelPay, btnCancelPay1,
          btnCancelPay2, btnConfirmPay, btnConfirmPay1, btnConfirmPay2, btnConfirmPay21,
          checkingpayLl, finishpayLl, llPayTypeContainer, onlinepayCheckingTextTip,
          onlinepayEditLabel, onlinepayEtMoney, onlinepayGuideLine, onlinepayInputRl, onlinepayTop,
          onlinepayTop1, onlinepayTop2, onlinepayTopImg, onlinepayTopImg1, onlinepayTopImg2,
          onlinepayTopText, postpayLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name for
    // the message, e.g. "com.torvolia.renrenchaxun:id/btn_cancel_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks a required
    // view fails when it is bound instead of at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
