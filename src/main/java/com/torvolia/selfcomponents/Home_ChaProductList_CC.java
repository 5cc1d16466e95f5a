/*
 * A RecyclerView that lists query products with its own adapter and a vertical linear layout.
 * setData hands over the list and redraws every row. Each row shows a name, a note and a remote
 * icon loaded with Glide, plus a price row when SearchType is 1. A tap parses the category value
 * and opens either the product page or the batch page, depending on SearchType, which is read at
 * bind time and at tap time.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.ChaProductList;
import com.torvolia.renrenchaxun.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 查询产品列表
 * 批量列表
 */
public class Home_ChaProductList_CC extends RecyclerView {
    private HomeList_ProAdapter mAdapter;
    /**
     * Held by reference and read on every bind; null is allowed and shows an empty list.
     */
    private List<ChaProductList> mDataList;  /*产品列表*/

    //===============================
    private Context mContext;  // 显示对象
    /**
     * Read when rows bind and when they are tapped; existing rows keep their price-row state until
     * setData redraws them.
     */
    public int SearchType = 0;  // 查询类型    0默认查询   1批量查询

    //===============================
    public Home_ChaProductList_CC(Context context) {
        super(context);
        initView(context);
    }

    public Home_ChaProductList_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Home_ChaProductList_CC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new HomeList_ProAdapter();
        setAdapter(mAdapter);
    }

    public void setData(List<ChaProductList> dataList) {
        mDataList = dataList;
        // A full refresh, so every visible row binds again.
        mAdapter.notifyDataSetChanged();
    }



    private class HomeList_ProAdapter extends Adapter<HomeList_BaseViewHolder> {
        @Override
        public HomeList_BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cc_home_productlist_item, parent, false);

            return new HomeList_BaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HomeList_BaseViewHolder holder, int position) {
            ChaProductList item = mDataList.get(position);
            holder.tvTitle.setText(item.getName());
            holder.tvDesc.setText(item.getNote());
            // The icon address is built from the category value plus ".png", so a category of 12
            // loads the file named 12.png; the placeholder shows while it loads.
            String img_url = "https://img.appcdn.example/app/images/productimg/"+item.getCategoryvalue()+".png";//获取图片地址
            Glide.with(holder.ivicon.getContext())
                    .load(img_url)
                    .placeholder(R.drawable.ic_category)
                    .into(holder.ivicon);

            // 判断查询类型
            if(SearchType==1){ // 批量查询
                holder.ivyoushangjiao.setVisibility(View.VISIBLE);
                holder.product_price_ll.setVisibility(View.VISIBLE);
                // 绑定产品信息和价格
                String pricetext = "最低价：" + String.format("%.2f", item.getPrice()) + "元/条，5条起查";
                holder.product_price_tv.setText(pricetext);

            }else{
                // Both views are hidden again here because holders are reused; otherwise a
                // recycled row could keep the price row from an earlier bind.
                holder.ivyoushangjiao.setVisibility(View.GONE);
                holder.product_price_ll.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(v -> {
                // Parsed only on tap; a category value that is not whole-number text such as "12"
                // throws NumberFormatException here.
                int categoryValue = Integer.parseInt(item.getCategoryvalue()); // 产品编号
                int buyType = item.getBuytype(); // 购买类型

                // Only 0 opens the product page. Every other value opens the batch page, including
                // values other than 1, although only 1 shows the price row.
                if(SearchType==0){ // 默认查询  0
                    Page_Go.Go_Product_Page(mContext, categoryValue, buyType);
                }else{
                    Page_Go.Go_Piliang_Page(mContext, item.getDomainname());// 批量查询  1
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets values.
     */
    private static class HomeList_BaseViewHolder extends ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        ImageView ivicon;
        ImageView ivyoushangjiao;
        LinearLayout product_price_ll;
        TextView product_price_tv;

        public HomeList_BaseViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivicon = itemView.findViewById(R.id.iv_icon);
            ivyoushangjiao = itemView.findViewById(R.id.youshangjia);
            product_price_tv = itemView.findViewById(R.id.product_price_tv);
            product_price_ll = itemView.findViewById(R.id.product_price_ll);
        }
    }

    /**
     * 回到最顶部
     */
    public void goTop() {
        LayoutManager layoutManager = getLayoutManager();
        // scrollToPositionWithOffset(0, 0) puts the first item's top at the list's top edge in one
        // jump, without a smooth scroll.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        } else if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
    }

}
