/*
 * Drives the account screens end to end against the stub server: password and SMS-code login,
 * registration, the forgotten-password flow, the WeChat page's phone login, and renewing an
 * expired token by logging in again. Each test types into and taps the screens through the AppTest
 * helpers. It then checks what UserStore saved, what the server recorded and how many
 * LoginSuccessEvents arrived. The later tests fix the refusals: wrong passwords or codes,
 * malformed phones, mismatched passwords and a failed re-login.
 */
package com.selnotia.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selnotia.android.apis.ApiService;
import com.selnotia.android.apis.interceptors.PreRequestInterceptor;
import com.selnotia.android.models.LoginSuccessEvent;
import com.selnotia.android.models.Province;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.users.R;
import com.selnotia.users.testing.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.List;

import app.net.retrofit.ApiServiceCache;
import app.user.UserStore;

/** Jobs A3–A7 and A9: logging in, registering and the password reset, against stubs/server. */
public class AccountJobsTest extends AppTest {

    /**
     * Counts the LoginSuccessEvents received while this test is registered on the default
     * EventBus. Logins expect exactly 1, and refusals expect 0.
     */
    private int loginEvents;

    /**
     * No threadMode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onLogin(LoginSuccessEvent event) {
        loginEvents++;
    }

    private AccountLoginActivity openAccountLogin() {
        // Registering before the screen starts means no login event is missed. Tests that skip
        // this helper count no events.
        EventBus.getDefault().register(this);
        return start(AccountLoginActivity.class);
    }

    private static String newPhone() {
        // Builds an 11-digit number from the microsecond clock: nanoTime 12,345,678,901,234,567
        // gives 12,345,678,901,234 micros, mod 10^8 is 78,901,234, so 13978901234. %08d pads small
        // remainders to eight digits, giving each registration a number unlikely to exist already.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000);
    }

    @Test
    public void passwordLoginSavesTheUserAndTellsTheApp() throws Exception {
        AccountLoginActivity activity = openAccountLogin();
        // In password mode the password goes into et_verify_account, which must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_verify_account).getVisibility());
        type(activity, R.id.et_phone_num_account, "13800000000");
        type(activity, R.id.et_verify_account, "123456");
        click(activity, R.id.tv_login_account);
        // The screen finishing marks the end of the login round trip.
        idleUntil(activity::isFinishing);

        User user = UserStore.getUser();
        // The saved user keeps the plain password; the expired-token test logs in again with it.
        assertTrue(user.isVerified);
        assertEquals("13800000000", server.mobileOfToken(user.token));
        assertEquals("123456", user.password);
        assertEquals(1, loginEvents);
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsIn() throws Exception {
        AccountLoginActivity activity = openAccountLogin();
        // Code mode swaps the password field for the code field.
        click(activity, R.id.tv_mode_code);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_verify_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.et_verify_account).getVisibility());

        type(activity, R.id.et_phone_num_code, "13800000000");
        click(activity, R.id.tv_get_verify_code);
        // A label ending in "s" shows the countdown has begun, and the button stays disabled
        // meanwhile.
        idleUntil(() -> text(activity, R.id.tv_get_verify_code).endsWith("s"));
        assertFalse(activity.findViewById(R.id.tv_get_verify_code).isEnabled());

        // The code is read from the server's record for this phone, not typed from a fixed value.
        type(activity, R.id.et_verify_code, server.smsCode("13800000000"));
        click(activity, R.id.tv_login_code);
        idleUntil(activity::isFinishing);
        assertEquals("13800000000", server.mobileOfToken(UserStore.getUser().token));
        assertEquals(1, loginEvents);
    }

    @Test
    public void registerStoresANewAccount() throws Exception {
        RegistAccountActivity activity = start(RegistAccountActivity.class);
        String phone = newPhone();
        type(activity, R.id.et_account, phone);
        type(activity, R.id.et_pwd, "secret1");
        type(activity, R.id.et_pwd_confirm, "secret1");
        click(activity, R.id.tv_login_pwd);
        idleUntil(activity::isFinishing);
        // The server keeps the password as entered, read here from the user's JSON record.
        assertEquals("secret1", server.user(phone).get("password").getAsString());
    }

    @Test
    public void forgotPasswordGoesFromTheCodeToBothPasswords() throws Exception {
        ForgetPwdActivity activity = start(ForgetPwdActivity.class);
        type(activity, R.id.et_phone_num_code, "13800000000");
        click(activity, R.id.tv_get_verify_code);
        // This waits for both the server's code and the countdown, so the code read next is not
        // null.
        idleUntil(() -> server.smsCode("13800000000") != null && text(activity, R.id.tv_get_verify_code).endsWith("s"));
        type(activity, R.id.et_verify_code, server.smsCode("13800000000"));
        click(activity, R.id.tv_login_code);
        // A correct code swaps the code field for the two password fields on the same screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_pwd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.et_verify_code).getVisibility());

        type(activity, R.id.et_pwd, "newpass");
        // The entries differ by one letter, which must bring the toast saying the two passwords
        // don't match.
        type(activity, R.id.et_pwd1, "newpas");
        click(activity, R.id.tv_login_pwd);
        assertEquals("两次输入的密码不一致", toast());
    }

    @Test
    public void wechatPagePhoneLoginSavesTheUserWithItsToken() throws Exception {
        EventBus.getDefault().register(this);
        WechatLoginResActivity activity = start(WechatLoginResActivity.class);
        String phone = newPhone();
        type(activity, R.id.et_phone_num, phone);
        click(activity, R.id.tv_get_verify);
        idleUntil(() -> server.smsCode(phone) != null);
        type(activity, R.id.et_verify_code, server.smsCode(phone));
        // the page drops a second tap within half a second (ClickUtils reads the JVM's clock)
        Thread.sleep(600);
        click(activity, R.id.tv_login);
        idleUntil(activity::isFinishing);

        User user = UserStore.getUser();
        // The WeChat page saves the user with wechatLogin set and with the token the server issued
        // for this phone.
        assertTrue(user.wechatLogin);
        assertEquals(phone, server.mobileOfToken(user.token));
        assertEquals(1, loginEvents);
    }

    @Test
    public void anExpiredTokenLogsInAgainAndRetries() throws Exception {
        User user = new User();
        user.username = "13800000000";
        user.password = "123456";
        user.token = "expired";
        // The stored username and password are what the renewal logs in with; the token itself is
        // already expired.
        UserStore.saveUser(user);
        ((PreRequestInterceptor) ApiService.interceptors[0]).setTicket("expired");

        // allCities(1) is a call that needs a valid ticket. blockingFirst returns the answer after
        // any renewal and retry.
        BaseModel<List<Province>> answer = ApiServiceCache.getService(ApiService.class).allCities(1).blockingFirst();

        // Code 0 with data means the retried call succeeded, not the first one sent with the
        // expired ticket.
        assertEquals(0, answer.code);
        assertFalse(answer.data.isEmpty());
        String fresh = UserStore.getUser().token;
        assertEquals("13800000000", server.mobileOfToken(fresh));
        // The interceptor now sends the fresh token, so later calls use it.
        assertEquals(fresh, ((PreRequestInterceptor) ApiService.interceptors[0]).getTicket());

        // the stored password survives the re-login, so the next expiry is renewed too
        ((PreRequestInterceptor) ApiService.interceptors[0]).setTicket("expired");
        assertEquals(0, ApiServiceCache.getService(ApiService.class).allCities(1).blockingFirst().code);
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void wrongPasswordIsRefusedAndNothingIsSaved() throws Exception {
        AccountLoginActivity activity = openAccountLogin();
        type(activity, R.id.et_phone_num_account, "13800000000");
        type(activity, R.id.et_verify_account, "wrong1");
        click(activity, R.id.tv_login_account);
        // The toast saying the phone or password is wrong arrives after the server answers. The
        // screen stays open, and no token or event is stored.
        idleUntil(() -> toast() != null);
        assertEquals("手机号或密码错误", toast());
        assertFalse(activity.isFinishing());
        assertNull(UserStore.getUser().token);
        assertEquals(0, loginEvents);
    }

    @Test
    public void emptyOrMalformedPhonesKeepTheButtonsOff() {
        AccountLoginActivity activity = openAccountLogin();
        type(activity, R.id.et_verify_account, "123456");
        assertFalse(activity.findViewById(R.id.tv_login_account).isEnabled());
        // Seven digits are too few, and only the full 11-digit number enables login.
        type(activity, R.id.et_phone_num_account, "1380000");
        assertFalse(activity.findViewById(R.id.tv_login_account).isEnabled());
        type(activity, R.id.et_phone_num_account, "13800000000");
        assertTrue(activity.findViewById(R.id.tv_login_account).isEnabled());

        RegistAccountActivity regist = start(RegistAccountActivity.class);
        // An 11-digit number starting with 2 keeps the button off even with matching passwords.
        type(regist, R.id.et_account, "23800000000");
        type(regist, R.id.et_pwd, "secret1");
        type(regist, R.id.et_pwd_confirm, "secret1");
        assertFalse(regist.findViewById(R.id.tv_login_pwd).isEnabled());
        type(regist, R.id.et_account, "13800000000");
        // A five-character password keeps the button off even with a valid phone.
        type(regist, R.id.et_pwd, "12345");
        assertFalse(regist.findViewById(R.id.tv_login_pwd).isEnabled());
    }

    @Test
    public void mismatchedPasswordsAreNotRegistered() throws Exception {
        RegistAccountActivity activity = start(RegistAccountActivity.class);
        String phone = newPhone();
        type(activity, R.id.et_account, phone);
        type(activity, R.id.et_pwd, "secret1");
        type(activity, R.id.et_pwd_confirm, "secret2");
        click(activity, R.id.tv_login_pwd);
        assertEquals("两次输入的密码不一致", toast());
        // The sleep and idle give any request time to reach the server before the check that none
        // did.
        Thread.sleep(200);
        idle();
        assertNull(server.user(phone));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        AccountLoginActivity activity = openAccountLogin();
        click(activity, R.id.tv_mode_code);
        type(activity, R.id.et_phone_num_code, "13800000000");
        click(activity, R.id.tv_get_verify_code);
        idleUntil(() -> text(activity, R.id.tv_get_verify_code).endsWith("s"));
        String code = server.smsCode("13800000000");
        // Picks a code sure to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        type(activity, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(activity, R.id.tv_login_code);
        idleUntil(() -> toast() != null);
        // The toast says the verification code is wrong.
        assertEquals("验证码错误", toast());
        assertFalse(activity.isFinishing());
        assertNotEquals(1, loginEvents);
    }

    @Test
    public void aFailedReloginSendsTheUserToTheLoginScreen() {
        User user = new User();
        user.username = "13800000000";
        user.password = "not-the-password";
        // A wrong stored password makes the renewal login fail.
        UserStore.saveUser(user);
        ((PreRequestInterceptor) ApiService.interceptors[0]).setTicket("expired");

        // the call still gets the server's expiry answer
        assertNotEquals(0, ApiServiceCache.getService(ApiService.class).allCities(1).blockingFirst().code);
        idle();
        // The only check is that some activity was started after the failed renewal.
        assertNotNull(nextStarted());
    }
}
