// Stand-in for CityPicker (com.zaaach.citypicker.util.ScreenUtil): heights of the system bars.
package com.zaaach.citypicker.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
