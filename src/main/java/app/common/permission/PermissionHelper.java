/*
 * Keeps one request at a time in static fields, and a new requestPermissions call discards the
 * previous one. The activity must forward its onRequestPermissionsResult and onActivityResult
 * calls here. Request codes are not read here, so only the results of REQUEST_PERMISSIONS and
 * REQUEST_SETTINGS should be forwarded. Runtime permissions are asked in a single dialog. Keys are
 * then asked in the caller's order, one settings screen at a time, and keys already granted are
 * skipped. Any denial ends the request through release, without a callback.
 */
package app.common.permission;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime (manifest) permissions first, then for the special ones named by key, each on
 * its settings screen, and calls onGranted once all of them are granted. Keys: FLOATING_WINDOW,
 * WRITE_SETTINGS, WHITE_LIST, WAKE_LOCK, INSERT_APP, SINCE_LAUNCH, NOTIFICATIONS.
 */
public class PermissionHelper {

    /**
     * Request code of the runtime permission dialog.
     */
    public static final int REQUEST_PERMISSIONS = 20760;
    /**
     * Request code of every settings screen the helper opens.
     */
    public static final int REQUEST_SETTINGS = 20761;

    /**
     * Keys still to ask, in the caller's order; the head is the key whose screen is open or about
     * to open.
     */
    private static List<String> pendingKeys = new ArrayList<>();
    /**
     * Key whose settings screen is open, or null when none is open.
     */
    private static String currentKey;
    /**
     * Cleared before onGranted runs, so each request notifies at most once.
     */
    private static PermissionCallback callback;

    /**
     * Null permissions or keys count as empty. With nothing missing and no keys left to ask,
     * onGranted runs at once, before this call returns.
     */
    public static void requestPermissions(Activity activity, String[] permissions, String[] keys, PermissionCallback permissionCallback) {
        callback = permissionCallback;
        // Copied into an ArrayList because the list Arrays.asList returns is fixed-size, and
        // nextKey removes from it.
        pendingKeys = keys == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(keys));
        currentKey = null;
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            nextKey(activity);
        } else {
            // Only missing permissions go into the dialog; the answer comes back through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the dialog was interrupted, which is treated as a denial.
        if (grantResults.length == 0) {
            release();
            return;
        }
        // A single denied permission ends the whole request, and no keys are asked.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                release();
                return;
            }
        }
        nextKey(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // a key that can't be checked counts as granted once the user is back from its screen
        if (currentKey != null && (isGranted(activity, currentKey) || "SINCE_LAUNCH".equals(currentKey))) {
            // Removed by value; nextKey then skips any following keys that are already granted.
            pendingKeys.remove(currentKey);
            nextKey(activity);
        } else {
            // Also reached when no key screen was open, for example when currentKey was reset by a
            // newer request.
            release();
        }
    }

    /**
     * Resets all state, so no listener stays referenced after a request ends.
     */
    public static void release() {
        pendingKeys = new ArrayList<>();
        currentKey = null;
        callback = null;
    }

    private static void nextKey(Activity activity) {
        // Skips keys already granted at the head; for example, with [WAKE_LOCK, FLOATING_WINDOW]
        // and WAKE_LOCK granted, only the overlay screen opens.
        while (!pendingKeys.isEmpty() && isGranted(activity, pendingKeys.get(0))) {
            pendingKeys.remove(0);
        }
        if (pendingKeys.isEmpty()) {
            // The callback is saved before release nulls it. Releasing first lets onGranted start
            // a new request without that request's state being wiped afterwards.
            PermissionCallback granted = callback;
            release();
            if (granted != null) {
                granted.onGranted();
            }
            return;
        }
        currentKey = pendingKeys.get(0);
        // Settings screens return no grant result, so onActivityResult checks the key again with
        // isGranted.
        activity.startActivityForResult(settingsIntent(activity, currentKey), REQUEST_SETTINGS);
    }

    /**
     * Versions below the API that introduced a setting count as granted. Unknown keys, including
     * SINCE_LAUNCH, return false, so they always get a screen.
     */
    static boolean isGranted(Context context, String key) {
        switch (key) {
            case "FLOATING_WINDOW":
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case "WRITE_SETTINGS":
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
            case "WHITE_LIST":
                PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || power.isIgnoringBatteryOptimizations(context.getPackageName());
            case "WAKE_LOCK":
                // Checked as a manifest permission; since settingsIntent has no case for it, it
                // falls to the app details screen.
                return ContextCompat.checkSelfPermission(context, android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
            case "INSERT_APP":
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
            case "NOTIFICATIONS":
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.areNotificationsEnabled();
            default:
                return false;
        }
    }

    private static Intent settingsIntent(Context context, String key) {
        // The package: URI opens this app's own entry on each settings screen.
        Uri app = Uri.parse("package:" + context.getPackageName());
        switch (key) {
            case "FLOATING_WINDOW":
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app);
            case "WRITE_SETTINGS":
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, app);
            case "WHITE_LIST":
                return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, app);
            case "INSERT_APP":
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, app);
            case "NOTIFICATIONS":
                // This screen takes the package as an extra rather than as data.
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            default:
                // Covers WAKE_LOCK, SINCE_LAUNCH and any unknown key.
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app);
        }
    }
}
