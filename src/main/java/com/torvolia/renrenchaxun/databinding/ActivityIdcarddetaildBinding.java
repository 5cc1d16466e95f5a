/*
 * Binds the activity_idcarddetaild layout, a FrameLayout root holding eleven required child views:
 * four AppCompatButtons, four LinearLayouts, a ScrollView, a CustomTitleBar and a
 * Float_Bottom_Icon_CC. Either inflate overload builds the tree and passes its root to bind. bind
 * checks every id in turn and returns a binding only when all are present, so code holding this
 * binding can read the public fields directly. The same ids appear in other layouts, but lookups
 * search only beneath the given root, so each binding sees only its own layout's views.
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

public final class ActivityIdcarddetaildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton detaildBtnDownload;

  @NonNull
  public final AppCompatButton detaildBtnDownloadCopy;

  @NonNull
  public final LinearLayout detaildBy6Container;

  @NonNull
  public final AppCompatButton detaildCopyBtn;

  @NonNull
  public final AppCompatButton detaildJietuBtn;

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
   * Stores the views exactly as bind found them; being private, it cannot be called with nulls
   * from outside.
   */
  private ActivityIdcarddetaildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton detaildBtnDownload,
      @NonNull AppCompatButton detaildBtnDownloadCopy,
      @NonNull LinearLayout detaildBy6Container, @NonNull AppCompatButton detaildCopyBtn,
      @NonNull AppCompatButton detaildJietuBtn, @NonNull LinearLayout detaildView,
      @NonNull LinearLayout floatBottomContainer,
      @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull ScrollView idcarddetaildRootScrollview,
      @NonNull CustomTitleBar idcarddetaildTitleBar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.detaildBtnDownload = detaildBtnDownload;
    this.detaildBtnDownloadCopy = detaildBtnDownloadCopy;
    this.detaildBy6Container = detaildBy6Container;
    this.detaildCopyBtn = detaildCopyBtn;
    this.detaildJietuBtn = detaildJietuBtn;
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
  public static ActivityIdcarddetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcarddetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, and the parent argument only
    // supplies layout params; attaching afterwards with addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_idcarddetaild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcarddetaildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and read only after the block; if detaild_view were the
    // first missing view, the five earlier views would already be found, the sixth check would
    // break with id equal to R.id.detaild_view, and the remaining five lookups would be skipped.
    missingId: {
      id = R.id.detaild_btn_download;
      AppCompatButton detaildBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (detaildBtnDownload == null) {
        break missingId;
      }

      id = R.id.detaild_btn_download_copy;
      AppCompatButton detaildBtnDownloadCopy = ViewBindings.findChildViewById(rootView, id);
      if (detaildBtnDownloadCopy == null) {
        break missingId;
      }

      id = R.id.detaild_by6_container;
      LinearLayout detaildBy6Container = ViewBindings.findChildViewById(rootView, id);
      if (detaildBy6Container == null) {
        break missingId;
      }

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

      id = R.id.detaild_view;
      LinearLayout detaildView = ViewBindings.findChildViewById(rootView, id);
      if (detaildView == null) {
        break missingId;
      }

      // float_bottom_container and float_bottom_view are separate ids and both are required; a
      // layout keeping only one of them still fails here or at the next lookup.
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

      // main is checked last, so it is reported only when the ten earlier views all exist.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's return type and throws a ClassCastException if the
      // top element of the layout passed in is of another type.
      return new ActivityIdcarddetaildBinding((FrameLayout) rootView, detaildBtnDownload,
          detaildBtnDownloadCopy, detaildBy6Container, detaildCopyBtn, detaildJietuBtn,
          detaildView, floatBottomContainer, floatBottomView, idcarddetaildRootScrollview,
          idcarddetaildTitleBar, main);
    }
    // Converts the numeric id left by the break into its full resource name so the exception says
    // which of the eleven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
