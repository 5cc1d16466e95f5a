/*
 * Binds inclu_search_none_line: a LinearLayout root holding a ConstraintLayout, a Button, an
 * ImageView and an EditText. inflate builds the tree and hands its root to bind. bind resolves
 * each child by id and stops at the first one missing. The binding is created only when all four
 * are present.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class IncluSearchNoneLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeBtnSearch;

  @NonNull
  public final ConstraintLayout homeSearchDiv;

  @NonNull
  public final ImageView homeSearchIcon;

  @NonNull
  public final EditText homeSearchInput;

  private IncluSearchNoneLineBinding(@NonNull LinearLayout rootView, @NonNull Button homeBtnSearch,
      @NonNull ConstraintLayout homeSearchDiv, @NonNull ImageView homeSearchIcon,
      @NonNull EditText homeSearchInput) {
    this.rootView = rootView;
    this.homeBtnSearch = homeBtnSearch;
    this.homeSearchDiv = homeSearchDiv;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSearchInput = homeSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluSearchNoneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluSearchNoneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inclu_search_none_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluSearchNoneLineBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.home_btn_search;
      Button homeBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnSearch == null) {
        break missingId;
      }

      id = R.id.home_search_div;
      ConstraintLayout homeSearchDiv = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchDiv == null) {
        break missingId;
      }

      id = R.id.home_search_icon;
      ImageView homeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIcon == null) {
        break missingId;
      }

      id = R.id.home_search_input;
      EditText homeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchInput == null) {
        break missingId;
      }

      return new IncluSearchNoneLineBinding((LinearLayout) rootView, homeBtnSearch, homeSearchDiv,
          homeSearchIcon, homeSearchInput);
    }
    // Example: if home_search_icon is absent, id holds R.id.home_search_icon at the break,
    // home_search_input is never looked up, and the exception names the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
