/*
 * Drives a shop home screen with a banner, a horizontal list of hot products, a tab strip of
 * product tags whose selection reloads a two-column product grid, and shortcut views that open
 * other screens. initView sets up the banner adapter, both list adapters and the shared tab title
 * view. lazyLoad relies on that, since it uses the banner adapter that initBanner installs; it
 * shows cached banners and then starts requests for advertisements, hot products, tags and hot
 * cities. Every loader runs its request on the io scheduler and handles the result on the main
 * thread, writing it into an adapter or into ShopCache. ShopCache is the shared state: loadTags
 * stores the tag list that onTabSelected indexes by tab position, and the city loaders fill the
 * lists the city picker reads. The picker is built on first tap and may request missing city data,
 * re-entering showCityPicker when provinces arrive.
 */
package com.selnotia.shop;

import android.app.Activity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.base.model.BaseModel;
import com.selnotia.map.util.LocationUtil;
import com.selnotia.shop.adapter.ShopPopularRecommendationAdapter;
import com.selnotia.shop.adapter.ShopTravelAdapter;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.SearchBean;
import com.selnotia.shop.model.ShopAdvertisement;
import com.selnotia.shop.model.ShopHotCity;
import com.selnotia.shop.model.ShopHotProduct;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.android.models.Province;
import com.selnotia.shop.model.ShopTag;
import com.selnotia.shop.privatecustom.travel.ShopPrivateCustomNeedsListActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomPreActivity;
import com.selnotia.shop.product.ShopProductActivity;
import com.selnotia.shop.product.ShopProductListActivity;
import com.selnotia.shop.sales.special.ShopSpecialSaleActivity;
import com.selnotia.shop.search.ShopSearchActivity;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.shop.views.city.ShopCityPicker;
import com.selnotia.views.recyclerview.decorations.GridDecoration;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import com.bumptech.glide.request.RequestOptions;
import app.base.presenter.ResultObserver;
import app.role.RoleStore;
import app.role.UserRole;
import app.net.retrofit.ApiServiceCache;
import app.util.ClickUtils;
import com.selnotia.mine.util.ScreenUtil;
import app.core.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemClickListener so that one onItemClick serves both the hot-product list and the
 * product grid.
 */
