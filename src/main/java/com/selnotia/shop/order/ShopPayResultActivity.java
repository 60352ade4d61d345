/*
 * Shows the payment-result screen with a title and two buttons; both the home and the order button
 * open the route "/app/MainActivity" through ARouter, which resolves the path to whatever activity
 * is registered under it.
 */
package com.selnotia.shop.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopPayResultActivity extends ImmersiveActivity {

    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_pay_result;
    }

    @Override
    protected void initView2() {
        initTitleBar("支付");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_home, R.id.tv_order})
    public void onViewClicked(View view) {
        // Both ids take the same branch, so either tap leads to the same screen; any other id
        // reaching this method does nothing.
        int id = view.getId();
        if (id == ShopViewIds.tv_home || id == ShopViewIds.tv_order) {
            ARouter.getInstance()
                    .build("/app/MainActivity")
                    .navigation();
        }
    }
}
