/*
 * Binds the activity_guide layout, whose root is a RelativeLayout, to seven required child views
 * exposed as public fields. The two inflate overloads build the view tree and hand it to bind.
 * bind looks the views up in a fixed order and constructs the binding only when all of them are
 * present; otherwise it throws, naming the first absent id.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final AgreeCheckLayout_CC guideAgreeLayout;

  @NonNull
  public final LinearLayout guideFormLayoutXieyi;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnAgree, @NonNull Button btnRefuse,
      @NonNull AgreeCheckLayout_CC guideAgreeLayout,
      @NonNull LinearLayout guideFormLayoutXieyi, @NonNull LinearLayout llDotContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.guideAgreeLayout = guideAgreeLayout;
    this.guideFormLayoutXieyi = guideFormLayoutXieyi;
    this.llDotContainer = llDotContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, leaving the caller to
    // place getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call so the returned view is the layout root, not
    // the parent; when attaching is requested, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported when several views are missing: with
    // both btn_refuse and viewPager absent, the break at btn_refuse leaves id equal to
    // R.id.btn_refuse, so only that name appears in the message.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.guide_agree_layout;
      AgreeCheckLayout_CC guideAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideAgreeLayout == null) {
        break missingId;
      }

      id = R.id.guide_form_layout_xieyi;
      LinearLayout guideFormLayoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (guideFormLayoutXieyi == null) {
        break missingId;
      }

      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivityGuideBinding((RelativeLayout) rootView, bottomLayout, btnAgree, btnRefuse,
          guideAgreeLayout, guideFormLayoutXieyi, llDotContainer, viewPager);
    }
    // Only reachable through a break, with id still holding the failing lookup's resource id;
    // getResourceName turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
