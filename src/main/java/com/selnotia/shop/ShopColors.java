/*
 * Each constant holds the same value as the R.color field of the same name. Shop code can take its
 * colour ids from this one class. Renaming a colour resource means renaming its constant here as
 * well.
 */
package com.selnotia.shop;

/** Colours of the shop screens (R.color). */
public final class ShopColors {
    public static final int colorBlack = R.color.colorBlack;
    public static final int colorBlack3 = R.color.colorBlack3;
    public static final int colorBlue3279FF = R.color.colorBlue3279FF;
    public static final int colorGray666666 = R.color.colorGray666666;
    public static final int colorGray999999 = R.color.colorGray999999;
    public static final int colorGrayF6F7F9 = R.color.colorGrayF6F7F9;
    public static final int colorRedFF4E50 = R.color.colorRedFF4E50;
    public static final int colorWhite = R.color.colorWhite;
    public static final int colorYellowFCAB00 = R.color.colorYellowFCAB00;
    public static final int gray_faf0f1 = R.color.gray_faf0f1;
}
