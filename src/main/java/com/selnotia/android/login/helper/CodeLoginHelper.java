/*
 * Drives the phone and verification-code login form. After bindView runs initViews, the watchers
 * write the phone and code directly into request and refresh the get-code and login buttons. A
 * get-code click checks the number and posts it as mobile to sendVerifyCode; on success it starts
 * a 60-second countdown that locks the get-code button and shows the seconds left. A login click
 * re-reads both inputs with toast feedback, calls codeLogin off the main thread and passes the
 * returned user, with its token, to the callback. destroy cancels the countdown before unbinding.
 */
package com.selnotia.android.login.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnotia.android.apis.ApiService;
import com.selnotia.android.base.BasePresenter;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.UserReq;
import com.selnotia.android.models.VerifyCodeReq;
import com.selnotia.base.model.BaseModel;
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

public class CodeLoginHelper extends BasePresenter<UserReq> {


    //+86
    @BindView(R.id.tv_phone_num_prefix_code)
    TextView tvPhoneNumPrefix;

    //手机号
    @BindView(R.id.et_phone_num_code)
    EditText etPhoneNum;

    //验证码
    @BindView(R.id.et_verify_code)
    EditText etVerify;

    //获取验证码
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerify;

    //登录
    @BindView(R.id.tv_login_code)
    TextView tvLogin;

    @BindView(R.id.tv_mode_code)
    TextView tvModeCode;

    ProgressDialog progressDialog;
    @BindView(R.id.group_code)
    Group group;

    /**
     * Holds the running countdown or null; startCountDown, onFinish and destroy all go through
     * cancelCountDown, so at most one timer is alive.
     */
    private CountDownTimer countDownTimer;


    @OnClick({R.id.tv_phone_num_prefix_code, R.id.tv_get_verify_code, R.id.tv_login_code,
            R.id.tv_mode_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_num_prefix_code:
                onPhonePrefixClicked();
                break;
            case R.id.tv_get_verify_code:
                // The phone is checked inside sendVerifyCode, so a click with an invalid number
                // only shows a toast.
                sendVerifyCode();
                break;
            case R.id.tv_login_code:
                loginIfValid();
                break;
            case R.id.tv_mode_code:
                showCodeMode();
                break;
            default:
                break;
        }

        // Every click, including get-code and mode clicks, is reported with the current request
        // after the local handling.
        if (listener != null) {
            listener.onViewClicked(view, request);
        }
    }

    private boolean validateInput() {
        // Re-reads the inputs instead of using the watcher values, and stops at the first failure,
        // so with an invalid phone request.code is not refreshed and only the phone toast shows.
        request.loginName = etPhoneNum.getText().toString();
        if (StringUtils.isEmpty(request.loginName) || !PhoneValidator.isMobile(request.loginName)) {
            ToastUtils.show(context, "请填写正确的手机号");
            return false;
        }
        request.code = etVerify.getText().toString();
        if (StringUtils.isEmpty(request.code)) {
            ToastUtils.show(context, "请填写验证码");
            return false;
        }
        return true;
    }

    private void loginIfValid() {
        if (validateInput()) {
            doLogin();
        }
    }

