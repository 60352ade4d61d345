/*
 * Shows one shop's goods as a paged, pull-to-refresh list whose entries change with the search
 * box, and links to the shop's detail screen and to a product screen. initView2 first binds the
 * views, then sets up the adapter and listeners, and finally loads the first page. Search edits,
 * refresh and load-more all go through loadItems and share pageIndex and goodsNames with it.
 * Setting pageIndex back to zero rebuilds the list; any other call appends the next page.
 */
package com.selnotia.mine.bussiness.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.core.utils.ToastUtils;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.DrawableRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.shop.adapter.ShopGoodsAdapter;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

/**
 * Registered under an ARouter path so it can be opened by route; ShopListActivity opens it with an
 * explicit Intent instead.
 */
@Route(path = "/mine/ShopActivity")
public class ShopActivity extends BaseActivity {
    private LinearLayoutCompat searchLayout;

    private LinearLayoutCompat searchBackLayout;
    private AppCompatEditText searchEditText;
    private ImageView searchCloseImage;
    private ImageView cityManagerIcon;

    //店铺信息
    private LinearLayout shopDataLayout;
    private TextView shopNameText;
    private TextView shopNumberText;
    private TextView customerServiceText;
    private TextView defaultSortText;
    private TextView salesSortText;
    private TextView addressSortText;


    private RecyclerView goodsRecycler;

    /**
     * Handed to goodsAdapter when the adapter is built; loadItems clears and adds to this same
     * list object rather than replacing it, then notifies the adapter.
     */
    private ArrayList<String> goodsNames = new ArrayList<>();
    private SimplePullLayout pullLayout;

    private ShopGoodsAdapter goodsAdapter;
    /**
     * Number of 20-item pages added since the last reset; 0 tells loadItems to clear the list
     * before adding.
     */
    private int pageIndex = 0;

    /**
     * Adds 20 labels numbered from pageIndex * 20, each followed by the trimmed search text, then
     * ends the pull indicator. For example, with pageIndex 1 and the search text "tea", it adds
     * labels numbered 20 to 39, from "商品20tea" to "商品39tea", and pageIndex becomes 2. It reads
     * searchEditText, goodsAdapter and pullLayout, so it must not run before initView and the
     * adapter setup.
     */
    private void loadItems(boolean showLoading) {
        if (pageIndex == 0) {
            goodsNames.clear();
        }
        for (int i = 0; i < 20; i++) {
            goodsNames.add("商品" + (pageIndex * 20 + i) + searchEditText.getText().toString().trim());
        }
        pageIndex++;
        goodsAdapter.notifyDataSetChanged();
        pullLayout.finishPull();
    }

    private void initView() {
        searchLayout = findViewById(MineIds.search_ly);

        searchBackLayout = findViewById(MineIds.top_search_back_ly);
        searchEditText = findViewById(MineIds.top_search_ed);
        searchCloseImage = findViewById(MineIds.mine_top_search_close_img);
        cityManagerIcon = findViewById(MineIds.mine_city_manager_icon_tv);


        shopDataLayout = findViewById(MineIds.mine_shop_data_ly);
        shopNameText = findViewById(MineIds.mine_shop_data_name_tv);
        shopNumberText = findViewById(MineIds.mine_shop_data_number_tv);
        customerServiceText = findViewById(MineIds.mine_shop_data_customer_service_tv);

        defaultSortText = findViewById(MineIds.mine_shop_default_tv);
        salesSortText = findViewById(MineIds.search_by_sales_tv);
        addressSortText = findViewById(MineIds.search_by_address_tv);

        goodsRecycler = findViewById(MineIds.mine_shop_goods_recy);

        pullLayout = findViewById(MineIds.pullrefresh);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_shop;
    }

    /**
     * Order matters: views are bound first and goodsAdapter is created before the TextWatcher and
     * pull listener are attached, because both call loadItems.
     */
    @Override
    protected void initView2() {
        initView();

        // Draws the screen under a transparent status bar with light status icons, and passes
        // search_ly as the title bar.
        immersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .titleBar(MineIds.search_ly)
                .transparentStatusBar()
                .init();

        searchBackLayout.setOnClickListener(v -> {
            finish();
        });


        // Clearing the text fires the TextWatcher below, which hides this icon and reloads page 0
        // with an empty suffix.
        searchCloseImage.setOnClickListener(v -> {
            searchEditText.setText("");
        });
        // The shop header and the city icon both open ShopDataActivity.
        shopDataLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, ShopDataActivity.class));
        });
        cityManagerIcon.setOnClickListener(v -> {
            startActivity(new Intent(this, ShopDataActivity.class));
        });

        addressSortText.setOnClickListener(v -> {
            ToastUtils.show(this, "暂无数据，请后端提供接口数据");
        });

        goodsAdapter = new ShopGoodsAdapter(LayoutRes.mine_item_collection, goodsNames);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(goodsAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, DrawableRes.mine_divider_ver_8));
        goodsRecycler.addItemDecoration(divider);

        // Every row opens the same product route; the clicked position is not passed on.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/shop/ShopProductActivity").navigation();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the clear icon only while the trimmed text is non-empty, then resets to page
            // 0. The reset makes every entry carry the new text as its suffix, not just the
            // entries added after the edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    searchCloseImage.setVisibility(View.GONE);
                } else {
                    searchCloseImage.setVisibility(View.VISIBLE);
                }
                pageIndex = 0;
                loadItems(false);
            }
        });
        // Refresh rebuilds from page 0. Load-more appends the next 20 entries using the current
        // search text.
        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadItems(false);
            }

            @Override
            public void onLoadMore() {
                loadItems(false);
            }
        });
        // pageIndex is still 0 here, so the list starts with entries 0 to 19.
        loadItems(true);
    }
}
