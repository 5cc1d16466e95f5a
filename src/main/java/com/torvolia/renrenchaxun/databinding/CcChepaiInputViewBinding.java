/*
 * Gives typed access to the views of the cc_chepai_input_view layout, under a FrameLayout root.
 * The layout holds two AppCompatButtons, a TextView used as a close control, two GridLayouts,
 * three LinearLayouts, a delete TextView, a count TextView and eight TextViews tvP0 to tvP7. Both
 * inflate overloads read the layout and defer to bind. bind checks eighteen ids one by one in
 * declaration order and returns a fully filled binding or throws NullPointerException for the
 * first id it cannot find. The root is exposed twice, through getRoot and through chepaiInputMain,
 * which is not looked up by id.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * All fields are final and set once in the private constructor. An instance can only come from
 * bind, so none of its views is null.
 */
public final class CcChepaiInputViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * btnCloseKeyboard is typed as a plain TextView, unlike the two AppCompatButton fields, so
   * callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnCloseKeyboard;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * chepaiInputMain is the very object held in rootView, so changes made through either field act
   * on one view.
   */
  @NonNull
  public final FrameLayout chepaiInputMain;

  @NonNull
  public final GridLayout glNumberKey;

  @NonNull
  public final GridLayout glProvinceKey;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llNewpowerAdd;

  @NonNull
  public final LinearLayout llProvinceBox;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNewpowerNum;

  /**
   * tvP0 to tvP7 are eight separate fields, one per id tv_p0 to tv_p7, rather than an array, so
   * code that walks them must name each one.
   */
  @NonNull
  public final TextView tvP0;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvP4;

  @NonNull
  public final TextView tvP5;

  @NonNull
  public final TextView tvP6;

  @NonNull
  public final TextView tvP7;

  /**
   * Only stores references. bind is the sole caller and has already rejected every null.
   */
  private CcChepaiInputViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull TextView btnCloseKeyboard,
      @NonNull AppCompatButton btnSubmit, @NonNull FrameLayout chepaiInputMain,
      @NonNull GridLayout glNumberKey, @NonNull GridLayout glProvinceKey,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llNewpowerAdd,
      @NonNull LinearLayout llProvinceBox, @NonNull TextView tvDel,
      @NonNull TextView tvNewpowerNum, @NonNull TextView tvP0, @NonNull TextView tvP1,
      @NonNull TextView tvP2, @NonNull TextView tvP3, @NonNull TextView tvP4, @NonNull TextView tvP5,
      @NonNull TextView tvP6, @NonNull TextView tvP7) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseKeyboard = btnCloseKeyboard;
    this.btnSubmit = btnSubmit;
    this.chepaiInputMain = chepaiInputMain;
    this.glNumberKey = glNumberKey;
    this.glProvinceKey = glProvinceKey;
    this.llKeyboard = llKeyboard;
    this.llNewpowerAdd = llNewpowerAdd;
    this.llProvinceBox = llProvinceBox;
    this.tvDel = tvDel;
    this.tvNewpowerNum = tvNewpowerNum;
    this.tvP0 = tvP0;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvP4 = tvP4;
    this.tvP5 = tvP5;
    this.tvP6 = tvP6;
    this.tvP7 = tvP7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcChepaiInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcChepaiInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params, while the false flag defers
    // attaching to the addView call below; attachToParent set to true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.cc_chepai_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcChepaiInputViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Ids are checked in field order, so with btn_cancel and tv_p7 both absent the exception
      // names btn_cancel.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_keyboard;
      TextView btnCloseKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is taken as chepaiInputMain by a cast instead of a lookup. Because this runs
      // before gl_number_key is checked, a root that is not a FrameLayout fails with
      // ClassCastException even if later ids are also missing.
      FrameLayout chepaiInputMain = (FrameLayout) rootView;

      id = R.id.gl_number_key;
      GridLayout glNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (glNumberKey == null) {
        break missingId;
      }

      id = R.id.gl_province_key;
      GridLayout glProvinceKey = ViewBindings.findChildViewById(rootView, id);
      if (glProvinceKey == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_newpower_add;
      LinearLayout llNewpowerAdd = ViewBindings.findChildViewById(rootView, id);
      if (llNewpowerAdd == null) {
        break missingId;
      }

      id = R.id.ll_province_box;
      LinearLayout llProvinceBox = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceBox == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_newpower_num;
      TextView tvNewpowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewpowerNum == null) {
        break missingId;
      }

      id = R.id.tv_p0;
      TextView tvP0 = ViewBindings.findChildViewById(rootView, id);
      if (tvP0 == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      TextView tvP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_p2;
      TextView tvP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvP2 == null) {
        break missingId;
      }

      id = R.id.tv_p3;
      TextView tvP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvP3 == null) {
        break missingId;
      }

      id = R.id.tv_p4;
      TextView tvP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvP4 == null) {
        break missingId;
      }

      id = R.id.tv_p5;
      TextView tvP5 = ViewBindings.findChildViewById(rootView, id);
      if (tvP5 == null) {
        break missingId;
      }

      id = R.id.tv_p6;
      TextView tvP6 = ViewBindings.findChildViewById(rootView, id);
      if (tvP6 == null) {
        break missingId;
      }

      id = R.id.tv_p7;
      TextView tvP7 = ViewBindings.findChildViewById(rootView, id);
      if (tvP7 == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same object, which is passed as rootView
      // and as chepaiInputMain.
      return new CcChepaiInputViewBinding((FrameLayout) rootView, btnCancel, btnCloseKeyboard,
          btnSubmit, chepaiInputMain, glNumberKey, glProvinceKey, llKeyboard, llNewpowerAdd,
          llProvinceBox, tvDel, tvNewpowerNum, tvP0, tvP1, tvP2, tvP3, tvP4, tvP5, tvP6, tvP7);
    }
    // getResourceName turns the int id into a package:id/name string, for example ending in
    // id/tv_p3 when that TextView is absent. An id unknown to the resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
