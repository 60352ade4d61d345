/*
 * Covers the entry flow and the home shell: the launcher activity and the agreement gate on the
 * login screen, with its web links. It also covers the hand-off from a login event to MainActivity
 * and the five bottom tabs kept in step with the ViewPager. Further tests check the destination
 * request event, logging out from settings, and that each listed ARouter route starts its
 * activity.
 */
package com.selnotia.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selnotia.android.apis.ApiService;
import com.selnotia.android.apis.interceptors.PreRequestInterceptor;
import com.selnotia.android.login.AccountLoginActivity;
import com.selnotia.android.login.LoginActivity;
import com.selnotia.android.models.LoginSuccessEvent;
import com.selnotia.fileviewer.activity.WebViewActivity;
import com.selnotia.mine.IdRes;
import com.selnotia.mine.bussiness.setting.SettingActivity;
import com.selnotia.shop.model.ShopSelectDestinationEvent;
import com.selnotia.users.R;
import com.selnotia.users.testing.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.cache.CacheManager;
import app.user.UserStore;

/** Jobs A2, H1, H2 and A8: the login screen, the home shell with its five tabs, and logging out. */
public class HomeJobsTest extends AppTest {

    @Test
    public void theAppStartsOnTheLoginScreen() {
        // Asks the package manager for this app's launcher activities only; the first match must
        // be LoginActivity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void loginScreenNeedsTheAgreementThenOpensAccountLogin() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.tv_login_account);
        // Without the agreement box checked, the tap only shows the toast asking to read and agree
        // to both documents, and starts nothing.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", toast());
        assertNull(nextStarted(activity));

        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity, R.id.tv_login_account);
        // Once the box is checked, the same tap opens the account login screen.
        assertEquals(AccountLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheWebPage() {
        LoginActivity activity = start(LoginActivity.class);
        // The privacy link opens WebViewActivity with its address in a bundle extra named
        // "bundle".
        click(activity, R.id.tv_agreement_privacy);
        Intent web = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("1-1", web.getBundleExtra("bundle").getString("url"));
        // Starting the web page with that intent checks that it accepts it.
        start(WebViewActivity.class, web);
    }

    @Test
    public void aLoginOpensHomeWithTheUsersToken() {
        LoginActivity activity = start(LoginActivity.class);
        // saveLogin stores a user directly, so posting the event alone drives the hand-off, with
        // no login screen used.
        String token = saveLogin("13800000000", "123456").token;
        EventBus.getDefault().post(new LoginSuccessEvent());
        idle();
        // The ticket interceptor now carries the saved user's token.
        assertEquals(token, ((PreRequestInterceptor) ApiService.interceptors[0]).getTicket());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The login screen finishes after opening home.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsFiveTabsKeptInStepWithThePagesAndCachesTheRegions() throws Exception {
        loginAs("13800000000", "123456");
        MainActivity activity = start(MainActivity.class);
        RadioGroup tabs = activity.findViewById(R.id.rg_bottom);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Tab labels in order: shop, destination, discover, VIP, mine.
        String[] names = {"商城", "目的地", "发现", "VIP", "我的"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((RadioButton) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());

        // Tapping tab 3 moves the pager, and paging to 4 checks tab 4, so the link holds both
        // ways.
        click(tabs.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(4);
        idle();
        assertTrue(((RadioButton) tabs.getChildAt(4)).isChecked());

        // Home loads the regions in the background and caches them as text under "allCities".
        idleUntil(() -> CacheManager.getInstance().getCommonCache().get("allCities") != null);
        assertTrue(CacheManager.getInstance().getCommonCache().get("allCities").contains("北京"));
    }

    @Test
    public void aDestinationRequestSelectsTheDestinationTab() {
        loginAs("13800000000", "123456");
        MainActivity activity = start(MainActivity.class);
        // The event switches home to page 1 and checks tab 1.
        EventBus.getDefault().post(new ShopSelectDestinationEvent());
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((RadioButton) ((RadioGroup) activity.findViewById(R.id.rg_bottom)).getChildAt(1)).isChecked());
    }

    @Test
    public void logoutFromSettingsReturnsToTheLoginScreen() {
        loginAs("13800000000", "123456");
        MainActivity home = start(MainActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        RecyclerView menu = settings.findViewById(IdRes.mine_setting_recy);
        // The row at position 1 logs out. Both screens finish, the user is no longer verified, and
        // home starts the login screen.
        click(menu.findViewHolderForAdapterPosition(1).itemView);

        assertTrue(settings.isFinishing());
        assertTrue(home.isFinishing());
        assertFalse(UserStore.getUser().isVerified);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void everyRouteOneAreaOpensInAnotherStartsItsScreen() throws Exception {
        loginAs("13800000000", "123456");
        // Each pair is a route and the activity class it must start. The class name is also loaded
        // by reflection to start the screen.
        String[][] routes = {
                {"/app/LoginActivity", "com.selnotia.android.login.LoginActivity"},
                {"/app/MainActivity", "com.selnotia.android.main.MainActivity"},
                {"/shop/ShopProductListActivity", "com.selnotia.shop.product.ShopProductListActivity"},
                {"/shop/ShopProductActivity", "com.selnotia.shop.product.ShopProductActivity"},
                {"/shop/ShopPrivateCustomDetailActivity", "com.selnotia.shop.privatecustom.user.ShopPrivateCustomDetailActivity"},
                {"/destination/DestinationActivity", "com.selnotia.destination.DestinationActivity"},
                {"/mine/ShopActivity", "com.selnotia.mine.bussiness.shop.ShopActivity"},
                {"/vip/VipActivity", "com.selnotia.vip.VipActivity"},
                {"/supplierlive/LiveHistoryActivity", "com.selnotia.supplierlive.LiveHistoryActivity"},
                {"/supplierlive/PullActivity", "com.selnotia.supplierlive.PullActivity"},
                {"/supplierlive/PreDetailActivity", "com.selnotia.supplierlive.PreDetailActivity"},
        };
        for (String[] route : routes) {
            // navigation() without a context starts from the application context.
            ARouter.getInstance().build(route[0]).navigation();
            idle();
            Intent intent = nextStarted();
            // The route is the assertion message, so a failure names it.
            assertEquals(route[0], route[1], intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) Class.forName(route[1]);
            // The screen started with the routed intent must not finish at once.
            assertFalse(route[0], start(screen, intent).isFinishing());
        }
    }
}
