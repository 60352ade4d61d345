package com.selnotia.mine;

/**
 * Drawables of the mine screens, the values of R.drawable.
 */
public final class DrawableRes {
    public static final int mine_bg_f3f3f3 = R.drawable.mine_bg_f3f3f3;
    public static final int mine_bg_fff5f5 = R.drawable.mine_bg_fff5f5;
    public static final int mine_divider_ver_8 = R.drawable.mine_divider_ver_8;
}
