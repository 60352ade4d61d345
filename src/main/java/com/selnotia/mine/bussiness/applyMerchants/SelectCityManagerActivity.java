/*
 * Lists city managers in a pull-to-refresh RecyclerView and returns the tapped name to its caller.
 * The adapter shares the cityManagers list, and loadData fills that list page by page using
 * pageIndex before calling notifyDataSetChanged. Refresh resets pageIndex so the next load clears
 * the list, and load-more appends. Tapping an item's select view puts the name into the result
 * intent under cityManagerNameKey and closes the page.
 */
package com.selnotia.mine.bussiness.applyMerchants;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.applyMerchants.adapter.SelectCityManagerAdapter;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

/**
 * 选择城市经理
 */
public class SelectCityManagerActivity extends BaseActivity {

    //顶部导航栏
    private androidx.appcompat.widget.LinearLayoutCompat topBar;
    private androidx.appcompat.widget.LinearLayoutCompat topBackLayout;
    private androidx.appcompat.widget.AppCompatImageView topBackIcon;
    private androidx.appcompat.widget.AppCompatTextView topTitle;
    private androidx.appcompat.widget.LinearLayoutCompat topRightLayout;
    private androidx.appcompat.widget.AppCompatImageView topAddImage;
    private androidx.appcompat.widget.AppCompatTextView topSaveText;

    private SimplePullLayout pullLayout;
    private RecyclerView recyclerView;
    private SelectCityManagerAdapter adapter;
    /**
     * The adapter holds this same list, so loadData mutates it in place and only notifies instead
     * of handing over a new list.
     */
    private ArrayList<String> cityManagers = new ArrayList<>();
    private int pageIndex = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        initView();
        topBackLayout.setOnClickListener(view -> {
            finish();
        });
        topTitle.setText("选择城市经理");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectCityManagerAdapter(LayoutRes.mine_item_select_city_manager, cityManagers);
        // Only taps on the select view inside a row return a result; the position indexes the
        // shared list that the adapter is showing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == MineIds.mine_item_city_manager_select_tv) {
                Intent intent = new Intent();
                intent.putExtra(OrderConstants.cityManagerNameKey, cityManagers.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes loadData clear the list before refilling it, so refresh
                // replaces the contents rather than appending.
                pageIndex = 0;
                loadData(false);
            }

            @Override
            public void onLoadMore() {
                // pageIndex is not reset here, so the next 20 entries are appended after the
                // existing ones.
                loadData(false);
            }
        });
        // The first load passes true while the pull callbacks pass false, but loadData currently
        // ignores the flag.
        loadData(true);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean showLoading) {
        // Only page 0 clears the list; every later page appends to it.
        if (pageIndex == 0) {
            cityManagers.clear();
        }
        for (int i = 0; i < 20; i++) {
            // Java evaluates pageIndex * i first and then concatenates it and i as text. Page 1
            // with i = 3 gives the prefix plus "33", and page 0 with i = 5 gives the prefix plus
            // "05".
            cityManagers.add("张三" + pageIndex * i + i);
        }
        pageIndex++;
        adapter.notifyDataSetChanged();
        // Ends the pull animation for both refresh and load-more, and is also called after the
        // initial load.
        pullLayout.finishPull();
    }

    private void initView() {
        topBar = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        pullLayout = findViewById(MineIds.pullrefresh);
        recyclerView = findViewById(MineIds.title_recy);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_recy_title_white;
    }
}
