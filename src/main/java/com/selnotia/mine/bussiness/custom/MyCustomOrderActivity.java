/*
 * Shows a "my custom orders" list with pull-to-refresh. initView2 fills the items list with 20
 * strings before any view work, then sets up the bar, looks up the views, sets the title and
 * attaches a MyCustomOrderAdapter. It routes any item tap to the private custom detail route
 * through ARouter and hooks the pull listener. Both pull actions go through refresh, which only
 * counts the pull and ends it, so the list keeps the 20 rows built at the start.
 */
package com.selnotia.mine.bussiness.custom;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

public class MyCustomOrderActivity extends BaseActivity {
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackImage;
    private AppCompatTextView topTitleText;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddImage;
    private AppCompatTextView topSaveText;
    private SimplePullLayout pullLayout;
    private RecyclerView recyclerView;
    private MyCustomOrderAdapter adapter;
    /**
     * Filled once in initView2, and nothing later adds or removes entries, so its length stays 20.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Reset to 0 on a refresh and incremented on every pull. For example, a refresh followed by
     * two load-mores leaves it at 3.
     */
    private int refreshCount = 0;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_recy_title_white;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        // Filled before the adapter is created, so the first layout pass already has rows without
        // a notify call. The strings run from "我的定制单0" to "我的定制单19".
        for (int i = 0; i < 20; i++) {
            items.add("我的定制单" + i);
        }
        // 沉浸式
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        topBackLayout.setOnClickListener(v -> {
            finish();
        });
        topTitleText.setText("我的定制单");
        // Created after initView so recyclerView is non-null by the time setAdapter runs.
        adapter = new MyCustomOrderAdapter(LayoutRes.mine_item_custom_order, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same destination for every position, and neither the view nor the position is
                // read.
                ARouter.getInstance().build("/shop/ShopPrivateCustomDetailActivity").navigation();
            }
        });
        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                // Reset before calling refresh, so the count reads 1 right after a refresh.
                refreshCount = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                refresh();
            }
        });
    }

    /**
     * Leaves items and the adapter untouched and only ends the pull state on the layout.
     */
    private void refresh() {
        refreshCount++;
        pullLayout.finishPull();
    }

    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackImage = findViewById(MineIds.top_back_iv);
        topTitleText = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        pullLayout = findViewById(MineIds.pullrefresh);
        recyclerView = findViewById(MineIds.title_recy);
    }
}