public class ShopFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The annotated view fields below are filled in by ShopFragment_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(3225)
    Banner banner;
    @BindView(3414)
    ImageView ivCustomized;
    @BindView(3427)
    ImageView ivSales;
    @BindView(3473)
    LinearLayout llRoot;
    @BindView(3615)
    RecyclerView rvPopular;
    @BindView(3621)
    RecyclerView rvTravel;
    @BindView(3719)
    TabLayout tlTravel;
    @BindView(3746)
    TextView tvArea;
    @BindView(3778)
    TextView tvCustomized;
    @BindView(3818)
    TextView tvGuoneiyou;
    @BindView(3848)
    TextView tvJipiao;
    @BindView(3849)
    TextView tvJiudian;
    @BindView(3859)
    TextView tvMenpiao;
    @BindView(3884)
    TextView tvPopularRecommendation;
    @BindView(3893)
    TextView tvSales;
    @BindView(3894)
    TextView tvSearch;
    @BindView(3935)
    TextView tvZhoubianyou;
    /**
     * Horizontal hot-product list adapter. loadHotProducts replaces its data, and onItemClick
     * receives its clicks.
     */
    ShopPopularRecommendationAdapter popularAdapter;
    /**
     * A single TextView shared by the tabs. onTabSelected passes it to setCustomView and onTabUnselected passes null. A
     * View can have only one parent, so it must never sit on two tabs at once.
     */
    TextView tabTitle;
    /**
     * Two-column product grid adapter. loadProducts replaces its data with page one for the
     * selected tag.
     */
    ShopTravelAdapter travelAdapter;
    /**
     * Null until showCityPicker builds the picker on the first tap; later taps reuse it.
     */
    ShopCityPicker cityPicker;
    /**
     * Non-null only while a location request is running. locateCity uses it to avoid starting a
     * second request, and onDestroy stops the request if the field is still set.
     */
    LocationUtil locationUtil;

    /**
     * The first call builds the picker from ShopCache, starting a load for any cached list that is
     * null or empty. Later calls only fill in provinces when the picker reports no cities. Both
     * paths end in show().
     */
    private void showCityPicker() {
        if (cityPicker == null) {
            List<ShopHotCity> hotCities = ShopCache.getHotCities();
            if (hotCities == null || hotCities.isEmpty()) {
                // This load is asynchronous and only writes the cache, so a picker built now keeps
                // the fallback hot cities chosen below.
                loadHotCities();
            }
            List<Province> allCities = ShopCache.getAllCities();
            if (allCities == null || allCities.isEmpty()) {
                loadAllCities();
            }
            ShopCityPicker fromFragment = ShopCityPicker.fromFragment(this);
            fromFragment.setAnimEnabled(true);
            fromFragment.setStyle(R.style.SampleAnim);
            fromFragment.setLocatedCity(null);
            // With no cached hot cities, the no-argument DataBean.getHotCities() supplies the
            // list; otherwise the cached list goes through DataBean.getHotCities(hotCities).
            fromFragment.setHotCities(
                    (hotCities == null || hotCities.size() <= 0) ? com.selnotia.shop.model.DataBean.getHotCities() :
                            com.selnotia.shop.model.DataBean.getHotCities(hotCities));
            // allCities may still be null or empty here. When loadAllCities succeeds it calls
            // showCityPicker again, which then takes the else branch and sets the provinces.
            fromFragment.withProvinces(allCities);
            fromFragment.setOnPickListener(new OnPickListener() {
                @Override
                public void onPick(int position, City data) {
                    // Updates the label, persists the choice, then calls the onCityChanged hook,
                    // which is empty in this class.
                    tvArea.setText(data.getName());
                    ShopCache.saveSelectedCity(data);
                    onCityChanged(data.getName());
                }

                @Override
                public void onLocate() {
                    // The located city reaches the picker later, through updateLocate in
                    // locateCity's listener.
                    locateCity();
                }

                @Override
                public void onCancel() {

                }
            });
            cityPicker = fromFragment;
        } else {
            // Reuse path. Example: the first tap found no provinces and started loadAllCities.
            // When the data arrives, this branch sees an empty list, passes the cached provinces
            // to setProvinces and shows the picker again.
            List<City> activeList = ShopCityPicker
                    .fromFragment(this)
                    .getAllCities();
            if (activeList == null || activeList.isEmpty()) {
                List<Province> AllCities = ShopCache.getAllCities();
                if (AllCities != null && !AllCities.isEmpty()) {
                    ShopCityPicker
                            .fromFragment(this)
                            .setProvinces(AllCities);
                } else {
                    // On success this re-enters showCityPicker, so show() below can run once now
                    // and once more after the data arrives.
                    loadAllCities();
                }
            }
        }
        // Runs whether or not the city data has arrived yet.
        cityPicker.show();
    }

    /**
     * Starts one location request and returns at once while an earlier one is still running.
     */
    private void locateCity() {
        if (locationUtil != null) {
            return;
        }
        locationUtil = new LocationUtil(context);
        locationUtil.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only a successful fix is handled. With any other error code the request keeps
                // running and locationUtil stays set, so later calls to locateCity return early.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Stops and releases the request and clears the field, so a later onLocate can
                    // start a fresh one.
                    locationUtil.stopLocation();
                    locationUtil.destroyLocation();
                    locationUtil = null;
                    String city = aMapLocation.getCity();
                    List<Province> allCities = ShopCache.getAllCities();
                    // With no cached provinces, nothing is reported to the picker.
                    if (allCities != null && !allCities.isEmpty()) {
                        for (Province allCity : allCities) {
                            List<Province.City> cities = allCity.cities;
                            if (cities != null && !cities.isEmpty()) {
                                for (Province.City city1 : allCity.cities) {
                                    // The match is an exact equals on the name. The matching entry
                                    // supplies the id, and aMapLocation supplies the province name
                                    // for LocatedCity.
                                    if (city1.name.equals(city)) {
                                        ShopCityPicker.fromFragment(ShopFragment.this)
                                                .updateLocate(new LocatedCity(city,
                                                        aMapLocation.getProvince(), city1.id), LocateState.SUCCESS);
                                        // This break leaves only the inner loop, so the remaining
                                        // provinces are still scanned.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests all cities with argument 1. A non-empty result is cached and showCityPicker runs
     * again, so the open picker gets the provinces.
     */
    private void loadAllCities() {
        // observeOn(mainThread) makes handleData run on the UI thread, so it can call
        // showCityPicker; subscribeOn(io) keeps the request off it.
        ApiServiceCache.getService(ShopService.class)
                .allCities(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<Province>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<Province>> listBaseModel) {
                        if (listBaseModel != null && listBaseModel.data != null && !listBaseModel.data.isEmpty()) {
                            ShopCache.saveAllCities(listBaseModel.data);
                            showCityPicker();
                        }
                    }
                });
    }

    /**
     * Requests advertisements with argument 3, caches them and replaces the banner data. Unlike
     * the other loaders, it passes progressDialog to the observer instead of null.
     */
    private void loadAdvertisements() {
        ApiServiceCache.getService(ShopService.class)
                .advertisement(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopAdvertisement>>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<List<ShopAdvertisement>> model) {
                        // Null data leaves the cached banners that lazyLoad put in place.
                        if (model.data != null) {
                            ShopCache.saveBanners(model.data);
                            banner.getAdapter().setDatas(model.data);
                        }
                    }
                });
    }

    /**
     * Replaces the hot-product list with the server data as-is. There is no null check here,
     * unlike the banner and city loaders.
     */
    private void loadHotProducts() {
        ApiServiceCache.getService(ShopService.class)
                .hotProductList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopHotProduct>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopHotProduct>> model) {
                        popularAdapter.setNewData(model.data);
                    }
                });
    }

    /**
     * Always asks for page 1 with 10 items for one tag; the "全部" tab sends the empty id. The
     * result replaces the grid's data rather than appending to it.
     */
    private void loadProducts(String productTagId) {
        Map<String, Object> args = new HashMap<>();
        args.put("firstLoad", true);
        args.put("pageNum", 1);
        args.put("pageSize", 10);
        args.put("productTagId", productTagId);
        ApiServiceCache.getService(ShopService.class)
                .productList(args)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopProductListRes>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopProductListRes>> model) {
                        travelAdapter.setNewData(model.data);
                    }
                });
    }

    /**
     * The "全部" entry is prepended at index 0, so cached tags line up with tab positions when
     * onTabSelected reads them back. A null or empty server list adds no tabs and writes no cache.
     */
    private void loadTags() {
        ApiServiceCache.getService(ShopService.class)
                .getTags()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopTag>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopTag>> model) {
                        if (model.data != null && model.data.size() > 0) {
                            List<ShopTag> tags = new ArrayList<>();
                            ShopTag dummyTag = new ShopTag();
                            dummyTag.id = "";
                            dummyTag.name = "全部";
                            tags.add(dummyTag);
                            tags.addAll(model.data);
                            // The cache is written before any tab is added, because adding the
                            // first tab to an empty TabLayout selects it and onTabSelected reads
                            // the cache straight away.
                            ShopCache.saveShopTags(tags);
                            // Each cached tag gets one tab in the same order, so tab position i
                            // maps to tags.get(i).
                            for (ShopTag tag : tags) {
                                TabLayout.Tab tab = tlTravel.newTab();
                                tab.setText(tag.name);
                                tlTravel.addTab(tab);
                            }
                        }
                    }
                });
    }

    /**
     * Empty hook called from the picker's onPick with the chosen city name.
     */
    public void onCityChanged(String selectedCity) {
    }

    /**
     * Empty hook called by onActivityResult with the text of a SearchBean result.
     */
    public void onSearchTextReceived(String text) {

    }

    /**
     * Installs a banner adapter that starts with null data and loads each advertisement's imgUrl
     * with Glide, rounding corners by 20. The banner is tied to this fragment's lifecycle and gets
     * a circle indicator.
     */
    private void initBanner() {
        banner.setAdapter(new BannerImageAdapter<ShopAdvertisement>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, ShopAdvertisement data, int position, int size) {
                com.bumptech.glide.Glide.with(holder.itemView)
                        .load(data.imgUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(context));
    }

    @Override
    protected void lazyLoad() {
        ToastUtils.setBaseUrl(context, "https://203.0.113.10:8090");
        // Cached banners are shown first so the banner has content until loadAdvertisements
        // replaces it. The four requests below then complete independently, in any order.
        this.banner.getAdapter().setDatas(ShopCache.getBanners());
        loadAdvertisements();
        loadHotProducts();
        loadTags();
        loadHotCities();
    }

    @Override
    protected void initView() {
        // Moves the root content below the status bar by setting its top margin to the status-bar
        // height. The cast assumes llRoot's layout params are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams paLayoutParams = (LinearLayout.LayoutParams) this.llRoot.getLayoutParams();
        paLayoutParams.topMargin = ScreenUtil.getStatusBarHeight(context);
        this.llRoot.setLayoutParams(paLayoutParams);
        initBanner();
        final UserRole userRole = RoleStore.getRole();
        // Travel 类角色显示需求大厅
        if (userRole.phone.equals(UserRole.Travel.phone) || userRole.phone.equals(UserRole.RealTravel.phone)
                || userRole.phone.equals(UserRole.TravelVIP.phone) || userRole.phone.equals(UserRole.RealTravelVIP.phone)) {
            this.tvCustomized.setText("私人定制需求大厅");
            // The Boolean tag records which label was chosen. onViewClicked casts it back to
            // boolean to pick the activity, so both branches must set it.
            this.tvCustomized.setTag(true);
        } else {
            this.tvCustomized.setText("私人定制");
            this.tvCustomized.setTag(false);
        }
        // 人气推荐
        this.rvPopular
                .setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.popularAdapter = new ShopPopularRecommendationAdapter(
                R.layout.shop_item_popular_recommendation);
        // Both adapters share this listener; onItemClick tells their items apart by type.
        this.popularAdapter.setOnItemClickListener(this);
        this.rvPopular.setAdapter(this.popularAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.context,
                LinearLayoutManager.HORIZONTAL);
        //通过ContextCompat getDrawable获取Drawable
        dividerItemDecoration
                .setDrawable(ContextCompat.getDrawable(this.context, R.drawable.shop_divider_hor_4));
        this.rvPopular.addItemDecoration(dividerItemDecoration);
        // 旅游产品
        this.tabTitle =
                new TextView(context);
        // One styled view, centred, 16sp, bold and colorBlack3, is reused as the custom view of
        // whichever tab is selected.
        this.tabTitle.setGravity(Gravity.CENTER);
        this.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        this.tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.tabTitle.setTextColor(getResources().getColor(R.color.colorBlack3));

        this.tlTravel.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        this.tlTravel.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selected and normal text colours are the same; the selected tab stands out through the
        // bold custom view instead.
        this.tlTravel.setTabTextColors(getResources().getColor(R.color.colorBlack3),
                getResources().getColor(R.color.colorBlack3));

        this.tlTravel.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The text is copied from the tab before the view is attached, so the custom view
                // shows this tab's label.
                tabTitle.setText(tab.getText());
                tab.setCustomView(tabTitle);
                List<ShopTag> tags = ShopCache.getShopTags();
                // tab.getPosition() indexes the cached tag list. That list holds "全部" first, followed by the
                // server tags in the order loadTags walked them.
                loadProducts(tags.get(tab.getPosition())
                        .id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the old tab as unselected before the new one as selected, so
                // tabTitle is already detached when onTabSelected attaches it again.
                tab.setCustomView(null);
            }
        });

        this.rvTravel
                .setLayoutManager(new GridLayoutManager(this.context, 2));
        this.travelAdapter = new ShopTravelAdapter(
                R.layout.shop_item_travel);
        this.travelAdapter.setOnItemClickListener(this);
        this.rvTravel.setAdapter(this.travelAdapter);
        // Paired with the two-column GridLayoutManager above; both use the same column count of 2.
        this.rvTravel.addItemDecoration(new GridDecoration(context, 2, 4.0f, 4.0f));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_fragment_shop;
    }

    /**
     * Only request code 17 is handled, the code onViewClicked uses for the search screen. The
     * "result" extra must be a SearchBean; cancelled results and any other extras are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 17:
                    Serializable obj = data.getSerializableExtra("result");
                    if (obj != null && (obj instanceof SearchBean)) {
                        SearchBean result = (SearchBean) obj;
                        onSearchTextReceived(result.text);
                    }
                    break;
            }
        }
    }

    /**
     * Stops a location request that is still running, so its listener no longer fires after the
     * fragment is gone. A successful request has already cleared locationUtil.
     */
    @Override
    public void onDestroy() {
        if (locationUtil != null) {
            locationUtil.stopLocation();
            locationUtil.destroyLocation();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // A hot product opens the product page by its id
        Object item = adapter.getItem(position);
        // A hot product is turned into a ShopProductListRes carrying only its id. An item from the
        // product grid is passed unchanged, cast to Serializable, under the same "data" key.
        if (item instanceof ShopHotProduct) {
            ShopProductListRes product = new ShopProductListRes();
            product.id = ((ShopHotProduct) item).id;
            item = product;
        }
        bundle.putSerializable("data", (Serializable) item);
        openActivity(ShopProductActivity.class, bundle);
    }

    /**
     * Bound through ShopFragment_ViewBinding for nine clickable views. isFastClick drops rapid
     * repeats before any branch runs.
     */
    @OnClick({3746, 3894, 3935, 3818, 3859, 3849, 3848, 3414, 3427})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = null;
        int id = view.getId();
        if (id == R.id.tv_area) {
            showCityPicker();
        } else if (id == R.id.tv_search) {
            // Request code 17 matches the case in onActivityResult that reads the search result.
            // bundle is still null on this path.
            openActivityForResult(ShopSearchActivity.class, bundle, 17);
        } else if (id == R.id.tv_zhoubianyou) {
            // 周边游列表
            bundle = new Bundle();
            // The "key" extra tells ShopProductListActivity which list to open; each shortcut
            // sends its own key string.
            bundle.putString("key", "zhoubianyou");
            openActivity(ShopProductListActivity.class, bundle);
        } else if (id == R.id.tv_guoneiyou) {
            // 国内游列表
            bundle = new Bundle();
            bundle.putString("key", "guoneiyou");
            openActivity(ShopProductListActivity.class, bundle);
        } else if (id == R.id.tv_menpiao) {
            // 门票列表
            bundle = new Bundle();
            bundle.putString("key", "menpiao");
            openActivity(ShopProductListActivity.class, bundle);
        } else if (id == R.id.tv_jiudian) {
            // 酒店列表
            bundle = new Bundle();
            bundle.putString("key", "shop_introduce_jiudian");
            openActivity(ShopProductListActivity.class, bundle);
        } else if (id == R.id.tv_jipiao) {
            // 机票列表
            bundle = new Bundle();
            bundle.putString("key", "jipiao");
            openActivity(ShopProductListActivity.class, bundle);
        } else if (id == R.id.iv_customized) {
            // 私人定制
            bundle = new Bundle();
            // The tag set in initView chooses the needs-hall screen for the listed travel roles
            // and the pre screen otherwise. An empty bundle is passed either way.
            if ((boolean) tvCustomized.getTag()) {
                // 私人定制需求大厅
                openActivity(ShopPrivateCustomNeedsListActivity.class, bundle);
            } else {
                // 私人定制
                openActivity(ShopPrivateCustomPreActivity.class, bundle);
            }
        } else if (id == R.id.iv_sales) {
            // 特惠专区
            bundle = new Bundle();
            openActivity(ShopSpecialSaleActivity.class, bundle);
        }
    }

    /**
     * Only fills the cache. A picker that is already built is not updated, so the cached list is
     * used the next time showCityPicker builds a picker.
     */
    public void loadHotCities() {
        ApiServiceCache.getService(ShopService.class)
                .hotCities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopHotCity>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopHotCity>> listBaseModel) {
                        // Null data leaves any earlier cache untouched, while an empty list is
                        // saved.
                        if (listBaseModel.data == null) {
                            return;
                        }
                        ShopCache.saveHotCities(listBaseModel.data);
                    }
                });
    }

}
