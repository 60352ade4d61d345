/*
 * Shows a shop product list filtered by category tabs, four condition panels and a local keyword
 * search. Loading the categories builds the tabs. Selecting a tab, changing a condition or
 * returning a destination resets paging and posts one request object, which is also handed to all
 * four condition proxies. Each load is tagged with a sequence number, so only the latest response
 * updates the adapter and the productList cache. Keyword search never calls the network: it
 * filters productList by name and restores the full cache when the text is cleared.
 */
package com.selnotia.shop.product;

import android.content.Intent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopProductListAdapter;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.ShopProductCategory;
import com.selnotia.shop.model.ShopProductListReq;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.product.helper.ShopPLDepartureProxy;
import com.selnotia.shop.product.helper.ShopPLDestinationProxy;
import com.selnotia.shop.product.helper.ShopPLFilterProxy;
import com.selnotia.shop.product.helper.ShopPLSortProxy;
import com.selnotia.shop.util.ShopCache;

import app.base.presenter.ResultObserver;
import app.core.proxy.ProxyFactory;
import app.net.retrofit.ApiServiceCache;
import lib.common.utils.JsonUtils;
import lib.common.utils.PinyinUtils;
import lib.common.util.KeyboardUtils;
import app.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/ShopProductListActivity")
public class ShopProductListActivity extends ImmersiveActivity {
    /**
     * These fields are filled by the generated binding class through required-view lookups, which
     * throw if a view is absent from the layout.
     */
    @BindView(3333)
    EditText etSearch;

    @BindView(3718)
    TabLayout tlProduct;
    /**
     * A single TextView is reused as the custom view of whichever tab is selected, and it gives
     * that tab its bold 16sp look.
     */
    TextView tabCustomView;
    @BindView(3616)
    RecyclerView rvProduct;

    /**
     * One instance is shared by this activity and all four proxies; its pageNum, firstLoad and
     * productCategoryId drive every product load.
     */
    ShopProductListReq request;
    ShopProductListAdapter adapter;
    //缓存商品列表
    List<ShopProductListRes> productList = new ArrayList<>();
    //最近一次商品请求序号
    int productRequestSeq;

    //筛选条件
    ShopPLSortProxy sortProxy;//排序
    ShopPLDepartureProxy departureProxy;//出发
    ShopPLDestinationProxy destinationProxy;//目的地
    ShopPLFilterProxy filterProxy;//筛选

    /**
     * Filled by ARouter's inject call in initView2; when non-empty they seed the request's
     * destination fields in initConditionProxies.
     */
    @Autowired
    String destinationId;
    @Autowired
    String destinationCity;

