package com.selnotia.supplierlive;

/** Shape backgrounds of this package (the same values as R.drawable). */
public final class DrawableRes {
    public static final int shape_gray_e8_stoken_radius4 = R.drawable.shape_gray_e8_stoken_radius4;
    public static final int shape_red_radius4 = R.drawable.shape_red_radius4;
    public static final int shape_red_radius20 = R.drawable.shape_red_radius20;
    public static final int shape_redlight_radius20 = R.drawable.shape_redlight_radius20;
}
