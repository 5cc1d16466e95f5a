/*
 * Shows DownloadRecord entries in a RecyclerView, one row per record with file name, formatted
 * download time and an icon picked from the file extension. The adapter keeps the list reference
 * it was given rather than copying it, so refreshList rewrites the caller's list in place and
 * redraws every row. Taps on each row's open and delete buttons go to one OnItemClickListener set
 * by the hosting screen; without it, taps do nothing.
 */
package com.torvolia.renrenchaxun.downloadfiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.renrenchaxun.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DownloadRecordAdapter extends RecyclerView.Adapter<DownloadRecordAdapter.ViewHolder> {

    private final Context mContext;
    private final List<DownloadRecord> mList;
    /**
     * May stay null; the click handlers read it at tap time, so a listener set after rows are
     * bound still receives their clicks.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onOpenClick(DownloadRecord record);
        void onDeleteClick(DownloadRecord record);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public DownloadRecordAdapter(Context context, List<DownloadRecord> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_download_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record is captured by this bind's click handlers; rebinding a recycled holder
        // replaces both handlers, so taps always refer to the record now shown.
        DownloadRecord record = mList.get(position);

        // 设置文件名
        holder.tvFileName.setText(record.getFileName());

        // 设置下载时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Date(long) treats the stored time as milliseconds since the epoch, shown as
        // year-month-day and 24-hour time in the device locale; a new formatter is built on each
        // bind.
        String timeStr = "下载时间：" + format.format(new Date(record.getDownloadTime()));
        holder.tvDownloadTime.setText(timeStr);
        int iconRes = getFileIconRes(record.getFileName());
        holder.ivFileIcon.setImageResource(iconRes);

        // 打开按钮点击
        holder.btnOpen.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOpenClick(record);
            }
        });

        // 删除按钮点击
        holder.btnDelete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteClick(record);
            }
        });
    }

    /**
     * Matching is on the lowercased name's ending, so "Report.PDF" gets the pdf icon while
     * "a.jpeg", "a.gif" or "a.pdf.zip" get the generic one; a null name also gets the generic
     * icon.
     */
    private int getFileIconRes(String fileName) {
        if (fileName == null) {
            return R.drawable.ic_filetype_elsefile;
        }

        String lowerName = fileName.toLowerCase();

        if (lowerName.endsWith(".docx") || lowerName.endsWith(".doc")) {
            return R.drawable.ic_filetype_docx;
        } else if (lowerName.endsWith(".xlsx") || lowerName.endsWith(".xls")) {
            return R.drawable.ic_filetype_xlsx;
        } else if (lowerName.endsWith(".pdf")) {
            return R.drawable.ic_filetype_pdf;
        } else if (lowerName.endsWith(".jpg") || lowerName.endsWith(".png") ) {
            return R.drawable.ic_filetype_img;
        } else {
            return R.drawable.ic_filetype_elsefile;
        }
    }

    @Override
    public int getItemCount() {
        // Size of the shared list, which is the activity's list after every refresh.
        return mList.size();
    }

    /**
     * Looks up the row's five views once when the row is created, so binding only sets values and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFileIcon;
        TextView tvFileName;
        TextView tvDownloadTime;
        TextView btnOpen;
        TextView btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFileIcon = itemView.findViewById(R.id.iv_file_icon);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvDownloadTime = itemView.findViewById(R.id.tv_download_time);
            btnOpen = itemView.findViewById(R.id.btn_open);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }

    /**
     * clear runs before addAll, so passing the adapter's own list object leaves it empty.
     */
    public void refreshList(List<DownloadRecord> newList) {
        mList.clear();
        mList.addAll(newList);
        // Redraws all rows without item animations, since the change is not described per
        // position.
        notifyDataSetChanged();
    }
}
