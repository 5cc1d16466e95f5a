/*
 * Binds the views of the activity_bankcard_querylist layout to typed final fields. inflate creates
 * the view tree and hands it to bind, which looks up five children by id. An instance is built
 * only when all five are present; otherwise bind throws, so a returned binding never holds a null
 * field.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Mine_SwipeRefreshListView_CC;

public final class ActivityBankcardQuerylistBinding implements ViewBinding {

    /**
     * Private; instances come only from bind, either directly or through inflate.
     */
    private ActivityBankcardQuerylistBinding(FrameLayout rootView, ScrollView bankcardlistRootScrollview, Mine_SwipeRefreshListView_CC bankcardlistSwipeListView, CustomTitleBar bankcardlistTitleBar, Float_Bottom_Icon_CC floatBottomView, LinearLayout main) {
        this.rootView = rootView;
        this.bankcardlistRootScrollview = bankcardlistRootScrollview;
        this.bankcardlistSwipeListView = bankcardlistSwipeListView;
        this.bankcardlistTitleBar = bankcardlistTitleBar;
        this.floatBottomView = floatBottomView;
        this.main = main;
    }

    private final FrameLayout rootView;

    public final ScrollView bankcardlistRootScrollview;

    /**
     * Declared with the raw type, so callers give the item type themselves when they configure the
     * list.
     */
    public final Mine_SwipeRefreshListView_CC bankcardlistSwipeListView;

    public final CustomTitleBar bankcardlistTitleBar;

    public final Float_Bottom_Icon_CC floatBottomView;

    public final LinearLayout main;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBankcardQuerylistBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBankcardQuerylistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attached by hand after inflation so the parent can still provide layout parameters; z
        // true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.activity_bankcard_querylist, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityBankcardQuerylistBinding bind(View view) {

        // The ids are checked in this fixed order and viewId always holds the one being tested, so
        // the exception below reports the first one not found.
        int viewId = R.id.bankcardlist_root_scrollview;
        ScrollView bankcardlistRootScrollview = (ScrollView) ViewBindings.findChildViewById(view, viewId);

        if (bankcardlistRootScrollview != null) {
            viewId = R.id.bankcardlist_swipeListView;
            Mine_SwipeRefreshListView_CC bankcardlistSwipeListView = (Mine_SwipeRefreshListView_CC) ViewBindings.findChildViewById(view, viewId);
            if (bankcardlistSwipeListView != null) {
                viewId = R.id.bankcardlist_title_bar;
                CustomTitleBar bankcardlistTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(view, viewId);
                if (bankcardlistTitleBar != null) {
                    viewId = R.id.float_bottom_view;
                    Float_Bottom_Icon_CC floatBottomView = (Float_Bottom_Icon_CC) ViewBindings.findChildViewById(view, viewId);
                    if (floatBottomView != null) {
                        viewId = R.id.main;
                        LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                        if (main != null) {
                            // The root view passed in must itself be a FrameLayout for this cast
                            // to succeed.
                            return new ActivityBankcardQuerylistBinding((FrameLayout) view, bankcardlistRootScrollview, bankcardlistSwipeListView, bankcardlistTitleBar, floatBottomView, main);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
