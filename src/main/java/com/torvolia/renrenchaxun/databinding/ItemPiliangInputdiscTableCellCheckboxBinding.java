/*
 * Binds a checkbox table cell: a FrameLayout root wrapping one CheckBox. inflate builds
 * item_piliang_inputdisc_table_cell_checkbox and passes its root to bind. bind requires the
 * cb_inner child, throwing a NullPointerException with that ID's resource name if it is absent,
 * and then casts the root.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_piliang_inputdisc_table_cell_checkbox.xml
 * 中文注释: 批量表格单元格复选框绑定类
 */
public final class ItemPiliangInputdiscTableCellCheckboxBinding implements ViewBinding {

    /**
     * Wrapper root that getRoot returns; the CheckBox sits inside it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 复选框内部控件
     */
    @NonNull
    public final CheckBox cbInner;

    private ItemPiliangInputdiscTableCellCheckboxBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cbInner) {
        this.rootView = rootView;
        this.cbInner = cbInner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellCheckboxBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellCheckboxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so that the view handed to bind is the cell rather than the parent.
        View root = inflater.inflate(R.layout.item_piliang_inputdisc_table_cell_checkbox, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellCheckboxBinding bind(@NonNull View rootView) {
        // Holds the ID for the error message after a failed lookup.
        int id;
        binding_missing_view_crash: {
            id = R.id.cb_inner;
            CheckBox cbInner = ViewBindings.findChildViewById(rootView, id);
            if (cbInner == null) {
                break binding_missing_view_crash;
            }

            // A root that is not a FrameLayout fails here with ClassCastException.
            return new ItemPiliangInputdiscTableCellCheckboxBinding((FrameLayout) rootView, cbInner);
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
