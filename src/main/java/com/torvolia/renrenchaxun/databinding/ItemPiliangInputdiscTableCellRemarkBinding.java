/*
 * Binds a remark cell whose whole layout is a single TextView root, so no child lookups are
 * needed. inflate builds item_piliang_inputdisc_table_cell_remark and passes the root to bind,
 * which rejects null and casts it.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_piliang_inputdisc_table_cell_remark.xml
 * 中文注释: 批量表格单元格备注绑定类
 */
public final class ItemPiliangInputdiscTableCellRemarkBinding implements ViewBinding {

    /**
     * The cell's only view; remark text is set on the view that getRoot returns.
     */
    @NonNull
    private final TextView rootView;

    private ItemPiliangInputdiscTableCellRemarkBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellRemarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellRemarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached so that bind receives the TextView itself rather than the parent.
        View root = inflater.inflate(R.layout.item_piliang_inputdisc_table_cell_remark, parent, false);
        // parent must be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellRemarkBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check keeps a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException.
        return new ItemPiliangInputdiscTableCellRemarkBinding((TextView) rootView);
    }
}
