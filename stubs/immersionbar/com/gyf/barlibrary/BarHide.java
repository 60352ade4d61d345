// Stand-in for ImmersionBar 2.x: com.gyf.barlibrary.BarHide, the choice given to
// ImmersionBar.hideBar. Only the values the app uses.
package com.gyf.barlibrary;

public enum BarHide {
    /** Hides the status bar and the navigation bar. */
    FLAG_HIDE_BAR,
    /** Shows both bars. */
    FLAG_SHOW_BAR
}
