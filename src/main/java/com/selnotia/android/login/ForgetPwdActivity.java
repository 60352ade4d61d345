/*
 * A two-step password reset screen: the first group collects a phone number and a verification
 * code, the second collects a new password entered twice. Text watchers copy each field into
 * userReq or the password fields and refresh the enabled state of the matching button. The
 * send-code button calls the verification-code API and starts a 60-second countdown on success.
 * The code-step button swaps to the password group, and going back from there returns to the code
 * group instead of closing; the password button re-reads all fields through validateInput before
 * going on to resetPassword.
 */
package com.selnotia.android.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.android.apis.ApiService;
import com.selnotia.android.models.UserReq;
import com.selnotia.android.models.VerifyCodeReq;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.users.R;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import app.core.util.PhoneValidator;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;


import java.util.HashMap;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdActivity extends ImmersiveActivity {
    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.tv_phone_num_prefix_code)
    TextView tvPhoneNumPrefixCode;
    @BindView(R.id.et_phone_num_code)
    EditText etPhoneNum;
    @BindView(R.id.et_verify_code)
    EditText etVerify;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerify;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.group_pwd)
    Group groupPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;

    /**
     * Latest text of the two password fields, kept by the watchers and read again in
     * validateInput.
     */
    private String password;
    private String confirmPassword;
    /**
     * Shared request holding loginName from the phone field, code from the verification field, and
     * loginPwd once validation passes; it must exist before any watcher fires.
     */
    private UserReq userReq;
    /**
     * Non-null only while a countdown runs; cancelCountdown resets it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void close() {
        // Going back from the password step returns to the code step with its entries kept; only
        // from the code step does the screen close.
        if (groupPwd.getVisibility() == View.VISIBLE) {
            showCodeGroup();

        } else {
            super.close();
        }
    }

    @Override
    protected void initData() {
        userReq = new UserReq();
    }

    @Override
    protected void initView2() {
        initTitleBar("");
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A phone change affects both the send-code button and the code-step button, which
                // also needs a code.
                userReq.loginName = s.toString();
                updateVerifyButtonState();
                updateLoginCodeState();
            }
        });

        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userReq.code = s.toString();
                updateLoginCodeState();
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
                updateLoginPwdState();
            }
        });

        etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmPassword = s.toString();
                updateLoginPwdState();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(R.color.colorBlack);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    protected void updateLoginCodeState() {
        tvLoginCode.setEnabled(!StringUtils.isEmpty(userReq.loginName)
                && PhoneValidator.isMobile(userReq.loginName) && !StringUtils.isEmpty(userReq.code));
    }

    protected void updateVerifyButtonState() {
        tvGetVerify.setEnabled(!StringUtils.isEmpty(userReq.loginName) && PhoneValidator.isMobile(userReq.loginName));
    }

    @OnClick({R.id.tv_phone_num_prefix_code, R.id.tv_get_verify_code, R.id.tv_login_code, R.id.tv_login_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_num_prefix_code:
                onPhonePrefixClicked();
                break;

            case R.id.tv_get_verify_code:
                checkPhoneAndSendCode();
                break;

            case R.id.tv_login_code:
                // Re-reads the code field rather than relying on the watcher, then moves to the
                // password step; the code is not sent to the server here.
                userReq.code = etVerify.getText().toString();
                if (StringUtils.isEmpty(userReq.code)) {
                    ToastUtils.show(context, "请填写验证码");
                } else {
                    switchToPwdMode();
                }
                break;

            case R.id.tv_login_pwd:
                onLoginPwdClicked();
                break;
        }
    }

    protected void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void showCodeGroup() {
        groupCode.setVisibility(View.VISIBLE);
        groupPwd.setVisibility(View.GONE);
    }

    public void showPwdGroup() {
        groupCode.setVisibility(View.GONE);
        groupPwd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that no later tick touches the views of a destroyed
        // screen.
        cancelCountdown();
        super.onDestroy();
    }

    private void onPhonePrefixClicked() {

    }

    /**
     * Checks the number again even though the button is enabled only for valid numbers, and shows
     * a toast instead of sending when the check fails.
     */
    private void checkPhoneAndSendCode() {
        if (StringUtils.isEmpty(userReq.loginName)
                || !PhoneValidator.isMobile(userReq.loginName)) {
            ToastUtils.show(context, "请填写正确的手机号");
            return;
        }
        sendVerifyCode();
    }

    private void onLoginPwdClicked() {
        if (!validateInput()) {
            return;
        }
        resetPassword();

    }

    /**
     * Checks phone, code, password, confirmation and whether they match, in that order, reading
     * each field fresh. The first failing check ends the chain and shows msg. msg starts as the
     * phone-number message and is replaced only in the missing-code and mismatch cases. On success
     * the confirmation is copied into userReq.loginPwd.
     */
    private boolean validateInput() {
        String msg = "请填写正确的手机号";
        if (!PhoneValidator.isMobile(etPhoneNum.getText().toString())) {
        } else {
            userReq.code = etVerify.getText().toString();
            if (StringUtils.isEmpty(userReq.code)) {
                msg = "请填写验证码";
            } else {
                password = etPwd.getText().toString();
                if (StringUtils.isEmpty(password)) {
                } else {
                    confirmPassword = etPwd1.getText().toString();
                    if (StringUtils.isEmpty(confirmPassword)) {
                    } else {
                        if (confirmPassword.equals(password)) {
                            userReq.loginPwd = confirmPassword;
                            return true;
                        } else {
                            msg = "两次输入的密码不一致";
                        }
                    }
                }
            }
        }

        ToastUtils.show(context, msg);
        return false;
    }

    private void sendVerifyCode() {
        VerifyCodeReq verifyCodeReq = new VerifyCodeReq();
        // The number is taken straight from the field and sent under the mobile key.
        verifyCodeReq.loginName = etPhoneNum.getText().toString();

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", verifyCodeReq.loginName);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // handleData can touch views; the countdown starts only from handleData.
        ApiServiceCache.getService(ApiService.class).sendVerifyCode(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel baseModel) {
                        startCountdown();
                    }
                });
    }

    private void resetPassword() {
    }

    /**
     * Null-checked because unbinding sets tvGetVerify to null while a timer may still fire; the
     * enabled and disabled states use different colour resources.
     */
    private void setVerifyButtonState(boolean enabled) {
        if (tvGetVerify != null) {
            tvGetVerify.setClickable(enabled);
            tvGetVerify.setEnabled(enabled);
            tvGetVerify.setTextColor(ContextCompat.getColor(context, enabled ? R.color.colorFFBDBF : R.color.colorFF5A5F));
        }
    }

    /**
     * Any running timer is cancelled first so that two countdowns never write to the same button.
     * It ticks every second for 60 seconds and shows whole seconds left by integer division, so
     * 42500 ms shows 42s. onFinish re-enables the button and sets its retry text.
     */
    private void startCountdown() {
        cancelCountdown();
        setVerifyButtonState(false);

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set again on every tick so the button stays disabled for the whole countdown.
                setVerifyButtonState(false);
                if (tvGetVerify != null) {
                    tvGetVerify.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                setVerifyButtonState(true);
                cancelCountdown();
                if (tvGetVerify != null) {
                    tvGetVerify.setText("重新获取");
                }
            }
        }.start();
    }

    private void switchToPwdMode() {
        showPwdGroup();
    }

    /**
     * Both passwords need more than five characters, so six is the minimum: abc123 enables the
     * button and abc12 does not. Whether the two passwords match is checked only in validateInput.
     */
    private void updateLoginPwdState() {
        tvLoginPwd.setEnabled(!StringUtils.isEmpty(password) && password.length() > 5
                && !StringUtils.isEmpty(confirmPassword) && confirmPassword.length() > 5);
    }
}
