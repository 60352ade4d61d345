/*
 * Shows a "my collection" list that supports pull-to-refresh and load-more and is filled with
 * generated sample strings. initView2 sets up the bar and views, then builds the RecyclerView with
 * a vertical LinearLayoutManager, a CollectionAdapter and a custom divider. It then hooks the pull
 * listener and runs a first refreshing load. The adapter is built over the items list, so loadData
 * changes that list in place and then notifies the adapter. Tapping any row opens the shop product
 * route through ARouter.
 */
package com.selnotia.mine.bussiness.collection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.DrawableRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity {
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackImage;
    private AppCompatTextView topTitleText;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddImage;
    private AppCompatTextView topSaveText;
    private SimplePullLayout pullLayout;
    private RecyclerView recyclerView;
    private CollectionAdapter adapter;
    /**
     * Handed to the adapter when it is constructed. loadData only clears it or appends to it, then
     * calls notifyDataSetChanged.
     */
    private ArrayList<String> items = new ArrayList<>();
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
        // 沉浸式
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        topBackLayout.setOnClickListener(v -> {
            finish();
        });
        topTitleText.setText("我的收藏");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadData first runs, because loadData calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        adapter = new CollectionAdapter(LayoutRes.mine_item_collection, items);
        recyclerView.setAdapter(adapter);
        // context is inherited from BaseActivity. The divider draws the given drawable between
        // rows of the vertical list.
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        //添加自定义分割线
        Drawable drawable = ContextCompat.getDrawable(context, DrawableRes.mine_divider_ver_8);
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);
        // Refresh replaces the list with a fresh 20 rows, and load-more appends 20 more. Both
        // paths end the pull inside loadData.
        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
        // Every position leads to the same route, and neither the clicked view nor the position is
        // read.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ARouter.getInstance().build("/shop/ShopProductActivity").navigation();
        });
        // Initial fill runs as a refresh, so the screen opens with 20 rows and finishPull is
        // called even though no pull gesture is in progress.
        loadData(true);
    }

    /**
     * 填充示例收藏数据，刷新时先清空列表
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }
        for (int i = 0; i < 20; i++) {
            // The multiplication binds first and the concatenation then runs left to right. For i
            // = 3, "收藏" + 60 gives "收藏60", and appending 3 gives "收藏603". After one refresh and
            // two load-mores the list holds 60 rows.
            items.add("收藏" + i * 20 + i);
        }
        adapter.notifyDataSetChanged();
        pullLayout.finishPull();
        refreshCount++;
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
