/*
 * Builds the city list once from assets in initView. As the search text changes, the screen
 * switches between the full A-Z list and a filtered result list. cities and positions are parallel
 * lists filled together in pinyin order, so index i in one matches index i in the other;
 * nearestCity relies on this when the one-shot location fix arrives. A tap on any city, whether
 * listed or located, ends in onCityClick.
 */
package com.lorridor.app.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.hwangjr.rxbus.RxBus;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivitySelectAreaBinding;
import com.lorridor.app.ui.mine.citypicker.adapter.CityListAdapter;
import com.lorridor.app.ui.mine.citypicker.model.City;
import com.lorridor.app.utils.ScreenManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市 (from MyInforActivity): the cities of assets/cities.txt sorted by pinyin with an A-Z
 * bar, a search by name or pinyin, and the located city (the listed city nearest the current
 * position). The picked city is posted on RxBus as "tag_city_msg" and the screen closes.
 */
public class SelectAreaActivity extends BaseActivity<ActivitySelectAreaBinding, BaseViewModel>
        implements CityListAdapter.OnCityClickListener {
    /**
     * Parallel to positions: the same index refers to the same city.
     */
    private final List<City> cities = new ArrayList<>();
    /**
     * Each entry is {latitude, longitude}, parsed from the third and fourth columns of a line.
     */
    private final List<double[]> positions = new ArrayList<>();
    private AMapLocationClient locationClient;
    private String locatedCity;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        loadCities();
        CityListAdapter allAdapter = new CityListAdapter(this, cities);
        allAdapter.setOnCityClickListener(this);
        mBinding.listviewAllCity.setAdapter(allAdapter);
        mBinding.sideLetterBar.setOverlay(mBinding.tvLetterOverlay);
        mBinding.sideLetterBar.setOnLetterChangedListener(letter -> {
            // A negative position is ignored, and the list stays where it is.
            int position = allAdapter.getLetterPosition(letter);
            if (position >= 0) {
                mBinding.listviewAllCity.setSelection(position);
            }
        });
        mBinding.ivFinish.setOnClickListener(v -> finish());
        mBinding.ivSearchClear.setOnClickListener(v -> mBinding.etSearch.setText(""));
        mBinding.llLocationAddress.setOnClickListener(v -> onLocateClick());
        // Stays until the fix answers with a city or 定位失败.
        mBinding.tvCityLocate.setText("定位中…");
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        // Sets the visibility for an empty keyword before anything is typed.
        search("");

        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == 0) {
                // cities is already loaded here, because loadCities ran at the start of initView.
                locatedCity = nearestCity(location.getLatitude(), location.getLongitude());
                mBinding.tvCityLocate.setText(locatedCity);
            } else {
                mBinding.tvCityLocate.setText("定位失败");
            }
        });
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /** Reads name, pinyin, latitude and longitude per line and sorts the cities by pinyin. */
    private void loadCities() {
        List<String[]> rows = new ArrayList<>();
        // Lines are tab-separated. Lines starting with "#" and lines without exactly four fields
        // are skipped.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("cities.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f.length == 4 && !line.startsWith("#")) {
                    rows.add(f);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset ends the screen with an exception instead of showing
            // an empty list.
            throw new IllegalStateException("assets/cities.txt is missing", e);
        }
        // Sorted with String.compareTo on the pinyin column, which compares character codes, e.g.
        // "beijing" before "chengdu".
        Collections.sort(rows, (a, b) -> a[1].compareTo(b[1]));
        for (String[] f : rows) {
            cities.add(new City(f[0], f[1]));
            // A malformed number throws NumberFormatException and stops initView.
            positions.add(new double[]{Double.parseDouble(f[2]), Double.parseDouble(f[3])});
        }
    }

    private String nearestCity(double latitude, double longitude) {
        String nearest = null;
        double best = Double.MAX_VALUE;
        // Squared flat-map distance: the longitude difference is scaled by cos(latitude), since
        // degrees of longitude shrink away from the equator. At latitude 60, cos is 0.5, so 1° of
        // longitude counts like 0.5° of latitude.
        for (int i = 0; i < cities.size(); i++) {
            double dLat = positions.get(i)[0] - latitude;
            double dLng = (positions.get(i)[1] - longitude) * Math.cos(Math.toRadians(latitude));
            double d = dLat * dLat + dLng * dLng;
            // The strict < keeps the first of equally near cities in pinyin order; with no cities
            // the result stays null.
            if (d < best) {
                best = d;
                nearest = cities.get(i).getName();
            }
        }
        return nearest;
    }

    /**
     * An empty keyword shows the whole list; otherwise the cities whose name contains it or whose
     * pinyin starts with it.
     */
    private void search(String keyword) {
        boolean all = keyword.isEmpty();
        mBinding.ivSearchClear.setVisibility(all ? View.GONE : View.VISIBLE);
        mBinding.llCity.setVisibility(all ? View.VISIBLE : View.GONE);
        mBinding.listviewAllCity.setVisibility(all ? View.VISIBLE : View.GONE);
        mBinding.sideLetterBar.setVisibility(all ? View.VISIBLE : View.GONE);
        if (all) {
            mBinding.listviewSearchResult.setVisibility(View.GONE);
            mBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        // Names are matched against the keyword as typed, and pinyin against its lower-cased form,
        // so "Bei" is compared as "bei".
        String key = keyword.toLowerCase(Locale.ROOT);
        List<City> result = new ArrayList<>();
        for (City city : cities) {
            if (city.getName().contains(keyword) || city.getPinyin().startsWith(key)) {
                result.add(city);
            }
        }
        // A new adapter is built for each keystroke, with the same click listener as the full
        // list.
        CityListAdapter resultAdapter = new CityListAdapter(this, result);
        resultAdapter.setOnCityClickListener(this);
        mBinding.listviewSearchResult.setAdapter(resultAdapter);
        // When nothing matches, the empty view takes the result list's place.
        mBinding.listviewSearchResult.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.emptyView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCityClick(String name) {
        // Listed cities and the located city post the same event.
        RxBus.get().post("tag_city_msg", name);
        finish();
    }

    @Override
    public void onLocateClick() {
        // Ignored until a fix has found a city.
        if (locatedCity != null) {
            onCityClick(locatedCity);
        }
    }
}
