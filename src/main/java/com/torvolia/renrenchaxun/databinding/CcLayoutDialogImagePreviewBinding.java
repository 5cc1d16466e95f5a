/*
 * Binds the cc_layout_dialog_image_preview layout, a FrameLayout holding a close button, a
 * zoomable PhotoView and a background view, to typed final fields. Both inflate overloads end in
 * bind, which looks up the three required children in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class CcLayoutDialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final PhotoView dialogPhotoView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final FrameLayout flRootDialogPhoto;

  @NonNull
  public final View viewBgClose;

  private CcLayoutDialogImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull PhotoView dialogPhotoView,
      @NonNull FrameLayout flRootDialogPhoto, @NonNull View viewBgClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogPhotoView = dialogPhotoView;
    this.flRootDialogPhoto = flRootDialogPhoto;
    this.viewBgClose = viewBgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcLayoutDialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutDialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cc_layout_dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcLayoutDialogImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_photo_view;
      PhotoView dialogPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhotoView == null) {
        break missingId;
      }

      // No lookup and no id update here, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view message.
      FrameLayout flRootDialogPhoto = (FrameLayout) rootView;

      id = R.id.view_bg_close;
      View viewBgClose = ViewBindings.findChildViewById(rootView, id);
      if (viewBgClose == null) {
        break missingId;
      }

      return new CcLayoutDialogImagePreviewBinding((FrameLayout) rootView, btnClose, dialogPhotoView,
          flRootDialogPhoto, viewBgClose);
    }
    // id still holds the last id tried, for example view_bg_close when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
