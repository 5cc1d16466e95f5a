/*
 * Wraps the views of the activity_searchindex layout in one object that has a typed, non-null
 * field for each view, so callers reach them without repeated lookups. Callers either pass a
 * LayoutInflater to inflate, which builds the layout and hands its root to bind, or pass a root
 * they already have straight to bind. bind looks up each required id in a fixed order, stops at
 * the first one it cannot find and throws, and otherwise hands every view to the private
 * constructor. The root must be a LinearLayout, and that same object is both what getRoot returns
 * and the searchIndex field.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Home_ChaProductList_CC;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchindexBinding implements ViewBinding {
  /**
   * Holds the view the whole binding was built from; getRoot returns it, and bind also stores it
   * in searchIndex.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabTitle;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout searchIndex;

  @NonNull
  public final CustomTitleBar searchTitleBar;

  @NonNull
  public final TextView searchTypeTv0;

  @NonNull
  public final TextView searchTypeTv1;

  @NonNull
  public final Button searchindexBtnSearch;

  @NonNull
  public final LinearLayout searchindexContent0;

  @NonNull
  public final FlexboxLayout searchindexContent1;

  @NonNull
  public final FlexboxLayout searchindexContent2;

  @NonNull
  public final TextView searchindexHistoryListNone;

  @NonNull
  public final TextView searchindexProductListNone;

  @NonNull
  public final Home_ChaProductList_CC searchindexProductListView;

  @NonNull
  public final ConstraintLayout searchindexSearchDiv;

  @NonNull
  public final ImageView searchindexSearchIcon;

  @NonNull
  public final EditText searchindexSearchInput;

  @NonNull
  public final TextView searchindexTab0;

  @NonNull
  public final TextView searchindexTab1;

  @NonNull
  public final TextView searchindexTab2;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * field was found and is non-null.
   */
  private ActivitySearchindexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabTitle,
      @NonNull LinearLayout searchIndex, @NonNull CustomTitleBar searchTitleBar,
      @NonNull TextView searchTypeTv0, @NonNull TextView searchTypeTv1,
      @NonNull Button searchindexBtnSearch, @NonNull LinearLayout searchindexContent0,
      @NonNull FlexboxLayout searchindexContent1, @NonNull FlexboxLayout searchindexContent2,
      @NonNull TextView searchindexHistoryListNone,
      @NonNull TextView searchindexProductListNone,
      @NonNull Home_ChaProductList_CC searchindexProductListView,
      @NonNull ConstraintLayout searchindexSearchDiv, @NonNull ImageView searchindexSearchIcon,
      @NonNull EditText searchindexSearchInput, @NonNull TextView searchindexTab0,
      @NonNull TextView searchindexTab1, @NonNull TextView searchindexTab2) {
    this.rootView = rootView;
    this.llTabTitle = llTabTitle;
    this.searchIndex = searchIndex;
    this.searchTitleBar = searchTitleBar;
    this.searchTypeTv0 = searchTypeTv0;
    this.searchTypeTv1 = searchTypeTv1;
    this.searchindexBtnSearch = searchindexBtnSearch;
    this.searchindexContent0 = searchindexContent0;
    this.searchindexContent1 = searchindexContent1;
    this.searchindexContent2 = searchindexContent2;
    this.searchindexHistoryListNone = searchindexHistoryListNone;
    this.searchindexProductListNone = searchindexProductListNone;
    this.searchindexProductListView = searchindexProductListView;
    this.searchindexSearchDiv = searchindexSearchDiv;
    this.searchindexSearchIcon = searchindexSearchIcon;
    this.searchindexSearchInput = searchindexSearchInput;
    this.searchindexTab0 = searchindexTab0;
    this.searchindexTab1 = searchindexTab1;
    this.searchindexTab2 = searchindexTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view stays detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySearchindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_searchindex, parent, false);
    // parent is dereferenced here, so a call with attachToParent set to true must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when any required view is absent, and
   * ClassCastException when the root is not a LinearLayout.
   */
  @NonNull
  public static ActivitySearchindexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which one to report; only reaching the return at
    // the end means every view was found.
    missingId: {
      id = R.id.ll_tab_title;
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // order appears in the error; for example, if ll_tab_title and search_title_bar are both
      // absent, only ll_tab_title is reported.
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used; the cast fails with
      // ClassCastException if the layout's root is some other type.
      LinearLayout searchIndex = (LinearLayout) rootView;

      id = R.id.search_title_bar;
      CustomTitleBar searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.search_type_tv_0;
      TextView searchTypeTv0 = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTv0 == null) {
        break missingId;
      }

      id = R.id.search_type_tv_1;
      TextView searchTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTv1 == null) {
        break missingId;
      }

      id = R.id.searchindex_btn_search;
      Button searchindexBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchindexBtnSearch == null) {
        break missingId;
      }

      id = R.id.searchindex_content0;
      LinearLayout searchindexContent0 = ViewBindings.findChildViewById(rootView, id);
      if (searchindexContent0 == null) {
        break missingId;
      }

      id = R.id.searchindex_content1;
      FlexboxLayout searchindexContent1 = ViewBindings.findChildViewById(rootView, id);
      if (searchindexContent1 == null) {
        break missingId;
      }

      id = R.id.searchindex_content2;
      FlexboxLayout searchindexContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchindexContent2 == null) {
        break missingId;
      }

      id = R.id.searchindex_history_list_none;
      TextView searchindexHistoryListNone = ViewBindings.findChildViewById(rootView, id);
      if (searchindexHistoryListNone == null) {
        break missingId;
      }

      id = R.id.searchindex_product_list_none;
      TextView searchindexProductListNone = ViewBindings.findChildViewById(rootView, id);
      if (searchindexProductListNone == null) {
        break missingId;
      }

      id = R.id.searchindex_product_list_view;
      Home_ChaProductList_CC searchindexProductListView = ViewBindings.findChildViewById(rootView, id);
      if (searchindexProductListView == null) {
        break missingId;
      }

      id = R.id.searchindex_search_div;
      ConstraintLayout searchindexSearchDiv = ViewBindings.findChildViewById(rootView, id);
      if (searchindexSearchDiv == null) {
        break missingId;
      }

      id = R.id.searchindex_search_icon;
      ImageView searchindexSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchindexSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchindex_search_input;
      EditText searchindexSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchindexSearchInput == null) {
        break missingId;
      }

      id = R.id.searchindex_tab0;
      TextView searchindexTab0 = ViewBindings.findChildViewById(rootView, id);
      if (searchindexTab0 == null) {
        break missingId;
      }

      id = R.id.searchindex_tab1;
      TextView searchindexTab1 = ViewBindings.findChildViewById(rootView, id);
      if (searchindexTab1 == null) {
        break missingId;
      }

      id = R.id.searchindex_tab2;
      TextView searchindexTab2 = ViewBindings.findChildViewById(rootView, id);
      if (searchindexTab2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and also passed as searchIndex, so both
      // fields hold the same object.
      return new ActivitySearchindexBinding((LinearLayout) rootView, llTabTitle,
          searchIndex, searchTitleBar, searchTypeTv0, searchTypeTv1, searchindexBtnSearch,
          searchindexContent0, searchindexContent1, searchindexContent2, searchindexHistoryListNone,
          searchindexProductListNone, searchindexProductListView, searchindexSearchDiv,
          searchindexSearchIcon, searchindexSearchInput, searchindexTab0, searchindexTab1,
          searchindexTab2);
    }
    // Turns the numeric id into its full resource name, in package:type/name form, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
