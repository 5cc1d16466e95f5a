/*
 * Feeds a ViewPager with one full-page image for each entry in a list of drawable resource ids,
 * inflating a fresh page view as each position is needed and removing it when it is dropped.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torvolia.renrenchaxun.R;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Kept as given; its size is the page count, so changing the list needs notifyDataSetChanged
     * on this adapter.
     */
    private final List<Integer> imgResList;

    public GuidePagerAdapter(Context context, List<Integer> imgResList) {
        this.mContext = context;
        this.imgResList = imgResList;
    }

    @Override
    public int getCount() {
        return imgResList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, container, false);
        ImageView ivGuide = view.findViewById(R.id.iv_guide);
        ivGuide.setImageResource(imgResList.get(position));
        // Inflated without attaching and then added here, because the pager expects the adapter to
        // add the page itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
