/*
 * Inflates or wraps the activity_files_downloadlist layout and keeps typed references to its six
 * required child views. The FrameLayout root is held privately behind getRoot. Both inflate
 * overloads end in bind, the one place where ids are resolved. An instance therefore exists only
 * when every view was found, so the public fields need no null checks. If any view is absent, bind
 * throws rather than returning a partial binding.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;

public final class ActivityFilesDownloadlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView downfilelistRootScrollview;

  @NonNull
  public final CustomTitleBar downfilelistTitleBar;

  @NonNull
  public final Float_Bottom_Icon_CC floatBottomView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewDownload;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so bind is the only route to an instance, and that is what guarantees every field is
   * non-null.
   */
  private ActivityFilesDownloadlistBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView downfilelistRootScrollview,
      @NonNull CustomTitleBar downfilelistTitleBar,
      @NonNull Float_Bottom_Icon_CC floatBottomView, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewDownload, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.downfilelistRootScrollview = downfilelistRootScrollview;
    this.downfilelistTitleBar = downfilelistTitleBar;
    this.floatBottomView = floatBottomView;
    this.main = main;
    this.recyclerViewDownload = recyclerViewDownload;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesDownloadlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesDownloadlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent, while the parent still shapes the root's layout params; attaching is done by
    // hand below, and a true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_files_downloadlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesDownloadlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the missing
    // view: if the scroll view is found but downfilelist_title_bar is not, id holds
    // R.id.downfilelist_title_bar and the four later lookups never run.
    missingId: {
      id = R.id.downfilelist_root_scrollview;
      ScrollView downfilelistRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (downfilelistRootScrollview == null) {
        break missingId;
      }

      id = R.id.downfilelist_title_bar;
      CustomTitleBar downfilelistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (downfilelistTitleBar == null) {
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

      id = R.id.recycler_view_download;
      RecyclerView recyclerViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownload == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Assumes the layout's top element is a FrameLayout; any other root fails here with a
      // ClassCastException even after all six lookups succeed.
      return new ActivityFilesDownloadlistBinding((FrameLayout) rootView,
          downfilelistRootScrollview, downfilelistTitleBar, floatBottomView, main,
          recyclerViewDownload, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
