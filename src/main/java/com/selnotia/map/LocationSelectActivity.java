/*
 * Lets the user pick a place and returns the pick through EventBus. It locates the device once,
 * then searches for points of interest within 5 km of that position or of any point tapped on the
 * map, and lists the results. Tapping a list item posts that PoiItem on the default EventBus and
 * finishes the activity. Both the location callback and the map-click listener clear the map, drop
 * a single marker, set selectedPoint and call searchNearby. That search runs asynchronously and
 * reports back to onPoiSearched, which ignores results whose query differs from the latest one.
 */
package com.selnotia.map;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.map.adpter.LocationSelectAdapter;
import com.selnotia.map.util.LocationUtil;

import app.util.ClickUtils;
import app.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {
    TextView titleView;
    TextView leftView;

    MapView mapView;
    private AMap aMap;

    private LocationSelectAdapter adapter;
    private Context context;
    /**
     * Holds the most recent query, so onPoiSearched can discard results from any other query.
     */
    private PoiSearch.Query query;
    private LocationUtil locationUtil;
    /**
     * poiItems and poiResult keep the last accepted search result.
     */
    private ArrayList<PoiItem> poiItems;
    private PoiResult poiResult;
    /**
     * Centre of the latest search, set by both the location fix and map taps.
     */
    private LatLonPoint selectedPoint;


    // POI 搜索类型
    private String poiTypes = " 公司企业|地名地址信息|政府机构及社会团体|科教文化服务|交通设施服务|公共设施|汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|金融保险服务|道路附属设施";
    // 当前城市名 用于搜索，如 北京市
    private String city = "";

    /**
     * The aMap null check means the listeners are registered only once. UI settings are applied
     * only after the map reports it has loaded.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    configureUiSettings();
                }
            });
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    Log.i("xxx", "onMyLocationChange: ");
                }
            });
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Log.i("xxx", "onMapClick: ");

                    // clear() removes every overlay, so only the newly tapped marker remains.
                    aMap.clear();
                    MarkerOptions options = new MarkerOptions();
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker));
                    options.position(latLng);
                    aMap.addMarker(options);

                    // Keeps the current zoom but resets tilt and bearing to 0, and animates the
                    // move instead of jumping.
                    CameraPosition cameraPosition = new CameraPosition(latLng, aMap.getCameraPosition().zoom, 0, 0);
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    selectedPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                    searchNearby(selectedPoint);
                }
            });
        }
    }

    /**
     * 搜索
     *
     * @param point 搜索点
     */
    private void searchNearby(LatLonPoint point) {
        // An empty keyword searches by category only. city is empty until a location fix or a
        // suggestion city fills it. Only the first page of up to 20 items is requested; later
        // pages are never fetched.
        query = new PoiSearch.Query("", poiTypes, city);
        query.setPageSize(20);

        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The radius is 5000 metres around the point, and true asks for results sorted by distance
        // from it.
        poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));//设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn();//异步搜索
    }

    private void setTitleText(String title) {
        titleView.setText(title);
    }

    private void configureUiSettings() {
        UiSettings settings = aMap.getUiSettings();
        settings.setCompassEnabled(true);
        settings.setScaleControlsEnabled(true);
        // Hides the built-in my-location button; the compass and scale bar are shown.
        settings.setMyLocationButtonEnabled(false);
    }


    protected void startLocation() {
        initMap();

        locationUtil = new LocationUtil(this);

        // After the first successful fix, further updates are stopped, so later movement does not
        // move the marker. On an error only a toast is shown and stop() is not called.
        locationUtil.start(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.i("xxx", "onLocationChanged: ");
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // 停止定位
                    locationUtil.stop();
                    // Stored for the city filter of later searches, including those started by map
                    // taps.
                    city = aMapLocation.getCity();

                    LatLng point = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    aMap.clear();
                    MarkerOptions options = new MarkerOptions();
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker));
                    options.position(point);
                    aMap.addMarker(options);

                    CameraPosition cameraPosition = new CameraPosition(point, 17, 0, 0);
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    selectedPoint = new LatLonPoint(point.latitude, point.longitude);
                    searchNearby(selectedPoint);
                } else {
                    ToastUtils.show(LocationSelectActivity.this, aMapLocation.getErrorInfo());
                }
            }
        });


    }

    /**
     * Sets the default title first, then replaces it with the bundle's "title" when a bundle is
     * present.
     */
    protected void initTitle() {
        setTitleText("选择地点");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) return;

        setTitleText(bundle.getString("title", "选择地点"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_location_select);

        titleView = findViewById(R.id.tv_title);
        leftView = findViewById(R.id.tv_left);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.recycle);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no data; the list stays empty until onPoiSearched supplies results.
        adapter = new LocationSelectAdapter(R.layout.item_text, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick flags are ignored, so repeated taps do not post
                // the same choice twice.
                if (ClickUtils.isFastClick(System.currentTimeMillis())) {
                    return;
                }

                // Reads from the adapter field, not the callback's adapter parameter, to get typed
                // PoiItem data.
                PoiItem item = LocationSelectActivity.this.adapter.getData().get(position);

                // Whichever EventBus subscribers accept a PoiItem receive the choice; the activity
                // then closes.
                EventBus.getDefault().post(item);

                finish();
            }
        });

        recyclerView.setAdapter(adapter);

        // startLocation runs after the MapView's onCreate, because initMap calls getMap on it.
        startLocation();

        initTitle();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        if (locationUtil != null) {
            // Releases the location client that startLocation created.
            locationUtil.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mapView.onPause();

        super.onPause();

    }

    @Override
    protected void onResume() {
        mapView.onResume();

        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }


    private RecyclerView recyclerView;

    @Override
    public void onPoiItemSearched(PoiItem item, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Log.i("xxx", "onPoiSearched: ");
        // Any code other than 1000 counts as a failure and is shown to the user as the raw number.
        if (rCode != 1000) {
            ToastUtils.show(this, "" + rCode);
            return;
        }

        if (result == null || result.getQuery() == null) {
            ToastUtils.show(this, "对不起，没有搜索到相关数据！");
            return;
        }

        // Results are dropped when their query does not equal the stored query field.
        if (!result.getQuery().equals(query)) {
            return;
        }

        poiResult = result;
        // 取得第一页的poiitem数据，页数从数字0开始
        poiItems = poiResult.getPois();
        List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();
        if (poiItems != null && poiItems.size() > 0) {
            // Replaces the whole list with the new first page.
            adapter.setNewData(poiItems);
        } else if (suggestionCities != null && suggestionCities.size() > 0) {
            // Only the city is updated here. No new search starts, so the list keeps its previous
            // entries until the next search.
            city = suggestionCities.get(0).getCityName();
        } else {
            ToastUtils.show(this, "对不起，没有搜索到相关数据！");
        }
    }
}
