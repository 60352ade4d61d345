/*
 * Plan screen whose layout comes from getLayoutId and whose views are filled through the annotated
 * fields. Taps on back, the customer-service text and the confirm text all reach onViewClicked.
 * Back closes the screen, and confirm opens order creation.
 */
package com.selnotia.shop.privatecustom.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.order.ShopOrderCreateActivity;

public class ShopPrivateCustomPlanActivity extends ImmersiveActivity{
    /**
     * The matching binding class fills each annotated field when the view is bound and sets it
     * back to null on unbind, so use these fields only between those two points.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.iv_pic)
    ImageView ivPic;
    @BindView(R2.id.rg_introduce)
    RadioGroup rgIntroduce;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_human)
    TextView tvHuman;
    @BindView(R2.id.tv_introduce_text)
    TextView tvIntroduceText;
    @BindView(R2.id.tv_introduce_cost)
    TextView tvIntroduceCost;
    @BindView(R2.id.tv_introduce_trip)
    TextView tvIntroduceTrip;
    @BindView(R2.id.tv_introduce_tip)
    TextView tvIntroduceTip;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R2.id.tv_kefu)
    TextView tvKefu;

    @Override
    protected void initView2() {
        initTitleBar("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_plan;
    }



    /**
     * Dispatches by view id, so a branch runs only if its id is also listed in this annotation.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_kefu, R2.id.tv_comfirm})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == ShopViewIds.iv_back) {
            finish();
        } else if (viewId == ShopViewIds.tv_kefu) {

        } else if (viewId == ShopViewIds.tv_comfirm) {
            openActivity(ShopOrderCreateActivity.class);
        }
    }
}
