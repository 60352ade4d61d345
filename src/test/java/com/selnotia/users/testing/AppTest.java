package com.selnotia.users.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.DoubleUtils;
import com.selnotia.android.apis.ApiService;
import com.selnotia.android.login.LoginActivity;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.LoginSuccessEvent;
import com.selnotia.android.models.UserReq;
import com.selnotia.common.model.user.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util.ClickUtils;
import app.net.retrofit.ApiServiceCache;
import app.role.UserRole;
import app.user.UserStore;
import server.ApiServer;

/**
 * Base of the app's Robolectric tests: one API server (stubs/server) for the whole run, found by
 * the app through the api.base.url setting, and the library statics torn down after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;
    /** OkHttp's request log, which would fill the test output (held, so that its level stays). */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");

    @BeforeClass
    public static void startServer() throws Exception {
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void tearDownStatics() throws Exception {
        // runs what is still queued, e.g. ButterKnife's re-enabling of clicks; the answers to this
        // test's requests (a tab's loads, images) are let in too, or they reach its screens in the
        // next test, through the Glide torn down below
        long end = System.currentTimeMillis() + 5_000;
        do {
            idle();
            Thread.sleep(10);
        } while (!server.quietFor(100) && System.currentTimeMillis() < end);
        idle();
        // activities of this test stay subscribed to the default EventBus otherwise
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        // the last click times that ClickUtils and PictureSelector keep (real time) would make the
        // next test's first click "fast"
        forgetLastClicks();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Glide.tearDown();
    }

    protected static void forgetLastClicks() throws Exception {
        for (Class<?> guard : new Class<?>[]{ClickUtils.class, DoubleUtils.class}) {
            Field lastClick = guard.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    /** Logs in as the app's password login does: keeps the user with its token, without the event. */
    protected static User saveLogin(String mobile, String password) {
        UserReq request = new UserReq();
        request.loginName = mobile;
        request.loginPwd = password;
        LoginRes res = ApiServiceCache.getService(ApiService.class).accountLogin(request).blockingFirst().data;
        res.user.token = res.token;
        res.user.password = password;
        res.user.isVerified = true;
        UserStore.saveUser(res.user);
        return res.user;
    }

    /** Logs in, then LoginActivity takes the LoginSuccessEvent the login screens post (tickets, role). */
    protected static User loginAs(String mobile, String password) {
        User user = saveLogin(mobile, password);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        EventBus.getDefault().post(new LoginSuccessEvent());
        idle();
        // the MainActivity it opens
        nextStarted(login.get());
        shadowOf(login.get()).getNextStartedActivityForResult();
        login.destroy();
        return user;
    }

    /** Logs in as the seeded account of this role (README: one password for all eight). */
    protected static User loginAs(UserRole role) {
        return loginAs(role.phone, "123456");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the server post to it). */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, (Bundle) null);
    }

    /** Starts an activity as openActivityWithBundle does: the bundle travels under "bundle". */
    protected static <T extends Activity> T start(Class<T> activity, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        return start(activity, intent);
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the given one started last (and removes it from the queue). */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
