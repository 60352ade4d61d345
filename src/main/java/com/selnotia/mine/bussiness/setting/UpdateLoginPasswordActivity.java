/*
 * Drives a two-step login password reset on one screen. In step 0 the user types a phone number
 * and a code; the phone watcher enables the send-code view only for a valid number while no
 * countdown runs, and tapping it starts a 59-second CountDownTimer that relabels it each second.
 * Submitting in step 0 calls verifyCode, which on success sets stepIndex to 1, hides the phone
 * section and shows two password fields whose watchers enable submit only when both reach
 * OrderConstants.minPasswordLength and are equal. Submitting in step 1 calls submitPassword. Every
 * click goes through onClick, which branches on view id.
 */
package com.selnotia.mine.bussiness.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.IdRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.util.OrderConstants;

import lib.common.util.KeyboardUtils;
import lib.common.util.Logger;
import app.core.util.PhoneValidator;
import app.core.utils.ToastUtils;

/**
 * 修改登录密码
 */
public class UpdateLoginPasswordActivity extends BaseActivity implements View.OnClickListener {

    // widget
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat backLayout;
    private AppCompatImageView backImage;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addImage;
    private AppCompatTextView saveText;
    private TextView pageTitle; //标题
    private TextView detailsText;
    private LinearLayout phoneLayout;
    private TextView countryCodeText;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView sendCodeText;
    private LinearLayout passwordLayout;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private TextView submitText;
    // 0: 验证手机验证码, 1: 设置新密码
    private int stepIndex = 0;

    /**
     * Binds the header, the phone-and-code section and the password section; both sections stay
     * bound, and visibility alone decides which step is shown.
     */
    private void initView() {
        topLayout = findViewById(IdRes.top_ly);
        backLayout = findViewById(IdRes.top_back_ly);
        backImage = findViewById(IdRes.top_back_iv);
        titleText = findViewById(IdRes.top_title_tv);
        rightLayout = findViewById(IdRes.top_right_ly);
        addImage = findViewById(IdRes.top_add_img);
        saveText = findViewById(IdRes.top_save_tv);
        pageTitle = findViewById(IdRes.mine_update_login_password_title); //标题
        detailsText = findViewById(IdRes.mine_update_login_password_details);
        phoneLayout = findViewById(IdRes.mine_input_phone_ly);
        countryCodeText = findViewById(IdRes.mine_input_phone_select_code);
        phoneEdit = findViewById(IdRes.mine_input_phone_ed);
        codeEdit = findViewById(IdRes.mine_input_phone_code_ed);
        sendCodeText = findViewById(IdRes.mine_input_phone_send_code);
        passwordLayout = findViewById(IdRes.mine_input_password_ly);
        newPasswordEdit = findViewById(IdRes.mine_input_password_ed1);
        confirmPasswordEdit = findViewById(IdRes.mine_input_password_ed2);
        submitText = findViewById(IdRes.mine_update_login_password_submit);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        initView();

        // All three clickable views share this activity's onClick.
        submitText.setOnClickListener(this);
        sendCodeText.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        // Checked on every edit of the phone number; validity comes from PhoneValidator.isValid on
        // the raw, untrimmed text.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                boolean valid = PhoneValidator.isValid(phone);
                // Even with a valid number the send view stays disabled and pale while isCounting
                // is true; once the countdown ends, a further phone edit is needed to re-enable it
                // through this path.
                if (valid && !isCounting) {
                    sendCodeText.setTextColor(getResources().getColor(ColorRes.colorFF4E50));
                    sendCodeText.setEnabled(true);
                } else {
                    sendCodeText.setTextColor(getResources().getColor(ColorRes.colorFFBDBF));
                    sendCodeText.setEnabled(false);
                }
            }
        });
        // Controls submit during step 0; in step 1 the phone section is hidden and the password
        // watchers control the same view.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is tested here without trimming, so a code of only spaces enables
                // submit but reaches verifyCode as an empty string.
                if (s.toString().isEmpty()) {
                    submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFFBDBF));
                    submitText.setEnabled(false);
                } else {
                    submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFF4E50));
                    submitText.setEnabled(true);
                }
            }
        });
        // Both password watchers apply the same rule so that editing either field re-checks the
        // pair.
        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String p1 = s.toString();
                String p2 = confirmPasswordEdit.getText().toString().trim();
                // Submit is enabled only when both lengths reach the minimum and the strings are
                // equal; two equal entries shorter than the minimum still leave it disabled.
                if (p1.length() >= OrderConstants.minPasswordLength && p2.length() >= OrderConstants.minPasswordLength && p1.equals(p2)) {
                    submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFF4E50));
                    submitText.setEnabled(true);
                } else {
                    submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFFBDBF));
                    submitText.setEnabled(false);
                }
            }
        });
        // Mirrors the new-password watcher, with the roles of the two fields swapped.
        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String p1 = newPasswordEdit.getText().toString().trim();
                String p2 = s.toString();
                if (p1.length() >= OrderConstants.minPasswordLength && p2.length() >= OrderConstants.minPasswordLength && p1.equals(p2)) {
                    submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFF4E50));
                    submitText.setEnabled(true);
                } else {
                    submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFFBDBF));
                    submitText.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_update_login_password;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click before branching, including back.
        KeyboardUtils.hideKeyboard(this, v);
        int id = v.getId();
        if (id == IdRes.top_back_ly) {
            finish();
        } else if (id == IdRes.mine_input_phone_send_code) {
            // Starts the resend countdown; isCounting and the label change only when the first
            // tick arrives.
            countDownTimer.start();
        } else if (id == IdRes.mine_update_login_password_submit) {
            // The same submit view verifies the code in step 0 and submits the new password in
            // step 1.
            if (stepIndex == 0) {
                // The code is trimmed first, so surrounding spaces are ignored.
                String code = codeEdit.getText().toString().trim();
                verifyCode(code);
            } else {//最后提交
                submitPassword();
            }
        }
    }

    /**
     * On acceptance it switches the screen to step 1: the title and hint change, the phone section
     * is hidden, the password section is shown, and submit is relabelled.
     */
    private void verifyCode(String code) {
        if (code.equals("111")) {
            ToastUtils.show(this, "验证码错误");
        } else {
            stepIndex = 1;
            pageTitle.setText("重置登录密码");
            detailsText.setText("6-16位字母、数字或符号组合");
            phoneLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            submitText.setText("完成");
            submitText.setBackgroundColor(getResources().getColor(ColorRes.colorFFBDBF));
            // Disabled because the password fields start unchecked; otherwise the enabled state
            // left by the code watcher would carry over into step 1.
            submitText.setEnabled(false);
        }
    }

    private void submitPassword() {
        Logger.log("最后提交");
    }

    /**
     * Written by the timer callbacks and read by the phone watcher; it becomes true at the first
     * tick, not when start is called.
     */
    boolean isCounting = false;

    /**
     * Counts 59000 ms in 1000 ms ticks; integer division shows whole seconds, so 58400 ms
     * remaining displays "58s".
     */
    CountDownTimer countDownTimer = new CountDownTimer(59000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            sendCodeText.setText(millisUntilFinished / 1000 + "s");
            // The pale colour is reapplied on every tick.
            sendCodeText.setTextColor(getResources().getColor(ColorRes.colorFFBDBF));
        }

        @Override
        public void onFinish() {
            // Clears the flag and resets the label; the text colour is not restored here, and the
            // phone watcher recolours the view on the next edit.
            isCounting = false;
            sendCodeText.setText("重新发送");
            sendCodeText.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so the callbacks no longer update views after
        // destruction; the field is then set to null.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
