/*
 * Holds typed references to the ScrollView root of fragment_mine and the fourteen child views that
 * layout must contain, so callers reach them without repeated lookups. The two inflate overloads
 * build the view tree and pass its root to bind. bind resolves every child by id and then calls
 * the private constructor. bind can also be used alone on a tree inflated elsewhere. If any
 * required child is absent, bind throws instead of returning a partial binding, and every field is
 * final, so a binding always refers to the tree it was bound to.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final FrameLayout mineAboutus;

  @NonNull
  public final FrameLayout mineGonganbeian;

  @NonNull
  public final FrameLayout mineGoupdateapp;

  @NonNull
  public final FrameLayout mineIcpbeian;

  @NonNull
  public final FrameLayout mineKefu;

  @NonNull
  public final LinearLayout mineMymenoyLl;

  @NonNull
  public final LinearLayout mineMymenoyLlTop;

  @NonNull
  public final LinearLayout mineTop;

  @NonNull
  public final FrameLayout mineXieyi;

  @NonNull
  public final FrameLayout mineZhengce;

  @NonNull
  public final FrameLayout mineZhizhao;

  @NonNull
  public final LinearLayout myAccountLayout;

  @NonNull
  public final LinearLayout myOrderLayout;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull TextView appversion,
      @NonNull FrameLayout mineAboutus, @NonNull FrameLayout mineGonganbeian,
      @NonNull FrameLayout mineGoupdateapp, @NonNull FrameLayout mineIcpbeian,
      @NonNull FrameLayout mineKefu, @NonNull LinearLayout mineMymenoyLl,
      @NonNull LinearLayout mineMymenoyLlTop, @NonNull LinearLayout mineTop,
      @NonNull FrameLayout mineXieyi, @NonNull FrameLayout mineZhengce,
      @NonNull FrameLayout mineZhizhao, @NonNull LinearLayout myAccountLayout,
      @NonNull LinearLayout myOrderLayout) {
    this.rootView = rootView;
    this.appversion = appversion;
    this.mineAboutus = mineAboutus;
    this.mineGonganbeian = mineGonganbeian;
    this.mineGoupdateapp = mineGoupdateapp;
    this.mineIcpbeian = mineIcpbeian;
    this.mineKefu = mineKefu;
    this.mineMymenoyLl = mineMymenoyLl;
    this.mineMymenoyLlTop = mineMymenoyLlTop;
    this.mineTop = mineTop;
    this.mineXieyi = mineXieyi;
    this.mineZhengce = mineZhengce;
    this.mineZhizhao = mineZhizhao;
    this.myAccountLayout = myAccountLayout;
    this.myOrderLayout = myOrderLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.appversion;
      TextView appversion = ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.mine_aboutus;
      FrameLayout mineAboutus = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutus == null) {
        break missingId;
      }

      id = R.id.mine_gonganbeian;
      FrameLayout mineGonganbeian = ViewBindings.findChildViewById(rootView, id);
      if (mineGonganbeian == null) {
        break missingId;
      }

      id = R.id.mine_goupdateapp;
      FrameLayout mineGoupdateapp = ViewBindings.findChildViewById(rootView, id);
      if (mineGoupdateapp == null) {
        break missingId;
      }

      id = R.id.mine_icpbeian;
      FrameLayout mineIcpbeian = ViewBindings.findChildViewById(rootView, id);
      if (mineIcpbeian == null) {
        break missingId;
      }

      id = R.id.mine_kefu;
      FrameLayout mineKefu = ViewBindings.findChildViewById(rootView, id);
      if (mineKefu == null) {
        break missingId;
      }

      id = R.id.mine_mymenoy_ll;
      LinearLayout mineMymenoyLl = ViewBindings.findChildViewById(rootView, id);
      if (mineMymenoyLl == null) {
        break missingId;
      }

      id = R.id.mine_mymenoy_ll_top;
      LinearLayout mineMymenoyLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mineMymenoyLlTop == null) {
        break missingId;
      }

      id = R.id.mine_top;
      LinearLayout mineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineTop == null) {
        break missingId;
      }

      id = R.id.mine_xieyi;
      FrameLayout mineXieyi = ViewBindings.findChildViewById(rootView, id);
      if (mineXieyi == null) {
        break missingId;
      }

      id = R.id.mine_zhengce;
      FrameLayout mineZhengce = ViewBindings.findChildViewById(rootView, id);
      if (mineZhengce == null) {
        break missingId;
      }

      id = R.id.mine_zhizhao;
      FrameLayout mineZhizhao = ViewBindings.findChildViewById(rootView, id);
      if (mineZhizhao == null) {
        break missingId;
      }

      id = R.id.my_account_layout;
      LinearLayout myAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLayout == null) {
        break missingId;
      }

      id = R.id.my_order_layout;
      LinearLayout myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException, and only after all children were found.
      return new FragmentMineBinding((ScrollView) rootView, appversion, mineAboutus,
          mineGonganbeian, mineGoupdateapp, mineIcpbeian, mineKefu, mineMymenoyLl, mineMymenoyLlTop,
          mineTop, mineXieyi, mineZhengce, mineZhizhao, myAccountLayout, myOrderLayout);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
