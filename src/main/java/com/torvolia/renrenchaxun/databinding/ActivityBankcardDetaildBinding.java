/*
 * Binds the views of the activity_bankcard_detaild layout to typed final fields, so callers reach
 * each child without casting. inflate builds the view tree and passes it to bind. bind looks up
 * eleven children by id and wraps them, together with the root, in a new instance through the
 * private constructor. If any child is absent, bind throws instead of returning a partial binding,
 * so every field of a returned instance is non-null.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;

public final class ActivityBankcardDetaildBinding implements ViewBinding {
    /**
     * Private, so an instance can only be obtained through bind or one of the inflate methods,
     * which both end in bind.
     */
    private ActivityBankcardDetaildBinding(FrameLayout rootView, ScrollView bankcarddetaildRootScrollview, CustomTitleBar bankcarddetaildTitleBar, AppCompatButton detaildBtnDownload, AppCompatButton detaildBtnDownloadCopy, LinearLayout detaildBy6Container, AppCompatButton detaildCopyBtn, AppCompatButton detaildJietuBtn, LinearLayout detaildView, LinearLayout floatBottomContainer, Float_Bottom_Icon_CC floatBottomView, LinearLayout main) {
        this.rootView = rootView;
        this.bankcarddetaildRootScrollview = bankcarddetaildRootScrollview;
        this.bankcarddetaildTitleBar = bankcarddetaildTitleBar;
        this.detaildBtnDownload = detaildBtnDownload;
        this.detaildBtnDownloadCopy = detaildBtnDownloadCopy;
        this.detaildBy6Container = detaildBy6Container;
        this.detaildCopyBtn = detaildCopyBtn;
        this.detaildJietuBtn = detaildJietuBtn;
        this.detaildView = detaildView;
        this.floatBottomContainer = floatBottomContainer;
        this.floatBottomView = floatBottomView;
        this.main = main;
    }

    /**
     * Held privately and exposed through getRoot; it is the same view that was passed to bind,
     * cast to FrameLayout.
     */
    private final FrameLayout rootView;
    public final ScrollView bankcarddetaildRootScrollview;
    public final CustomTitleBar bankcarddetaildTitleBar;
    public final AppCompatButton detaildBtnDownload;
    public final AppCompatButton detaildBtnDownloadCopy;
    public final LinearLayout detaildBy6Container;
    public final AppCompatButton detaildCopyBtn;
    public final AppCompatButton detaildJietuBtn;
    public final LinearLayout detaildView;
    public final LinearLayout floatBottomContainer;
    public final Float_Bottom_Icon_CC floatBottomView;
    public final LinearLayout main;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument version with no parent and no attaching.
     */
    public static ActivityBankcardDetaildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBankcardDetaildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then adding the view by hand lets the parent still
        // supply layout parameters; when z is true, viewGroup must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.activity_bankcard_detaild, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityBankcardDetaildBinding bind(View view) {

        // viewId is reassigned before each lookup so that, on failure, it still holds the id of
        // the view that was not found.
        int viewId =R.id.bankcarddetaild_root_scrollview;
        ScrollView bankcarddetaildRootScrollview = (ScrollView) ViewBindings.findChildViewById(view, viewId);

        // Each lookup runs only if the previous one succeeded; if the title bar is absent, the
        // later ids are never searched and the exception names bankcarddetaild_title_bar.
        if (bankcarddetaildRootScrollview != null) {
            viewId =R.id.bankcarddetaild_title_bar;
            CustomTitleBar bankcarddetaildTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(view, viewId);
            if (bankcarddetaildTitleBar != null) {
                viewId =R.id.detaild_btn_download;
                AppCompatButton detaildBtnDownload = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                if (detaildBtnDownload != null) {
                    viewId =R.id.detaild_btn_download_copy;
                    AppCompatButton detaildBtnDownloadCopy = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                    if (detaildBtnDownloadCopy != null) {
                        viewId =R.id.detaild_by6_container;
                        LinearLayout detaildBy6Container = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                        if (detaildBy6Container != null) {
                            viewId =R.id.detaild_copy_btn;
                            AppCompatButton detaildCopyBtn = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                            if (detaildCopyBtn != null) {
                                viewId =R.id.detaild_jietu_btn;
                                AppCompatButton detaildJietuBtn = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                if (detaildJietuBtn != null) {
                                    viewId =R.id.detaild_view;
                                    LinearLayout detaildView = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (detaildView != null) {
                                        viewId =R.id.float_bottom_container;
                                        LinearLayout floatBottomContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (floatBottomContainer != null) {
                                            viewId =R.id.float_bottom_view;
                                            Float_Bottom_Icon_CC floatBottomView = (Float_Bottom_Icon_CC) ViewBindings.findChildViewById(view, viewId);
                                            if (floatBottomView != null) {
                                                viewId =R.id.main;
                                                LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (main != null) {
                                                    // The cast requires the layout root to be a
                                                    // FrameLayout; any other root type throws
                                                    // ClassCastException here even though all children
                                                    // were found.
                                                    return new ActivityBankcardDetaildBinding((FrameLayout) view, bankcarddetaildRootScrollview, bankcarddetaildTitleBar, detaildBtnDownload, detaildBtnDownloadCopy, detaildBy6Container, detaildCopyBtn, detaildJietuBtn, detaildView, floatBottomContainer, floatBottomView, main);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found. The exception message carries its
        // resource name, for example "Missing required view with ID:
        // com.torvolia.renrenchaxun:id/detaild_view".
        String resourceName = view.getResources().getResourceName(viewId);
        // The missing view is reported as a NullPointerException, which inflate does not catch, so
        // it reaches inflate's caller too.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
