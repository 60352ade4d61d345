/*
 * Provides a test screen whose buttons each request one permission set through PermissionHelper
 * and, once it is granted, run a small action such as a phone call, a vibration, a toast or a
 * notification. Each request passes platform Manifest permissions as the second argument and plain
 * string keys for the helper as the third, and either may be null. Results come back through
 * onRequestPermissionsResult and onActivityResult, which forward only the helper's own request
 * codes. onDestroy calls PermissionHelper.release after super.
 */
package com.selnotia.permission.test;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

import app.common.permission.DrawableRes;
import app.common.permission.IdRes;
import app.common.permission.LayoutRes;
import app.common.permission.PermissionCallback;
import app.common.permission.PermissionHelper;
import app.common.permission.StringRes;
import lib.common.util.Logger;
import app.core.utils.ToastUtils;

public class PermissionTestActivity extends BaseActivity {
    /**
     * These keys are plain strings, not Manifest constants, so they are only ever passed as the
     * helper's third argument; the start_server_btu branch sends all four together with
     * locationPermissions.
     */
    String[] allPermissions = {"FLOATING_WINDOW", "WRITE_SETTINGS", "WHITE_LIST", "WAKE_LOCK"};
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    String[] vibratePermissions = {Manifest.permission.VIBRATE};
    /**
     * Used by two buttons: alone, and with hybridPermissions added as custom keys.
     */
    String[] multiplePermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.SEND_SMS};
    String[] hybridPermissions = {"FLOATING_WINDOW", "WHITE_LIST"};
    String[] floatingWindowPermissions = {"FLOATING_WINDOW"};
    String[] whiteListPermissions = {"WHITE_LIST"};
    String[] insertAppPermissions = {"INSERT_APP"};
    String[] systemSettingPermissions = {"WRITE_SETTINGS"};
    String[] sinceLaunchPermissions = {"SINCE_LAUNCH"};
    String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};
    String[] cpuPermissions = {"WAKE_LOCK"};
    String[] notificationPermissions = {"NOTIFICATIONS"};

    /**
     * Nothing to prepare here; clicks reach onViewClicked through its OnClick annotation.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {

    }

    /**
     * Lint's permission check is suppressed; the only caller in this class runs from the VIBRATE
     * grant callback.
     */
    @SuppressLint("MissingPermission")
    public void vibrate(long[] pattern, boolean isRepeat) {
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // A repeat index of 1 makes the pattern loop from its second element after the first pass,
        // while -1 plays it once and stops.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.activity_permission_test;
    }

    /**
     * Only results with code PermissionHelper.REQUEST_SETTINGS are passed to PermissionHelper. Any other code reaches only
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionHelper.REQUEST_SETTINGS) {
            PermissionHelper.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, after super, whether or not a request is still pending.
        PermissionHelper.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results with code PermissionHelper.REQUEST_PERMISSIONS are forwarded to the helper. Other request codes stop at
        // super.
        if (requestCode == PermissionHelper.REQUEST_PERMISSIONS) {
            PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

    }

    /**
     * Every listed id routes to this one method; the if chain below picks a branch by comparing
     * the view id with IdRes constants, and an id that matches no branch does nothing.
     */
    @OnClick({3463, 3182, 3255, 3072, 3052, 3103, 3351, 3148, 3164, 3384, 3373, 3100, 3345})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == IdRes.call_phone) {
            // Only a platform permission is asked for, so the custom-key argument is null.
            PermissionHelper.requestPermissions(this, callPhonePermissions, null,
                    new PermissionCallback() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onGranted() {
                            Logger.log("单个权限成功");
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // which is why it starts only inside onGranted, after CALL_PHONE is
                            // held.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:10000000000"));
                            startActivity(intent);
                        }
                    });
        } else if (id == IdRes.multiple_but) {
            // A single onGranted covers all three platform permissions; no per-permission callback
            // is given.
            PermissionHelper.requestPermissions(this, multiplePermissions, null,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "成功获取多个权限");
                            Logger.log("多个权限全部通过");
                        }
                    });
        } else if (id == IdRes.vibrator_phone) {
            PermissionHelper.requestPermissions(this, vibratePermissions, null,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The pattern starts with a wait and then alternates: wait 1000 ms,
                            // vibrate 1000 ms, wait 2000 ms, vibrate 50 ms, played once since
                            // isRepeat is false.
                            long[] pattern = {1000, 1000, 2000, 50};
                            vibrate(pattern, false);
                            ToastUtils.show(PermissionTestActivity.this, "成功获取震动权限");
                            Logger.log("多个权限全部通过");
                        }
                    });
        } else if (id == IdRes.hybrid_btu) {
            // Both lists filled: the three platform permissions plus the FLOATING_WINDOW and
            // WHITE_LIST keys, with one onGranted for the whole set.
            PermissionHelper.requestPermissions(this, multiplePermissions, hybridPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "成功获取多个普通危险权限和自定义权限");
                            Logger.log("多个权限全部通过+自定义权限");
                        }
                    });
        } else if (id == IdRes.custom_list_btu) {
            // The platform list is null here, so only the two custom keys are requested.
            PermissionHelper.requestPermissions(this, null, hybridPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "多个自定义权限全部通过+自定义权限");
                            Logger.log("多个自定义权限全部通过+自定义权限");
                        }
                    });
        } else if (id == IdRes.add_white_list) {
            // This and the branches below each pass null for platform permissions and a single
            // custom key, showing a toast and logging on grant.
            PermissionHelper.requestPermissions(this, null, whiteListPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "白名单自定义权限成功");
                            Logger.log("白名单自定义权限成功");
                        }
                    });
        } else if (id == IdRes.floating_window_but) {
            PermissionHelper.requestPermissions(this, null, floatingWindowPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "悬浮窗权限通过");
                            Logger.log("悬浮窗权限通过");
                        }
                    });
        } else if (id == IdRes.since_launch_btu) {
            PermissionHelper.requestPermissions(this, null, sinceLaunchPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "自启动权限通过");
                            Logger.log("自启动权限通过");
                        }
                    });
        } else if (id == IdRes.insert_app_btu) {
            PermissionHelper.requestPermissions(this, null, insertAppPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "安装app权限通过");
                            Logger.log("安装app权限通过");
                        }
                    });
        } else if (id == IdRes.system_setting_btu) {
            PermissionHelper.requestPermissions(this, null, systemSettingPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "系统设置权限通过");
                            Logger.log("系统设置权限通过");
                        }
                    });
        } else if (id == IdRes.cpu_setting_btu) {
            // On grant only a toast is shown; nothing is logged in this branch.
            PermissionHelper.requestPermissions(this, null, cpuPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "权限通过，开启服务");
                        }
                    });
        } else if (id == IdRes.start_server_btu) {
            // The widest request: both location permissions plus all four keys in allPermissions.
            PermissionHelper.requestPermissions(this, locationPermissions, allPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "权限通过，开启服务");
                        }
                    });
        } else if (id == IdRes.send_notifications) {
            // The notification is posted only after the NOTIFICATIONS key is granted.
            PermissionHelper.requestPermissions(this, null, notificationPermissions,
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ToastUtils.show(PermissionTestActivity.this, "通知权限通过");
                            showNotification();
                        }
                    });
        }
    }

    /**
     * Builds one notification that reopens this activity when tapped and posts it under a fixed
     * id.
     */
    private void showNotification() {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel("测试渠道",
                    getString(StringRes.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, "测试渠道");
        } else {
            // Below Android O there are no channels, so the builder takes only the context.
            builder = new NotificationCompat.Builder(this);
        }
        builder.setTicker("显示setTicker");
        builder.setContentTitle("显示setContentTitle");
        builder.setContentText("这里显示setContentText");
        builder.setSubText("这里显示setSubText！");
        builder.setContentInfo("这里显示ContentInfo");
        // PRIORITY_MAX matters only before Android O; from O on, the channel's IMPORTANCE_DEFAULT
        // decides how the notification is shown.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Tapping the notification removes it as well as firing the content intent.
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(DrawableRes.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_launcher));

        Intent intent = new Intent(this, PermissionTestActivity.class);
        // Request code 1 with flags 0 targets this same activity class each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1,
                intent, 0);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        // The id is always 123, so each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(123, builder.build());
    }

}
