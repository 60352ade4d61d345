/*
 * Requirement hall list that fills a ShopPrivateCustomListAdapter in grab mode with
 * DataBean.privateCustomListTravel() rows. Tapping a row opens the detail screen. Tapping a child
 * view shows an apply dialog only when the current role's phone equals UserRole.Travel's. The
 * right title button opens the participation record list. initData uses the adapter created in
 * initView2, and pull-to-refresh and load-more both go through refreshList.
 */
package com.selnotia.shop.privatecustom.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.adapter.ShopPrivateCustomListAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomDetailActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomListActivity;
import com.selnotia.shop.views.SimpleDialog;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import app.role.RoleStore;
import app.role.UserRole;

public class ShopPrivateCustomNeedsListActivity extends ImmersiveActivity {

    @Override
    protected void initData() {
        // Depends on adapter from initView2; each call replaces the whole list.
        adapter.setNewData(DataBean.privateCustomListTravel());
    }

    @Override
    protected void initView2() {
        initTitleBar("需求大厅");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我参与的");

        pulllayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoadMore() {
                refreshList();
            }
        });

        recycle.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The vertical divider draws shop_divider_ver_8 instead of the platform's default line.
        divider.setDrawable(ContextCompat.getDrawable(context, ShopBackgroundDrawables.shop_divider_ver_8));
        recycle.addItemDecoration(divider);
        adapter = new ShopPrivateCustomListAdapter(context, ShopLayouts.shop_item_private_custom_list);
        // Grab mode is set before any data is given to the adapter or the adapter is attached.
        adapter.isGrabMode = true;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a role whose phone equals UserRole.Travel.phone gets the apply dialog; for
                // any other role a child-view tap does nothing, and the position is not used.
                if (RoleStore.getRole().phone.equals(UserRole.Travel.phone)) {
                    getApplyDialog().show();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row under "data" to ShopPrivateCustomDetailActivity.
                bundle.putSerializable("data",ShopPrivateCustomNeedsListActivity.this.adapter.getItem(position));
                openActivityWithBundle(ShopPrivateCustomDetailActivity.class, bundle);
            }
        });
        recycle.setAdapter(adapter);
    }

    /**
     * Created on first use and cached in dialog; cancel dismisses it and confirm opens
     * ShopPrivateCustomNeedsRealTravelResultActivity.
     */
    private SimpleDialog getApplyDialog() {
        if (dialog == null) {
            dialog = new SimpleDialog(context)
                    .cancel("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .confirm("去申请", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(ShopPrivateCustomNeedsRealTravelResultActivity.class);
                        }
                    }).content("申请成为实体旅行社后即可抢单\n是否申请？");
        }
        return dialog;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_list;
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked() {
        openActivity(ShopPrivateCustomNeedsRecordActivity.class);
    }

    private void refreshList() {
    }

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.recycle)
    RecyclerView recycle;
    @BindView(R2.id.pulllayout)
    SimplePullLayout pulllayout;

    ShopPrivateCustomListAdapter adapter;
    SimpleDialog dialog;
}
