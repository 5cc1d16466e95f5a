/*
 * Shows batch-query input rows as a RecyclerView table in which position 0 is a header row and
 * each later position is one row map. Every row starts with a checkbox cell, then one text cell
 * per title, then a remarks cell. setData takes the titles and rows, sizes the columns from the
 * header text and the first rows, and seeds each row's "_checked" flag and the selected-id set
 * from its "isyx" value. Binding and user toggles keep the row maps, the id set and the optional
 * callback in step. getSelectedIds hands out a copy of that set.
 */
package com.torvolia.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.struct.Result_PiLiang_InputDisc;
import com.torvolia.renrenchaxun.R;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Piliang_Input_TableRecyclerAdapter extends RecyclerView.Adapter<Piliang_Input_TableRecyclerAdapter.TableViewHolder>
{
    private final Context mContext;
    private List<Result_PiLiang_InputDisc.InputWhereTitle> titleList;
    private List<Map<String, Object>> rowDataList;
    private int[] mColumnWidths;
    /**
     * Holds the ids of checked rows. It is rebuilt in setData, adjusted on every row bind and
     * updated by user toggles.
     */
    private final HashSet<String> selectedIdSet = new HashSet<>(); // 存储选中的id
    // 中文字符显示宽度=32px 英文字符显示宽度=24px
    private final int CHINESE_CHAR_PX = 32;
    /**
     * Column widths are text units × 24 px plus padding; see computeColumnWidths.
     */
    private final int ENGLISH_CHAR_PX = 24;

    // 多选回调接口

    public interface PiLiang_TableR_Callback {
        /**
         * Fired only for toggles on enabled boxes, with the new state and the row's id string.
         */
        void onCheckBox(boolean is_checked, String id);
    }

    private PiLiang_TableR_Callback callback;

    public void setCallback(PiLiang_TableR_Callback callback) {
        this.callback = callback;
    }

    public Piliang_Input_TableRecyclerAdapter(Context context)
    {
        this.mContext = context;
    }

    /**
     * Both lists are kept by reference, and each caller-owned row map gains a "_checked" Boolean.
     * Call this before showing the table, because computeColumnWidths sizes mColumnWidths from
     * titleList.
     */
    public void setData(List<Result_PiLiang_InputDisc.InputWhereTitle> titleList, List<Map<String, Object>> rowDataList)
    {
        this.titleList = titleList;
        this.rowDataList = rowDataList;
        computeColumnWidths();
        // 初始化勾选数据
        selectedIdSet.clear();
        if (rowDataList != null) {
            for (Map<String, Object> row : rowDataList) {
                // "isyx" is compared through String.valueOf, so Integer 1 and "1" both count as
                // checked, while a Double 1.0 becomes "1.0" and does not.
                boolean is_checked = "1".equals(row.get("isyx") == null ? "" : String.valueOf(row.get("isyx")));
                row.put("_checked", is_checked);
                // A missing id becomes "". Rows that share an id share one set entry, so the last
                // such row decides whether it is selected.
                String id = row.get("id") == null ? "" : String.valueOf(row.get("id"));

                if (is_checked) selectedIdSet.add(id);
                else selectedIdSet.remove(id);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Counts display units: a char that PMethod.isChinese accepts counts 2 and any other char
     * counts 1, so two accepted chars plus "A" give 5.
     */
    private int getCharCount(String s)
    {
        if (s == null || s.length() == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (PMethod.isChinese(c)) {
                count += 2;
            } else {
                count += 1;
            }
        }
        return count;
    }

    private void computeColumnWidths()
    {
        // With null titles the widths are left as they were. getItemCount then reports 0, so the
        // widths are not read.
        if (titleList == null) return;
        mColumnWidths = new int[titleList.size()];
        int minWidth = PMethod.dp2px(mContext, 80);
        int maxWidth = PMethod.dp2px(mContext, 320);
        int padding = PMethod.dp2px(mContext, 6);
        // 最多取前10行估算列宽
        int rows = (rowDataList == null ? 0 : rowDataList.size());
        // Only the first 10 rows are sampled, so a longer value in a later row does not widen its
        // column.
        int sampleRows = Math.min(rows, 10);

        for (int i = 0; i < titleList.size(); i++) {
            Result_PiLiang_InputDisc.InputWhereTitle t = titleList.get(i);
            int maxChars = Math.max(0, getCharCount(t.inputname));
            for (int r = 0; r < sampleRows; r++) {
                Map<String, Object> row = rowDataList.get(r);
                Object v = row.get(t.fieldname);
                String s = v == null ? "" : String.valueOf(v);
                maxChars = Math.max(maxChars, getCharCount(s));
            }
            // For example, a header of 4 units with a longest sample of 18 units gives 18 × 24 =
            // 432 px plus 6dp of padding. The result is then clamped between 80dp and 320dp in px.
            int width = maxChars * ENGLISH_CHAR_PX + padding;
            width = Math.max(minWidth, Math.min(width, maxWidth));
            mColumnWidths[i] = width;
        }
    }

    /**
     * Returns a copy, so the caller cannot alter the adapter's selection.
     */
    public HashSet<String> getSelectedIds() {
        return new HashSet<>(selectedIdSet);
    }

    @Override
    public TableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so one holder layout serves both the header row and the
        // data rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_piliang_inputdisc_table_cell, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TableViewHolder holder, int position)
    {
        // A recycled holder may still contain the header's or another row's cells, so they are
        // cleared before rebuilding.
        holder.llCellContainer.removeAllViews();
        if (position == 0)
        {
            // 选择标题列
            TextView tvCheckboxTitle = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_piliang_inputdisc_table_cell_text, null);

            // The 60×48dp header cell matches the checkbox cell of the data rows, which keeps the
            // columns aligned.
            LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(PMethod.dp2px(mContext, 60), PMethod.dp2px(mContext, 48));
            tvCheckboxTitle.setLayoutParams(lp0);

            tvCheckboxTitle.setText("选择");
            tvCheckboxTitle.setBackgroundResource(R.drawable.piliang_item_inputdisc_table_cell_title_bg);
            holder.llCellContainer.addView(tvCheckboxTitle);

            //标题列
            for (int i = 0; i < titleList.size(); i++)
            {
                Result_PiLiang_InputDisc.InputWhereTitle t = titleList.get(i);
                TextView titleView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_piliang_inputdisc_table_cell_text, null);
                // mColumnWidths[i] is shared with the data cells below, which keeps each title
                // over its values.
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(mColumnWidths[i], PMethod.dp2px(mContext, 48));
                titleView.setLayoutParams(lp1);
                titleView.setText(t.inputname);
                titleView.setBackgroundResource(R.drawable.piliang_item_inputdisc_table_cell_title_bg);
                holder.llCellContainer.addView(titleView);
            }
            TextView remarkTitle = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_piliang_inputdisc_table_cell_remark, null);
            remarkTitle.setLayoutParams(new LinearLayout.LayoutParams(PMethod.dp2px(mContext, 140), PMethod.dp2px(mContext, 48)));
            remarkTitle.setText("备注");
            remarkTitle.setBackgroundResource(R.drawable.piliang_item_inputdisc_table_cell_title_bg);
            holder.llCellContainer.addView(remarkTitle);
        }
        else //数据列
        {
            // The position is shifted by one because position 0 is the header.
            Map<String, Object> row = rowDataList.get(position - 1);

            FrameLayout flCheckbox = (FrameLayout) LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_piliang_inputdisc_table_cell_checkbox ,null);

            CheckBox cb = flCheckbox.findViewById(R.id.cb_inner);
            String id = row.get("id") == null ? "" : String.valueOf(row.get("id"));
            cb.setTag(id); // 保存id
            // "isyx" decides whether the box can be used. "_checked" holds its current state as
            // written by setData or by a toggle.
            boolean isyx = "1".equals(row.get("isyx") == null ? "" : String.valueOf(row.get("isyx")));
            boolean is_checked = Boolean.TRUE.equals(row.get("_checked"));

            // 设置勾选状态
            if (!isyx)
            {
                cb.setEnabled(false); // 不可勾选
                cb.setChecked(false);
                // A row whose "isyx" is not "1" is removed from the selection on every bind, even
                // if its "_checked" is true.
                selectedIdSet.remove(id);
            }
            else
            {
                cb.setEnabled(true);
                cb.setChecked(is_checked);
                if (is_checked) selectedIdSet.add(id);
                else selectedIdSet.remove(id);
            }
            // 勾选列单元格，尺寸与标题的选择列一致
            flCheckbox.setLayoutParams(new LinearLayout.LayoutParams(PMethod.dp2px(mContext, 60), PMethod.dp2px(mContext, 48)));
            // 点击事件，修改数据
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    String conId = (String) buttonView.getTag();
                    // Writing to the row map lets the choice survive scrolling, since the next
                    // bind reads "_checked" back.
                    row.put("_checked", isChecked);
                    if (isChecked) selectedIdSet.add(conId);
                    else selectedIdSet.remove(conId);
                    if (Piliang_Input_TableRecyclerAdapter.this.callback != null) {
                        Piliang_Input_TableRecyclerAdapter.this.callback.onCheckBox(isChecked, conId);
                    }
                }
            });

            // 将勾选单元格添加到布局
            holder.llCellContainer.addView(flCheckbox);

            // 数据单元格
            for (int i = 0; i < titleList.size(); i++)
            {
                Result_PiLiang_InputDisc.InputWhereTitle t = titleList.get(i);

                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_piliang_inputdisc_table_cell_text, null);

                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(mColumnWidths[i], PMethod.dp2px(mContext, 48));
                tv.setLayoutParams(lp1);

                Object v = row.get(t.fieldname);
                tv.setText(v == null ? "" : String.valueOf(v));
                holder.llCellContainer.addView(tv);
            }

            TextView remark = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_piliang_inputdisc_table_cell_remark, null);

            // A null remark shows as empty text in the 140dp column that matches the header's
            // remarks cell.
            String rs = "";
            if (row.get("remarks") != null) rs = String.valueOf(row.get("remarks"));
            remark.setText(rs);
            remark.setLayoutParams(new LinearLayout.LayoutParams(PMethod.dp2px(mContext, 140), PMethod.dp2px(mContext, 48)));

            holder.llCellContainer.addView(remark);
        }
    }

    @Override
    public int getItemCount() {
        if (titleList == null) return 0;
        // With titles set, the count is the number of rows plus 1 for the header. An empty or null
        // row list still yields 1, so only the header shows.
        return rowDataList == null || rowDataList.size() == 0 ? 1 : rowDataList.size() + 1; // 标题行 + 数据行
    }

    // 行视图持有者
    public static class TableViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each bind refills this container with cells, so it holds no fixed children.
         */
        LinearLayout llCellContainer;
        public TableViewHolder(View itemView) {
            super(itemView);
            // 绑定子控件
            llCellContainer = itemView.findViewById(R.id.llCellContainer);
        }
    }
}
