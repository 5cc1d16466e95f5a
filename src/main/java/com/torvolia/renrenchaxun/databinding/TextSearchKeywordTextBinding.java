/*
 * Binds the text_search_keyword_text layout, whose whole tree is a single TextView. inflate
 * creates that view and passes it to bind. bind does no child lookup and exposes the root both as
 * getRoot and as skbTextOper.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

public final class TextSearchKeywordTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView skbTextOper;

  private TextSearchKeywordTextBinding(@NonNull TextView rootView,
      @NonNull TextView skbTextOper) {
    this.rootView = rootView;
    this.skbTextOper = skbTextOper;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSearchKeywordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSearchKeywordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_search_keyword_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSearchKeywordTextBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only input rejected; it throws here
    // instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the keyword view itself, so any other root type fails on this cast.
    TextView skbTextOper = (TextView) rootView;

    return new TextSearchKeywordTextBinding((TextView) rootView, skbTextOper);
  }
}
