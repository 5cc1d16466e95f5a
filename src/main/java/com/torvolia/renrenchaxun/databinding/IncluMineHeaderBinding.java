/*
 * Binds inclu_mine_header: a LinearLayout root, also exposed as llHeader, plus an AppCompatButton,
 * an ImageView and three TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the five children by id in order, casts the root for llHeader, and throws with the name
 * of the first child that is missing.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class IncluMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Same object as rootView; it is taken from the root, not found by lookup.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuitLogin;

  private IncluMineHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llHeader, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone, @NonNull TextView tvQuitLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.llHeader = llHeader;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvQuitLogin = tvQuitLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inclu_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluMineHeaderBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is the header itself, so it is cast rather than searched for. This comes after
      // the btn_login and iv_avatar lookups, so a missing one of those is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_quit_login;
      TextView tvQuitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitLogin == null) {
        break missingId;
      }

      return new IncluMineHeaderBinding((LinearLayout) rootView, btnLogin, ivAvatar, llHeader,
          tvNickname, tvPhone, tvQuitLogin);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
