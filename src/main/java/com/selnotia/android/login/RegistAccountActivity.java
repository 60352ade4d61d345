/*
 * Runs a registration form with account, password and confirmation fields. Each edit re-evaluates
 * whether the submit view is enabled, which needs a valid phone number and two passwords of at
 * least six characters. A click runs validateForm, which copies the account and the matching
 * password into request, and doRegist then sends it. A non-null response body finishes the screen
 * and hands the result to CacheHelper, while a null body shows a toast. Two checkboxes switch
 * their password fields between masked and visible text.
 */
package com.selnotia.android.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.android.apis.ApiService;
import com.selnotia.android.cache.CacheHelper;
import com.selnotia.android.models.RegistRes;
import com.selnotia.android.models.UserReq;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.users.R;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import app.core.util.PhoneValidator;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegistAccountActivity extends ImmersiveActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_pwd)
    CheckBox cbPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @BindView(R.id.cb_pwd_confirm)
    CheckBox cbPwdConfirm;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;

    /**
     * Created in initData and reused by every submission; validateForm overwrites its fields each
     * time.
     */
    UserReq request;

    /**
     * Checks run in order (account, password, confirmation, match), and the first failure picks
     * the toast; only a match returns true. loginName is written before any check, so a failed
     * attempt still updates it. For example, account "a" with passwords "123456" and "123457" sets
     * loginName to "a", keeps loginPwd unchanged and returns false.
     */
    private boolean validateForm() {
        String s;
        request.loginName = etAccount.getText().toString();
        if (StringUtils.isEmpty(request.loginName)) {
            s = "请输入账号";
        } else {
            String loginPwd = etPwd.getText().toString();
            if (StringUtils.isEmpty(loginPwd)) {
                s = "请输入密码";
            } else {
                String confirm = etPwdConfirm.getText().toString();
                if (StringUtils.isEmpty(confirm)) {
                    s = "请输入确认密码";
                } else if (loginPwd.equals(confirm)) {
                    request.loginPwd = confirm;
                    return true;
                } else {
                    s = "两次输入的密码不一致";
                }
            }
        }
        ToastUtils.show(context, s);
        return false;
    }

    /**
     * The request runs on the io scheduler and handleData runs on the main thread; the
     * ResultObserver is given progressDialog.
     */
    private void doRegist() {
        ApiServiceCache.getService(ApiService.class).regist(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<RegistRes>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<RegistRes> data) {
                        if (data.data == null) {
                            ToastUtils.show(RegistAccountActivity.this.context, "注册失败,请重试");
                        } else {
                            // finish only schedules the close, so saving the result on the next
                            // line still runs.
                            RegistAccountActivity.this.finish();
                            CacheHelper.saveRegistRes(data.data);
                        }
                    }
                });
    }

    private void submitRegistration() {
        if (validateForm()) {
            doRegist();
        }
    }
    @Override
    protected void initData() {
        request = new UserReq();
    }

    @Override
    protected void initView2() {
        initTitleBar("");

        // The three text watchers act only after each edit, and each of them calls
        // updateSubmitState.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 updateSubmitState();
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
                updateSubmitState();
            }
        });
        cbPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type moves the cursor, so its position is saved first and
                // restored after. The password variation masks the text and the visible one shows it.
                int selectionStart = etPwd.getSelectionStart();
                etPwd.setInputType(isChecked ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                etPwd.setSelection(selectionStart);
            }
        });
        // The checkbox listener fires only on changes, so the masked starting type is set here
        // directly.
        etPwd.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

        etPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        cbPwdConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same cursor-preserving switch as for the password field above.
                int selectionStart = etPwdConfirm.getSelectionStart();
                etPwdConfirm.setInputType(isChecked ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                etPwdConfirm.setSelection(selectionStart);
            }
        });
        etPwdConfirm.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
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
        return R.layout.activity_regist_account;
    }

    @OnClick(R.id.tv_login_pwd)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login_pwd) {
            // updateSubmitState does not compare the two passwords, so a mismatch is only caught
            // by validateForm here.
            submitRegistration();
        }
    }

    protected void updateSubmitState(){
        String account = etAccount.getText().toString();
        String pwd = etPwd.getText().toString();
        String pwdConfirm = etPwdConfirm.getText().toString();
        // Enabled needs a non-empty account that PhoneValidator accepts and both passwords longer
        // than five characters. For example, "12345" (5 characters) keeps it disabled while
        // "123456" (6) qualifies. Whether the two passwords are equal is left to validateForm.
        tvLoginPwd.setEnabled(!StringUtils.isEmpty(account) && PhoneValidator.isValid(account)&&
                !StringUtils.isEmpty(pwd) && pwd.length()>5  &&
                !StringUtils.isEmpty(pwdConfirm) && pwdConfirm.length()>5 );
    }
}
