/*
 * Binds the activity_mobiledetaild layout, which has a FrameLayout root and eleven required
 * children: four AppCompatButtons, four LinearLayouts, a floating bottom icon, a ScrollView and a
 * title bar. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child in a fixed order and either returns a binding whose fields are all non-null or throws
 * a NullPointerException naming the first view it could not find. Fields are final and are set
 * only through the private constructor, so the only way to get an instance is through bind.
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

public final class ActivityMobiledetaildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's top element
   * must be a FrameLayout.
   */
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

  /**
   * Found by lookup beneath the root, so this LinearLayout is a descendant and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView mobiledetaildRootScrollview;

  @NonNull
  public final CustomTitleBar mobiledetaildTitleBar;

  /**
   * Four parameters share the type AppCompatButton and four share LinearLayout. If two of the same
   * type are swapped, the code still compiles but the wrong views land in the fields, so this
   * signature and the call in bind must stay in step.
   */
  private ActivityMobiledetaildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton detaildBtnDownload,
      @NonNull AppCompatButton detaildBtnDownloadCopy,
      @NonNull LinearLayout detaildBy6Container, @NonNull AppCompatButton detaildCopyBtn,
      @NonNull AppCompatButton detaildJietuBtn, @NonNull LinearLayout detaildView,
      @NonNull LinearLayout floatBottomContainer, @NonNull Float_Bottom_Icon_CC floatBottomView,
      @NonNull LinearLayout main, @NonNull ScrollView mobiledetaildRootScrollview,
      @NonNull CustomTitleBar mobiledetaildTitleBar) {
    this.rootView = rootView;
    this.detaildBtnDownload = detaildBtnDownload;
    this.detaildBtnDownloadCopy = detaildBtnDownloadCopy;
    this.detaildBy6Container = detaildBy6Container;
    this.detaildCopyBtn = detaildCopyBtn;
    this.detaildJietuBtn = detaildJietuBtn;
    this.detaildView = detaildView;
    this.floatBottomContainer = floatBottomContainer;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.mobiledetaildRootScrollview = mobiledetaildRootScrollview;
    this.mobiledetaildTitleBar = mobiledetaildTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobiledetaildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobiledetaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable LayoutParams, while attaching is
    // done by hand so that root stays the layout's own top view. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobiledetaild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobiledetaildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the failed id.
    // The eleven lookups run in this fixed order, so if both detaild_view and main are missing,
    // detaild_view is the one reported.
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

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mobiledetaild_root_scrollview;
      ScrollView mobiledetaildRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mobiledetaildRootScrollview == null) {
        break missingId;
      }

      id = R.id.mobiledetaild_title_bar;
      CustomTitleBar mobiledetaildTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mobiledetaildTitleBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The arguments follow the constructor's
      // parameter order one for one.
      return new ActivityMobiledetaildBinding((FrameLayout) rootView, detaildBtnDownload,
          detaildBtnDownloadCopy, detaildBy6Container, detaildCopyBtn, detaildJietuBtn,
          detaildView, floatBottomContainer, floatBottomView, main, mobiledetaildRootScrollview,
          mobiledetaildTitleBar);
    }
    // getResourceName yields the full name, in the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
