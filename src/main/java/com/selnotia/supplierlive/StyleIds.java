package com.selnotia.supplierlive;

/** Styles of this package (the same values as R.style). */
public final class StyleIds {
    public static final int SharePopStyle = R.style.SharePopStyle;
}