    private void doLogin() {
        // The call runs on the io scheduler and handleData runs on the main thread; the progress
        // dialog is whatever setProgressDialog left in the field at subscription time.
        ApiServiceCache.getService(ApiService.class)
                .codeLogin(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<LoginRes>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<LoginRes> model) {
                        LoginRes res = model.data;
                        // Success here depends only on data and data.user being non-null and a
                        // callback being set; model.code is not read and no tip is shown.
                        if (res != null && res.user != null && listener != null) {
                            res.user.token = res.token;
                            listener.onSuccess(request, res.user);
                        }
                    }
                });
    }

    private void onPhonePrefixClicked() {
    }

    private void sendVerifyCode() {
        // The VerifyCodeReq only carries the phone for the check; the server call receives the
        // params map instead.
        VerifyCodeReq req = new VerifyCodeReq();
        req.loginName = etPhoneNum.getText().toString();
        if (StringUtils.isEmpty(req.loginName) || !PhoneValidator.isMobile(req.loginName)) {
            ToastUtils.show(context, "请填写正确的手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The number is sent without the +86 shown in the prefix view.
        params.put("mobile", req.loginName);
        ApiServiceCache.getService(ApiService.class)
                .sendVerifyCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel model) {
                        // The countdown starts only when handleData runs for the reply.
                        startCountDown();
                    }
                });
    }

    private void setGetVerifyEnabled(boolean enabled) {
        // Null-checked because unbind clears tvGetVerify, and the timer callbacks also call this
        // method.
        if (tvGetVerify != null) {
            tvGetVerify.setClickable(enabled);
            tvGetVerify.setEnabled(enabled);
            tvGetVerify.setTextColor(ContextCompat.getColor(context, enabled ? R.color.colorFFBDBF : R.color.colorFF5A5F));
        }
    }

    private void startCountDown() {
        cancelCountDown();
        setGetVerifyEnabled(false);
        // The timer runs 60 * 1000 ms with a tick every 1000 ms; onTick receives the remaining
        // milliseconds, so 42731 shows as 42s after integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Re-disables on every tick because the phone watcher's updateGetVerifyButton can
                // enable the button during the countdown; clickable stays false throughout, since
                // only setGetVerifyEnabled changes it.
                setGetVerifyEnabled(false);
                if (tvGetVerify != null) {
                    tvGetVerify.setText((l / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                setGetVerifyEnabled(true);
                cancelCountDown();
                if (tvGetVerify != null) {
                    tvGetVerify.setText("重新获取");
                }
            }
        }.start();
    }

    @Override
    public void destroy() {
        // The timer is cancelled before unbind so no tick touches views that unbind has just
        // cleared.
        cancelCountDown();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public BasePresenter setCallback(Callback callback) {
        this.listener = callback;
        return this;
    }

    @Override
    public void setActive(boolean active) {
        // Unlike the password form, there is no tip state to restore here; only the group and the
        // tab color change.
        group.setVisibility(active ? View.VISIBLE : View.GONE);
        tvModeCode.setTextColor(ContextCompat.getColor(context, active ? R.color.colorBlack3 : R.color.grayC));
    }

    public BasePresenter bindFromActivity(Activity activity, int rootResId) {
        context = activity;
        bindView(activity.findViewById(rootResId));
        return this;
    }

    public BasePresenter bindView(View root) {
        rootView = root;
        if (root != null) {
            context = root.getContext();
            unbinder = ButterKnife.bind(this, root);
        }
        initViews();
        return this;
    }

    protected void updateLoginButton() {
        // Reads request fields that the watchers keep current; for example, a valid mobile with an
        // empty code leaves login disabled.
        tvLogin.setEnabled(!(StringUtils.isEmpty(request.loginName) || !PhoneValidator.isMobile(request.loginName) || StringUtils.isEmpty(request.code)));
    }

    protected void updateGetVerifyButton() {
        // Depends only on the phone, so a valid number re-enables get-code even during a
        // countdown, until the next tick.
        tvGetVerify.setEnabled(!(StringUtils.isEmpty(request.loginName) || !PhoneValidator.isMobile(request.loginName)));
    }

    protected void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    protected UserReq createRequest() {
        return new UserReq();
    }

    protected void initViews() {
        // Creates a fresh request on each run. The texts are cleared before the watchers are
        // attached, so these clears leave request.loginName and request.code null, and the buttons
        // keep their layout state until the user types.
        request = createRequest();
        tvPhoneNumPrefix.setText("+86");
        etVerify.setText("");
        etPhoneNum.setText("");
        tvGetVerify.setText("获取验证码");
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                request.loginName = s.toString();
                updateGetVerifyButton();
                updateLoginButton();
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
                request.code = s.toString();
                updateLoginButton();
            }
        });
    }

    /**
     * listener is set by setCallback, context and unbinder by the bind methods, and request by
     * initViews.
     */
    BasePresenter.Callback listener;
    Context context;
    Unbinder unbinder;
    UserReq request;
    View rootView;

    /**
     * Must be set before a get-code or login click for the network observers to use it.
     */
    public void setProgressDialog(ProgressDialog dialog) {
        progressDialog = dialog;
    }

    /**
     * Activates only this form; nothing here hides the password form.
     */
    public void showCodeMode() {
        setActive(true);
    }
}
