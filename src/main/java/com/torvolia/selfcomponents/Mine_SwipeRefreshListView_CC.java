/*
 * A list widget that shows items in a RecyclerView above a page bar of fixed first, previous, next
 * and last buttons plus numbered page buttons. Callers first call setup with the item layout ids
 * and a listener, then fill the list with setData and report paging with updatePageState.
 * updatePageState enables or disables the buttons and redraws the numbers. Every page click goes
 * through goPage, which forwards only in-range pages to onPageChange and never changes
 * mCurrentPage itself, so the page shown only moves when the caller reports it back through
 * updatePageState. The inner adapter reads mDataList and mListener straight from the outer view.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.PMethod;
import com.torvolia.renrenchaxun.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class Mine_SwipeRefreshListView_CC<T> extends LinearLayout {

    private static final String TAG_DYNAMIC_ITEM = "dynamic_page_item";
    /**
     * Number of page buttons shown on each side of the current page, so the window is the current
     * page ±5 clamped to 1..total, at most 11 numbered buttons.
     */
    private static final int PAGE_OFFSET = 5;

    /**
     * onBindItemView receives the view found by the surface id given to setup, which is null when
     * that id is not in the item layout.
     */
    public interface OnSwipeListListener<T> {
        void onBindItemView(View surfaceView, int position, T data);

        void onItemClick(int position, T data);

        void onDelete(int position, T data);

        void onPageChange(int page);
    }

    private RecyclerView mRecyclerView;
    private FlexboxLayout mPageLayout;
    private Button btnFirst, btnPrev, btnNext, btnLast;
    private OnSwipeListListener<T> mListener;

    private List<T> mDataList = new ArrayList<>();
    private MyRecyclerAdapter mAdapter;

    /**
     * Pages are 1-based, and only updatePageState changes these two values.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 1;

    public Mine_SwipeRefreshListView_CC(Context context) {
        this(context, null);
    }

    public Mine_SwipeRefreshListView_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout is attached to this view, so the looked-up views are its children. The
     * fixed-button lambdas read mCurrentPage and mTotalPage at click time, so previous and next
     * are relative to the last updatePageState.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cc_mine_page_list_widget_layout, this, true);

        mRecyclerView = findViewById(R.id.recyclerView);
        mPageLayout = findViewById(R.id.page_layout);
        btnFirst = findViewById(R.id.btn_first_page);
        btnPrev = findViewById(R.id.btn_prev_page);
        btnNext = findViewById(R.id.btn_next_page);
        btnLast = findViewById(R.id.btn_last_page);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);

        btnFirst.setOnClickListener(v -> goPage(1));
        btnPrev.setOnClickListener(v -> goPage(mCurrentPage - 1));
        btnNext.setOnClickListener(v -> goPage(mCurrentPage + 1));
        btnLast.setOnClickListener(v -> goPage(mTotalPage));
    }

    /**
     * Out-of-range requests are dropped, for example previous on page 1 asks for page 0. A null
     * listener also drops them.
     */
    private void goPage(int page) {
        if (mListener != null && page >= 1 && page <= mTotalPage) {
            mListener.onPageChange(page);
        }
    }

    /**
     * For example, (1, 1) disables all four fixed buttons, and renderPageNumberView then adds no
     * numbers.
     */
    public void updatePageState(int currentPage, int totalPage) {
        mCurrentPage = currentPage;
        mTotalPage = totalPage;

        btnFirst.setEnabled(currentPage > 1);
        btnPrev.setEnabled(currentPage > 1);
        btnNext.setEnabled(currentPage < totalPage);
        btnLast.setEnabled(currentPage < totalPage);

        renderPageNumberView();
    }

    /**
     * Appends a 14sp TextView with 10dp right and bottom margins to the given FlexboxLayout. The
     * view argument only supplies the Context.
     */
    public static void setViewFlexboxText(View view, FlexboxLayout flexboxLayout, String value) {
        TextView tv = new TextView(view.getContext());
        tv.setTextSize(14);
        tv.setText(value);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, PMethod.dp2px(view.getContext(), 10), PMethod.dp2px(view.getContext(), 10));
        tv.setLayoutParams(lp);
        flexboxLayout.addView(tv);
    }

    /**
     * Buttons are TextViews too, so the cleanup loop removes the old numbered buttons along with
     * the ellipses. The fixed buttons stay only while their text is neither "…" nor numeric. The
     * loop runs backwards so removals don't shift indexes it has yet to visit.
     */
    private void renderPageNumberView() {
        // 清理动态页码和省略号（保留固定按钮）
        for (int i = mPageLayout.getChildCount() - 1; i >= 0; i--) {
            View child = mPageLayout.getChildAt(i);
            if (child instanceof TextView) {
                CharSequence text = ((TextView) child).getText();
                if ("…".contentEquals(text) || PMethod.isNumberText(text)) {
                    mPageLayout.removeViewAt(i);
                }
            }
        }

        // With one page or none, the bar keeps only the fixed controls.
        if (mTotalPage <= 1) return;

        // Example: current 8 of 20 gives start 3 and end 13, with an ellipsis before and after.
        int start = Math.max(mCurrentPage - PAGE_OFFSET, 1);
        int end = Math.min(mCurrentPage + PAGE_OFFSET, mTotalPage);

        // New views go in after the first two existing children of the page layout, each one at
        // the next index.
        int insertIndex = 2; // 插入在 first 和 prev 后
        if (start > 1) {
            TextView ellipsisStart = addDotText();
            mPageLayout.addView(ellipsisStart, insertIndex++);
        }


        for (int i = start; i <= end; i++) {
            AppCompatButton btn = createPageNumBtn(i);
            btn.setTag(i);
            // The tag holds the page number, so the shared lambda reads it from whichever button
            // was clicked.
            btn.setOnClickListener(v -> goPage((int) v.getTag()));

            if (i == mCurrentPage) {
                // 选中样式：当前页
                btn.setBackgroundResource(R.drawable.pager_btn_bg_selected);
                btn.setTextColor(Color.WHITE);
            } else {
                // 普通样式
                btn.setBackgroundResource(R.drawable.pager_btn_selector);
                btn.setTextColor(getResources().getColorStateList(R.color.pager_text_selector));
            }


            mPageLayout.addView(btn, insertIndex++);
        }


        if (end < mTotalPage) {
            TextView ellipsisEnd = addDotText();
            mPageLayout.addView(ellipsisEnd, insertIndex++);
        }
    }

    /**
     * The button is themed through page_btn_style. The TextView and View minimum sizes are
     * separate settings, so both are zeroed. The height is fixed at 28dp.
     */
    private AppCompatButton createPageNumBtn(int pageNum) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.page_btn_style);
        AppCompatButton btn = new AppCompatButton(wrapper);
        btn.setText(String.valueOf(pageNum));

        // 设置 padding 和 min 值防止默认 theme 覆盖
        btn.setMinWidth(0);
        btn.setMinHeight(0);
        btn.setMinimumWidth(0);
        btn.setMinimumHeight(0);
        btn.setIncludeFontPadding(false);  // 关键：去掉字体顶部留白
        btn.setGravity(Gravity.CENTER);

        int paddingH = dp2px(8);   // 左右 padding
        int paddingV = dp2px(4);   // 上下 padding
        btn.setPadding(paddingH, paddingV, paddingH, paddingV);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                 dp2px(28)// 建议高度对齐 padding + 字体
        );
        int margin = dp2px(6);
        params.setMargins(margin, margin, margin, margin);
        btn.setLayoutParams(params);

        return btn;
    }

    /**
     * renderPageNumberView finds this text by matching "…", so the two strings must stay the same.
     */
    private TextView addDotText() {
        TextView dotText = new TextView(getContext());
        dotText.setText("…");
        dotText.setTextSize(14);
        dotText.setIncludeFontPadding(false);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        int margin = dp2px(8);
        params.setMargins(margin, 0, margin, 0); // 左右间距，不加高度以避免撑开行
        dotText.setLayoutParams(params);

        return dotText;
    }

    /**
     * Rounds to the nearest pixel, for example 4dp at density 2.625 gives 10.5 + 0.5 = 11.
     */
    private int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setPageBarVisible(boolean visible) {
        mPageLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces the list, or appends when isAppend is true, and treats null data as an empty batch.
     * Appends also scroll back to the top. The scroll is posted so it runs after the adapter
     * change has been handled.
     */
    public void setData(List<T> data, boolean isAppend) {
        if (!isAppend) {
            mDataList.clear();
        }
        if (data != null) {
            mDataList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();

        mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(0));
    }

    /**
     * Must be called before the RecyclerView creates holders, because the item layout id is 0
     * until then and inflating id 0 throws Resources.NotFoundException.
     */
    public void setup(int itemLayoutId, int surfaceViewId, int deleteBtnId, OnSwipeListListener<T> listener) {
        mAdapter.mItemLayoutId = itemLayoutId;
        mAdapter.mSurfaceViewId = surfaceViewId;
        mAdapter.mDeleteBtnId = deleteBtnId;
        this.mListener = listener;
    }

    private class MyRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder> {
        int mItemLayoutId;
        int mSurfaceViewId;
        int mDeleteBtnId;

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(mItemLayoutId, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The click lambdas capture the position and item as of this bind. setData calls
            // notifyDataSetChanged, so they are bound again after every data change.
            T data = mDataList.get(position);
            View surfaceView = holder.itemView.findViewById(mSurfaceViewId);
            View deleteBtn = holder.itemView.findViewById(mDeleteBtnId);

            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(position, data);
            });

            // The delete button is optional, and no delete handler is set when its id is missing
            // from the item layout.
            if (deleteBtn != null) {
                deleteBtn.setOnClickListener(v -> {
                    if (mListener != null) mListener.onDelete(position, data);
                });
            }

            if (mListener != null) {
                mListener.onBindItemView(surfaceView, position, data);
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    private static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
