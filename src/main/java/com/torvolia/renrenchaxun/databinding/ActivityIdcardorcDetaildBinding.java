/*
 * Binds the activity_idcardorc_detaild layout: a FrameLayout root with nine required child views,
 * including three AppCompatButtons, three LinearLayouts, a ScrollView and a CustomTitleBar. Many
 * of its ids, such as detaild_copy_btn and idcarddetaild_title_bar, share names with the
 * activity_idcarddetaild binding. This class inflates its own layout resource, though, so those
 * ids resolve inside this layout only. As in the other bindings, inflate feeds bind, and bind
 * returns a complete binding or throws for the first missing view.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;

public final class ActivityIdcardorcDetaildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton detaildCopyBtn;

  @NonNull
  public final AppCompatButton detaildJietuBtn;

  @NonNull
  public final AppCompatButton detaildToqueryBtn;

  @NonNull
  public final LinearLayout detaildView;

  @NonNull
  public final LinearLayout floatBottomContainer;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final ScrollView idcarddetaildRootScrollview;

  @NonNull
  public final CustomTitleBar idcarddetaildTitleBar;

  @NonNull
  public final LinearLayout main;

  /**
   * Private; bind passes the nine views in the same order it looked them up.
   */
  private ActivityIdcardorcDetaildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton detaildCopyBtn, @NonNull AppCompatButton detaildJietuBtn,
      @NonNull AppCompatButton detaildToqueryBtn, @NonNull LinearLayout detaildView,
      @NonNull LinearLayout floatBottomContainer,
      @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull ScrollView idcarddetaildRootScrollview,
      @NonNull CustomTitleBar idcarddetaildTitleBar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.detaildCopyBtn = detaildCopyBtn;
    this.detaildJietuBtn = detaildJietuBtn;
    this.detaildToqueryBtn = detaildToqueryBtn;
    this.detaildView = detaildView;
    this.floatBottomContainer = floatBottomContainer;
    this.floatBottomView = floatBottomView;
    this.idcarddetaildRootScrollview = idcarddetaildRootScrollview;
    this.idcarddetaildTitleBar = idcarddetaildTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardorcDetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent stays false and addView is never reached with a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardorcDetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root because the inflater never attaches it; if
    // attachToParent is true, the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_idcardorc_detaild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardorcDetaildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks proceed in field order and stop at the first failure: with detaild_copy_btn and
    // detaild_jietu_btn present but detaild_toquery_btn absent, the third check breaks and id
    // holds R.id.detaild_toquery_btn.
    missingId: {
      id = R.id.detaild_copy_btn;
      AppCompatButton detaildCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (detaildCopyBtn == null) {
        break missingId;
      }

      id = R.id.detaild_jietu_btn;
      AppCompatButton detaildJietuBtn = ViewBindings.findChildViewById(rootView, id);
      if (detaildJietuBtn == null) {
        break missingId;
      }

      // detaild_toquery_btn is looked up only in this binding, not in
      // ActivityIdcarddetaildBinding, so a layout built from that screen without this button fails
      // here.
      id = R.id.detaild_toquery_btn;
      AppCompatButton detaildToqueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (detaildToqueryBtn == null) {
        break missingId;
      }

      id = R.id.detaild_view;
      LinearLayout detaildView = ViewBindings.findChildViewById(rootView, id);
      if (detaildView == null) {
        break missingId;
      }

      id = R.id.float_bottom_container;
      LinearLayout floatBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomContainer == null) {
        break missingId;
      }

      id = R.id.float_bottom_view;
      Float_Bottom_Icon_CC floatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomView == null) {
        break missingId;
      }

      id = R.id.idcarddetaild_root_scrollview;
      ScrollView idcarddetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (idcarddetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.idcarddetaild_title_bar;
      CustomTitleBar idcarddetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idcarddetaildTitleBar == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the FrameLayout cast throws a
      // ClassCastException for a root of another type.
      return new ActivityIdcardorcDetaildBinding((FrameLayout) rootView, detaildCopyBtn,
          detaildJietuBtn, detaildToqueryBtn, detaildView, floatBottomContainer, floatBottomView,
          idcarddetaildRootScrollview, idcarddetaildTitleBar, main);
    }
    // id still holds the value from the failing step, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
