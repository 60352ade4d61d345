/*
 * Base activity for runtime permission requests. The request code passed to checkPermissions comes
 * back unchanged, so a subclass can tell its requests apart. Both hooks are empty and are meant to
 * be overridden.
 */
package com.selnotia.base.activity;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: checkPermissions asks for those not yet granted, then reports the request
 * code to onPermissionGranted when all are granted, or to onPermissionDenied.
 */
public class MPermissionsActivity extends AppCompatActivity {

    /**
     * An empty array, or one where everything is already granted, calls onPermissionGranted at
     * once, with no dialog.
     */
    public void checkPermissions(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionGranted(requestCode);
        } else {
            // Only missing permissions are asked; the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Kept so the AppCompat base class still receives the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the dialog was interrupted, which is reported as a denial.
        if (grantResults.length == 0) {
            onPermissionDenied(requestCode);
            return;
        }
        // One denied permission denies the whole request; which one is not reported.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied(requestCode);
                return;
            }
        }
        onPermissionGranted(requestCode);
    }

    public void onPermissionGranted(int requestCode) {
    }

    public void onPermissionDenied(int requestCode) {
    }
}
