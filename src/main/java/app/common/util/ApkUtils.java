/*
 * checkInstallPermission must return true before installApk is called. When it returns false, the
 * caller waits for the requestCode result and checks again. The APK is handed to the installer
 * through a FileProvider content URI.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installs a downloaded APK through the system installer.
 */
public class ApkUtils {

    /** True when the app may install packages; otherwise opens the setting that allows it. */
    public static boolean checkInstallPermission(Activity activity, int requestCode) {
        // Below Android O, installing unknown sources is not a per-app setting, so it counts as
        // allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            return true;
        }
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
        return false;
    }

    public static void installApk(Context context, File apk) {
        // The authority must match a FileProvider declared in the manifest whose paths include
        // apk; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK lets a non-activity
        // context start the installer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
