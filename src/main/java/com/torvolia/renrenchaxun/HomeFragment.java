/*
 * Builds the home tab. It inflates the view binding, sends the search box, icon and button to the
 * search screen with search type "0", wires the menu buttons to product pages or to other tabs,
 * and fetches the product list into a custom list view. loadProducts is static and takes its
 * Context and list view as arguments, so it does not depend on this fragment's fields. A reply
 * that is not a JSON object is ignored, leaving the list unchanged, and a failed request is handed
 * to HttpErrUtil.
 */
package com.torvolia.renrenchaxun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.ChaProductList;
import com.torvolia.renrenchaxun.databinding.FragmentHomeBinding;
import com.torvolia.renrenchaxun.search.searchindex;
import com.torvolia.selfcomponents.Home_ChaProductList_CC;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页（页签0）：搜索框、查询菜单、查询功能列表
 */
public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView, which runs before onViewCreated, so the listeners wired there can read
     * it.
     */
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //搜索框 -> 搜索页
        View.OnClickListener gosearch = v -> {
            Intent intent = new Intent(v.getContext(), searchindex.class);
            // The extra is the String "0", not an int, so reading it with getIntExtra would return
            // the default instead.
            intent.putExtra("searchtype", "0");
            startActivity(intent);
        };
        // One listener is shared by all three views, so they behave identically.
        binding.homeSearchInput.setOnClickListener(gosearch);
        binding.homeSearchIcon.setOnClickListener(gosearch);
        binding.homeBtnSearch.setOnClickListener(gosearch);

        //菜单：1手机号 2身份证 3车辆 4车况 5失信 6企业；批量、套餐转页签
        binding.homeMenuBtnMobile.setOnClickListener(v -> Page_Go.Go_Product_Page(v.getContext(), 1));
        binding.homeMenuBtnIdcard.setOnClickListener(v -> Page_Go.Go_Product_Page(v.getContext(), 2));
        binding.homeMenuBtnCars.setOnClickListener(v -> Page_Go.Go_Product_Page(v.getContext(), 3));
        binding.homeMenuBtnVehicle.setOnClickListener(v -> Page_Go.Go_Product_Page(v.getContext(), 4));
        binding.homeMenuBtnZhixin.setOnClickListener(v -> Page_Go.Go_Product_Page(v.getContext(), 5));
        binding.homeMenuBtnQiye.setOnClickListener(v -> Page_Go.Go_Product_Page(v.getContext(), 6));
        // These two buttons call Go_HomePage with indexes 3 and 2 instead of opening a product
        // page.
        binding.homeMenuBtnPilian.setOnClickListener(v -> Page_Go.Go_HomePage(v.getContext(), 3, false));
        binding.homeMenuBtnTacan.setOnClickListener(v -> Page_Go.Go_HomePage(v.getContext(), 2, false));

        // Runs on every view creation with searchType 0, so a re-created view issues a fresh
        // request.
        loadProducts(view.getContext(), binding.homeProductListView, 0);
    }

    /**
     * 加载查询功能列表（chaxun/cha_search_prod，空关键词为全部）
     * @param searchType 0单次查询功能，1批量查询功能
     */
    static void loadProducts(Context ctx, Home_ChaProductList_CC listView, int searchType) {
        // Set before the request starts, so the list knows its mode while data is loading or if
        // the request fails.
        listView.SearchType = searchType;
        Map<String, String> params = new HashMap<String, String>();
        // Always requests the first page with an empty keyword. No further pages are requested
        // here.
        params.put("IndexPage", "1");
        // getCategoryvalue is called directly on the result of getPeiZhiConfig, so that config
        // must be non-null at this point.
        params.put("cid", AppPeiZhi.getPeiZhiConfig(ctx).getCategoryvalue());
        params.put("Keyword", "");
        // Sent as text. For example, searchType 1 becomes "1".
        params.put("SearchType", Integer.toString(searchType));
        HttpRequest.post(ctx, "chaxun/cha_search_prod", params, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String result) {
                // A reply that is not a JSON object is dropped silently, and any earlier list data
                // stays in place.
                if (!JsonUtil.isStringJsonObject(result)) return;
                JsonObject root = JsonUtil.GLOBAL_GSON.fromJson(result, JsonObject.class);
                // The data member is read as a list of ChaProductList, then passed to the view in
                // one call.
                List<ChaProductList> list = JsonUtil.getList(root, "data", ChaProductList.class);
                listView.setData(list);
            }

            @Override
            public void fail(HttpError err) {
                // Uses the captured ctx, so the caller's Context is the one that shows the error.
                HttpErrUtil.showErr(ctx, err);
            }
        });
    }
}
