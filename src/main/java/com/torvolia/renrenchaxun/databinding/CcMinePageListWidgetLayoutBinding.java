/*
 * Wraps the cc_mine_page_list_widget_layout layout, giving typed access to four paging buttons,
 * the FlexboxLayout that holds page numbers and the RecyclerView for list rows. inflate creates
 * the view tree and passes its root to bind. bind looks up six children by id in order and stops
 * at the first missing one by throwing a NullPointerException with that id's name. The instance
 * only holds references, so filling the list and handling clicks are left to the caller.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 列表与分页控件布局 ViewBinding（`cc_mine_page_list_widget_layout`）。
 *
 * 包含：
 * - 首页、上一页、下一页、末页按钮
 * - 页码容器 `page_layout`（FlexboxLayout）
 * - 列表容器 `recyclerView`
 */
public final class CcMinePageListWidgetLayoutBinding implements ViewBinding {
  /**
   * Must be a LinearLayout at the layout's top, because bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFirstPage;

  @NonNull
  public final AppCompatButton btnLastPage;

  @NonNull
  public final AppCompatButton btnNextPage;

  @NonNull
  public final AppCompatButton btnPrevPage;

  /**
   * Typed as FlexboxLayout, so the view with this id in the layout must be that class or a
   * subclass, otherwise the cast on lookup fails.
   */
  @NonNull
  public final FlexboxLayout pageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CcMinePageListWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFirstPage, @NonNull AppCompatButton btnLastPage,
      @NonNull AppCompatButton btnNextPage, @NonNull AppCompatButton btnPrevPage,
      @NonNull FlexboxLayout pageLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnFirstPage = btnFirstPage;
    this.btnLastPage = btnLastPage;
    this.btnNextPage = btnNextPage;
    this.btnPrevPage = btnPrevPage;
    this.pageLayout = pageLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcMinePageListWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcMinePageListWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, and a non-null parent still
    // lends layout params to that root.
    View root = inflater.inflate(R.layout.cc_mine_page_list_widget_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcMinePageListWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and after any break id holds the first id that was not found.
    // For example, with all four buttons present but page_layout missing, id is R.id.page_layout
    // and recyclerView is never searched.
    missingId: {
      id = R.id.btn_first_page;
      AppCompatButton btnFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstPage == null) {
        break missingId;
      }

      id = R.id.btn_last_page;
      AppCompatButton btnLastPage = ViewBindings.findChildViewById(rootView, id);
      if (btnLastPage == null) {
        break missingId;
      }

      id = R.id.btn_next_page;
      AppCompatButton btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.btn_prev_page;
      AppCompatButton btnPrevPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevPage == null) {
        break missingId;
      }

      id = R.id.page_layout;
      FlexboxLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The four buttons share one type, so swapping two
      // would compile and bind the wrong button to a field.
      return new CcMinePageListWidgetLayoutBinding((LinearLayout) rootView, btnFirstPage,
          btnLastPage, btnNextPage, btnPrevPage, pageLayout, recyclerView);
    }
    // Reached only by a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
