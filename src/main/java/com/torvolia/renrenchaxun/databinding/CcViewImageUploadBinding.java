/*
 * Holds typed references to the four child views of the image-upload layout, which is inflated
 * directly into a parent supplied by the caller instead of getting a root of its own. inflate adds
 * the layout's views to that parent, and bind then finds them under the same parent, so the parent
 * becomes the binding's root.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class CcViewImageUploadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView uploadIvDelete;

  @NonNull
  public final ImageView uploadIvPreview;

  @NonNull
  public final FrameLayout viewUploadCover;

  /**
   * Only bind creates instances, so every field is set once from a view that has already been
   * checked to be non-null.
   */
  private CcViewImageUploadBinding(@NonNull View rootView, @NonNull ImageView ivCoverImg,
      @NonNull ImageView uploadIvDelete, @NonNull ImageView uploadIvPreview,
      @NonNull FrameLayout viewUploadCover) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
    this.uploadIvDelete = uploadIvDelete;
    this.uploadIvPreview = uploadIvPreview;
    this.viewUploadCover = viewUploadCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check turns a null parent into a
    // NullPointerException named "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why bind is given parent rather than the returned view.
    inflater.inflate(R.layout.cc_view_image_upload, parent);
    return bind(parent);
  }

  @NonNull
  public static CcViewImageUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover_img;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.upload_iv_delete;
      ImageView uploadIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (uploadIvDelete == null) {
        break missingId;
      }

      id = R.id.upload_iv_preview;
      ImageView uploadIvPreview = ViewBindings.findChildViewById(rootView, id);
      if (uploadIvPreview == null) {
        break missingId;
      }

      id = R.id.view_upload_cover;
      FrameLayout viewUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadCover == null) {
        break missingId;
      }

      return new CcViewImageUploadBinding(rootView, ivCoverImg, uploadIvDelete, uploadIvPreview,
          viewUploadCover);
    }
    // id still holds the lookup that failed, so its resource name goes into the message. For
    // example, if the first two views were found, id is R.id.upload_iv_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
