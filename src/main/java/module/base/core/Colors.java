/*
 * Static int aliases for two color resource ids of the app's R class.
 */
package module.base.core;

import com.selnotia.users.R;

public class Colors {
    public static final int colorWhite = R.color.colorWhite;
    public static final int colorPrimary = R.color.colorPrimary;
}
