/*
 * Gives typed access to the cc_layout_bottom_companyname_search layout, whose root is a
 * LinearLayout holding a button, a RadioGroup and a close image. Both inflate overloads inflate
 * detached and hand the view to bind. bind resolves the three ids in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the first missing id's resource
 * name.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

public final class CcLayoutBottomCompanynameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnQueren;

  @NonNull
  public final RadioGroup companynamelistLl;

  @NonNull
  public final ImageView ivClose;

  private CcLayoutBottomCompanynameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnQueren, @NonNull RadioGroup companynamelistLl,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnQueren = btnQueren;
    this.companynamelistLl = companynamelistLl;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcLayoutBottomCompanynameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLayoutBottomCompanynameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.cc_layout_bottom_companyname_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcLayoutBottomCompanynameSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, execution leaves this block with id still holding that lookup's
    // id; for example, a missing iv_close reports R.id.iv_close after the other two were found.
    missingId: {
      id = R.id.btn_queren;
      AppCompatButton btnQueren = ViewBindings.findChildViewById(rootView, id);
      if (btnQueren == null) {
        break missingId;
      }

      id = R.id.companynamelist_ll;
      // The found view is assigned as a RadioGroup, so a view of another type under this id fails
      // with ClassCastException.
      RadioGroup companynamelistLl = ViewBindings.findChildViewById(rootView, id);
      if (companynamelistLl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new CcLayoutBottomCompanynameSearchBinding((LinearLayout) rootView, btnQueren,
          companynamelistLl, ivClose);
    }
    // Converts the numeric id into its full resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
