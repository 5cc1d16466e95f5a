/*
 * Binds the category screen layout, whose root must be a ScrollView, to typed fields for 31 views
 * below that root. The views form seven groups (Bankcard, Che, Court, Idcard, Mobile, Qiye,
 * Vehicle), each with a FrameLayout, an ImageView, a FlexboxLayout and a plain View, plus three
 * further views. inflate builds the view tree and passes its root to bind, which checks every id
 * before calling the private constructor, so a returned binding never holds a null field. After
 * bind, callers only read the public fields; no view is looked up again.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Kept as ScrollView rather than View, so getRoot can return that exact type and callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The F, Iv, L and Line fields repeat for every group, and a field's suffix fixes its type:
   * every field ending in L is a FlexboxLayout, and every field ending in Iv is an ImageView.
   */
  @NonNull
  public final FrameLayout cateogryBankcardF;

  @NonNull
  public final ImageView cateogryBankcardIv;

  @NonNull
  public final FlexboxLayout cateogryBankcardL;

  /**
   * Typed only as View, so widget-specific methods need a cast; a view of any class with this id
   * in the layout satisfies the lookup.
   */
  @NonNull
  public final View cateogryBankcardLine;

  @NonNull
  public final FrameLayout cateogryCheF;

  @NonNull
  public final ImageView cateogryCheIv;

  @NonNull
  public final FlexboxLayout cateogryCheL;

  @NonNull
  public final View cateogryCheLine;

  @NonNull
  public final FrameLayout cateogryCourtF;

  @NonNull
  public final ImageView cateogryCourtIv;

  @NonNull
  public final FlexboxLayout cateogryCourtL;

  @NonNull
  public final View cateogryCourtLine;

  @NonNull
  public final FrameLayout cateogryIdcardF;

  @NonNull
  public final ImageView cateogryIdcardIv;

  @NonNull
  public final FlexboxLayout cateogryIdcardL;

  @NonNull
  public final View cateogryIdcardLine;

  @NonNull
  public final FrameLayout cateogryMobileF;

  @NonNull
  public final ImageView cateogryMobileIv;

  @NonNull
  public final FlexboxLayout cateogryMobileL;

  @NonNull
  public final View cateogryMobileLine;

  @NonNull
  public final FrameLayout cateogryQiyeF;

  @NonNull
  public final ImageView cateogryQiyeIv;

  @NonNull
  public final FlexboxLayout cateogryQiyeL;

  @NonNull
  public final View cateogryQiyeLine;

  @NonNull
  public final FrameLayout cateogryVehicleF;

  @NonNull
  public final ImageView cateogryVehicleIv;

  @NonNull
  public final FlexboxLayout cateogryVehicleL;

  @NonNull
  public final View cateogryVehicleLine;

  /**
   * homeCategoryLl2, homeLogo and mineTop belong to none of the seven groups. R.id.home_logo is
   * also looked up by FragmentHomeBinding, but each binding searches its own root, so each gets
   * the view from its own tree.
   */
  @NonNull
  public final LinearLayout homeCategoryLl2;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final LinearLayout mineTop;

  /**
   * Argument order must match the order in bind's final call. Many parameters share a type, so
   * swapping two of the same type, such as two FlexboxLayouts, would still compile and assign the
   * wrong views.
   */
  private FragmentCategoryBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout cateogryBankcardF, @NonNull ImageView cateogryBankcardIv,
      @NonNull FlexboxLayout cateogryBankcardL, @NonNull View cateogryBankcardLine,
      @NonNull FrameLayout cateogryCheF, @NonNull ImageView cateogryCheIv,
      @NonNull FlexboxLayout cateogryCheL, @NonNull View cateogryCheLine,
      @NonNull FrameLayout cateogryCourtF, @NonNull ImageView cateogryCourtIv,
      @NonNull FlexboxLayout cateogryCourtL, @NonNull View cateogryCourtLine,
      @NonNull FrameLayout cateogryIdcardF, @NonNull ImageView cateogryIdcardIv,
      @NonNull FlexboxLayout cateogryIdcardL, @NonNull View cateogryIdcardLine,
      @NonNull FrameLayout cateogryMobileF, @NonNull ImageView cateogryMobileIv,
      @NonNull FlexboxLayout cateogryMobileL, @NonNull View cateogryMobileLine,
      @NonNull FrameLayout cateogryQiyeF, @NonNull ImageView cateogryQiyeIv,
      @NonNull FlexboxLayout cateogryQiyeL, @NonNull View cateogryQiyeLine,
      @NonNull FrameLayout cateogryVehicleF, @NonNull ImageView cateogryVehicleIv,
      @NonNull FlexboxLayout cateogryVehicleL, @NonNull View cateogryVehicleLine,
      @NonNull LinearLayout homeCategoryLl2, @NonNull ImageView homeLogo,
      @NonNull LinearLayout mineTop) {
    this.rootView = rootView;
    this.cateogryBankcardF = cateogryBankcardF;
    this.cateogryBankcardIv = cateogryBankcardIv;
    this.cateogryBankcardL = cateogryBankcardL;
    this.cateogryBankcardLine = cateogryBankcardLine;
    this.cateogryCheF = cateogryCheF;
    this.cateogryCheIv = cateogryCheIv;
    this.cateogryCheL = cateogryCheL;
    this.cateogryCheLine = cateogryCheLine;
    this.cateogryCourtF = cateogryCourtF;
    this.cateogryCourtIv = cateogryCourtIv;
    this.cateogryCourtL = cateogryCourtL;
    this.cateogryCourtLine = cateogryCourtLine;
    this.cateogryIdcardF = cateogryIdcardF;
    this.cateogryIdcardIv = cateogryIdcardIv;
    this.cateogryIdcardL = cateogryIdcardL;
    this.cateogryIdcardLine = cateogryIdcardLine;
    this.cateogryMobileF = cateogryMobileF;
    this.cateogryMobileIv = cateogryMobileIv;
    this.cateogryMobileL = cateogryMobileL;
    this.cateogryMobileLine = cateogryMobileLine;
    this.cateogryQiyeF = cateogryQiyeF;
    this.cateogryQiyeIv = cateogryQiyeIv;
    this.cateogryQiyeL = cateogryQiyeL;
    this.cateogryQiyeLine = cateogryQiyeLine;
    this.cateogryVehicleF = cateogryVehicleF;
    this.cateogryVehicleIv = cateogryVehicleIv;
    this.cateogryVehicleL = cateogryVehicleL;
    this.cateogryVehicleLine = cateogryVehicleLine;
    this.homeCategoryLl2 = homeCategoryLl2;
    this.homeLogo = homeLogo;
    this.mineTop = mineTop;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ScrollView itself.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller has to add it to a view hierarchy.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies LayoutParams. Attaching is done
    // separately below, which lets bind receive the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path while
    // id still holds the failing id. The block can only end normally through its return.
    missingId: {
      // Lookup order decides which id is reported. If both cateogry_bankcard_f and home_logo are
      // absent, only cateogry_bankcard_f is named, because the search stops at the first miss.
      id = R.id.cateogry_bankcard_f;
      FrameLayout cateogryBankcardF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryBankcardF == null) {
        break missingId;
      }

      id = R.id.cateogry_bankcard_iv;
      ImageView cateogryBankcardIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryBankcardIv == null) {
        break missingId;
      }

      id = R.id.cateogry_bankcard_l;
      FlexboxLayout cateogryBankcardL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryBankcardL == null) {
        break missingId;
      }

      id = R.id.cateogry_bankcard_line;
      // Each lookup searches rootView's subtree again from the top, so every call to bind repeats
      // all 31 searches.
      View cateogryBankcardLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryBankcardLine == null) {
        break missingId;
      }

      id = R.id.cateogry_che_f;
      FrameLayout cateogryCheF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCheF == null) {
        break missingId;
      }

      id = R.id.cateogry_che_iv;
      ImageView cateogryCheIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCheIv == null) {
        break missingId;
      }

      id = R.id.cateogry_che_l;
      FlexboxLayout cateogryCheL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCheL == null) {
        break missingId;
      }

      id = R.id.cateogry_che_line;
      View cateogryCheLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCheLine == null) {
        break missingId;
      }

      id = R.id.cateogry_court_f;
      FrameLayout cateogryCourtF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCourtF == null) {
        break missingId;
      }

      id = R.id.cateogry_court_iv;
      ImageView cateogryCourtIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCourtIv == null) {
        break missingId;
      }

      id = R.id.cateogry_court_l;
      FlexboxLayout cateogryCourtL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCourtL == null) {
        break missingId;
      }

      id = R.id.cateogry_court_line;
      View cateogryCourtLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryCourtLine == null) {
        break missingId;
      }

      id = R.id.cateogry_idcard_f;
      FrameLayout cateogryIdcardF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryIdcardF == null) {
        break missingId;
      }

      id = R.id.cateogry_idcard_iv;
      ImageView cateogryIdcardIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryIdcardIv == null) {
        break missingId;
      }

      id = R.id.cateogry_idcard_l;
      FlexboxLayout cateogryIdcardL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryIdcardL == null) {
        break missingId;
      }

      id = R.id.cateogry_idcard_line;
      View cateogryIdcardLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryIdcardLine == null) {
        break missingId;
      }

      id = R.id.cateogry_mobile_f;
      FrameLayout cateogryMobileF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryMobileF == null) {
        break missingId;
      }

      id = R.id.cateogry_mobile_iv;
      ImageView cateogryMobileIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryMobileIv == null) {
        break missingId;
      }

      id = R.id.cateogry_mobile_l;
      FlexboxLayout cateogryMobileL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryMobileL == null) {
        break missingId;
      }

      id = R.id.cateogry_mobile_line;
      View cateogryMobileLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryMobileLine == null) {
        break missingId;
      }

      id = R.id.cateogry_qiye_f;
      FrameLayout cateogryQiyeF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryQiyeF == null) {
        break missingId;
      }

      id = R.id.cateogry_qiye_iv;
      ImageView cateogryQiyeIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryQiyeIv == null) {
        break missingId;
      }

      id = R.id.cateogry_qiye_l;
      FlexboxLayout cateogryQiyeL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryQiyeL == null) {
        break missingId;
      }

      id = R.id.cateogry_qiye_line;
      View cateogryQiyeLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryQiyeLine == null) {
        break missingId;
      }

      id = R.id.cateogry_vehicle_f;
      FrameLayout cateogryVehicleF = ViewBindings.findChildViewById(rootView, id);
      if (cateogryVehicleF == null) {
        break missingId;
      }

      id = R.id.cateogry_vehicle_iv;
      ImageView cateogryVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryVehicleIv == null) {
        break missingId;
      }

      id = R.id.cateogry_vehicle_l;
      FlexboxLayout cateogryVehicleL = ViewBindings.findChildViewById(rootView, id);
      if (cateogryVehicleL == null) {
        break missingId;
      }

      id = R.id.cateogry_vehicle_line;
      View cateogryVehicleLine = ViewBindings.findChildViewById(rootView, id);
      if (cateogryVehicleLine == null) {
        break missingId;
      }

      // The three views outside the groups are checked last, so a layout that lacks one of them
      // fails only after all 28 group views have been found.
      id = R.id.home_category_ll_2;
      LinearLayout homeCategoryLl2 = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryLl2 == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.mine_top;
      LinearLayout mineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root that contains all 31
      // ids passes every lookup and then fails here with a ClassCastException.
      return new FragmentCategoryBinding((ScrollView) rootView, cateogryBankcardF,
          cateogryBankcardIv, cateogryBankcardL, cateogryBankcardLine, cateogryCheF, cateogryCheIv,
          cateogryCheL, cateogryCheLine, cateogryCourtF, cateogryCourtIv, cateogryCourtL,
          cateogryCourtLine, cateogryIdcardF, cateogryIdcardIv, cateogryIdcardL, cateogryIdcardLine,
          cateogryMobileF, cateogryMobileIv, cateogryMobileL, cateogryMobileLine, cateogryQiyeF,
          cateogryQiyeIv, cateogryQiyeL, cateogryQiyeLine, cateogryVehicleF, cateogryVehicleIv,
          cateogryVehicleL, cateogryVehicleLine, homeCategoryLl2, homeLogo, mineTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/mine_top, so the message names the layout element instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, which keeps the @NonNull promise on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
