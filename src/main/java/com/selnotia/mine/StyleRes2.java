package com.selnotia.mine;

/**
 * Styles of the mine screens, the values of R.style.
 */
public final class StyleRes2 {
    public static final int TransparentDialog = R.style.TransparentDialog;
}
