/*
 * Binds the views of the cc_layout_bottom_user_editpassword layout to typed final fields, so
 * callers reach its buttons, text inputs, close icon, agreement component and containers without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * searches for each required child in a fixed order and constructs the holder only when every one
 * is found. The first child not found ends the search and becomes a NullPointerException naming
 * its resource id, so a layout edit that drops or renames one of these ids fails at binding rather
 * than at first use. The holder keeps references only and sets no listeners or state.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls, so an
 * existing instance always holds fifteen non-null views: the root plus fourteen children.
 */
public final class CcLayoutBottomUserEditpasswordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGeetest;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLoginEditqueren;

  @NonNull
  public final AppCompatButton btnLoginQuxiao;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AgreeCheckLayout_CC loginAgreeLayout;

  @NonNull
  public final LinearLayout loginFormLayoutXieyi;

  @NonNull
  public final TextView loginTypeYzm;

  @NonNull
  public final LinearLayout loginVCodeLl;

  @NonNull
  public final LinearLayout zhuxiaoDesc;

  private CcLayoutBottomUserEditpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGeetest, @NonNull AppCompatButton btnGetCode,
      @NonNull AppCompatButton btnLoginEditqueren, @NonNull AppCompatButton btnLoginQuxiao,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull EditText etPassword1, @NonNull ImageView ivClose,
      @NonNull AgreeCheckLayout_CC loginAgreeLayout, @NonNull LinearLayout loginFormLayoutXieyi,
      @NonNull TextView loginTypeYzm, @NonNull LinearLayout loginVCodeLl,
      @NonNull LinearLayout zhuxiaoDesc) {
    this.rootView = rootView;
    this.btnGeetest = btnGeetest;
    this.btnGetCode = btnGetCode;
    this.btnLoginEditqueren = btnLoginEditqueren;
    this.btnLoginQuxiao = btnLoginQuxiao;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.ivClose = ivClose;
    this.loginAgreeLayout = loginAgreeLayout;
    this.loginFormLayoutXieyi = loginFormLayoutXieyi;
    this.loginTypeYzm = loginTypeYzm;
    this.loginVCodeLl = loginVCodeLl;
    this.zhuxiaoDesc = zhuxiaoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view handed to bind, which callers add to a window or parent when they
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static CcLayoutBottomUserEditpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to be resolved against, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutBottomUserEditpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but the inflater then returns the layout root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.cc_layout_bottom_user_editpassword, parent, false);
    // Attaching happens by hand after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen children in the order of the steps below; for example, if et_mobile and
   * et_password were both absent, only et_mobile would be reported, because the search stops
   * there.
   */
  @NonNull
  public static CcLayoutBottomUserEditpasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it, and only a run where every
    // lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.btn_geetest;
      AppCompatButton btnGeetest = ViewBindings.findChildViewById(rootView, id);
      if (btnGeetest == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      AppCompatButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login_editqueren;
      AppCompatButton btnLoginEditqueren = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEditqueren == null) {
        break missingId;
      }

      id = R.id.btn_login_quxiao;
      AppCompatButton btnLoginQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginQuxiao == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.login_agree_layout;
      AgreeCheckLayout_CC loginAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeLayout == null) {
        break missingId;
      }

      id = R.id.login_form_layout_xieyi;
      LinearLayout loginFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (loginFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.login_type_yzm;
      TextView loginTypeYzm = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeYzm == null) {
        break missingId;
      }

      id = R.id.login_v_code_ll;
      LinearLayout loginVCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (loginVCodeLl == null) {
        break missingId;
      }

      id = R.id.zhuxiao_desc;
      LinearLayout zhuxiaoDesc = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoDesc == null) {
        break missingId;
      }

      // The root itself is not searched for but cast, so a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new CcLayoutBottomUserEditpasswordBinding((LinearLayout) rootView, btnGeetest,
          btnGetCode, btnLoginEditqueren, btnLoginQuxiao, etCode, etMobile, etPassword, etPassword1,
          ivClose, loginAgreeLayout, loginFormLayoutXieyi, loginTypeYzm, loginVCodeLl,
          zhuxiaoDesc);
    }
    // getResourceName returns package:type/entry, so a missing et_code gives the message Missing
    // required view with ID: com.torvolia.renrenchaxun:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
