/*
 * Collects a new payment password in two rounds on one PasswordEditText. The first full entry is
 * checked and stored, the field is cleared, and the second entry must equal it before the submit
 * view appears. The full-entry callback and the text watcher share isFirstInput, firstPassword and
 * mismatch, which decide the active round and when the red error styling is shown and later
 * cleared. An entry that fails PatternChecker.isNonSequential in either round shows an error
 * instead of advancing.
 */
package com.selnotia.mine.bussiness.setting;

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
import com.selnotia.mine.IdRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.util.PatternChecker;
import com.selnotia.views.edittext.password.PasswordEditText;

/**
 * 设置支付密码
 */
public class SettingPayPasswordActivity extends BaseActivity {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat backLayout;
    private AppCompatImageView backImage;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addImage;
    private AppCompatTextView saveText;

    private PasswordEditText passwordEdit;
    private TextView errorText;
    private TextView detailsText;
    private TextView submitText;
    private TextView pageTitle;
    /**
     * Set whenever an error is shown; the next text change sees it, clears it, and restores the
     * details hint and black border.
     */
    private boolean mismatch = false;
    /**
     * True until a first acceptable password is stored; nothing sets it back to true, so after a
     * mismatch the screen stays in the confirmation round.
     */
    private boolean isFirstInput = true;
    /**
     * First-round password, kept only for comparison with the confirmation entry.
     */
    private String firstPassword = "";

    private void initView() {
        topLayout = findViewById(IdRes.top_ly);
        backLayout = findViewById(IdRes.top_back_ly);
        backImage = findViewById(IdRes.top_back_iv);
        titleText = findViewById(IdRes.top_title_tv);
        rightLayout = findViewById(IdRes.top_right_ly);
        addImage = findViewById(IdRes.top_add_img);
        saveText = findViewById(IdRes.top_save_tv);

        passwordEdit = findViewById(IdRes.password_edit_text);
        errorText = findViewById(IdRes.details_error_tv);
        detailsText = findViewById(IdRes.details_tv);
        submitText = findViewById(IdRes.mine_setting_pay_password_submit);
        pageTitle = findViewById(IdRes.mine_setting_pay_password_title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();

        titleText.setText("设置支付密码");

        backLayout.setOnClickListener(view -> finish());
        submitText.setOnClickListener(view -> onSubmit());

        // Called with the full entry; every branch that does not return falls through to the
        // shared red error styling at the end of this method.
        passwordEdit.setOnPasswordFullListener(new PasswordEditText.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String psw) {
                //密码输入完毕后回调此方法
                if (PatternChecker.isNonSequential(psw)) {
                    // Confirmation round: equal entries hide both hint texts and reveal submit,
                    // then return so the error styling below is skipped.
                    if (!isFirstInput) {
                        if (firstPassword.equals(psw)) {//两次密码输入一致
                            errorText.setVisibility(View.GONE);
                            detailsText.setVisibility(View.GONE);
                            submitText.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            submitText.setVisibility(View.GONE);
                            mismatch = true;
                            errorText.setText("两次密码不一致");
                        }
                    } else {//第一次输入密码
                        errorText.setText("支付密码不能是重复、连续的数字");
                        isFirstInput = false;
                        firstPassword = psw;
                        // Clearing the field for the second round also fires afterTextChanged; by
                        // then the watcher has already reset mismatch while this entry was typed,
                        // so no styling changes.
                        passwordEdit.setText("");

                        pageTitle.setText("请再次输入");
                        errorText.setVisibility(View.GONE);
                        detailsText.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // A rejected entry in either round sets mismatch so that the next keystroke
                    // clears the error.
                    mismatch = true;
                    errorText.setText("支付密码不能是重复、连续的数字");
                }

                errorText.setVisibility(View.VISIBLE);
                detailsText.setVisibility(View.GONE);
                // A red border marks the failed entry until the watcher restores black.
                passwordEdit.setBgColor(Color.parseColor("#D9231F"));
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the programmatic clear; only the first change
                // after an error restores the normal view.
                if (mismatch) {
                    mismatch = false;
                    errorText.setVisibility(View.GONE);
                    detailsText.setVisibility(View.VISIBLE);
                    passwordEdit.setBgColor(Color.parseColor("#000000"));
                }
            }
        });
    }

    private void onSubmit() {
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // The layout supplies the password field, the error, details, submit and title views bound
        // in initView.
        return LayoutRes.mine_activity_setting_pay_password;
    }
}
