/*
 * Static int aliases for two view id resources of the app's R class.
 */
package module.base.core;

import com.selnotia.users.R;

public class ViewIds {
    public static final int tv_title = R.id.tv_title;
    public static final int tv_left = R.id.tv_left;
}
