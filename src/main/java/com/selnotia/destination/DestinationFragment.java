/*
 * Lets the user pick a destination and then either opens the product list or returns the pick to
 * the host. The pick can come from a left column of regions, a right grid of hot regions or of one
 * region's cities, or a search over all cities. initView builds the views and the hot grid.
 * lazyLoad fetches regions, fills both the left column and the flat allCities search index, and
 * wires the tab, text and search listeners. loadHotRegions and loadCities each build a new
 * right-grid adapter with a title header and its click handler. All three pick paths end the same
 * way, chosen by fromMode.
 */
package com.selnotia.destination;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.base.model.BaseModel;
import com.selnotia.destination.apis.DestinationService;
import com.selnotia.destination.models.DestinationRes;
import com.selnotia.destination.models.HotRegionListRes;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import com.selnotia.mine.util.ScreenUtil;
import app.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DestinationFragment extends BaseFragment {

    @BindView(R2.id.cl_destination)
    ConstraintLayout clDestination;
    @BindView(R2.id.line_left)
    Guideline lineLeft;
    @BindView(R2.id.line_right)
    Guideline lineRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R2.id.et_destination)
    EditText etDestination;
    @BindView(R2.id.tab_destination)
    TabLayout tabDestination;
    @BindView(R2.id.shadow_destination)
    ShadowLayout shadowDestination;
    @BindView(R2.id.recycle_destination_left)
    RecyclerView recycleDestinationLeft;
    @BindView(R2.id.recycle_destination_right)
    RecyclerView recycleDestinationRight;

    /**
     * Public so the host activity can replace its click listener.
     */
    public LeftAdapter leftAdapter;
    /**
     * A new instance is made on each loadCities call; the click handler reads this field.
     */
    public CityAdapter cityAdapter;
    public HotAdapter hotAdapter;


    /**
     * Index 0 is the hot placeholder added in initView and server regions follow from index 1, so
     * a left-column position is also an index here.
     */
    List<DestinationRes> regionList;



    /**
     * Reused by every loadCities call: it is cleared and refilled rather than replaced.
     */
    List<DestinationRes.CitiesBean> cities;
    /**
     * Flat search index of "Province·City" names built in lazyLoad; the search matches substrings
     * of these names.
     */
    List<DestinationRes.CitiesBean> allCities;
    @BindView(R2.id.search_destination)
    RecyclerView searchDestination;
    /**
     * The same list object is shared with searchAdapter and is cleared and refilled on each
     * keystroke.
     */
    List<DestinationRes.CitiesBean> searchResults;
    SearchAddrAdapter searchAdapter;

    /**
     * Starts at 0, so the fragment opens the product list unless a host calls setFromMode first.
     */
    private int fromMode = 0;


    /**
     * 0: open the product list
     * otherwise: return the selection to the calling activity
     */
    public void setFromMode(int fromMode) {
        this.fromMode = fromMode;
    }


    @Override
    protected void initView() {

        // The cast assumes the parent of cl_destination is a FrameLayout; any other parent type
        // throws ClassCastException here.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) clDestination.getLayoutParams();
        lp.topMargin = ScreenUtil.getStatusBarHeight(context);
        clDestination.setLayoutParams(lp);

        initTitleBar("选目的地");
        // The next statement walks TabLayout's inner views (tab strip, first tab, its second
        // child) to make the first tab's text bold, and depends on that view tree.
        leftView.setVisibility(View.GONE);
        ((TextView) ((LinearLayout) ((LinearLayout) tabDestination.getChildAt(0)).getChildAt(0)).getChildAt(1)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        regionList = new ArrayList<>();
        // Placeholder kept at index 0 so that tapping the left column's first row loads hot
        // regions.
        DestinationRes res = new DestinationRes();
        res.setId("");
        res.setName("热门");
        regionList.add(res);


        cities = new ArrayList<>();
        recycleDestinationLeft.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new LeftAdapter(regionList);
        recycleDestinationLeft.setAdapter(leftAdapter);
        // Three columns; the span lookup makes position 0, the header both right adapters add,
        // span all three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //头部占满一行
                if (position == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recycleDestinationRight.setLayoutManager(gridLayoutManager);
        // The right grid starts on the hot list before any region has loaded.
        loadHotRegions();




        searchDestination.setLayoutManager(new LinearLayoutManager(context));
        // These lists must exist before lazyLoad runs, because its response appends to allCities
        // and its watcher fills searchResults.
        allCities = new ArrayList<>();
        searchResults = new ArrayList<>();
        searchAdapter = new SearchAddrAdapter(searchResults);
        searchDestination.setAdapter(searchAdapter);
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_destination;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the text fires the watcher with an empty string, which hides the search results
        // whenever the screen resumes.
        etDestination.setText("");
    }

    @Override
    protected void lazyLoad() {
        // The request runs on an IO thread and the callback on the main thread, so handleData can
        // update adapters directly.
        ApiServiceCache.getService(DestinationService.class)
                .regionList(1)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<DestinationRes>>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<List<DestinationRes>> model) {
                        if (model.data != null) {
                            // Appended after the placeholder, so server region i lands at left
                            // index i + 1.
                            regionList.addAll(model.data);
                            leftAdapter.setNewData(regionList);
                            for (DestinationRes de : model.data){
                                if(de.getCities() != null){

                                    // Names not ending in 市 count as provinces and get an extra
                                    // entry for the province itself; province P yields "P·P".
                                    if(!de.getName().endsWith("市")){//省名
                                        DestinationRes.CitiesBean provinceBean = new DestinationRes.CitiesBean();
                                        provinceBean.setId(de.getId());
                                        provinceBean.setName(de.getName() + "·" + de.getName());
                                        allCities.add(provinceBean);

                                    }

                                    // Each city is copied with its own provinceName as prefix:
                                    // cities A and B of P give "P·A" and "P·B", so searching P
                                    // also finds its cities.
                                    for (DestinationRes.CitiesBean b : de.getCities() ){
                                        DestinationRes.CitiesBean bean = new DestinationRes.CitiesBean();
                                        bean.setId(b.getId());
                                        bean.setCounties(b.getCounties());
                                        bean.setProvinceName(b.getProvinceName());
                                        bean.setName(b.getProvinceName() + "·" + b.getName());
                                        allCities.add(bean);
                                    }
                                }
                            }
                        }
                    }
                });


        // Index 0 is the placeholder; every other index is used directly as a regionList index.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int which) {
                leftAdapter.setSelectedPosition(which);
                adapter.notifyDataSetChanged();

                if (which == 0) {
                    //热门
                    loadHotRegions();
                } else {
                    loadCities(which);
                }


            }
        });

        //分栏选中就加粗，没选中就不粗
        tabDestination.getTabAt(0).select();
        // Tab 0 is selected just before this listener is added, so that first selection does not
        // run it.
        tabDestination.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tab 0 works; selecting any other shows a not-yet-available notice.
                if (tab.getPosition() != 0) {
                    ToastUtils.show(context, "此功能暂未开放");
                } else {
                    // Reaches the tab's text view through TabLayout's inner layouts, so it depends
                    // on that view tree.
                    TextView cn = (TextView) ((LinearLayout) ((LinearLayout) tabDestination.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1); //tab选项卡中的文字
                    cn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));    //粗体
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Any tab losing selection makes tab 0 selected again, so the bar returns to the
                // first tab.
                tabDestination.getTabAt(0).select();
                if (tab.getPosition() != 0) {
                    TextView unc = (TextView) ((LinearLayout) ((LinearLayout) tabDestination.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                    unc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
                }
            }
        });

        etDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入监听
                String content = s.toString();
                // Empty text only hides the results; searchResults keeps its previous contents.
                if(content.length() == 0){
                    searchDestination.setVisibility(View.GONE);
                    return;
                }else {
                    searchDestination.setVisibility(View.VISIBLE);
                    searchResults.clear();
                }

                //搜索
                for(int i = 0; i < allCities.size(); i++){
                    DestinationRes.CitiesBean citiesBean = allCities.get(i);
                    // Case-sensitive substring match on the combined name; typing A matches "P·A".
                    if(citiesBean.getName().contains(content)){

                        searchResults.add(citiesBean);
                    }
                    // The adapter gets the list only at the last index, after all matching; if
                    // allCities is empty this call never runs.
                    if (i == allCities.size() -1){
                        searchAdapter.setNewData(searchResults);
                    }

                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int which) {
                // Resets the left column to the hot row and rebuilds the hot grid before the pick
                // is handed on.
                leftAdapter.setSelectedPosition(0);
                loadHotRegions();


                // The city passed on is the combined "Province·City" text, not the bare city name.
                String id = searchResults.get(which).getId();
                String city = searchResults.get(which).getName();
                // Mode 0 routes to the product list with the id and name; any other mode returns
                // them with result code 100 and closes the host activity.
                if(fromMode ==0){
                    ARouter.getInstance().build("/shop/ShopProductListActivity")
                            .withString("destinationId", id)
                            .withString("destinationCity", city)
                            .navigation();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("id",id);
                    intent.putExtra("city",city);
                    getActivity().setResult(100,intent);
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * Shows the cities of regionList[index] under a header with that region's name; index must be
     * within regionList.
     */
    public void loadCities(int index) {
        cities.clear();

        // A region whose cities are null gives a grid with only the header.
        if (regionList.get(index).getCities() != null) {
            cities.addAll(regionList.get(index).getCities());
        }
        // A new adapter per call starts with selectedPosition -1, so no city is highlighted on
        // entry.
        cityAdapter = new CityAdapter(cities);


        //头部
        View header = getLayoutInflater().inflate(Layouts.header_city, null);
        // A view inflated with a null parent has no layout params, so full width is set here.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvHeaderCity = header.findViewById(Ids.tv_headercity);
        if (leftAdapter.getItem(index) != null) {
            tvHeaderCity.setText(leftAdapter.getItem(index).getName());
        }
        cityAdapter.addHeaderView(header);
        recycleDestinationRight.setAdapter(cityAdapter);


        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int which) {
                //加上头部的位置
                cityAdapter.setSelectedPosition(which + 1);
                adapter.notifyDataSetChanged();

                // getItem takes the click index, which leaves out the header, unlike the +1
                // position stored above.
                String id = cityAdapter.getItem(which).getId();
                String city = cityAdapter.getItem(which).getName();
                if(fromMode ==0){
                    ARouter.getInstance().build("/shop/ShopProductListActivity")
                            .withString("destinationId", id)
                            .withString("destinationCity", city)
                            .navigation();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("id",id);
                    intent.putExtra("city",city);
                    getActivity().setResult(100,intent);
                    getActivity().finish();
                }
            }
        });
    }

    public void loadHotRegions() {
        // Starts with an empty list and is attached at once, so the header shows while the request
        // runs.
        hotAdapter = new HotAdapter(new ArrayList<>());
        //头部
        View header = getLayoutInflater().inflate(Layouts.header_city, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvHeaderCity = header.findViewById(Ids.tv_headercity);
        tvHeaderCity.setText("热门");
        hotAdapter.addHeaderView(header);
        recycleDestinationRight.setAdapter(hotAdapter);


        // Each call sends a new request; handleData reads the hotAdapter field when the response
        // arrives, so the data goes to whichever hot adapter is current then.
        ApiServiceCache.getService(DestinationService.class)
                .hotRegionList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<HotRegionListRes>>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<List<HotRegionListRes>> model) {
                        if (model.data != null) {
                            //筛选国内
                            List<HotRegionListRes> regions = new ArrayList<>();
                            for(HotRegionListRes region : model.data ){
                                // getTypeName must be non-null since equals is called on it; only
                                // regions of type 国内 are kept.
                                if(region.getTypeName().equals("国内")){
                                    regions.add(region);
                                }
                            }

                            hotAdapter.setNewData(regions);
                        }
                    }
                });
        //跳转产品列表

        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int which) {
                //加上头部的位置
                hotAdapter.setSelectedPosition(which +1);
                adapter.notifyDataSetChanged();

                String id = hotAdapter.getItem(which).getId();
                // Hot picks pass the plain region name, not the "Province·City" form that search
                // uses.
                String city = hotAdapter.getItem(which).getRegionName();
                if(fromMode ==0){
                    ARouter.getInstance().build("/shop/ShopProductListActivity")
                            .withString("destinationId", id)
                            .withString("destinationCity", city)
                            .navigation();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("id",id);
                    intent.putExtra("city",city);
                    getActivity().setResult(100,intent);
                    getActivity().finish();
                    getActivity().finish();
                }




            }
        });


    }


}
