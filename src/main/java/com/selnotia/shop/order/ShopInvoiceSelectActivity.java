/*
 * Shows an invoice choice screen: one radio group shows or hides the scrollable invoice form, and
 * a second switches between the llGeren and llQiye sections. The right title-bar button closes the
 * screen. initView2 installs both radio listeners on the bound views. initData does nothing, and
 * the screen closes without setting a result.
 */
package com.selnotia.shop.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

/**
 * 选择发票
 */
public class ShopInvoiceSelectActivity extends ImmersiveActivity {
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rg_invoice)
    RadioGroup rgInvoice;
    @BindView(R2.id.nsl_dianzifapiao)
    NestedScrollView nslDianzifapiao;
    @BindView(R2.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R2.id.ll_geren)
    LinearLayout llGeren;
    @BindView(R2.id.ll_qiye)
    LinearLayout llQiye;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("发票");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        // Only rb_unselect hides the invoice form; any other checked id shows it. The listener
        // fires only on changes, so the state before the first change comes from the layout.
        rgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                nslDianzifapiao.setVisibility(checkedId == ShopViewIds.rb_unselect ? View.GONE : View.VISIBLE);
            }
        });
        rgInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_geren takes the else branch, so exactly one of the two
                // sections is visible after each change.
                if (checkedId == ShopViewIds.rb_geren) {
                    llGeren.setVisibility(View.VISIBLE);
                    llQiye.setVisibility(View.GONE);
                } else {
                    llGeren.setVisibility(View.GONE);
                    llQiye.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // These calls only configure immersionBar; init() comes last so the whole configuration is
        // applied together.
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_invoice_select;
    }
    @OnClick({R2.id.tv_right})
    public void onViewCliced(View view) {
        // Closes without calling setResult, so the opening screen receives no invoice choice back.
        finish();
    }
}
