/*
 * Gives typed access to the views of one download-record row, so callers do not repeat ID lookups.
 * An instance comes either from inflate, which builds the item_download_record layout and hands
 * its root to bind, or from bind on a view inflated elsewhere. bind looks up six child views by ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that ID. If all six are present it wraps them together with the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolia.renrenchaxun.R;

/**
 * Auto-generated ViewBinding for item_download_record.xml
 * 中文注释: 下载记录项绑定类
 */
public final class ItemDownloadRecordBinding implements ViewBinding {

    /**
     * Root of the inflated row; getRoot returns it, and it is the view to hand to a list or parent
     * container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 删除按钮
     */
    @NonNull
    public final TextView btnDelete;

    /**
     * 打开文件按钮
     */
    @NonNull
    public final TextView btnOpen;

    /**
     * 文件类型图标
     */
    @NonNull
    public final ImageView ivFileIcon;

    /**
     * 按钮组容器
     */
    @NonNull
    public final LinearLayout llBtnGroup;

    /**
     * 下载时间
     */
    @NonNull
    public final TextView tvDownloadTime;

    /**
     * 文件名
     */
    @NonNull
    public final TextView tvFileName;

    /**
     * Private so that instances come only from bind, which has already checked that each view
     * argument was found.
     */
    private ItemDownloadRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDelete,
            @NonNull TextView btnOpen,
            @NonNull ImageView ivFileIcon,
            @NonNull LinearLayout llBtnGroup,
            @NonNull TextView tvDownloadTime,
            @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnOpen = btnOpen;
        this.ivFileIcon = ivFileIcon;
        this.llBtnGroup = llBtnGroup;
        this.tvDownloadTime = tvDownloadTime;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * root.
     */
    @NonNull
    public static ItemDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters for
        // the root from the parent, while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.item_download_record, parent, false);
        // Attaching here rather than inside inflate keeps the inflated view the row itself, so
        // bind receives the row and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each required child. rootView must be the ConstraintLayout root
     * of this layout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ItemDownloadRecordBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still identifies the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only a complete set of
        // views reaches the return.
        binding_missing_view_crash: {
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break binding_missing_view_crash;
            }

            id = R.id.btn_open;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break binding_missing_view_crash;
            }

            id = R.id.iv_file_icon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break binding_missing_view_crash;
            }

            id = R.id.ll_btn_group;
            LinearLayout llBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (llBtnGroup == null) {
                break binding_missing_view_crash;
            }

            id = R.id.tv_download_time;
            TextView tvDownloadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadTime == null) {
                break binding_missing_view_crash;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break binding_missing_view_crash;
            }

            return new ItemDownloadRecordBinding((ConstraintLayout) rootView, btnDelete, btnOpen,
                    ivFileIcon, llBtnGroup, tvDownloadTime, tvFileName);
        }

        // Turns the numeric ID into its resource name, so a missing delete button, for example, is
        // reported by the full name of R.id.btn_delete rather than by a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
