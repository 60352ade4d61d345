/*
 * Shows a payment screen that reads a ShopProductCost from the launching data, adds up the group
 * prices of its details and shows the sum in tvAmount. initView2 sets the title and installs a
 * change listener on the payment radio group, and initData fills in the amount.
 */
package com.selnotia.shop.order;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopProductCost;

import java.io.Serializable;

public class ShopPayActivity extends ImmersiveActivity {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rb_zhifuboa)
    TextView rbZhifuboa;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    ShopProductCost productCost;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_pay;
    }

    @Override
    protected void initView2() {
        initTitleBar("支付");

        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ShopViewIds.rb_weixin) {

                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }

    @Override
    protected void initData() {
        Serializable serializable = getSerializableData();
        // Any other or absent payload leaves productCost null and tvAmount unchanged.
        if (serializable instanceof ShopProductCost) {
            productCost = (ShopProductCost) serializable;
            int total = 0;
            for (ShopProductCost.ShopProductCostGroupDetail detail : productCost.details) {
                try {
                    // Each price is parsed as a whole number, and one that doesn't parse ("12.5",
                    // "" or null) is skipped. For example, "100", "abc", "50" give 150. The int
                    // sum wraps silently past Integer.MAX_VALUE.
                    total += Integer.valueOf(detail.groupPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Concatenating with "" turns the int into its decimal text; an empty details list
            // shows 0.
            tvAmount.setText(total + "");
        }
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
    }
}
