/*
 * Re-exports the permission test layout's resource id under this package.
 */
package app.common.permission;

import com.selnotia.users.R;

public class LayoutRes {
    public static final int activity_permission_test = R.layout.activity_permission_test;
}
