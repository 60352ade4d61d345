/*
 * Shows one result page in one of three modes chosen by the page-type extra. Status 0 shows the
 * application title, status 1 shows the payment-success texts and navigation buttons, and status 2
 * hides the top bar and starts a three-second countdown that closes the page. initView must run
 * before showStatus, which both configures the mode and binds the click listeners. onDestroy stops
 * the timer so it cannot call back into a finished page.
 */
package com.selnotia.mine.bussiness.applyMerchants;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.OrderConstants;

public class ApplySuccessActivity extends BaseActivity {

    //顶部导航栏
    private androidx.appcompat.widget.LinearLayoutCompat topBar;
    private androidx.appcompat.widget.LinearLayoutCompat topBackLayout;
    private androidx.appcompat.widget.AppCompatImageView topBackIcon;
    private androidx.appcompat.widget.AppCompatTextView topTitle;
    private androidx.appcompat.widget.LinearLayoutCompat topRightLayout;
    private androidx.appcompat.widget.AppCompatImageView topAddImage;
    private androidx.appcompat.widget.AppCompatTextView topSaveText;

    //显示状态的TextView
    private TextView contentText1;
    private TextView contentText2;
    private TextView detailsText;
    private TextView jumpText1;
    private TextView jumpText2;
    private TextView goHomeText;
    private TextView goMineText;
    //页面状态：0表示申请实体旅行社，1表示支付成功，2表示倒计时后自动关闭
    private int status = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        // With no extra the page falls back to status 1, the payment-success mode.
        // ApplyMerchantsActivity passes 2.
        status = getIntent().getIntExtra(OrderConstants.pageTypeKey, 1);
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        topRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showStatus();
    }

    private void showStatus() {
        // Any other value leaves the layout exactly as inflated, but the listeners below are still
        // bound.
        if (status == 1) {
            //设置成功
            topBar.setVisibility(View.VISIBLE);
            topTitle.setText("支付成功");
            contentText1.setText("支付成功");
            contentText2.setVisibility(View.GONE);
            detailsText.setText("您已成为实体旅行社");
            goHomeText.setVisibility(View.VISIBLE);
            goMineText.setVisibility(View.VISIBLE);

        } else if (status == 0) {
            topBar.setVisibility(View.VISIBLE);
            topTitle.setText("申请实体旅行社");
        } else if (status == 2) {
            // The timer is started after initView, so the jump text it writes to already exists.
            countDownTimer.start();
            topBar.setVisibility(View.INVISIBLE);
            jumpText1.setVisibility(View.VISIBLE);
            jumpText2.setVisibility(View.VISIBLE);

        }
        topBackLayout.setOnClickListener(view -> {
            finish();
        });
        goHomeText.setOnClickListener(view -> {

        });
        goMineText.setOnClickListener(view -> {
            finish();
        });
        jumpText2.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Set true on each tick and false when the countdown ends; nothing on this page reads it.
     */
    boolean isCounting;

    /**
     * Three seconds total with one-second ticks, created with the activity, so cancelling it in
     * onDestroy always has an instance.
     */
    CountDownTimer countDownTimer = new CountDownTimer(3 * 1000, 1000) {
        /**
         * 用于定时触发
         */
        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            // Remaining milliseconds are integer-divided, so a tick at 2995 ms left reads "2s后跳转".
            String s = millisUntilFinished / 1000 + "s后跳转";
            jumpText1.setText(s);
        }

        /**
         * 倒计时结束时触发
         */
        @Override
        public void onFinish() {
            isCounting = false;
            // The label is overwritten just before finish, so it never shows 0.
            jumpText1.setText("1s后跳转");
            finish();
        }
    };

    private void initView() {
        topBar = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);

        //状态显示
        contentText1 = findViewById(MineIds.mine_success_content_tv1);
        contentText2 = findViewById(MineIds.mine_success_content_tv2);
        detailsText = findViewById(MineIds.mine_success_details_tv1);
        jumpText1 = findViewById(MineIds.mine_success_jump1);
        jumpText2 = findViewById(MineIds.mine_success_jump2);
        goHomeText = findViewById(MineIds.mine_success_go_home);
        goMineText = findViewById(MineIds.mine_success_go_mine);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_apply_success;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish, so none of them can touch views or call
        // finish after destruction.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
