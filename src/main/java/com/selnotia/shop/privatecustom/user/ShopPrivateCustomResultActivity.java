/*
 * Payment result screen titled "支付", drawn under a transparent status bar with dark icons. Its two
 * buttons lead back to the request form, or close this screen and open the custom list.
 */
package com.selnotia.shop.privatecustom.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomResultActivity extends ImmersiveActivity {
    @BindView(R2.id.iv_pay)
    ImageView ivPay;
    @BindView(R2.id.tv_success)
    TextView tvSuccess;
    @BindView(R2.id.tv_home)
    TextView tvHome;
    @BindView(R2.id.tv_order)
    TextView tvOrder;



    @Override
    protected void initView2() {
        initTitleBar("支付");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_result;
    }

    @Override
    protected void initImmersionBar() {
        // With fitsSystemWindows set to false the layout draws under the transparent bar with no
        // top padding. init must come last so these settings are applied.
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }



    @OnClick({R2.id.tv_home, R2.id.tv_order})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == ShopViewIds.tv_home) {
            openActivity(ShopPrivateCustomPreActivity.class);
        } else if (viewId == ShopViewIds.tv_order) {
            // finish only marks this screen to close, so the list activity still starts from it
            // and this result screen is not kept behind it.
            finish();
            openActivity(ShopPrivateCustomListActivity.class);
        }
    }
}
