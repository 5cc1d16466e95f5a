/*
 * Shows a vertical list of package products, one row per search result, with a title, a count
 * line, a category icon fetched by Glide and a price range. The host hands in a list with setData,
 * and the inner adapter reads that same list, plus the public isBatch flag, whenever rows are
 * bound or tapped. isBatch picks the row label prefix and is passed on to open the package page
 * when a row is tapped.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.AppConfig;
import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.Result_TaoCan_Products_Search;
import com.torvolia.renrenchaxun.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class Home_TaoCanProductList_CC extends RecyclerView {

    private Context mContext;
    private HomeTaoCanList_ProAdapter mAdapter;
    /**
     * Holds the caller's list itself, not a copy; null counts as empty.
     */
    private List<Result_TaoCan_Products_Search> mDataList;

    /**
     * 1 labels rows as batch queries and any other value as single queries; row text picks it up
     * only on a rebind, such as after setData.
     */
    public int isBatch = 0;

    public Home_TaoCanProductList_CC(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Home_TaoCanProductList_CC(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Home_TaoCanProductList_CC(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by every constructor, so the layout manager and adapter exist before setData is
     * called; the one adapter is reused for every new list.
     */
    private void initView(Context context) {
        this.mContext = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        setLayoutManager(layoutManager);
        mAdapter = new HomeTaoCanList_ProAdapter();
        setAdapter(mAdapter);
    }

    public void setData(List<Result_TaoCan_Products_Search> dataList) {
        this.mDataList = dataList;
        // Redraws every row instead of diffing, since no earlier list is kept to compare against.
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 滚动到顶部
     */
    public void goTop() {
        RecyclerView.LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {          // 列表
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(0, 0);
        } else if (lm instanceof GridLayoutManager) {      // 网格
            ((GridLayoutManager) lm).scrollToPositionWithOffset(0, 0);
        }
    }

    private static class HomeTaoCanList_BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        ImageView ivicon;
        TextView product_price_tv;
        ImageView ivyoushangjiao;
        // 初始化 ViewHolder 的视图
        public HomeTaoCanList_BaseViewHolder( View itemView)
        {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivicon = itemView.findViewById(R.id.iv_icon);
            ivyoushangjiao= itemView.findViewById(R.id.youshangjia);
            product_price_tv = itemView.findViewById(R.id.product_price_tv);
            product_price_ll = itemView.findViewById(R.id.product_price_ll);

        }

        LinearLayout product_price_ll;
    }
    /**
     * Not static, because it reads mContext, mDataList and isBatch from the enclosing view.
     */
    private class HomeTaoCanList_ProAdapter extends RecyclerView.Adapter<HomeTaoCanList_BaseViewHolder>
    {

        @NonNull
        @Override
        public HomeTaoCanList_BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // 加载 item 布局
            View itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.cc_home_taocanproductlist_item, parent, false);
            return new HomeTaoCanList_BaseViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeTaoCanList_BaseViewHolder holder, int position)
        {
            // Indexing relies on getItemCount, which reports 0 while the list is null, so no row
            // is bound without data.
            Result_TaoCan_Products_Search model = mDataList.get(position);

            holder.tvTitle.setText(model.controlsname);  // 标题
            // For example, isBatch 1 and recordcount 5 give "批量查询：共5个套餐".
            String descStr = (isBatch == 1 ? "批量查询：" : "单次查询：") + "共" + model.recordcount + "个套餐";
            holder.tvDesc.setText(descStr); // 描述
            // The icon name comes from the category mapped through AppConfig, so all products of
            // one category share an image.
            String url = "https://img.appcdn.example/queryapp/app/images/productimg/" + AppConfig.ControlsCategory_to_CategoryValue(model.controlscategory) + ".png";
            Glide.with(holder.ivicon.getContext())
                    .load(url)
                    .placeholder(R.drawable.ic_category)              // 加载中占位
                    .into(holder.ivicon );             // 目标 ImageView

            holder.ivyoushangjiao.setVisibility(VISIBLE);

            holder.product_price_ll.setVisibility(VISIBLE);
            // Each bound is parsed and rounded to two decimals, so minsprice 0.5 and maxsprice 3
            // give "0.50~3.00元/条".
            String priceMinstr = String.format("%.2f", Double.valueOf(model.minsprice));
            String pricemaxstr = String.format("%.2f", Double.valueOf(model.maxsprice));
            String formattedPrice = priceMinstr+"~"+pricemaxstr+"元/条"; // 拼接价格文本
            holder.product_price_tv.setText(formattedPrice);



            // 设置点击事件
            holder.itemView.setOnClickListener(v -> {
                // The lambda reads isBatch when tapped, so it uses the current flag even if the
                // row text was bound under an earlier value.
                Page_Go.Go_TaoCan_Page(mContext, model.domainname, isBatch);
            });

        }

        @Override
        public int getItemCount()
        {
            // Before setData, or after setData(null), the list counts as empty.
            if (mDataList == null)
            {
                return 0;
            }
            return mDataList.size();
        }
    }



}
