/*
 * Binds the wallet item: a LinearLayout root holding a label TextView and a number TextView.
 * inflate builds item_mine_my_money and passes the root to bind. bind finds the label first and
 * then the number, and stops at the first missing one with a NullPointerException that names its
 * ID. Callers set the two texts through the public fields and place the row via getRoot.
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
 * Auto-generated ViewBinding for item_mine_my_money.xml
 * 中文注释: 我的钱包项绑定类
 */
public final class ItemMineMyMoneyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 金额标签
     */
    @NonNull
    public final TextView itemMineMoneyLabel;

    /**
     * 金额数字
     */
    @NonNull
    public final TextView itemMineMoneyNumber;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private ItemMineMyMoneyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemMineMoneyLabel,
            @NonNull TextView itemMineMoneyNumber) {
        this.rootView = rootView;
        this.itemMineMoneyLabel = itemMineMoneyLabel;
        this.itemMineMoneyNumber = itemMineMoneyNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the item root; the parent, if any, only shapes
        // layout parameters.
        View root = inflater.inflate(R.layout.item_mine_my_money, parent, false);
        // A true flag with a null parent fails here, so a caller that wants attachment must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMyMoneyBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so that the error below reports the right view.
        int id;
        binding_missing_view_crash: {
            id = R.id.item_mine_money_label;
            TextView itemMineMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemMineMoneyLabel == null) {
                break binding_missing_view_crash;
            }

            id = R.id.item_mine_money_number;
            TextView itemMineMoneyNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemMineMoneyNumber == null) {
                break binding_missing_view_crash;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException even after
            // both lookups succeeded.
            return new ItemMineMyMoneyBinding((LinearLayout) rootView, itemMineMoneyLabel,
                    itemMineMoneyNumber);
        }

        // Converts the stored ID to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
