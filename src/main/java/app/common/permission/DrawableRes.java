/*
 * Re-exports the app's launcher icon resource id under this package.
 */
package app.common.permission;

import com.selnotia.users.R;

public class DrawableRes {
    public static final int ic_launcher = R.mipmap.ic_launcher;
}
