/*
 * Binds the views of the cc_layout_cbox_tab_text layout (title text views, content text views, an
 * image view and several LinearLayout containers) to typed final fields. Callers either inflate
 * through one of two overloads or wrap an already inflated view with bind. Both paths end in bind,
 * which finds the eleven required children in a fixed order and constructs the holder only when
 * all of them exist. The first child not found ends the search and is thrown as a
 * NullPointerException carrying its resource name. The holder stores references only and does not
 * change the views it finds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Fields are final and set only through the private constructor that bind calls, so once an
 * instance exists each of its twelve view references is non-null.
 */
public final class CcLayoutCboxTabTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cboxTabExtContainer;

  @NonNull
  public final LinearLayout cboxTabImageContainer;

  @NonNull
  public final LinearLayout cboxTabLlTableContainer;

  @NonNull
  public final LinearLayout cboxTabTextContent;

  @NonNull
  public final TextView cboxTabTextContentExtTabletitle;

  @NonNull
  public final TextView cboxTabTextContentHtml;

  @NonNull
  public final TextView cboxTabTextContentHtmlExt;

  @NonNull
  public final ImageView cboxTabTextContentImage;

  @NonNull
  public final LinearLayout cboxTabTitle;

  @NonNull
  public final TextView cboxTabTitleShiliname;

  @NonNull
  public final TextView cboxTabTitleXuzhiname;

  private CcLayoutCboxTabTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cboxTabExtContainer, @NonNull LinearLayout cboxTabImageContainer,
      @NonNull LinearLayout cboxTabLlTableContainer, @NonNull LinearLayout cboxTabTextContent,
      @NonNull TextView cboxTabTextContentExtTabletitle, @NonNull TextView cboxTabTextContentHtml,
      @NonNull TextView cboxTabTextContentHtmlExt, @NonNull ImageView cboxTabTextContentImage,
      @NonNull LinearLayout cboxTabTitle, @NonNull TextView cboxTabTitleShiliname,
      @NonNull TextView cboxTabTitleXuzhiname) {
    this.rootView = rootView;
    this.cboxTabExtContainer = cboxTabExtContainer;
    this.cboxTabImageContainer = cboxTabImageContainer;
    this.cboxTabLlTableContainer = cboxTabLlTableContainer;
    this.cboxTabTextContent = cboxTabTextContent;
    this.cboxTabTextContentExtTabletitle = cboxTabTextContentExtTabletitle;
    this.cboxTabTextContentHtml = cboxTabTextContentHtml;
    this.cboxTabTextContentHtmlExt = cboxTabTextContentHtmlExt;
    this.cboxTabTextContentImage = cboxTabTextContentImage;
    this.cboxTabTitle = cboxTabTitle;
    this.cboxTabTitleShiliname = cboxTabTitleShiliname;
    this.cboxTabTitleXuzhiname = cboxTabTitleXuzhiname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind, so it is the view to attach when inflating without a
    // parent.
    return rootView;
  }

  @NonNull
  public static CcLayoutCboxTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutCboxTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params built from the
    // parent while still returning the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.cc_layout_cbox_tab_text, parent, false);
    // The flag is honoured here rather than by the inflater, so true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the eleven ids, not only one inflated here, provided
   * the view itself is a LinearLayout.
   */
  @NonNull
  public static CcLayoutCboxTabTextBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found; for example, a missing cbox_tab_title stops the search with the eight views before it
    // already found and the two after it never looked up.
    missingId: {
      id = R.id.cbox_tab_ext_container;
      LinearLayout cboxTabExtContainer = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabExtContainer == null) {
        break missingId;
      }

      id = R.id.cbox_tab_image_container;
      LinearLayout cboxTabImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabImageContainer == null) {
        break missingId;
      }

      id = R.id.cbox_tab_llTableContainer;
      LinearLayout cboxTabLlTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabLlTableContainer == null) {
        break missingId;
      }

      id = R.id.cbox_tab_text_content;
      LinearLayout cboxTabTextContent = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTextContent == null) {
        break missingId;
      }

      id = R.id.cbox_tab_text_content_ext_tabletitle;
      TextView cboxTabTextContentExtTabletitle = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTextContentExtTabletitle == null) {
        break missingId;
      }

      id = R.id.cbox_tab_text_content_html;
      TextView cboxTabTextContentHtml = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTextContentHtml == null) {
        break missingId;
      }

      id = R.id.cbox_tab_text_content_html_ext;
      TextView cboxTabTextContentHtmlExt = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTextContentHtmlExt == null) {
        break missingId;
      }

      id = R.id.cbox_tab_text_content_image;
      ImageView cboxTabTextContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTextContentImage == null) {
        break missingId;
      }

      id = R.id.cbox_tab_title;
      LinearLayout cboxTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTitle == null) {
        break missingId;
      }

      id = R.id.cbox_tab_title_shiliname;
      TextView cboxTabTitleShiliname = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTitleShiliname == null) {
        break missingId;
      }

      id = R.id.cbox_tab_title_xuzhiname;
      TextView cboxTabTitleXuzhiname = ViewBindings.findChildViewById(rootView, id);
      if (cboxTabTitleXuzhiname == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast, not looked up, and a
      // non-LinearLayout root throws ClassCastException.
      return new CcLayoutCboxTabTextBinding((LinearLayout) rootView, cboxTabExtContainer,
          cboxTabImageContainer, cboxTabLlTableContainer, cboxTabTextContent,
          cboxTabTextContentExtTabletitle, cboxTabTextContentHtml, cboxTabTextContentHtmlExt,
          cboxTabTextContentImage, cboxTabTitle, cboxTabTitleShiliname, cboxTabTitleXuzhiname);
    }
    // Resolves the failed id to its package:type/entry name, for example
    // com.torvolia.renrenchaxun:id/cbox_tab_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
