/*
 * Login screen that hosts two helpers on the same root layout, one for password login and one for
 * code login. Each helper reports clicks and successful logins back through its callback. Choosing
 * one mode deactivates the other helper. Any success saves the user as verified, posts
 * LoginSuccessEvent and closes the screen, and both helpers are destroyed before the activity
 * itself.
 */
package com.selnotia.android.login;

import android.os.Bundle;
import android.view.View;

import com.selnotia.android.base.BasePresenter;
import com.selnotia.android.login.helper.AccountLoginHelper;
import com.selnotia.android.login.helper.CodeLoginHelper;
import com.selnotia.android.models.LoginSuccessEvent;
import com.selnotia.android.models.UserReq;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.common.model.user.User;
import com.selnotia.users.R;

import app.user.UserStore;

import org.greenrobot.eventbus.EventBus;

public class AccountLoginActivity extends ImmersiveActivity {
    BasePresenter<UserReq> accountHelper, codeHelper;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("");

        // create returns null unless AccountLoginHelper descends from BasePresenter and has a
        // usable no-argument constructor, and the calls below rely on a non-null result.
        AccountLoginHelper _accountHelper = BasePresenter.create(AccountLoginHelper.class);
        _accountHelper.bindFromActivity(this, R.id.cl_login_root);
        _accountHelper.setCallback(new BasePresenter.Callback<UserReq>() {
            @Override
            public void onViewClicked(View view, UserReq model) {
                switch (view.getId()) {

                    case R.id.tv_forget_pwd_account:
                        openActivity(ForgetPwdActivity.class);
                        break;

                    // Choosing password mode turns off the code helper; the null check covers a
                    // click that arrives before codeHelper has been assigned further down.
                    case R.id.tv_mode_pwd:
                        if (codeHelper != null) {
                            codeHelper.setActive(false);
                        }
                        break;

                    case R.id.tv_regist_account:
                        openActivity(RegistAccountActivity.class);
                        break;
                }
            }

            @Override
            public void onSuccess(UserReq model, Object data) {
                // data is cast to User, so the helper must report the logged-in user as its
                // result.
                AccountLoginActivity.this.onLoginSuccess(model.loginName, (User)data);
            }
        });

        accountHelper = _accountHelper;
        ((AccountLoginHelper)accountHelper).setProgressDialog(progressDialog);

        CodeLoginHelper _codeHelper = BasePresenter.create(CodeLoginHelper.class);
        _codeHelper.bindFromActivity(this, R.id.cl_login_root);
        _codeHelper.setCallback(new BasePresenter.Callback<UserReq>() {
            @Override
            public void onViewClicked(View view, UserReq model) {
                // This mirrors the password case: choosing code mode deactivates the account
                // helper.
                if (view.getId() == R.id.tv_mode_code) {
                    if (accountHelper != null) {
                        accountHelper.setActive(false);
                    }
                }
            }

            @Override
            public void onSuccess(UserReq model, Object data) {
                AccountLoginActivity.this.onLoginSuccess(model.loginName, (User)data);
            }
        });

        // Both helpers are assigned before the account helper is handed the password-mode view, so
        // a callback that reaches the tv_mode_pwd case already sees codeHelper.
        codeHelper = _codeHelper;
        ((CodeLoginHelper)codeHelper).setProgressDialog(progressDialog);

        ((AccountLoginHelper)accountHelper).onViewClicked(findViewById(R.id.tv_mode_pwd));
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
        return R.layout.activity_account_login;
    }


    /**
     * Marks the user verified, persists it, and announces the login through EventBus before
     * finishing the screen.
     */
    public void onLoginSuccess(String phoneNumber, User user) {
        user.isVerified = true;
        UserStore.saveUser(user);

        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Helpers are torn down before super.onDestroy while the activity is still intact.
        if (accountHelper != null) {
            accountHelper.destroy();
        }

        if (codeHelper != null) {
            codeHelper.destroy();
        }

        super.onDestroy();
    }
}
