/*
 * Logs a user in with a phone number and a verification code. Text watchers mirror both fields
 * into phone and code, and enable the login view when the number passes PhoneValidator and a code
 * is present. The get-code view sends the number and, on response, starts a 60-second countdown
 * that keeps that view disabled. The login view fills loginRequest, calls wechatLogin, saves the
 * returned user with its token through UserStore, closes the screen and posts a LoginSuccessEvent,
 * which LoginActivity turns into the move to MainActivity. A prefix picked from the BottomSelector
 * goes into loginRequest.
 */
package com.selnotia.android.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.android.apis.ApiService;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.LoginSuccessEvent;
import com.selnotia.android.models.VerifyCodeReq;
import com.selnotia.android.models.WechatLoginReq;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.base.model.IKeyValue;
import com.selnotia.base.model.KeyValue;
import com.selnotia.users.R;
import com.selnotia.views.selector.BottomSelector;

import app.base.presenter.ResultObserver;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;
import app.util.ClickUtils;
import app.core.util.PhoneValidator;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;
import app.core.widget.SelectorFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WechatLoginResActivity extends BaseActivity implements BottomSelector.OnItemClickListener{
    @BindView(R.id.tv_phone_num_prefix)
    TextView tvPhoneNumPrefix;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * These mirror the two text fields through the watchers and are read only by
     * updateLoginButton.
     */
    protected String phone, code;

    private List<IKeyValue> prefixes;

    private BottomSelector prefixSelector;
    /**
     * At most one countdown runs, because startCountdown cancels any previous one and
     * cancelCountdown nulls the reference.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created in initData. onItemClick and validateLoginInput write into it, so the chosen prefix
     * persists across login attempts.
     */
    WechatLoginReq loginRequest;

    @Override
    protected void initView2() {

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                updateLoginButton();
            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
                updateLoginButton();
            }
        });
        // This activity is the selector's listener, so a picked item arrives in onItemClick.
        prefixSelector = SelectorFactory.create(context);
        prefixSelector.setListener(this);
    }


    private boolean validateLoginInput() {
        loginRequest.loginName = etPhoneNum.getText().toString();
        String msg = null;
        // The phone is checked first, and the code is read only once the number passes. For
        // example, an empty number shows the phone message even when a code was typed.
        if (StringUtils.isEmpty(loginRequest.loginName) || !PhoneValidator.isValid(loginRequest.loginName)) {
            msg = "请填写正确的手机号";
        } else {
            loginRequest.code = etVerifyCode.getText().toString();
            if (StringUtils.isEmpty(loginRequest.code)) {
                msg = "请填写验证码";
            } else {
                return true;
            }
        }
        ToastUtils.show(context, msg);
        return false;
    }

    private void checkPhoneAndRequestCode() {
        if (!PhoneValidator.isValid(etPhoneNum.getText().toString())) {
            ToastUtils.show(context, "请填写正确的手机号");
        } else {
            requestVerifyCode();
        }
    }

    private void login() {
        ApiServiceCache.getService(ApiService.class).wechatLogin(loginRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<LoginRes>>(context,progressDialog) {
                    @Override
                    public void handleData(BaseModel<LoginRes> data) {
                        // The token comes at the top level of the response and is copied onto the
                        // user before saving, because LoginActivity.onLoginSuccess reads it back
                        // from UserStore. Saving must also come before the post: this runs on the
                        // main thread, so the main-thread subscriber is called during post itself.
                        if (data.data != null && data.data.user != null) {
                            data.data.user.wechatLogin = true;
                            data.data.user.token = data.data.token;
                            UserStore.saveUser(data.data.user);
                            WechatLoginResActivity.this.finish();
                            EventBus.getDefault().post(new LoginSuccessEvent());
                        } else {
                            ToastUtils.show(WechatLoginResActivity.this.context, "登录失败,请重试");
                        }
                    }
                });
    }

    //显示前缀不可用
    private void showPrefixUnavailable(){
        ToastUtils.show(context, "获取手机号前缀");
    }

    private void requestVerifyCode() {
        // Only the number is sent, under the key "mobile"; the VerifyCodeReq object serves just to
        // hold it.
        VerifyCodeReq request = new VerifyCodeReq();
        request.loginName = etPhoneNum.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", request.loginName);
        ApiServiceCache.getService(ApiService.class)
                .sendVerifyCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context,progressDialog) {
                    @Override
                    public void handleData(BaseModel model) {
                        // The countdown, and with it the disabled get-code view, begins only in
                        // this callback.
                        startCountdown();
                    }
                });
    }

    private void setVerifyButtonEnabled(boolean enabled) {
        if (tvGetVerify != null) {
            tvGetVerify.setClickable(enabled);
            tvGetVerify.setEnabled(enabled);
            tvGetVerify.setTextColor(ContextCompat.getColor(context, enabled ? R.color.colorFFBDBF : R.color.colorFF5A5F));
        }
    }

    @Override
    public void onItemClick(View view, int position, KeyValue data) {
        if (view.getId() == R.id.tv_phone_num_prefix) {
            // The key goes into the request, and the value is what the prefix view shows.
            loginRequest.phoneNumPrefix = data.getKey();
            tvPhoneNumPrefix.setText(data.getValue());
        }
    }
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_wechat_login_res;
    }

    @OnClick({R.id.tv_phone_num_prefix, R.id.tv_left, R.id.tv_get_verify, R.id.tv_login})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick guards every view here, so a quick repeat tap is ignored before
        // the switch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_verify:
                checkPhoneAndRequestCode();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_login:
                if (validateLoginInput()) {
                    login();
                }
                break;
            case R.id.tv_phone_num_prefix:
                showPrefixSelector();
                break;
            default:
                break;
        }
    }

    protected void updateLoginButton() {
        // The code has no length requirement; any non-empty code with a valid number enables
        // login.
        tvLogin.setEnabled(!StringUtils.isEmpty(phone) && PhoneValidator.isValid(phone) &&
                !StringUtils.isEmpty(code));
    }

    private void showPrefixSelector() {
        // With no prefix list, the selector is not shown and a toast appears instead.
        if (prefixes != null && prefixes.size() > 0) {
                prefixSelector.showWithData(prefixes, tvPhoneNumPrefix);
        } else {
            showPrefixUnavailable();
        }
    }

    private void startCountdown() {
        cancelCountdown();
        setVerifyButtonEnabled(false);
        // The timer runs 60 000 ms with a 1000 ms interval. The label shows whole seconds left by
        // integer division; for example, 58 700 ms remaining shows "58s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling again on each tick keeps the view inactive for the whole countdown.
                setVerifyButtonEnabled(false);
                if (tvGetVerify != null) {
                    tvGetVerify.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                setVerifyButtonEnabled(true);
                // Dropping the finished timer leaves countDownTimer null until the next code
                // request.
                cancelCountdown();
                if (tvGetVerify != null) {
                    tvGetVerify.setText("重新获取");
                }
            }
        }.start();
    }

    protected void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further ticks from touching the views of a destroyed
        // screen.
        cancelCountdown();
        super.onDestroy();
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
    protected void initData() {
        loginRequest = new WechatLoginReq();
    }
}
