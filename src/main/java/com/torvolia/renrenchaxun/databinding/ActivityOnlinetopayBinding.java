/*
 * Holds direct references to the views of the activity_onlinetopay layout so callers can reach
 * them without repeated id lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind looks up each required child by id, casts the root to ScrollView and passes
 * everything to the private constructor, and getRoot then returns that root. If any required id is
 * absent from the layout, bind throws a NullPointerException naming the id.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Payment_Online_CC;

public final class ActivityOnlinetopayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Payment_Online_CC onlinetopayPaymentcc;

  @NonNull
  public final CustomTitleBar onlinetopayTitleBar;

  @NonNull
  public final ScrollView onlinetoppayRootScrollview;

  private ActivityOnlinetopayBinding(@NonNull ScrollView rootView, @NonNull LinearLayout main,
      @NonNull Payment_Online_CC onlinetopayPaymentcc,
      @NonNull CustomTitleBar onlinetopayTitleBar, @NonNull ScrollView onlinetoppayRootScrollview) {
    this.rootView = rootView;
    this.main = main;
    this.onlinetopayPaymentcc = onlinetopayPaymentcc;
    this.onlinetopayTitleBar = onlinetopayTitleBar;
    this.onlinetoppayRootScrollview = onlinetoppayRootScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinetopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinetopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Inflating with false lets parent supply only the
    // root's layout parameters, and the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_onlinetopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinetopayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Ids are checked in alphabetical order of their names, so the message names the first missing
    // one in that order. For example, if both main and onlinetopay_title_bar are absent, the
    // message cites main.
    missingId: {
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.onlinetopay_paymentcc;
      Payment_Online_CC onlinetopayPaymentcc = ViewBindings.findChildViewById(rootView, id);
      if (onlinetopayPaymentcc == null) {
        break missingId;
      }

      id = R.id.onlinetopay_title_bar;
      CustomTitleBar onlinetopayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (onlinetopayTitleBar == null) {
        break missingId;
      }

      // The root itself is taken rather than looked up, because findChildViewById searches only
      // the root's descendants and never tests the root's own id. This field and getRoot therefore
      // return the same object.
      ScrollView onlinetoppayRootScrollview = (ScrollView) rootView;

      return new ActivityOnlinetopayBinding((ScrollView) rootView, main, onlinetopayPaymentcc,
          onlinetopayTitleBar, onlinetoppayRootScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
