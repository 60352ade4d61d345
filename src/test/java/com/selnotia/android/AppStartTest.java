/*
 * Checks app start-up under Robolectric. The running Application must be the app's AppContext and
 * also the BaseApplication instance. The local SQLite database must hold the expected tables, and
 * ARouter must resolve the login route. The account login screen must then open in password mode.
 */
package com.selnotia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selnotia.android.login.AccountLoginActivity;
import com.selnotia.android.login.LoginActivity;
import com.selnotia.users.R;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import lib.base.app.core.BaseApplication;

/** The app starts: its Application, database and router, then the account login screen. */
public class AppStartTest extends AppTest {

    @Test
    public void applicationDatabaseAndRouterStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        assertTrue(BaseApplication.getInstance() == RuntimeEnvironment.getApplication());

        // Mode 0 is the private mode. The tables must already exist after start-up, so an empty
        // database fails the loop below.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("ypkapp", 0, null);
        Set<String> tables = new HashSet<>();
        // sqlite_master lists every schema object, and the type filter keeps tables only;
        // try-with-resources closes the cursor.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        for (String table : new String[]{"NET_LOCAL_FILE_MAPPING", "TEST_USER", "TEST_TRAVEL", "TEST_REAL_TRAVEL", "TEST_SUPPLIER"}) {
            // The table name is the assertion message, so a failure names the table that is
            // absent.
            assertTrue(table, tables.contains(table));
        }

        Postcard login = ARouter.getInstance().build("/app/LoginActivity");
        // completion fills in the postcard's destination from the route table without starting any
        // screen.
        LogisticsCenter.completion(login);
        assertEquals(LoginActivity.class, login.getDestination());
    }

    @Test
    public void accountLoginOpensInPasswordMode() {
        AccountLoginActivity activity = start(AccountLoginActivity.class);
        // Password mode shows the phone field and the password login button and hides the code
        // login button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_phone_num_account).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login_account).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login_code).getVisibility());
    }
}
