/*
 * Binds a batch table cell holder: a LinearLayout root with a nested LinearLayout child exposed as
 * llCellContainer. inflate builds item_piliang_inputdisc_table_cell and passes its root to bind.
 * bind requires that child and throws a NullPointerException with its resource name if it is
 * absent.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_piliang_inputdisc_table_cell.xml
 * 中文注释: 批量表格单元格容器绑定类
 */
public final class ItemPiliangInputdiscTableCellBinding implements ViewBinding {

    /**
     * Outer root; llCellContainer is found below it, so the two are separate views.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 单元格容器布局
     */
    @NonNull
    public final LinearLayout llCellContainer;

    private ItemPiliangInputdiscTableCellBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCellContainer) {
        this.rootView = rootView;
        this.llCellContainer = llCellContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached so that bind gets the cell root.
        View root = inflater.inflate(R.layout.item_piliang_inputdisc_table_cell, parent, false);
        // parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellBinding bind(@NonNull View rootView) {
        int id;
        binding_missing_view_crash: {
            // The lookup covers only views below the root, so an ID on the root itself would not
            // satisfy it.
            id = R.id.llCellContainer;
            LinearLayout llCellContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCellContainer == null) {
                break binding_missing_view_crash;
            }

            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new ItemPiliangInputdiscTableCellBinding((LinearLayout) rootView, llCellContainer);
        }

        // Resource name of the missing container's ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
