/*
 * Binds a query-order section whose LinearLayout root doubles as myLayout and contains a title
 * TextView. inflate builds item_mine_my_queryorder and passes its root to bind. bind casts the
 * root and then looks up the title, throwing a NullPointerException that names the title ID if it
 * is absent.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_mine_my_queryorder.xml
 * 中文注释: 我的查询单项绑定类
 */
public final class ItemMineMyQueryorderBinding implements ViewBinding {

    /**
     * Identical reference to myLayout; one cast root fills both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 查询单项根布局
     */
    @NonNull
    public final LinearLayout myLayout;

    /**
     * 查询单标题文字
     */
    @NonNull
    public final TextView myLayoutTitle;

    private ItemMineMyQueryorderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout myLayout,
            @NonNull TextView myLayoutTitle) {
        this.rootView = rootView;
        this.myLayout = myLayout;
        this.myLayoutTitle = myLayoutTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMyQueryorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMyQueryorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Built unattached so that the view handed to bind is the section itself; parent affects
        // only its layout parameters.
        View root = inflater.inflate(R.layout.item_mine_my_queryorder, parent, false);
        // parent must be non-null whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMyQueryorderBinding bind(@NonNull View rootView) {
        // The cast runs first, so a wrong root type fails with ClassCastException before the title
        // lookup.
        LinearLayout rootLinearLayout = (LinearLayout) rootView;

        int id;
        binding_missing_view_crash: {
            id = R.id.my_layout_title;
            TextView myLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (myLayoutTitle == null) {
                break binding_missing_view_crash;
            }

            // The root is given twice: once as the binding root and once as the myLayout
            // container.
            return new ItemMineMyQueryorderBinding(rootLinearLayout, rootLinearLayout, myLayoutTitle);
        }

        // The resource name comes from the ID left in id, which here can only be the title's.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
