/*
 * Lists shops under a top bar that can swap to a search bar, inside a pull-to-refresh container.
 * initView2 fills the list with 20 entries of the same label, binds the views, routes five
 * clickable views to the single onClick, and attaches the adapter and the pull listener. Tapping a
 * row opens ShopActivity. Refresh and load-more only move pageIndex and end the pull indicator;
 * they leave shopNames unchanged.
 */
package com.selnotia.mine.bussiness.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import lib.common.util.Logger;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.shop.adapter.ShopAdapter;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

/**
 * 说明：店铺列表
 */
public class ShopListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The normal title bar. onClick swaps its visibility with searchLayout, so only one of the two
     * shows at a time.
     */
    private LinearLayoutCompat topLayout;

    private LinearLayoutCompat backLayout;
    private LinearLayoutCompat searchLayout;
    private LinearLayoutCompat searchBackLayout;

    private AppCompatEditText searchEditText;
    private ImageView searchCloseImage;
    private LinearLayoutCompat searchRightLayout;

    private SimplePullLayout pullLayout;
    private RecyclerView titleRecycler;

    private LinearLayoutCompat rightLayout;

    /**
     * Filled once in initView2 before being handed to shopAdapter; nothing else here adds to or
     * clears it.
     */
    private ArrayList<String> shopNames = new ArrayList<>();

    /**
     * Set to 0 on refresh and incremented by loadNextPage; nothing else here reads it.
     */
    private int pageIndex = 0;

    private ShopAdapter shopAdapter;

    /**
     * Increments pageIndex and calls finishPull so the refresh or load-more indicator stops; the
     * list and adapter are not touched.
     */
    private void loadNextPage() {
        pageIndex++;
        pullLayout.finishPull();
    }

    private void initView() {
        topLayout = findViewById(MineIds.top_ly);

        backLayout = findViewById(MineIds.top_back_ly);
        searchLayout = findViewById(MineIds.search_ly);
        searchBackLayout = findViewById(MineIds.top_search_back_ly);
        searchEditText = findViewById(MineIds.top_search_ed);
        searchCloseImage = findViewById(MineIds.mine_top_search_close_img);
        searchRightLayout = findViewById(MineIds.top_search_right_ly);

        pullLayout = findViewById(MineIds.pullrefresh);
        titleRecycler = findViewById(MineIds.title_recy);
        rightLayout = findViewById(MineIds.top_right_ly);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_shop_list;
    }

    @Override
    protected void initView2() {
        // The loop runs before the adapter is created, so the first layout pass already has 20
        // rows.
        for (int i = 0; i < 20; i++) {
            shopNames.add("名称");
        }
        immersionBar
                .barColor(ColorRes.colorWhite)
                .init();
        initView();

        // All five views share this activity as their listener; onClick tells them apart by view
        // id.
        backLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        searchBackLayout.setOnClickListener(this);
        searchRightLayout.setOnClickListener(this);
        searchCloseImage.setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reads the field rather than s, which holds the same text. Clearing the box through
            // the close icon lands here and hides the icon.
            @Override
            public void afterTextChanged(Editable s) {

                if (searchEditText.getText().toString().trim().isEmpty()) {
                    searchCloseImage.setVisibility(View.GONE);

                } else {
                    searchCloseImage.setVisibility(View.VISIBLE);
                }
            }
        });

        shopAdapter = new ShopAdapter(LayoutRes.mine_item_shop, shopNames);
        titleRecycler.setLayoutManager(new LinearLayoutManager(this));
        titleRecycler.setAdapter(shopAdapter);


        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens ShopActivity for every row; the position is only logged, not passed to the
                // new screen.
                startActivity(new Intent(ShopListActivity.this, ShopActivity.class));
                Logger.log("position:" + position);
            }
        });

        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 before loadNextPage leaves pageIndex at 1 after a refresh.
                pageIndex = 0;
                loadNextPage();
            }

            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
    }

    /**
     * Both back views close the screen. top_right_ly opens the search bar and top_search_right_ly
     * returns to the title bar. The close icon clears the text, which in turn hides the icon
     * through the TextWatcher. Views with any other id are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == MineIds.top_back_ly || v.getId() == MineIds.top_search_back_ly) {
            finish();
        } else if (v.getId() == MineIds.top_right_ly) {
            topLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == MineIds.top_search_right_ly) {
            topLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
        } else if (v.getId() == MineIds.mine_top_search_close_img) {
            searchEditText.setText("");
        }
    }
}
