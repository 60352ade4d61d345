/*
 * Runs a product detail screen: it supplies its layout, lets a view-binding object fill its view
 * fields and route clicks, then sets up its views in initView2. Setup moves the back button below
 * the status bar and wires a radio group that switches between a picture view and a video view.
 * Clicks from the bound views all arrive in one handler that picks an action by view id, and only
 * the back button has one.
 */
package com.selnotia.shop.product;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

import app.core.utils.DensityUtils;
import com.selnotia.mine.util.ScreenUtil;

/**
 * ARouter registers the activity under this path, so other modules can open it by the path string
 * instead of by class reference.
 */
@Route(path = "/shop/ShopProductDetailActivity")
public class ShopProductDetailActivity extends ImmersiveActivity {

    /**
     * The view fields are package-private because the binding class in this package assigns them
     * directly; they are null before binding and again after unbind.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.iv_pic)
    ImageView ivPic;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;

    @BindView(R2.id.rg_introduce)
    RadioGroup rgIntroduce;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R2.id.tv_discount)
    TextView tvDiscount;
    @BindView(R2.id.tv_sales)
    TextView tvSales;
    @BindView(R2.id.tv_forward)
    TextView tvForward;
    @BindView(R2.id.tv_order_tommorow)
    TextView tvOrderTommorow;
    @BindView(R2.id.tv_order_toconfirm)
    TextView tvOrderToconfirm;
    @BindView(R2.id.tv_order_reback)
    TextView tvOrderReback;
    @BindView(R2.id.ll_order)
    LinearLayout llOrder;

    @BindView(R2.id.tv_departure)
    TextView tvDeparture;
    @BindView(R2.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R2.id.rv_departure)
    RecyclerView rvDeparture;
    @BindView(R2.id.iv_shop)
    ImageView ivShop;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_introduce_text)
    TextView tvIntroduceText;
    @BindView(R2.id.tv_introduce_trip)
    TextView tvIntroduceTrip;
    @BindView(R2.id.tv_introduce_cost)
    TextView tvIntroduceCost;
    @BindView(R2.id.tv_introduce_tip)
    TextView tvIntroduceTip;

    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.tv_share_tip)
    TextView tvShareTip;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;


    /**
     * The saved state is not read; the same layout is used on every creation.
     */
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_product_detail;
    }

    @Override
    protected void initData() {

    }

    /**
     * All three steps use the bound view fields, so they depend on binding having run against the
     * inflated layout before this method.
     */
    @Override
    protected void initView2() {
        initTitleBar("");
        adjustBackButtonTopMargin();
        bindIntroduceToggle();
    }




    private void bindIntroduceToggle(){
        // Setting the listener does not fire it, so the first visibility of both image views comes
        // from the layout until the user changes the selection.
        rgIntroduce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 after clearCheck, matches neither branch and
                // leaves both views as they were.
                if (checkedId == ShopViewIds.rb_video) {
                    ivPic.setVisibility(View.GONE);
                    ivVideo.setVisibility(View.VISIBLE);
                } else if (checkedId == ShopViewIds.rb_pic) {
                    ivPic.setVisibility(View.VISIBLE);
                    ivVideo.setVisibility(View.GONE);
                }
            }
        });
    }

    // Keeps the back button below the status bar in immersive mode
    private void adjustBackButtonTopMargin() {
        ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams();
        // The margin is changed only when the button sits in a ConstraintLayout; under any other
        // parent it keeps the layout's value.
        if (layoutParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // For example, a 72 px status bar and a dp2px result of 45 for 15 dp give a top margin
            // of 117 px.
            params.topMargin = ScreenUtil.getStatusBarHeight(context) + DensityUtils.dp2px(context, 15.0F);
        }
    }


    /**
     * The binding class attaches a listener to each of these views that forwards here, and the
     * branches below compare against the ShopViewIds constants that the binding looks views up by.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_departure, R2.id.tv_departure_date, R2.id.tv_order_order, R2.id.tv_kefu, R2.id.tv_shop_go, R2.id.tv_shoucang, R2.id.ll_share, R2.id.tv_buy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.iv_back) {
            // Closes only this activity and returns to whatever screen started it.
            finish();
        } else if (id == ShopViewIds.tv_departure) {

        } else if (id == ShopViewIds.tv_departure_date) {

        } else if (id == ShopViewIds.tv_order_order) {

        } else if (id == ShopViewIds.tv_shop_go) {

        } else if (id == ShopViewIds.tv_kefu) {

        } else if (id == ShopViewIds.tv_shoucang) {

        } else if (id == ShopViewIds.ll_share) {

        }
    }
}
