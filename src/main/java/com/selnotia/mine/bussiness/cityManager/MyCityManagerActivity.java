/*
 * Shows a "my city manager" screen. The base activity inflates the layout from getLayoutId, and
 * then initView2 colors the status bar white, looks up the views, sets the title and makes the
 * back row close the screen. Every view field stays null until initView runs. initData is empty,
 * so the detail views show only what the layout itself defines.
 */
package com.selnotia.mine.bussiness.cityManager;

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

public class MyCityManagerActivity extends BaseActivity {
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackImage;
    private AppCompatTextView topTitleText;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddImage;
    private AppCompatTextView topSaveText;
    private ImageView cityManagerIcon;
    private TextView cityManagerNameText;
    private TextView outCityText;
    private TextView cityManagerPhoneText;
    private LinearLayout adultLayout;
    private TextView cityManagerAddressText;
    private TextView qualificationText;
    private TextView addTimeText;

    /**
     * This layout must contain every id looked up in initView, because findViewById returns null
     * for a missing id and the title and click setup below dereference those fields.
     */
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_my_city_manager;
    }

    @Override
    protected void initData() {

    }

    /**
     * immersionBar is inherited from BaseActivity. The bar color is set first because ImmersionBar
     * applies its configured options when init is called.
     */
    @Override
    protected void initView2() {
        // 沉浸式
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        // View lookup must stay ahead of setText and the click listeners below, which would
        // otherwise hit null fields.
        initView();
        topTitleText.setText("我的城市经理");
        topBackLayout.setOnClickListener(v -> {
            finish();
        });
        qualificationText.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Assigns each view field from the inflated content view with no null checks, so any id
     * missing from the layout shows up later as a NullPointerException.
     */
    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackImage = findViewById(MineIds.top_back_iv);
        topTitleText = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        cityManagerIcon = findViewById(MineIds.mine_city_manager_icon_tv);
        cityManagerNameText = findViewById(MineIds.mine_city_manager_name_tv);
        outCityText = findViewById(MineIds.mine_order_set_out_city_tv);
        cityManagerPhoneText = findViewById(MineIds.mine_city_manager_phone_tv);
        adultLayout = findViewById(MineIds.mine_order_adult_ly);
        cityManagerAddressText = findViewById(MineIds.mine_city_manager_address_tv);
        qualificationText = findViewById(MineIds.mine_city_manager_qualification_tv);
        addTimeText = findViewById(MineIds.mine_city_manager_add_time_tv);
    }
}
