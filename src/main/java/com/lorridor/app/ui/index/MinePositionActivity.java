/*
 * Combines an AMap map view, a one-shot location fix and keyword input tips. The fix fills the
 * my-position row and myPosition. Each change to the search text starts an asynchronous Inputtips
 * query, and onGetInputtips filters its answer into tips and the adapter. Both paths place a
 * single marker through showOnMap. Tapping the position row or a result calls choose, which posts
 * the three values and finishes. The overrides at the end pass the activity lifecycle on to the
 * map view.
 */
package com.lorridor.app.ui.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.hwangjr.rxbus.RxBus;
import com.lorridor.app.R;
import com.lorridor.app.adapter.SearchPositionAdapter;
import com.lorridor.app.databinding.ActivityMinePositionBinding;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks the place of a task being published (from IndexPublishTaskActivity): the current position
 * on the map, or a place found by typing in the search box. The choice goes back over RxBus as the
 * address text ("tag_address_msg"), longitude ("tag_long_tude") and latitude ("tag_lat_tude"),
 * all strings, and the screen closes.
 */
public class MinePositionActivity extends BaseActivity<ActivityMinePositionBinding, BaseViewModel>
        implements Inputtips.InputtipsListener {
    /**
     * Taken from the map view after its onCreate; showOnMap draws on it.
     */
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * Null until a fix succeeds; taps on the position row do nothing until then.
     */
    private LatLng myPosition;
    /**
     * Only the newest query may update the list, so a slow answer to an older keyword can't
     * overwrite newer results.
     */
    private Inputtips latestInputtips;
    /**
     * Kept in the same order as the adapter's data, so a click position indexes straight into it.
     */
    private final List<Tip> tips = new ArrayList<>();
    private final SearchPositionAdapter adapter = new SearchPositionAdapter(0);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mine_position;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        // The map view gets the saved state before getMap is used.
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        mBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearchResult.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Every kept tip has a non-null point, which onGetInputtips guarantees.
            Tip tip = tips.get(position);
            choose(tip.getName(), tip.getPoint().getLongitude(), tip.getPoint().getLatitude());
        });
        mBinding.llMyPosition.setOnClickListener(v -> {
            if (myPosition != null) {
                // The row's text becomes the address, so after a fix the coordinates text is sent,
                // e.g. "当前位置(31.230416, 121.473701)".
                choose(mBinding.tvMyPosition.getText().toString(), myPosition.longitude, myPosition.latitude);
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Clearing the box drops any pending query and empties the list by passing the
                // success code with no tips.
                if (keyword.isEmpty()) {
                    latestInputtips = null;
                    onGetInputtips(new ArrayList<>(), 1000);
                    return;
                }
                Inputtips inputtips = new Inputtips(MinePositionActivity.this,
                        new InputtipsQuery(keyword, (String) SharedPreferencesHelper.getInstance().getData("user_city", "")));
                latestInputtips = inputtips;
                inputtips.setInputtipsListener((tipList, rCode) -> {
                    // Compared by identity: each listener captures its own query, and only the
                    // newest one's answer is applied.
                    if (inputtips == latestInputtips) {
                        onGetInputtips(tipList, rCode);
                    }
                });
                inputtips.requestInputtipsAsyn();
            }
        });

        locationClient = new AMapLocationClient(this);
        // A one-time fix, so the listener is expected to fire once.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(location -> {
            if (location == null || location.getErrorCode() != 0) {
                mBinding.tvMyPosition.setText("定位失败");
                return;
            }
            myPosition = new LatLng(location.getLatitude(), location.getLongitude());
            // Locale.ROOT keeps "." as the decimal separator; %.6f rounds, e.g. 31.2304161 shows
            // as 31.230416.
            mBinding.tvMyPosition.setText(String.format(Locale.ROOT, "当前位置(%.6f, %.6f)", myPosition.latitude, myPosition.longitude));
            showOnMap(myPosition);
        });
        locationClient.startLocation();
    }

    /** Search results with a position (1000 is a successful search); each one is also shown on the map. */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any code other than 1000 leaves the list empty.
        tips.clear();
        if (rCode == 1000) {
            for (Tip tip : tipList) {
                // Tips with no POI id or no point are dropped, so every kept tip has a point for
                // choose and showOnMap.
                if (!TextUtils.isEmpty(tip.getPoiID()) && tip.getPoint() != null) {
                    tips.add(tip);
                }
            }
        }
        // tips is cleared on each new answer, so the adapter gets its own copy.
        adapter.setNewData(new ArrayList<>(tips));
        if (!tips.isEmpty()) {
            // The first result's marker replaces the current-position marker.
            showOnMap(new LatLng(tips.get(0).getPoint().getLatitude(), tips.get(0).getPoint().getLongitude()));
        }
    }

    private void showOnMap(LatLng latLng) {
        // Clearing first keeps exactly one marker on the map.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.search_dingwei))
                .position(latLng).draggable(false));
        // Centres the camera on the point at zoom level 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    private void choose(String address, double longitude, double latitude) {
        // Sent as three separate string events, in this order: address, longitude, latitude.
        RxBus.get().post("tag_address_msg", address);
        RxBus.get().post("tag_long_tude", String.valueOf(longitude));
        RxBus.get().post("tag_lat_tude", String.valueOf(latitude));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped before the map view is destroyed, and both before super.
        locationClient.onDestroy();
        mBinding.map.onDestroy();
        super.onDestroy();
    }
}
