/*
 * Shows the management-fee payment page, with three payment-method rows that act as a
 * single-choice group and a submit button. Every row listener redraws all three radio icons, so
 * exactly one shows as selected after each tap. The chosen method is kept only in those icons, not
 * in a field. The submit button delegates to submitPay.
 */
package com.selnotia.mine.bussiness.applyMerchants;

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
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;

/**
 * 支付管理费
 */
public class ApplyPayActivity extends BaseActivity {

    //顶部导航栏
    private androidx.appcompat.widget.LinearLayoutCompat topBar;
    private androidx.appcompat.widget.LinearLayoutCompat topBackLayout;
    private androidx.appcompat.widget.AppCompatImageView topBackIcon;
    private androidx.appcompat.widget.AppCompatTextView topTitle;
    private androidx.appcompat.widget.LinearLayoutCompat topRightLayout;
    private androidx.appcompat.widget.AppCompatImageView topAddImage;
    private androidx.appcompat.widget.AppCompatTextView topSaveText;

    /**
     * Looked up in initView, but nothing on this page writes the amount or the details text.
     */
    private TextView moneyText;//金额
    private TextView detailsText;//明细

    //支付方式
    private LinearLayout wxLayout;
    private ImageView wxImage;
    private LinearLayout zfbLayout;
    private ImageView zfbImage;
    private LinearLayout branchLayout;
    private ImageView branchImage;

    private TextView submitText;//提交


    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        topBackLayout.setOnClickListener(view -> {
            finish();
        });
        topTitle.setText("支付管理费");
        // Each row sets its own icon to the red radio and the other two to white, so adding a
        // fourth method means updating all four listeners.
        wxLayout.setOnClickListener(view -> {
            branchImage.setImageResource(MineDrawables.radio_white_23);
            zfbImage.setImageResource(MineDrawables.radio_white_23);
            wxImage.setImageResource(MineDrawables.radio_red_23);
        });
        zfbLayout.setOnClickListener(view -> {
            branchImage.setImageResource(MineDrawables.radio_white_23);
            zfbImage.setImageResource(MineDrawables.radio_red_23);
            wxImage.setImageResource(MineDrawables.radio_white_23);
        });
        branchLayout.setOnClickListener(view -> {
            branchImage.setImageResource(MineDrawables.radio_red_23);
            zfbImage.setImageResource(MineDrawables.radio_white_23);
            wxImage.setImageResource(MineDrawables.radio_white_23);
        });
        // Runs on every tap without checking whether any method has been chosen, because no
        // listener records a selection.
        submitText.setOnClickListener(view -> {
            submitPay();
        });

    }

    private void initView() {
        topBar = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);

        //管理费
        moneyText = findViewById(MineIds.mine_apply_pay_money_tv);
        detailsText = findViewById(MineIds.mine_apply_pay_details_tv);

        //支付方式
        wxLayout = findViewById(MineIds.mine_apply_pay_wx_ly);
        wxImage = findViewById(MineIds.mine_apply_pay_wx_img);
        zfbLayout = findViewById(MineIds.mine_apply_pay_zfb_ly);
        zfbImage = findViewById(MineIds.mine_apply_pay_zfb_img);
        branchLayout = findViewById(MineIds.mine_apply_pay_branch_ly);
        branchImage = findViewById(MineIds.mine_apply_pay_branch_img);
        submitText = findViewById(MineIds.mine_apply_pay_submit_tv);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_apply_pay;
    }

    /**
     * Public entry point for payment, called only by the submit button's listener.
     */
    public void submitPay() {

    }
}
