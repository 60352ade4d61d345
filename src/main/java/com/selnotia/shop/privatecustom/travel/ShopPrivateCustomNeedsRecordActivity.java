/*
 * Lists the current user's private-custom requests inside a pull layout, using rows from
 * DataBean.privateCustomListUser(). initView2 builds the RecyclerView, its divider and the
 * adapter, and initData then fills that adapter. initData therefore needs initView2 to have run
 * first, or adapter is still null. The fields marked @BindView are filled by the matching
 * _ViewBinding class.
 */
package com.selnotia.shop.privatecustom.travel;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.adapter.ShopPrivateCustomListAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

/**
 * Lists the private-custom requests the user has joined. Tapping a row opens the
 * detail screen with that row's item.
 */
public class ShopPrivateCustomNeedsRecordActivity extends ImmersiveActivity {

    /**
     * Created in initView2, not bound from the layout, so it stays null until that method runs.
     */
    ShopPrivateCustomListAdapter adapter;

    @Override
    protected void initData() {
        adapter.isGrabMode = false;
        adapter.setNewData(DataBean.privateCustomListUser());
    }

    @BindView(R2.id.recycle)
    RecyclerView recycle;
    @BindView(R2.id.pulllayout)
    SimplePullLayout pulllayout;

    @Override
    protected void initView2() {
        initTitleBar("我参与的");
        // Both pull directions share the same handler, refreshData.
        pulllayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                refreshData();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Replaces the platform's default divider line with the shop's horizontal divider
        // drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, ShopBackgroundDrawables.shop_divider_hor_8));
        recycle.addItemDecoration(itemDecoration);
        adapter = new ShopPrivateCustomListAdapter(context, ShopLayouts.shop_item_private_custom_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The outer class name is needed because the listener's own adapter parameter
                // shadows the field. The item goes in as a Serializable under "data", and the
                // detail screen checks that it is a ShopPrivateCustomList before using it.
                bundle.putSerializable("data", ShopPrivateCustomNeedsRecordActivity.this.adapter.getItem(position));
                ShopPrivateCustomNeedsRecordActivity.this.openActivityWithBundle(ShopPrivateCustomNeedsRecordDetailActivity.class, bundle);
            }
        });
        recycle.setAdapter(adapter);
    }


    private void refreshData() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_needs_record;
    }
}
