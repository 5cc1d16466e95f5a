/*
 * Binds a text cell whose whole layout is one TextView root, with no child lookups. inflate builds
 * item_piliang_inputdisc_table_cell_text and passes the root to bind, which rejects null and casts
 * it.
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
 * Auto-generated ViewBinding for item_piliang_inputdisc_table_cell_text.xml
 * 中文注释: 批量表格单元格文字绑定类
 */
public final class ItemPiliangInputdiscTableCellTextBinding implements ViewBinding {

    /**
     * The cell's only view; cell text is set on what getRoot returns.
     */
    @NonNull
    private final TextView rootView;

    private ItemPiliangInputdiscTableCellTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached so that bind receives the TextView rather than the parent.
        View root = inflater.inflate(R.layout.item_piliang_inputdisc_table_cell_text, parent, false);
        // parent must be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiliangInputdiscTableCellTextBinding bind(@NonNull View rootView) {
        // A null cast would pass silently, so null is rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException.
        return new ItemPiliangInputdiscTableCellTextBinding((TextView) rootView);
    }
}
