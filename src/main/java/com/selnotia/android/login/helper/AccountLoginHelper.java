/*
 * Drives the password login form inside a larger login screen. bindView or bindFromActivity binds
 * the views under a root and runs initViews, which creates a fresh request and installs watchers
 * that copy the phone and password into fields and gate the login button. A login click copies the
 * inputs into request and calls accountLogin off the main thread. On a zero response code it hands
 * the user, with token and typed password filled in, to the callback; any other code shows the
 * tip. setActive shows or hides this form's group, so a caller can switch between this form and
 * another login mode.
 */
package com.selnotia.android.login.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.selnotia.base.model.BaseModel;
import com.selnotia.users.R;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import app.core.util.PhoneValidator;
import app.core.utils.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountLoginHelper extends BasePresenter<UserReq> {


    //+86
    @BindView(R.id.tv_phone_num_prefix_account)
    TextView tvPhoneNumPrefix;

    //手机号
    @BindView(R.id.et_phone_num_account)
    EditText etPhoneNum;

    //密码
    @BindView(R.id.et_verify_account)
    EditText etVerify;

    @BindView(R.id.cb_hide_pwd_account)
    CheckBox cbPwd;

    @BindView(R.id.tv_tip_account)
    TextView tvTip;

    //登录
    @BindView(R.id.tv_login_account)
    TextView tvLogin;

    @BindView(R.id.tv_mode_pwd)
    TextView tvModePwd;

    ProgressDialog progressDialog;
    @BindView(R.id.group_account)
    Group group;
    Context context;
    Unbinder unbinder;
    UserReq request;
    BasePresenter.Callback<UserReq> listener;

    /**
     * Remembers the tip state from the last login response so setActive can restore it when the
     * form is shown again; it starts as GONE and changes only in doLogin.
     */
    public int tipVisibility = View.GONE;

    View rootView;

    /**
     * Written by the text watchers and read only by updateLoginButton; both stay null until the
     * user edits a field.
     */
    String phone;
    String password;

    /**
     * Returns true unconditionally, so every login click reaches doLogin; phone and password are
     * gated only through the enabled state that updateLoginButton sets on tvLogin.
     */
    private boolean isInputValid() {
        return true;
    }

    @OnClick({R.id.tv_phone_num_prefix_account, R.id.tv_forget_pwd_account, R.id.tv_regist_account,
            R.id.tv_login_account, R.id.tv_mode_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_num_prefix_account:
                onPhonePrefixClicked();
                break;
            case R.id.tv_forget_pwd_account:
                break;
            case R.id.tv_regist_account:
                break;
            case R.id.tv_login_account:
                // The request is filled from the edit texts at click time, not from phone or
                // password.
                request.loginName = etPhoneNum.getText().toString();
                request.loginPwd = etVerify.getText().toString();
                loginIfValid();
                break;
            case R.id.tv_mode_pwd:
                showPwdMode();
                break;
            default:
                break;
        }

        // The callback hears every click after the switch has run, so on a login click it already
        // sees request filled; the network reply arrives later.
        if (listener != null) {
            listener.onViewClicked(view, request);
        }
    }

    private void loginIfValid() {
        if (isInputValid()) {
            doLogin();
        }
    }

    private void doLogin() {
        // subscribeOn moves the request to the io scheduler and observeOn delivers handleData on
        // the main thread, where the view updates inside it must run. The observer gets whatever
        // progressDialog holds at subscription time.
        ApiServiceCache.getService(ApiService.class)
                .accountLogin(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<LoginRes>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<LoginRes> model) {
                        if (model.code == 0) {
                            tvTip.setVisibility(View.GONE);
                            LoginRes res = model.data;
                            // Success reaches the callback only when data, data.user and listener
                            // are all non-null; otherwise the tip is hidden and nothing else
                            // happens.
                            if (res != null && res.user != null && listener != null) {
                                res.user.token = res.token;
                                res.user.password = request.loginPwd;
                                listener.onSuccess(request, res.user);
                            }
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                        }
                        // Read back from the view, so the stored value matches what was just
                        // applied.
                        tipVisibility = tvTip.getVisibility();
                    }
                });
    }

    private void onPhonePrefixClicked() {
    }

    @Override
    public void destroy() {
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
        // Restores the tip to the state the last response left, which is GONE before any login.
        tvTip.setVisibility(tipVisibility);
        group.setVisibility(active ? View.VISIBLE : View.GONE);
        tvModePwd.setTextColor(ContextCompat.getColor(context, active ? R.color.colorBlack3 : R.color.grayC));
    }

    /**
     * Activity context first. bindView replaces it with the view's context when the view is found.
     * rootResId must name a view in the activity's layout, since initViews uses the bound
     * fields.
     */
    public BasePresenter bindFromActivity(Activity activity, int rootResId) {
        context = activity;
        bindView(activity.findViewById(rootResId));
        return this;
    }

    /**
     * root must contain every bound id. initViews dereferences those fields even when
     * nothing was bound.
     */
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
        // Enabled only when phone is non-empty, passes PhoneValidator.isMobile and password is
        // non-empty; for example, a valid phone with an empty password leaves the button disabled.
        tvLogin.setEnabled(!(StringUtils.isEmpty(phone) || !PhoneValidator.isMobile(phone) || StringUtils.isEmpty(password)));
    }

    /**
     * Called on each initViews run, so an override can supply a different UserReq; the previous
     * request object is dropped.
     */
    protected UserReq createRequest() {
        return new UserReq();
    }

    protected void initViews() {
        // The inputs are cleared before the watchers are attached, so these setText calls do not
        // reach them and phone and password keep their previous values; each run adds another pair
        // of watchers to the same views.
        request = createRequest();
        tvPhoneNumPrefix.setText("+86");
        etPhoneNum.setText("");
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
        etVerify.setText("");
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
                updateLoginButton();
            }
        });
        cbPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // toggle password visibility, keeping the cursor position
                int selectionStart = etVerify.getSelectionStart();
                // Checked shows the password as plain text and unchecked masks it; both keep
                // TYPE_CLASS_TEXT.
                etVerify.setInputType(isChecked ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                etVerify.setSelection(selectionStart);
            }
        });
        tvTip.setVisibility(View.GONE);
    }

    /**
     * Must be set before the first login click for ResultObserver to receive it, because doLogin
     * reads the field when it subscribes.
     */
    public void setProgressDialog(ProgressDialog dialog) {
        progressDialog = dialog;
    }

    /**
     * Only calls setActive(true); nothing here hides another form.
     */
    public void showPwdMode() {
        setActive(true);
    }
}
