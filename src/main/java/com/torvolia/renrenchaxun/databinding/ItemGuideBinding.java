/*
 * Binds the guide-page item, whose LinearLayout root also serves as the itemGuideLl container and
 * holds a single ImageView. inflate builds item_guide and passes the root to bind. bind casts the
 * root first and then requires the iv_guide child, throwing a NullPointerException with that ID's
 * resource name if it is absent.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_guide.xml
 * 中文注释: 引导页项绑定类
 */
public final class ItemGuideBinding implements ViewBinding {

    /**
     * Same object as itemGuideLl; both are filled from the one cast root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 引导页项根布局
     */
    @NonNull
    public final LinearLayout itemGuideLl;

    /**
     * 引导页图片
     */
    @NonNull
    public final ImageView ivGuide;

    private ItemGuideBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemGuideLl,
            @NonNull ImageView ivGuide) {
        this.rootView = rootView;
        this.itemGuideLl = itemGuideLl;
        this.ivGuide = ivGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attachment happens in the next step, so the view
        // handed to bind is the item and not the parent.
        View root = inflater.inflate(R.layout.item_guide, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even if the image is present.
        LinearLayout rootLinearLayout = (LinearLayout) rootView;

        int id;
        binding_missing_view_crash: {
            id = R.id.iv_guide;
            ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break binding_missing_view_crash;
            }

            // The root is passed twice because the container field refers to the root view itself
            // rather than to a child.
            return new ItemGuideBinding(rootLinearLayout, rootLinearLayout, ivGuide);
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
