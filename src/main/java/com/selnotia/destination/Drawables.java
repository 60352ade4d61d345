/*
 * Aliases of drawable ids from com.selnotia.users.R for this package; LeftAdapter picks
 * bg_left_sel or bg_left_unsel depending on the selected row.
 */
package com.selnotia.destination;

import com.selnotia.users.R;

public class Drawables {
    public static final int bg_city_sel = R.drawable.bg_city_sel;
    public static final int bg_city_unsel = R.drawable.bg_city_unsel;
    public static final int bg_left_sel = R.drawable.bg_left_sel;
    public static final int bg_left_unsel = R.drawable.bg_left_unsel;
}
