/*
 * Binds a query-order list container whose LinearLayout root is itself the myLayoutList field, so
 * no child lookups are needed. inflate builds item_mine_my_queryorder_list and passes the root to
 * bind, which rejects null and casts the root once for both fields.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_mine_my_queryorder_list.xml
 * 中文注释: 我的订单查询列表项绑定类
 */
public final class ItemMineMyQueryorderListBinding implements ViewBinding {

    /**
     * Same object as myLayoutList.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 查询列表项容器
     */
    @NonNull
    public final LinearLayout myLayoutList;

    private ItemMineMyQueryorderListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout myLayoutList) {
        this.rootView = rootView;
        this.myLayoutList = myLayoutList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMyQueryorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMyQueryorderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so that bind receives the list container rather than the parent.
        View root = inflater.inflate(R.layout.item_mine_my_queryorder_list, parent, false);
        // A null parent with this flag set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMyQueryorderListBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so null is rejected up front with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout linearLayout = (LinearLayout) rootView;
        // One cast root fills both the binding root and the list container.
        return new ItemMineMyQueryorderListBinding(linearLayout, linearLayout);
    }
}
