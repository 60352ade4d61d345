/*
 * Checks the permission test screen under Robolectric in three ways: a runtime permission asked
 * with a dialog, a special permission asked through a settings screen, and the notification
 * button. Each test starts the activity, clicks one button and then reads what the shadows
 * recorded: the permission request, the activity started for a result, the posted notification or
 * the toast shown.
 */
package com.selnotia.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.selnotia.permission.test.PermissionTestActivity;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import app.common.permission.IdRes;

/** Job X6: the permission test bench, its runtime and its special permissions. */
public class PermissionJobsTest extends AppTest {

    @Test
    public void aGrantedCallPermissionDialsAndADeniedOneDoesNot() {
        PermissionTestActivity activity = start(PermissionTestActivity.class);
        click(activity, IdRes.call_phone);
        // The shadow keeps the last requestPermissions call, so the test can check its request
        // code and that the call permission comes first in the array.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(20760, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);

        // Clears the queue first, so that a null below can only mean the denial itself started
        // nothing.
        shadowOf(activity).clearNextStartedActivities(); // the system's permission screen
        // The answer is delivered by hand, with the same request code the activity used when it
        // asked.
        activity.onRequestPermissionsResult(20760, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextStarted(activity));

        // Once the application holds the permission, the next click goes straight to dialling and
        // makes no new request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity, IdRes.call_phone);
        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number travels as a tel: URI in the intent's data.
        assertEquals("tel:10000000000", call.getDataString());
    }

    @Test
    public void aSpecialPermissionIsAskedOnItsSettingsScreen() {
        PermissionTestActivity activity = start(PermissionTestActivity.class);
        click(activity, IdRes.floating_window_but);
        // No runtime dialog exists for the overlay permission, so the button opens the system
        // settings screen for a result, and the request code ties the answer back to it.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals(20761, settings.requestCode);

        // The overlay state has to be set before the result arrives, because the activity checks
        // it when the result comes back.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals("悬浮窗权限通过", toast());
    }

    @Test
    public void theNotificationButtonPostsTheTestNotification() {
        PermissionTestActivity activity = start(PermissionTestActivity.class);
        click(activity, IdRes.send_notifications);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id 123 must match the id the button posts with, or the lookup returns null.
        assertNotNull(shadowOf(manager).getNotification(123));
        assertEquals("通知权限通过", toast());
    }
}
