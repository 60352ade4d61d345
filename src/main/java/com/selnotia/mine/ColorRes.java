/*
 * Static aliases of this module's colour resource ids, named exactly as the resources.
 */
package com.selnotia.mine;

/**
 * Colours of the mine screens, the values of R.color.
 */
public final class ColorRes {
    /**
     * Each field is a resource id, not an ARGB value. Turn it into a colour through Resources or
     * ContextCompat before drawing, because passing it straight to setTextColor would use the id
     * itself as the colour.
     */
    public static final int color3279FF = R.color.color3279FF;
    public static final int colorBlack = R.color.colorBlack;
    public static final int colorEC8939 = R.color.colorEC8939;
    public static final int colorFF4E50 = R.color.colorFF4E50;
    public static final int colorFFBDBF = R.color.colorFFBDBF;
    public static final int colorWhite = R.color.colorWhite;
    public static final int color_333 = R.color.color_333;
    public static final int color_666 = R.color.color_666;
    public static final int color_999 = R.color.color_999;
    public static final int color_mask = R.color.color_mask;
    public static final int color_select = R.color.color_select;
    public static final int color_un_select = R.color.color_un_select;
    public static final int windows_background_color = R.color.windows_background_color;
}
