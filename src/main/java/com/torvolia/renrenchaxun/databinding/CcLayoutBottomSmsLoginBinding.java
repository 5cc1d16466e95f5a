/*
 * Gives typed access to the cc_layout_bottom_sms_login layout, whose root is a LinearLayout
 * holding four buttons, three text fields, a close image, an AgreeCheckLayout_CC, a plain guide
 * view, two text views and two container layouts. Both inflate overloads inflate detached, add the
 * root to parent only when asked, and delegate to bind. bind resolves fourteen ids in a fixed
 * order and throws, naming the first absent one. It builds the binding only after all fourteen are
 * found, and the private constructor stores each in a final field.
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

public final class CcLayoutBottomSmsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGeetest;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLoginYouke;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AgreeCheckLayout_CC loginAgreeLayout;

  @NonNull
  public final LinearLayout loginFormLayoutXieyi;

  /**
   * Declared as plain View, so any view type under login_guide_line is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View loginGuideLine;

  @NonNull
  public final TextView loginTypePwd;

  @NonNull
  public final TextView loginTypeYzm;

  @NonNull
  public final LinearLayout loginVCodeLl;

  /**
   * Private, so instances come only from bind, after every view has been found and is non-null.
   */
  private CcLayoutBottomSmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGeetest, @NonNull AppCompatButton btnGetCode,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnLoginYouke,
      @NonNull EditText etCode, @NonNull EditText etLoginPwd, @NonNull EditText etMobile,
      @NonNull ImageView ivClose, @NonNull AgreeCheckLayout_CC loginAgreeLayout,
      @NonNull LinearLayout loginFormLayoutXieyi, @NonNull View loginGuideLine,
      @NonNull TextView loginTypePwd, @NonNull TextView loginTypeYzm,
      @NonNull LinearLayout loginVCodeLl) {
    this.rootView = rootView;
    this.btnGeetest = btnGeetest;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnLoginYouke = btnLoginYouke;
    this.etCode = etCode;
    this.etLoginPwd = etLoginPwd;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.loginAgreeLayout = loginAgreeLayout;
    this.loginFormLayoutXieyi = loginFormLayoutXieyi;
    this.loginGuideLine = loginGuideLine;
    this.loginTypePwd = loginTypePwd;
    this.loginTypeYzm = loginTypeYzm;
    this.loginVCodeLl = loginVCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcLayoutBottomSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutBottomSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is always the layout root and bind searches below
    // it.
    View root = inflater.inflate(R.layout.cc_layout_bottom_sms_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcLayoutBottomSmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failed view's id. For
    // example, if login_type_pwd is missing, eleven views are found first, id is
    // R.id.login_type_pwd, and the last two ids are never checked.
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

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_youke;
      AppCompatButton btnLoginYouke = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginYouke == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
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
      // Assigning the lookup result as AgreeCheckLayout_CC means a view of another type under this
      // id fails here with ClassCastException.
      AgreeCheckLayout_CC loginAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeLayout == null) {
        break missingId;
      }

      id = R.id.login_form_layout_xieyi;
      LinearLayout loginFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (loginFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.login_guide_line;
      // Because the target type is View, this lookup fails only when no view carries the id, not
      // because of its type.
      View loginGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLine == null) {
        break missingId;
      }

      id = R.id.login_type_pwd;
      TextView loginTypePwd = ViewBindings.findChildViewById(rootView, id);
      if (loginTypePwd == null) {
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

      // Requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new CcLayoutBottomSmsLoginBinding((LinearLayout) rootView, btnGeetest, btnGetCode,
          btnLogin, btnLoginYouke, etCode, etLoginPwd, etMobile, ivClose, loginAgreeLayout,
          loginFormLayoutXieyi, loginGuideLine, loginTypePwd, loginTypeYzm, loginVCodeLl);
    }
    // Converts the numeric id into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
