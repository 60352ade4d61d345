/*
 * Lists the user's private-custom orders from a fixed DataBean list and opens the detail screen
 * for the tapped order. initView2 sets up the pull layout, the list and the adapter. initData then
 * gives the adapter its mode flag and data, so initView2 must run first. A tap on the row or on
 * one of its child views passes the item to ShopPrivateCustomDetailActivity as a serializable
 * extra under the key data.
 */
package com.selnotia.shop.privatecustom.user;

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
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.adapter.ShopPrivateCustomListAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

/**
 * desc   : 私人定制列表
 */
public class ShopPrivateCustomListActivity extends ImmersiveActivity {
    @BindView(R2.id.pulllayout)
    SimplePullLayout pulllayout;
    @BindView(R2.id.recycle)
    RecyclerView recycle;

    ShopPrivateCustomListAdapter listAdapter;

    @Override
    protected void initData() {
        // The flag is set to false before the data is handed over, so the adapter already holds it
        // when rows are built from this data.
        listAdapter.isGrabMode = false;
        listAdapter.setNewData(DataBean.privateCustomListUser());
    }

    @Override
    protected void initView2() {
        initTitleBar("我的定制单");
        // Pulling to refresh and pulling to load more both go through refreshData.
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
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        final DividerItemDecoration mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The drawable set here replaces the default divider line between orders.
        mItemDecoration.setDrawable(ContextCompat.getDrawable(context, ShopBackgroundDrawables.shop_divider_ver_8));
        recycle.addItemDecoration(mItemDecoration);
        recycle.setLayoutManager(mLinearLayoutManager);
        listAdapter = new ShopPrivateCustomListAdapter(context, ShopLayouts.shop_item_private_custom_list);
        /**点击事件*/
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item goes into the bundle as is; the detail screen acts on it only if
                // it is a ShopPrivateCustomList.
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", listAdapter.getItem(position));
                openActivityWithBundle(ShopPrivateCustomDetailActivity.class, mBundle);

            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gives the same navigation as the child click, for taps elsewhere on the row.
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", listAdapter.getItem(position));
                openActivityWithBundle(ShopPrivateCustomDetailActivity.class, mBundle);
            }
        });
        recycle.setAdapter(listAdapter);
    }

    private void refreshData() {

    }

    @Override
    protected void initImmersionBar() {
        // The status bar setup matches the form screen: transparent, dark text, black font color
        // on Flyme, and no fitting to system windows.
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_list;
    }
}
