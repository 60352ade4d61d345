/*
 * Asks for the payment password before a follow-up screen: the page type from the intent sets the
 * title text and where a correct entry leads, 0 to changing the password and 1 to adding a card. A
 * complete entry is checked in the password-full listener; a wrong one sets wrongPassword, shows
 * the error text and turns the box red, and the next edit clears the box and restores the normal
 * look. After a correct entry the activity opens the next screen and finishes.
 */
package com.selnotia.mine.bussiness.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.setting.card.AddCardActivity;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.views.edittext.password.PasswordEditText;

import lib.common.util.Logger;
import app.core.utils.ToastUtils;

/**
 * Description:    支付密码校验页面
 */
public class CheckInputPasswordActivity extends BaseActivity {
    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private LinearLayoutCompat topRightLy;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private PasswordEditText passwordEditText;
    private TextView detailsTv;
    private TextView detailsErrorTv;
    private TextView topTitleDetailsTv;

    /**
     * Set after a failed check and cleared by the text watcher; while it is true, the next edit
     * first wipes the entry.
     */
    private boolean wrongPassword = false;
    /**
     * Read from the intent extra under pageTypeKey; -1 means the extra was missing.
     */
    private int checkType = -1;// 0,修改密码  1，添加卡


    @Override
    protected void initData() {
    }


    @Override
    protected void initView2() {
        checkType = getIntent().getIntExtra(OrderConstants.pageTypeKey, -1);
        // Without a page type the screen closes at once, and the return skips view lookup and
        // listener setup.
        if (checkType == -1) {
            ToastUtils.show(this, "页面数据错误");
            finish();
            return;
        }
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        if (checkType == 0) {
            topTitleDetailsTv.setText("请输入支付密码，以验证身份");
            topTitleTv.setText("修改支付密码");
            detailsTv.setVisibility(View.GONE);
        } else {
            // Types other than 0 clear the title and keep the layout's own subtitle and detail
            // text visible.
            topTitleTv.setText("");
        }


        topBackLy.setOnClickListener(view -> {
            finish();
        });
        // PasswordEditText calls this once the entry is complete, and the whole string is compared
        // with the literal below.
        passwordEditText.setOnPasswordFullListener(new PasswordEditText.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                Logger.debug("password entered");
                if (password.equals("111112")) {
                    // Type 1 opens AddCardActivity; any other type that got this far opens
                    // UpdatePayPasswordActivity.
                    if (checkType == 1) {
                        startActivity(new Intent(CheckInputPasswordActivity.this, AddCardActivity.class));
                    } else {
                        startActivity(new Intent(CheckInputPasswordActivity.this, UpdatePayPasswordActivity.class));
                    }
                    // Finishing takes this screen off the back stack, so backing out of the next
                    // page does not return here.
                    finish();
                } else {
                    wrongPassword = true;
                    detailsErrorTv.setVisibility(View.VISIBLE);
                    detailsTv.setVisibility(View.GONE);
                    // The box stays red until the watcher below sets it back to black on the next
                    // edit.
                    passwordEditText.setBgColor(Color.parseColor("#D9231F"));

                }
            }
        });


        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only on the first edit after a failure: reset clears the entry so the user
                // types from the start, and detailsTv comes back only for non-zero types because
                // type 0 hid it during setup.
                if (wrongPassword) {
                    passwordEditText.reset();
                    wrongPassword = false;
                    detailsErrorTv.setVisibility(View.GONE);
                    if (checkType != 0) {
                        detailsTv.setVisibility(View.VISIBLE);
                    }
                    passwordEditText.setBgColor(Color.parseColor("#000000"));
                }
            }
        });


    }

    private void initView() {
        topLy = findViewById(MineIds.top_ly);
        topBackLy = findViewById(MineIds.top_back_ly);
        topBackIv = findViewById(MineIds.top_back_iv);
        topTitleTv = findViewById(MineIds.top_title_tv);
        topRightLy = findViewById(MineIds.top_right_ly);
        topAddImg = findViewById(MineIds.top_add_img);
        topSaveTv = findViewById(MineIds.top_save_tv);
        passwordEditText = findViewById(MineIds.password_edit_text);
        detailsErrorTv = findViewById(MineIds.details_error_tv);
        detailsTv = findViewById(MineIds.details_tv);
        topTitleDetailsTv = findViewById(MineIds.top_title_details_tv);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_car_input_password;
    }
}
