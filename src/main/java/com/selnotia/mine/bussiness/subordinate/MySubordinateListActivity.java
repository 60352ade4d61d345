/*
 * Shows a title bar and a pull-to-refresh list of subordinates. On setup the list is filled once
 * with twenty generated names, the views are looked up, and a MySubordinateListAdapter is attached
 * with a vertical LinearLayoutManager. Pull actions only move the page counter and close the pull
 * indicator, so no request is made and the list stays as built.
 */
package com.selnotia.mine.bussiness.subordinate;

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
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

public class MySubordinateListActivity extends BaseActivity {


    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackImage;
    private AppCompatTextView topTitle;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddImage;
    private AppCompatTextView topSaveText;
    private SimplePullLayout pullLayout;
    private RecyclerView recyclerView;
    private MySubordinateListAdapter adapter;
    private ArrayList<String> subordinates = new ArrayList<>();
    /**
     * Counts pulls: a refresh sets it to 0 and refresh() then raises it to 1, and each load-more
     * adds one more.
     */
    private int page = 0;

    private void refresh() {
        page++;
        // Closing the pull right after the counter changes ends the refresh or load-more animation
        // at once.
        pullLayout.finishPull();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_subordinate;
    }

    @Override
    protected void initView2() {

        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        // The twenty entries carry the suffixes 0 to 19 after the shared prefix. They are added
        // before the adapter is built, so the first layout already shows them.
        for (int i = 0; i < 20; i++) {
            subordinates.add("下级-张三" + i);
        }

        // This has to run before the listener and adapter setup below, which use the views it
        // looks up.
        initView();

        topBackLayout.setOnClickListener(view -> finish());
        topTitle.setText("我的下级");

        adapter = new MySubordinateListAdapter(LayoutRes.mine_item_my_subordinate, subordinates);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                page = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                refresh();
            }
        });
    }


    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackImage = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);

        pullLayout = findViewById(MineIds.pullrefresh);
        recyclerView = findViewById(MineIds.title_recy);

    }

    @Override
    protected void initData() {

    }
}
