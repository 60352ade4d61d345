/*
 * Screen opened from the apply dialog's confirm button; it sets its title and layout and binds
 * ivPay and tvSuccess without touching them further.
 */
package com.selnotia.shop.privatecustom.travel;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopLayouts;

public class ShopPrivateCustomNeedsRealTravelResultActivity extends ImmersiveActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("申请实体旅行社");
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_needs_realtravel_result;
    }

    @BindView(R2.id.iv_pay)
    ImageView ivPay;
    @BindView(R2.id.tv_success)
    TextView tvSuccess;
}
