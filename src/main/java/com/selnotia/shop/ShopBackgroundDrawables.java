/*
 * Each constant holds the same value as the R.drawable field of the same name. Other code can
 * reach the shop's backgrounds and dividers through this one class. The field names match the
 * resource names exactly.
 */
package com.selnotia.shop;

/** Background and divider drawables of the shop screens (R.drawable). */
public final class ShopBackgroundDrawables {
    public static final int shop_bg_gray_corner4 = R.drawable.shop_bg_gray_corner4;
    public static final int shop_bg_gray_corner4_borderred1 = R.drawable.shop_bg_gray_corner4_borderred1;
    public static final int shop_bg_red_corner17 = R.drawable.shop_bg_red_corner17;
    public static final int shop_bg_white_corner17_borderred1 = R.drawable.shop_bg_white_corner17_borderred1;
    public static final int shop_divider_hor_8 = R.drawable.shop_divider_hor_8;
    public static final int shop_divider_ver_10 = R.drawable.shop_divider_ver_10;
    public static final int shop_divider_ver_8 = R.drawable.shop_divider_ver_8;
}
