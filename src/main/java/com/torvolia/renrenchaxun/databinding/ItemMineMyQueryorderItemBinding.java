/*
 * Binds one query-order entry: a FrameLayout root with an icon, a count TextView and a title
 * TextView. inflate builds item_mine_my_queryorder_item and passes the root to bind. bind looks up
 * the icon, count and title in that order, breaks out at the first missing one and throws a
 * NullPointerException naming it. When all three are found, it casts the root and builds the
 * binding.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_mine_my_queryorder_item.xml
 * 中文注释: 我的订单查询项绑定类
 */
public final class ItemMineMyQueryorderItemBinding implements ViewBinding {

    /**
     * Root of the entry; getRoot returns it for placement in a parent.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 订单图标
     */
    @NonNull
    public final ImageView myQueryorderIv;

    /**
     * 订单数量
     */
    @NonNull
    public final TextView myQueryorderNumber;

    /**
     * 订单标题文字
     */
    @NonNull
    public final TextView myQueryorderTv;

    /**
     * Only bind calls this, after all three lookups have returned non-null views.
     */
    private ItemMineMyQueryorderItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView myQueryorderIv,
            @NonNull TextView myQueryorderNumber,
            @NonNull TextView myQueryorderTv) {
        this.rootView = rootView;
        this.myQueryorderIv = myQueryorderIv;
        this.myQueryorderNumber = myQueryorderNumber;
        this.myQueryorderTv = myQueryorderTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMyQueryorderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMyQueryorderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the root unattached, so bind gets the entry rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_mine_my_queryorder_item, parent, false);
        // When true, parent must be non-null; the root is added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMyQueryorderItemBinding bind(@NonNull View rootView) {
        // Last looked-up ID; after a break it identifies the missing child.
        int id;
        binding_missing_view_crash: {
            // Lookup order decides which ID is reported when several children are missing: the
            // icon first, then the count, then the title.
            id = R.id.my_queryorder_iv;
            ImageView myQueryorderIv = ViewBindings.findChildViewById(rootView, id);
            if (myQueryorderIv == null) {
                break binding_missing_view_crash;
            }

            id = R.id.my_queryorder_number;
            TextView myQueryorderNumber = ViewBindings.findChildViewById(rootView, id);
            if (myQueryorderNumber == null) {
                break binding_missing_view_crash;
            }

            id = R.id.my_queryorder_tv;
            TextView myQueryorderTv = ViewBindings.findChildViewById(rootView, id);
            if (myQueryorderTv == null) {
                break binding_missing_view_crash;
            }

            // A root of any type other than FrameLayout makes this cast throw ClassCastException.
            return new ItemMineMyQueryorderItemBinding((FrameLayout) rootView, myQueryorderIv,
                    myQueryorderNumber, myQueryorderTv);
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
