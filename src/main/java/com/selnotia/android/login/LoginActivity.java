/*
 * Serves as the login entry screen. Its two login views open AccountLoginActivity or
 * WechatLoginResActivity, but only while the agreement checkbox is ticked. Its two agreement links
 * open WebViewActivity with a url passed in a Bundle. When a LoginSuccessEvent arrives on the main
 * thread, onLoginSuccess pushes the stored user's token into the first interceptor of five API
 * services and caches a RoleRecord as JSON. It then opens MainActivity and closes this screen.
 */
package com.selnotia.android.login;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnotia.android.apis.ApiService;
import com.selnotia.android.apis.interceptors.PreRequestInterceptor;
import com.selnotia.android.main.MainActivity;
import com.selnotia.android.models.LoginSuccessEvent;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.fileviewer.activity.WebViewActivity;
import com.selnotia.users.R;

import app.cache.CacheManager;
import app.role.RoleRecord;
import app.role.UserRole;
import app.user.UserStore;
import app.core.utils.ToastUtils;

import com.google.gson.Gson;
import com.selnotia.common.model.user.User;
import com.selnotia.destination.apis.DestinationService;
import com.selnotia.mine.apis.MineService;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.supplierlive.apis.SupService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends ImmersiveActivity {
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @Override
    protected void initView2() {
        // Without this registration, the LoginSuccessEvent that WechatLoginResActivity posts after
        // saving the user would never reach onLoginSuccess.
        registerEventBus();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(R.color.colorBlack);
        // init applies the settings made above, so it stays last.
        immersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @OnClick({R.id.tv_login_wechat, R.id.tv_login_account, R.id.tv_agreement_user, R.id.tv_agreement_privacy})
    public void onViewClicked(View view) {
        Bundle bundle;
        String url;
        // The two agreement cases break out to the shared Bundle code below the switch, while the
        // login cases and default return early. So bundle and url are only read after an agreement
        // case has set them.
        switch (view.getId()) {
            case R.id.tv_agreement_privacy:
                bundle = new Bundle();
                url = "1-1";
                break;
            case R.id.tv_agreement_user:
                bundle = new Bundle();
                url = "";
                break;
            case R.id.tv_login_account:
                // An unticked agreement box blocks the login and leaves the user on this screen
                // with a toast.
                if (!cbAgreement.isChecked()) {
                    ToastUtils.show(context, "请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                openActivity(AccountLoginActivity.class);
                return;
            case R.id.tv_login_wechat:
                if (!cbAgreement.isChecked()) {
                    ToastUtils.show(context, "请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                openActivity(WechatLoginResActivity.class);
                return;
            default:
                return;
        }
        bundle.putString("url", url);
        openActivityWithBundle(WebViewActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event){
        // Assumes slot 0 of each service's interceptors is its PreRequestInterceptor. The tickets
        // are set before MainActivity opens so its requests carry the new user's token.
        User user = UserStore.getUser();
        // The user is read from UserStore, which WechatLoginResActivity fills before posting the
        // event, so the token here is the one just returned by login.
        PreRequestInterceptor interceptor = (PreRequestInterceptor) ApiService.interceptors[0];
        interceptor.setTicket(user.token);
        ((com.selnotia.shop.apis.interceptors.PreRequestInterceptor) ShopService.interceptors[0]).setTicket(user.token);
        ((com.selnotia.destination.apis.interceptors.PreRequestInterceptor) DestinationService.interceptors[0]).setTicket(user.token);
        ((com.selnotia.mine.apis.interceptors.PreRequestInterceptor) MineService.interceptors[0]).setTicket(user.token);
        ((com.selnotia.supplierlive.apis.interceptors.PreRequestInterceptor) SupService.interceptors[0]).setTicket(user.token);
        // The role that RoleStore reads is the one of the logged-in phone.
        RoleRecord record = new RoleRecord();
        record.phone = user.phone;
        // vip comes from UserRole.fromPhone, not from the login response.
        record.vip = UserRole.fromPhone(user.phone).vip;
        // The JSON is stored in the common cache under the key "RoleRecord", the class's simple
        // name.
        CacheManager.getInstance().getCommonCache().put(RoleRecord.class.getSimpleName(), new Gson().toJson(record));
        openActivity(MainActivity.class);
        // Finishing after opening MainActivity drops this screen from the back stack, so pressing
        // back does not return to login.
        finish();
    }
}
