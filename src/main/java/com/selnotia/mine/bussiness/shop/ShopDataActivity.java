/*
 * Shows a shop's details screen with a white top bar, a title and a back button. initView2 styles
 * the bar, binds the views through initView, and then sets the back action and the title text.
 */
package com.selnotia.mine.bussiness.shop;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;

/**
 * 说明：店铺信息
 */
public class ShopDataActivity extends BaseActivity {
    private LinearLayoutCompat topLayout;

    private LinearLayoutCompat backLayout;
    private AppCompatImageView backIcon;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addIcon;
    private AppCompatTextView saveText;


    private ImageView cityManagerIcon;

    private TextView shopNameText;
    private TextView shopNumberText;
    private TextView outCityText;
    private TextView phoneText;

    private LinearLayout adultLayout;

    private TextView addressText;//查看地址
    private TextView qualificationText;//查看资质
    private TextView createTimeText;//创建时间

    /**
     * Caches every view of mine_activity_shop_data. It must run after the layout from getLayoutId
     * is in place, or findViewById returns nothing for these ids.
     */
    private void initView() {
        topLayout = findViewById(MineIds.top_ly);

        backLayout = findViewById(MineIds.top_back_ly);
        backIcon = findViewById(MineIds.top_back_iv);
        titleText = findViewById(MineIds.top_title_tv);
        rightLayout = findViewById(MineIds.top_right_ly);
        addIcon = findViewById(MineIds.top_add_img);
        saveText = findViewById(MineIds.top_save_tv);
        cityManagerIcon = findViewById(MineIds.mine_city_manager_icon_tv);
        shopNameText = findViewById(MineIds.mine_shop_data_name_tv);
        shopNumberText = findViewById(MineIds.mine_shop_data_number);
        outCityText = findViewById(MineIds.mine_order_set_out_city_tv);
        phoneText = findViewById(MineIds.mine_shop_data_phone_tv);
        adultLayout = findViewById(MineIds.mine_order_adult_ly);
        addressText = findViewById(MineIds.mine_shop_data_address_tv);
        qualificationText = findViewById(MineIds.mine_shop_data_qualification_tv);
        createTimeText = findViewById(MineIds.mine_shop_data_create_time_tv);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_shop_data;
    }

    @Override
    protected void initData() {
    }

    /**
     * The bar color is set before initView runs. backLayout and titleText are used only after
     * initView has filled them.
     */
    @Override
    protected void initView2() {
        immersionBar
                .barColor(ColorRes.colorWhite)
                .init();
        initView();
        // Back simply closes this screen and returns to whatever opened it.
        backLayout.setOnClickListener(v -> {
            finish();
        });
        // Only the title is filled in here. The shop name, number and other detail views keep
        // whatever the layout supplies.
        titleText.setText("店铺信息");

        qualificationText.setOnClickListener(v -> {
        });
    }
}