    /**
     * The settings are staged first and applied by init(), so init must stay last;
     * fitsSystemWindows(false) with a transparent bar lets the content draw under the status bar,
     * shown with dark text.
     */
    @Override
    protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_product_list;
    }

    @Override
    protected void initData() {

        //商品分类列表
        loadCategories();
    }

    @Override
    protected void initView2() {
        initTitleBar("");
        // Injection must run before initConditionProxies reads destinationId and destinationCity,
        // or they stay null and the request keeps its defaults.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to default handling, while returning true below marks search as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    KeyboardUtils.hideKeyboard(context, v);
                    // 搜索

                    String keyWord = etSearch.getText().toString();
                    // An empty keyword shows the whole cached list again; otherwise the matches go
                    // into a new list, using a case-sensitive substring test, e.g. keyword "tour"
                    // matches "City tour" but not "Tour pass".
                    if (StringUtils.isEmpty(keyWord)) {//搜索条件为空的重置原集合
                        adapter.setNewData(productList);
                    } else {
                        //从缓存集合中拿搜索的数据
                        List<ShopProductListRes> searchedProductList = new ArrayList<>();
                        if (productList != null) {
                            for (ShopProductListRes product : productList) {
                                // Names holding the keyword match.
                                if (product.name != null && product.name.contains(keyWord)) {
                                    searchedProductList.add(product);
                                }
                            }
                        }
                        adapter.setNewData(searchedProductList);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the field restores the full list without pressing search; non-empty edits
            // change nothing until the search action fires.
            @Override
            public void afterTextChanged(Editable s) {
                //清空搜索内容时重置原数据
                if (s.toString().isEmpty())
                    adapter.setNewData(productList);
            }
        });

        initTabLayout();
        initConditionProxies();
        initRecyclerView();//初始化商品列表
    }

    /**
     * Builds the shared request, then creates each proxy through ProxyFactory, binds it to its
     * condition label and panel, and gives it the same request and a callback. Each onChanged
     * collapses that proxy's panel and sets pageNum to 1 and firstLoad, so the next response
     * replaces the list, then reloads. The callbacks read the activity fields, not the local
     * variables, and those fields are assigned only at the end of each block.
     */
    private void initConditionProxies() {
        request = new ShopProductListReq();//初始化请求参数
        // Only non-empty route values override the request's destination fields.
        if (!StringUtils.isEmpty(destinationId))
            request.productDestinationId = destinationId;
        if (!StringUtils.isEmpty(destinationCity))
            request.destination = destinationCity;
        //<editor-fold desc="  排序-条件代理  ">
        ShopPLSortProxy innerSortProxy = ProxyFactory.create(ShopPLSortProxy.class);
        innerSortProxy.bindActivity(this,
                ShopViewIds.tv_condition_sort,
                ShopViewIds.ll_condition_sort);
        innerSortProxy.setRequest(request);
        innerSortProxy.setCallback(new ProxyFactory.ProxyCallback<ShopProductListReq>() {
            @Override
            public void onChanged(ShopProductListReq bean) {
                sortProxy.setExpanded(false);
                bean.pageNum = 1;//初始化页码
                bean.firstLoad = true;//第一次加载数据
                reloadProducts();
            }

            @Override
            public void onCancel() {

            }
        });
        innerSortProxy.reload();
        this.sortProxy = innerSortProxy;
        //</editor-fold>
        //<editor-fold desc=" departure-条件代理  ">
        ShopPLDepartureProxy innerDepartureProxy = ProxyFactory.create(ShopPLDepartureProxy.class);
        innerDepartureProxy.setActivity(this);
        innerDepartureProxy.bindFromActivity(this,
                ShopViewIds.tv_condition_departure,
                ShopViewIds.ll_condition_departure);
        innerDepartureProxy.setRequest(request);
        innerDepartureProxy.setListener(new ProxyFactory.ProxyCallback<ShopProductListReq>() {
            @Override
            public void onChanged(ShopProductListReq bean) {
                departureProxy.setExpanded(false);//隐藏弹出
                bean.pageNum = 1;//初始化页码
                bean.firstLoad = true;//第一次加载数据
                reloadProducts();
            }

            // Departure's cancel collapses its panel; the sort, destination and filter cancels do
            // nothing.
            @Override
            public void onCancel() {
                departureProxy.setExpanded(false);//隐藏弹出
            }
        });
        innerDepartureProxy.loadData();
        this.departureProxy = innerDepartureProxy;
        //</editor-fold>
        //<editor-fold desc=" destination-条件代理  ">
        ShopPLDestinationProxy innerDestinationProxy = ProxyFactory.create(ShopPLDestinationProxy.class);
        innerDestinationProxy.setActivity(this);
        innerDestinationProxy.bindFromActivity(this,
                ShopViewIds.tv_condition_destination,
                ShopViewIds.ll_condition_destination);
        innerDestinationProxy.setRequest(request);
        innerDestinationProxy.setListener(new ProxyFactory.ProxyCallback<ShopProductListReq>() {
            @Override
            public void onChanged(ShopProductListReq bean) {
                destinationProxy.setExpanded(false);//隐藏弹出

                bean.pageNum = 1;//初始化页码
                bean.firstLoad = true;//第一次加载数据
                reloadProducts();
            }

            @Override
            public void onCancel() {

            }
        });
        innerDestinationProxy.loadData();
        this.destinationProxy = innerDestinationProxy;

        //</editor-fold>

        //<editor-fold desc="  筛选-条件代理  ">
        ShopPLFilterProxy innerFilterProxy = ProxyFactory.create(ShopPLFilterProxy.class);
        innerFilterProxy.bindActivity(this,
                ShopViewIds.tv_condition_filter,
                ShopViewIds.ll_condition_filter);
        innerFilterProxy.setRequest(request);
        innerFilterProxy.setCallback(new ProxyFactory.ProxyCallback<ShopProductListReq>() {
            @Override
            public void onChanged(ShopProductListReq bean) {
                filterProxy.setExpanded(false);//隐藏弹出
                bean.pageNum = 1;//初始化页码
                bean.firstLoad = true;//第一次加载数据
                reloadProducts();
            }

            @Override
            public void onCancel() {

            }
        });
        innerFilterProxy.reset();
        this.filterProxy = innerFilterProxy;
        //</editor-fold>
    }

    /**
     * Fetches the categories, passing 1 as given, and prepends an entry named "全部" with an empty
     * id. It caches the list in ShopCache and rebuilds the tabs, so tab positions equal indexes in
     * the cached list, which onTabSelected relies on. An empty or null response leaves both the
     * tabs and the cache as they were.
     */
    private void loadCategories() {
        ApiServiceCache.getService(ShopService.class).productCategory(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopProductCategory>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopProductCategory>> model) {
                        if (model.data != null && model.data.size() > 0) {
                            List<ShopProductCategory> categories = new ArrayList<>();
                            ShopProductCategory category = new ShopProductCategory();
                            category.id = "";
                            category.name = "全部";
                            categories.add(category);
                            categories.addAll(model.data);
                            ShopCache.saveShopCategories(categories);

                            // Old tabs are removed first so a reload does not duplicate them.
                            tlProduct.removeAllTabs();
                            // The shop home's category icons send their category's pinyin as "key"
                            String key = getBundle() == null ? null : getBundle().getString("key");
                            int keyed = 0;
                            for (int i = 0; i < categories.size(); i++)
                                if (PinyinUtils.getPinyin(categories.get(i).name).equals(key)) keyed = i;
                            for (ShopProductCategory category1 : categories) {
                                TabLayout.Tab tab = tlProduct.newTab();
                                tab.setText(category1.name);
                                // A tab is added as selected when the current tab count equals
                                // keyed, e.g. keyed 2 selects the third tab; that selection fires
                                // onTabSelected, which loads that category's products.
                                tlProduct.addTab(tab, tlProduct.getTabCount() == keyed);
                            }
                        }
                    }
                });
    }

    /**
     * Stores the category on the shared request and posts it as a JSON body, doing the network
     * work on the io scheduler and handling the result on the main thread.
     */
    private void loadProducts(String productCategoryId) {
        request.productCategoryId = productCategoryId;
        // Each call takes the next sequence number, and a reply is applied only if no newer call
        // has started, e.g. tab A sends seq 1 and tab B sends seq 2, so seq 1's late reply is
        // dropped.
        final int seq = ++productRequestSeq;
        ApiServiceCache.getService(ShopService.class).productList(JsonUtils.toRequestBody(request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopProductListRes>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopProductListRes>> model) {
                        if (seq != productRequestSeq) return;
                        appendProducts(model.data);//追加数据
                    }
                });
    }
    /**
     * Page 1 replaces the adapter data and starts a fresh cache, and later pages append to both. A
     * null page adds nothing to the cache. pageNum advances only when the page had items, e.g.
     * page 1 with 10 items moves it to 2, while an empty or null page leaves it unchanged.
     */
    private void appendProducts(List<ShopProductListRes> data) {
        if (request.pageNum == 1) {
            if (adapter != null) adapter.setNewData(data);//刷新页面
            productList = new ArrayList<>();//初始化缓存对象
        } else {
            if (adapter != null) adapter.addData(data);//刷新页面
        }
        if (data != null) productList.addAll(data);//追加商品缓存
        if (data != null && !data.isEmpty()) {
            request.pageNum++;
        }
    }

    /**
     * Each row opens ShopProductActivity with the tapped product as the serializable "data" extra;
     * rows are separated by a vertical divider drawable.
     */
    private void initRecyclerView() {
        adapter = new ShopProductListAdapter(ShopLayouts.shop_item_product_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", ShopProductListActivity.this.adapter.getItem(position));
                openActivityWithBundle(ShopProductActivity.class, bundle);
            }
        });
        rvProduct.setAdapter(adapter);
        rvProduct.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, ShopBackgroundDrawables.shop_divider_ver_8));
        rvProduct.addItemDecoration(decoration);
    }

    /**
     * Both tab text colours are the same, so the selected tab stands out only through the bold
     * custom view moved onto it; scrollable mode lets any number of categories fit.
     */
    private void initTabLayout() {
        tabCustomView = new TextView(context);
        tabCustomView.setGravity(Gravity.CENTER);
        tabCustomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tabCustomView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabCustomView.setTextColor(getResources().getColor(ShopColors.colorBlack3));
        tlProduct.setBackgroundColor(getResources().getColor(ShopColors.colorWhite));
        tlProduct.setTabMode(TabLayout.MODE_SCROLLABLE);
        tlProduct.setTabTextColors( getResources().getColor(ShopColors.colorBlack3), getResources().getColor(ShopColors.colorBlack3));
        //商品分类标签选中监听
        tlProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The shared view is moved to the selected tab; onTabUnselected detaches it from
                // the tab that lost selection, since a view can have only one parent.
                tabCustomView.setText(tab.getText());
                tab.setCustomView(tabCustomView);
                // Tab position indexes the list cached in loadCategories, so position 0 is the
                // "全部" entry with its empty id.
                List<ShopProductCategory> categories = ShopCache.getShopCategories();
                request.pageNum = 1;//初始化页码
                request.firstLoad = true;//第一次加载数据
                loadProducts(categories.get(tab.getPosition()).id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
        });
    }

    /**
     * A result code of 100 with data carries the chosen destination. Its id and city go into the
     * destination proxy's request and the proxy reloads. The destination panel is toggled through
     * onViewClicked, which also collapses the others, and the products reload from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //目的地选择结果回填
        if (resultCode==100&&data!=null){
            destinationProxy.getRequest().productDestinationId = data.getStringExtra("id");
            destinationProxy.getRequest().destination = data.getStringExtra("city");
            destinationProxy.loadData();
            onViewClicked(findViewById(ShopViewIds.tv_condition_destination));
            request.pageNum = 1;
            reloadProducts();
        }

    }

    /**
     * 刷新商品：sort/departure/destination/filter
     */
    public void reloadProducts() {
        // Reuses the current category, so a condition change keeps the selected tab.
        loadProducts(request.productCategoryId);
    }

    /**
     * Clicking a condition label toggles its own panel and collapses the others.
     */
    @OnClick({3766, 3763, 3764, 3765})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_condition_sort) {
            if (sortProxy != null)
                sortProxy.toggle();
            departureProxy.setExpanded(false);
            destinationProxy.setExpanded(false);
        } else if (id == ShopViewIds.tv_condition_departure) {
            if (departureProxy != null)
                departureProxy.toggle();
            sortProxy.setExpanded(false);
            destinationProxy.setExpanded(false);
        } else if (id == ShopViewIds.tv_condition_destination) {
            if (destinationProxy != null)
                destinationProxy.toggle();
            sortProxy.setExpanded(false);
            departureProxy.setExpanded(false);
        } else if (id == ShopViewIds.tv_condition_filter) {
            if (filterProxy != null)
                filterProxy.toggle();
            sortProxy.setExpanded(false);
            departureProxy.setExpanded(false);
            destinationProxy.setExpanded(false);
            // The filter branch returns after collapsing the other three, so the trailing filter
            // collapse runs only after the sort, departure and destination branches; any other id
            // returns with no change.
            return;
        } else {
            return;
        }
        filterProxy.setExpanded(false);
    }

    @Override
    protected void onDestroy() {
        // The departure proxy is released before the base class teardown.
        departureProxy.release();
        super.onDestroy();
    }



}
