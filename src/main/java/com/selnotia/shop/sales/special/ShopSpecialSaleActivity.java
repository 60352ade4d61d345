/*
 * Shows a tab for each product category returned by ShopService.productCategory(2), with the
 * product list of the selected category below. initData builds one shared request object and loads
 * the categories. The categories are cached in ShopCache and turned into tabs in list order.
 * Selecting a tab resets the page to 1 and uses the tab's position to read the category id back
 * from the cache. It then replaces the adapter's data with the fetched products, and tapping a
 * product opens ShopProductActivity with that item.
 */
package com.selnotia.shop.sales.special;

import android.graphics.Typeface;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.adapter.ShopProductListAdapter;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.ShopProductCategory;
import com.selnotia.shop.model.ShopProductListReq;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.product.ShopProductActivity;
import com.selnotia.shop.util.ShopCache;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import lib.common.utils.JsonUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShopSpecialSaleActivity extends ImmersiveActivity {
    @BindView(R2.id.tl_product)
    TabLayout tlProduct;
    @BindView(R2.id.rv_product)
    RecyclerView rvProduct;

    /**
     * Created in initProductList, and must exist before any category response selects a tab,
     * because that selection fills this adapter.
     */
    ShopProductListAdapter productAdapter;
    /**
     * A single request object is reused for every load, so its tailOrder, pageNum and category id
     * carry over between tab switches.
     */
    ShopProductListReq productRequest;
    /**
     * A single TextView that moves from tab to tab as the selected tab's custom view, giving only
     * the selected tab bold black text.
     */
    TextView tabTextView;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return ShopLayouts.shop_activity_special_sale;
    }

    @Override
    protected void initData() {
        productRequest = new ShopProductListReq();
        // Only productCategoryId and pageNum change after this, so every product request from this
        // screen carries tailOrder = true.
        productRequest.tailOrder = true;
        loadCategories();
    }

    private void loadCategories() {
        // The request runs on the io scheduler and the result arrives on the main thread, so
        // handleData can safely add tabs.
        ApiServiceCache.getService(ShopService.class)
                .productCategory(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopProductCategory>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopProductCategory>> model) {
                        // A null or empty list adds no tabs, so no tab is selected and no products
                        // are ever requested.
                        if (model.data != null && model.data.size() > 0) {
                            // The cache is written before any tab is added. Adding the first tab
                            // to an empty TabLayout selects it, and onTabSelected reads this cache
                            // at once.
                            ShopCache.saveShopTailCategories(model.data);
                            for (ShopProductCategory category : model.data) {
                                TabLayout.Tab tab = tlProduct.newTab();
                                tab.setText(category.name);
                                tlProduct.addTab(tab);
                            }
                        }
                    }
                });
    }

    private void loadProducts(String productCategoryId) {
        // The category id is written into the shared request, which is then serialised to JSON as
        // the query.
        productRequest.productCategoryId = productCategoryId;

        ApiServiceCache.getService(ShopService.class)
                .productList(JsonUtils.toJson(productRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<List<ShopProductListRes>>>(context, null) {
                    @Override
                    public void handleData(BaseModel<List<ShopProductListRes>> model) {
                        // setNewData replaces the whole list, so switching tabs shows only the new
                        // category's products.
                        productAdapter.setNewData(model.data);
                    }
                });
    }

    @Override
    protected void initView2() {
        initTitleBar("特价甩卖");
        initTabs();
        initProductList();
    }

    private void initProductList() {
        productAdapter = new ShopProductListAdapter(ShopLayouts.shop_item_product_list);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked product is passed under the key "data", so ShopProductActivity must
                // read it with that key.
                bundle.putSerializable("data", productAdapter.getItem(position));
                openActivityWithBundle(ShopProductActivity.class, bundle);
            }
        });

        rvProduct.setAdapter(productAdapter);
        // Items are stacked vertically, with the shop's divider drawable between them.
        rvProduct.setLayoutManager(new LinearLayoutManager(context));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, ShopBackgroundDrawables.shop_divider_ver_8));
        rvProduct.addItemDecoration(itemDecoration);
    }

    private void initTabs() {
        // Shown as the custom view of the selected tab
        tabTextView = new TextView(context);
        tabTextView.setGravity(Gravity.CENTER);
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabTextView.setTextColor(getResources().getColor(ShopColors.colorBlack3));

        tlProduct.setBackgroundColor(getResources().getColor(ShopColors.colorWhite));
        tlProduct.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Normal and selected text colours are the same, so only the custom tabTextView marks the
        // selected tab.
        tlProduct.setTabTextColors(getResources().getColor(ShopColors.colorGray666666), getResources().getColor(ShopColors.colorGray666666));
        // The listener must be registered before the categories arrive. Otherwise the automatic
        // selection of the first tab is missed and nothing loads until the user taps a tab.
        tlProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // do nothing
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabTextView.setText(tab.getText());
                // TabLayout calls onTabUnselected on the old tab before this, so the shared view
                // has already been detached there and can take a new parent.
                tab.setCustomView(tabTextView);

                List<ShopProductCategory> list = ShopCache.getShopTailCategories();
                productRequest.pageNum = 1;
                // Tab positions match cache indexes only because tabs were added in the same order
                // as the saved list. For example, position 2 reads the id of the third cached
                // category.
                loadProducts(list.get(tab.getPosition()).id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Releases the shared TextView so that the next selected tab can take it, and this
                // tab falls back to its plain text.
                tab.setCustomView(null);
            }
        });
    }
}
