/*
 * Shows a two-column grid of task items under a title bar and a tab strip, and sends item taps to
 * one of two routed screens. initView2 creates taskList and an adapter built over that same list.
 * initData then attaches listeners that use both, so initView2 has to have run first or those
 * calls fail on null fields. Because the activity and the adapter share one list instance,
 * clearing it and passing it back to the adapter is enough to refresh the grid.
 */
package com.selnotia.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity {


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
    @BindView(R2.id.tablayout_task)
    TabLayout tablayoutTask;
    @BindView(R2.id.recycle_task)
    RecyclerView recycleTask;

    /**
     * Both fields are assigned in initView2. The adapter's data is the taskList instance, so
     * changes to the list are what the grid shows once the adapter is told to refresh.
     */
    TaskAdapter adapter;
    List<String> taskList;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_task;
    }

    @Override
    protected void initData() {
        tablayoutTask.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting any tab empties the shared list and hands the same instance back
                // through setNewData, which redraws the grid. With no items left, the empty-view
                // layout set in initView2 is shown instead.
                taskList.clear();
                adapter.setNewData(taskList);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the exact item string "1" goes to the pull screen by its ARouter path. Any
                // other value goes to the detail screen. The adapter is reached through
                // TaskActivity.this because the listener's own parameter has the same name.
                if(TaskActivity.this.adapter.getItem(position).equals("1"))
                    ARouter.getInstance().build("/supplierlive/PullActivity").navigation();
                else
                    ARouter.getInstance().build("/supplierlive/PreDetailActivity").navigation();
            }});
    }

    @Override
    protected void initView2() {
        initTitleBar("赏金任务");
        // Two cells per row.
        recycleTask.setLayoutManager(new GridLayoutManager(this, 2));
        taskList = new ArrayList<>();
        adapter = new TaskAdapter(taskList);
        // Displayed in place of items while the list is empty, which is the case right after
        // creation.
        adapter.setEmptyView(R.layout.layout_nodata, recycleTask);
        recycleTask.setAdapter(adapter);
    }

}
