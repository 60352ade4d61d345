/*
 * Lists live history in a two-column grid, and tapping any item opens the live end screen.
 * initView2 creates the list, the adapter and the grid. initData then fills the list and sets the
 * click callback. initView2 must therefore run before initData, or dataList and adapter are still
 * null when initData uses them.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/supplierlive/LiveHistoryActivity")
public class LiveHistoryActivity extends BaseActivity {

    List<String> dataList;
    LiveHistoryAdapter adapter;

    @BindView(3997)
    TextView tvTitle;
    @BindView(3903)
    TextView tvLeft;
    @BindView(3985)
    TextView tvRight;
    @BindView(3588)
    Guideline lineLeft;
    @BindView(3589)
    Guideline lineRight;
    @BindView(3706)
    RecyclerView recycleLayout;
    @BindView(3358)
    ConstraintLayout clRoot;

    @Override
    protected void initData() {

        // Five empty strings give five cells; in two columns that makes rows of 2, 2 and 1.
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");

        // Passes the same list the adapter was built with, now holding five entries, so the grid
        // shows them.
        adapter.setNewData(dataList);

        // The position is ignored: every item opens the same screen and passes no extras.
        adapter.setItemClickCallback(new AutoQuickAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openActivity(LiveEndActivity.class);
            }
        });
    }

    @Override
    protected void initView2() {
        initTitleBar("直播记录");

        recycleLayout.setLayoutManager(new GridLayoutManager(context, 2));

        dataList = new ArrayList<>();

        adapter = new LiveHistoryAdapter(dataList);

        recycleLayout.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.layout_recycle;
    }
}
