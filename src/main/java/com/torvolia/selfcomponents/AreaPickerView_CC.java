/*
 * Shows three cascading spinners for province, city and county, filled from a JSON area list. The
 * list is read from the cache key "sp_area_data" or fetched from "index/area", cached, and then
 * parsed on the main thread. Position 0 of each spinner is a prompt item, so a selected position p
 * maps to list index p - 1. Choosing a province rebuilds the city list, and that rebuild resets
 * the city and rebuilds the county list. Every selection reports ids and names to the listener
 * through getCurrentSelectData. setSelectArea and getCurrentSelectData need the list to be loaded
 * first.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.torvolia.common.CacheUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.struct.AreaSelectResult;
import com.torvolia.common.struct.City;
import com.torvolia.common.struct.County;
import com.torvolia.common.struct.Province;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaPickerView_CC extends LinearLayout {
    private Spinner spProvince, spCity, spCounty;
    /**
     * Stays null until parsing succeeds; every spinner position is offset by one from this list's
     * indexes.
     */
    private List<Province> provinceList;

    private Context thiscontext;

    /** 绑定主线程，确保 UI 操作安全 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 控制城市/区县是否显示
    private boolean showCity = true;
    /**
     * showCity only controls the city spinner's visibility and its required check; the city list
     * is filled either way. showCounty also decides whether counties are listed and reported.
     */
    private boolean showCounty = true;

    // 回调接口
    public interface OnAreaChangeListener {
        void onAreaChanged(String pid, String pName, String cid,
                String cName, String did, String dName);
    }

    private OnAreaChangeListener listener;

    //是否必选省、市、区
    private boolean provinceRequired = false;
    private boolean cityRequired = false;
    private boolean countyRequired = false;

    /**
     * These hold spinner positions, where 0 means the prompt item is selected.
     */
    private int selectProvincePos = 0;
    private int selectCityPos = 0;
    private int selectCountyPos = 0;

    public AreaPickerView_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Data loading starts at construction; with cached data, the province spinner is filled
        // before the constructor returns.
        initView();
        loadAreaData();
    }

    public AreaPickerView_CC(Context context) {
        super(context);
        initView();
        loadAreaData();
    }

    /**
     * 设置选择改变监听
     *
     * @param listener 回调接口
     */
    public void setOnAreaChangeListener(OnAreaChangeListener listener) {
        this.listener = listener;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cc_area_picker, this,
                true);
        thiscontext = getContext();
        spProvince = findViewById(R.id.sp_province);
        spCity = findViewById(R.id.sp_city);
        spCounty = findViewById(R.id.sp_county);

        // 省份选择监听
        spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds cities only when the position really changed or no city adapter exists
                // yet. The first callback, at position 0 with no adapter, sets up the city and
                // county prompts, and re-selecting the same province keeps the chosen city. The
                // listener is notified in either case.
                if (position != selectProvincePos || spCity.getAdapter() == null) {
                    selectProvincePos = position;
                    refreshCitySpinner();
                }
                triggerCallback();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 城市选择监听
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as for provinces: the first callback creates the county adapter, and
                // unchanged positions keep the county choice.
                if (position != selectCityPos || spCounty.getAdapter() == null) {
                    selectCityPos = position;
                    refreshCountySpinner();
                }
                triggerCallback();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 区县选择监听
        spCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectCountyPos = position;
                triggerCallback();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 防止重复请求的标志位 */
    private boolean isRequesting = false;

    private void loadAreaData() {
        // Any non-null cached string ends loading here, even a short one. parseJsonData then
        // ignores it, and no network request is made.
        String areaJsonStr = CacheUtil.getString(getContext(), "sp_area_data");
        if (areaJsonStr != null) {
            // 有缓存，直接解析，不走网络
            parseJsonData(areaJsonStr);
            return;
        }

        // 防止重复请求：上次请求还在进行中，直接返回
        if (isRequesting)
            return;
        // Set before the request and cleared in both the success and fail callbacks, so only one
        // fetch runs at a time.
        isRequesting = true;

        HashMap<String, String> map = new HashMap<>();
        HttpRequest.get(thiscontext, "index/area", map, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String content) {
                try {
                    if (JsonUtil.isStringJsonObject(content)) {
                        JsonObject Jo = JsonUtil.GLOBAL_GSON.fromJson(content, JsonObject.class);
                        // Only the "data" array is cached, and it is cached before parsing. The
                        // next start parses the same string directly.
                        String arr = JsonUtil.getArr(Jo, "data").toString();
                        CacheUtil.put(thiscontext, "sp_area_data", arr);
                        /** 在主线程中解析数据并刷新省份列表 */
                        mainHandler.post(() -> {
                            parseJsonData(arr);// 更新省市区数据
                        });
                    } else {
                        Log.w("json", "不是json");
                    }
                } catch (Exception e) {
                    Log.w("success", "有错误");
                }
                // Cleared after non-JSON content and after exceptions as well, so a later
                // loadAreaData call can retry.
                isRequesting = false;
            }

            @Override
            public void fail(HttpError error) {
                // 网络失败：isRequesting 置 false，下次 loadAreaData() 可重试
                isRequesting = false;
            }
        });
    }

    private void parseJsonData(String json) {
        // Strings of 100 characters or fewer count as no data, and any earlier provinceList is
        // kept.
        if (PMethod.isEmpty(json) || json.length() <= 100) {
            return;
        }
        JsonArray dataArr = JsonUtil.GLOBAL_GSON.fromJson(json, JsonArray.class);
        provinceList = JsonUtil.jsonArrayToList(dataArr, Province.class);
        // 解析完立即刷新省份Spinner
        refreshProvinceSpinner();
    }

    // 刷新省份列表
    private void refreshProvinceSpinner() {
        List<String> provinceNames = new ArrayList<>();
        provinceNames.add("-选择省份-"); // 默认提示
        if (provinceList != null && provinceList.size() > 0) {
            for (Province province : provinceList) {
                provinceNames.add(province.getPname());
            }
        }
        ArrayAdapter<String> provinceAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,
                provinceNames);
        spProvince.setAdapter(provinceAdapter);
    }

    // 刷新城市列表
    private void refreshCitySpinner() {
        List<String> cityNames = new ArrayList<>();
        cityNames.add("-选择城市-"); // 默认提示
        // Position p selects provinceList index p - 1. For example, position 3 picks the third
        // province, index 2.
        if (selectProvincePos > 0) { // 选择了省份
            Province selectedProvince = provinceList.get(selectProvincePos - 1);
            for (City city : selectedProvince.getCitys()) {
                cityNames.add(city.getCname());
            }
        }
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,
                cityNames);
        spCity.setAdapter(cityAdapter);
        // 重置城市和区县选择
        selectCityPos = 0;
        refreshCountySpinner();
    }

    // 刷新区县列表
    private void refreshCountySpinner() {
        List<String> countyNames = new ArrayList<>();
        countyNames.add("-选择区县-");

        // 如果不显示区县，只保留提示项，不绑定数据
        if (!showCounty) {
            ArrayAdapter<String> countyAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, countyNames);
            spCounty.setAdapter(countyAdapter);
            selectCountyPos = 0;
            return;
        }

        // 显示区县时，按选中的省、市填充区县
        if (selectProvincePos > 0 && selectCityPos > 0) {
            Province sp = provinceList.get(selectProvincePos - 1);
            City sc = sp.getCitys().get(selectCityPos - 1);
            List<County> countyps = sc.getCountyList();
            for (County pscounty : countyps) {
                countyNames.add(pscounty.getDname());
            }
        }
        ArrayAdapter<String> countyAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,
                countyNames);
        spCounty.setAdapter(countyAdapter);
        selectCountyPos = 0;
    }

    // 触发回调
    private void triggerCallback() {
        if (listener == null)
            return;

        AreaSelectResult result_Data = getCurrentSelectData();
        // Ids are turned into strings, so an unselected level is reported as "0" with an empty
        // name.
        String pid = result_Data.idArr[0] + "";
        String pName = result_Data.nameArr[0];
        String cid = result_Data.idArr[1] + "";
        String cName = result_Data.nameArr[1];
        String did = result_Data.idArr[2] + "";
        String dName = result_Data.nameArr[2];

        listener.onAreaChanged(pid, pName, cid, cName, did, dName);
    }

    /**
     * 获取当前选中的省市区ID和名称
     *
     * @return 包含省市区ID+名称的AreaSelectResult
     */
    public AreaSelectResult getCurrentSelectData() {
        // For example, a province chosen with no city gives ids {pid, 0, 0} and names {pname, "",
        // ""}.
        int[] idArr = { 0, 0, 0 }; // 省,市,区
        String[] nameArr = { "", "", "" }; // 省,市,区
        if (selectProvincePos > 0 && provinceList != null) {
            Province province = provinceList.get(selectProvincePos - 1);
            // Ids are stored as strings and parsed here, so a non-numeric id throws
            // NumberFormatException.
            idArr[0] = Integer.parseInt(province.getPid());
            nameArr[0] = province.getPname();
            if (selectCityPos > 0) {
                City city = province.getCitys().get(selectCityPos - 1);
                idArr[1] = Integer.parseInt(city.getCid());
                nameArr[1] = city.getCname();
                // The county is reported only while counties are shown, even if a county position
                // was stored earlier.
                if (showCounty && selectCountyPos > 0) {
                    County county = city.getCountyList().get(selectCountyPos - 1);
                    idArr[2] = Integer.parseInt(county.getDid());
                    nameArr[2] = county.getDname();
                }
            }
        }
        return new AreaSelectResult(idArr, nameArr);
    }

    /**
     * 控制城市、区县下拉框显示/隐藏
     *
     * @param showCity   是否显示城市选择框
     * @param showCounty 是否显示区县选择框
     */
    public void setChildSpinnerVisible(boolean showCity, boolean showCounty) {
        this.showCity = showCity;
        this.showCounty = showCounty;
        // 设置控件可见性
        spCity.setVisibility(showCity ? VISIBLE : GONE);
        spCounty.setVisibility(showCounty ? VISIBLE : GONE);
        // Rebuilds the county list for the new showCounty value and resets the county position;
        // the city list is left as it is.
        refreshCountySpinner();
    }

    /**
     * 设置区域哪一级必须选中
     * 
     * @param provinceRequired 省必选
     * @param cityRequired     市必选
     * @param countyRequired   区必选
     */
    public void setRequired(boolean provinceRequired, boolean cityRequired, boolean countyRequired) {
        this.provinceRequired = provinceRequired;
        this.cityRequired = cityRequired;
        this.countyRequired = countyRequired;
    }

    /**
     * 必填校验
     * 
     * @return true=通过  false=未选中
     */
    public boolean checkRequired() {
        // Hidden city or county levels always pass their check, whatever the required flags say.
        if (provinceRequired && selectProvincePos == 0)
            return false;
        if (cityRequired && showCity && selectCityPos == 0)
            return false;
        if (countyRequired && showCounty && selectCountyPos == 0)
            return false;
        return true;
    }

    /** 设置选择的区域 */
    public void setSelectArea(String pid, String cid, String did) {
        // Does nothing before the area data has loaded.
        if (provinceList == null)
            return;

        // 找省份
        for (int i = 0; i < provinceList.size(); i++) {
            Province p = provinceList.get(i);
            if (p.getPid().equals(pid)) {
                spProvince.setSelection(i + 1); // +1 跳过提示项
                // The position is stored directly so that refreshCitySpinner sees the new province
                // at once. When the spinner listener fires later, the position matches and the
                // city adapter exists, so the cities chosen below are not rebuilt away.
                selectProvincePos = i + 1;
                refreshCitySpinner();
                // 找城市
                for (int j = 0; j < p.getCitys().size(); j++) {
                    City c = p.getCitys().get(j);
                    if (c.getCid().equals(cid)) {
                        spCity.setSelection(j + 1);
                        // Same pattern as for the province: storing the position first stops the
                        // city listener from resetting the county chosen next.
                        selectCityPos = j + 1;
                        refreshCountySpinner();
                        // 找区
                        if (showCounty) {
                            List<County> counties = c.getCountyList();
                            for (int k = 0; k < counties.size(); k++) {
                                if (counties.get(k).getDid().equals(did)) {
                                    spCounty.setSelection(k + 1);
                                    selectCountyPos = k + 1;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** 清空选择的区域【重置为省份为空】 */
    public void clearSelect() {
        // Only the spinner is moved. If the province position changes to 0, the province listener
        // then rebuilds cities and counties to their prompts.
        spProvince.setSelection(0);
    }
}
