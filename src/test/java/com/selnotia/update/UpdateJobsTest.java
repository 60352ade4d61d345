/*
 * Tests the update flow against the shared API server: open() starts UpdateActivity with a
 * version-check URL, then each test drives the dialogs through the main looper. An older version
 * leads to a prompt whose positive button produces an APK view intent and a non-empty downloaded
 * file. Version 9.9.9 finishes with RESULT_OK, and an unserved path finishes with RESULT_CANCELED
 * once its dialog is confirmed.
 */
package com.selnotia.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.utils.FileUtils;

/** Job X5: check for an update, download it and hand it to the installer. */
public class UpdateJobsTest extends AppTest {

    private static UpdateActivity open(String version) {
        Bundle bundle = new Bundle();
        // AppTest.start puts this bundle under the "bundle" extra, and the version query is what
        // the server compares.
        bundle.putString("url", server.baseUrl() + "/ypk-api/app/version?version=" + version);
        return start(UpdateActivity.class, bundle);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        UpdateActivity activity = open("1.0.0");
        // Lets the shadow package manager allow install requests, so that the flow can reach the
        // installer intent.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Matching the title tells the update prompt apart from the "提示" dialog that a failed
        // check shows.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "更新提示".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // Server answers post back to the main looper, so the looper is polled until the install
        // intent is queued.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = FileUtils.getFile(activity, "app-release.apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void noUpdateClosesWithOkAndAFailedCheckCancels() throws Exception {
        // No dialog is expected here, so the test only waits for the activity to finish itself.
        UpdateActivity current = open("9.9.9");
        idleUntil(current::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(current).getResultCode());

        Bundle bundle = new Bundle();
        // The server serves nothing at this path, so the check fails.
        bundle.putString("url", server.baseUrl() + "/no/such/version");
        UpdateActivity failing = start(UpdateActivity.class, bundle);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "提示".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the click's queued work before the finish and result are checked.
        idle();
        assertTrue(failing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failing).getResultCode());
    }
}
