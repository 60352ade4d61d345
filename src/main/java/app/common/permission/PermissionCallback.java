package app.common.permission;

/**
 * Told when every permission of a PermissionHelper request is granted.
 */
public interface PermissionCallback {
    void onGranted();
}
