/*
 * Inflates the page layout and fills its product list through HomeFragment's static loader, so
 * both tabs share one list-filling routine.
 */
package com.torvolia.renrenchaxun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvolia.renrenchaxun.databinding.FragmentPiliangBinding;

/**
 * 批量查询（页签3）：批量查询功能列表，点击进入批量查询页
 */
public class PiliangFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        FragmentPiliangBinding binding = FragmentPiliangBinding.inflate(inflater, container, false);
        HomeFragment.loadProducts(inflater.getContext(), binding.homepiliangProductListView, 1);
        return binding.getRoot();
    }
}
