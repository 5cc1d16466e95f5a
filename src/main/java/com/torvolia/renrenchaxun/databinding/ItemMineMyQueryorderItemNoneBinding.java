/*
 * Wraps the empty-state query-order entry, a layout with only a FrameLayout root and no child
 * views to bind. inflate builds item_mine_my_queryorder_item_none and passes the root to bind,
 * which checks it for null and casts it.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_mine_my_queryorder_item_none.xml
 * 中文注释: 我的订单查询项(无数据)绑定类
 */
public final class ItemMineMyQueryorderItemNoneBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Stores only the root; there are no child fields.
     */
    private ItemMineMyQueryorderItemNoneBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMyQueryorderItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMyQueryorderItemNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the FrameLayout itself.
        View root = inflater.inflate(R.layout.item_mine_my_queryorder_item_none, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMyQueryorderItemNoneBinding bind(@NonNull View rootView) {
        // Casting null does not fail, so without this check a null root would be stored silently;
        // here it fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new ItemMineMyQueryorderItemNoneBinding((FrameLayout) rootView);
    }
}
