/*
 * Binds one payment-method row: a LinearLayout root holding a check-mark image, a payment icon and
 * a status TextView. inflate builds item_payment_type and passes its root to bind. bind finds the
 * check image, the payment icon and the status text in that order. It throws a
 * NullPointerException naming the first one missing; otherwise it casts the root and returns the
 * binding.
 */
package com.torvolia.renrenchaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_payment_type.xml
 * 中文注释: 支付方式项绑定类
 */
public final class ItemPaymentTypeBinding implements ViewBinding {

    /**
     * Row root returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 勾选图标
     */
    @NonNull
    public final ImageView ivCheck;

    /**
     * 支付方式图标
     */
    @NonNull
    public final ImageView ivPayIcon;

    /**
     * 状态文字
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * Private; reached only from bind once each view has been found.
     */
    private ItemPaymentTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck,
            @NonNull ImageView ivPayIcon,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivPayIcon = ivPayIcon;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout parameters here; attachment is a separate step.
        View root = inflater.inflate(R.layout.item_payment_type, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress for the error message.
        int id;
        binding_missing_view_crash: {
            // If several views are missing, this order means the check image is the one reported.
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break binding_missing_view_crash;
            }

            id = R.id.iv_pay_icon;
            ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPayIcon == null) {
                break binding_missing_view_crash;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break binding_missing_view_crash;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemPaymentTypeBinding((LinearLayout) rootView, ivCheck, ivPayIcon, tvStatus);
        }

        // Resource name of the last ID tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
