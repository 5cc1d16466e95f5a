/*
 * Gives typed access to the cc_layout_bottom_delete_user layout, whose root is a LinearLayout with
 * four buttons, two text fields, a close image, an AgreeCheckLayout_CC and several text and layout
 * views. Both inflate overloads inflate detached, attach only on request and call bind. bind
 * resolves thirteen ids in a fixed order, stopping at the first that is absent and throwing with
 * its resource name. Only when all thirteen are found does it call the private constructor, which
 * stores each view in a final field.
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

public final class CcLayoutBottomDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGeetest;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLoginDelete;

  @NonNull
  public final AppCompatButton btnLoginQuxiao;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's own AgreeCheckLayout_CC, so the view under login_agree_layout must be that
   * class or a subclass.
   */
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

  @NonNull
  public final TextView zhuxiaoDescText;

  /**
   * Private, so instances come only from bind, after every view has been found and is non-null.
   */
  private CcLayoutBottomDeleteUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGeetest, @NonNull AppCompatButton btnGetCode,
      @NonNull AppCompatButton btnLoginDelete, @NonNull AppCompatButton btnLoginQuxiao,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivClose,
      @NonNull AgreeCheckLayout_CC loginAgreeLayout, @NonNull LinearLayout loginFormLayoutXieyi,
      @NonNull TextView loginTypeYzm, @NonNull LinearLayout loginVCodeLl,
      @NonNull LinearLayout zhuxiaoDesc, @NonNull TextView zhuxiaoDescText) {
    this.rootView = rootView;
    this.btnGeetest = btnGeetest;
    this.btnGetCode = btnGetCode;
    this.btnLoginDelete = btnLoginDelete;
    this.btnLoginQuxiao = btnLoginQuxiao;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.loginAgreeLayout = loginAgreeLayout;
    this.loginFormLayoutXieyi = loginFormLayoutXieyi;
    this.loginTypeYzm = loginTypeYzm;
    this.loginVCodeLl = loginVCodeLl;
    this.zhuxiaoDesc = zhuxiaoDesc;
    this.zhuxiaoDescText = zhuxiaoDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers can use LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static CcLayoutBottomDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root has no parent layout params and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutBottomDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root and bind searches below it.
    View root = inflater.inflate(R.layout.cc_layout_bottom_delete_user, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcLayoutBottomDeleteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the failed view.
    // For example, if et_mobile is missing, five views are found first, id is R.id.et_mobile, and
    // later ids are never checked.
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

      id = R.id.btn_login_delete;
      AppCompatButton btnLoginDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDelete == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.login_agree_layout;
      // The generic lookup result is assigned as AgreeCheckLayout_CC, so a view of another type
      // under this id fails here with ClassCastException.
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

      id = R.id.zhuxiao_desc_text;
      TextView zhuxiaoDescText = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoDescText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws.
      return new CcLayoutBottomDeleteUserBinding((LinearLayout) rootView, btnGeetest, btnGetCode,
          btnLoginDelete, btnLoginQuxiao, etCode, etMobile, ivClose, loginAgreeLayout,
          loginFormLayoutXieyi, loginTypeYzm, loginVCodeLl, zhuxiaoDesc, zhuxiaoDescText);
    }
    // Turns the numeric id into its full resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
