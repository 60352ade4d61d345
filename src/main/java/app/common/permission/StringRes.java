/*
 * Re-exports the app's app_name string resource id under this package.
 */
package app.common.permission;

import com.selnotia.users.R;

public class StringRes {
    public static final int app_name = R.string.app_name;
}
