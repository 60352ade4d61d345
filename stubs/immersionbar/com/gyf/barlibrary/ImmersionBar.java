// Stand-in for ImmersionBar 2.x: com.gyf.barlibrary.ImmersionBar, status-bar styling of an
// Activity's window. Written from the app's calls; it holds only the members the app uses. The
// setters keep their settings, and init() applies what a plain Activity window can do: the
// content drawn under the status bar, the bar colours, dark status-bar icons, hidden bars, and
// the title bar pushed below the status bar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ImmersionBar {

    /** The system UI flags that init() manages; others on the decor view are left alone. */
    private static final int MANAGED_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

    private Activity mActivity;
    private boolean fitsSystemWindows;
    private boolean fullScreen;
    private boolean statusBarDarkFont;
    private int statusBarColor = Color.TRANSPARENT;
    private Integer navigationBarColor;
    private int flymeOSStatusBarFontColor;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private int titleBarId;
    private View titleBarView;
    private View paddedTitleBar;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(@NonNull Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * true lets the activity's content view keep clear of the status bar; false lets it run under
     * the bar.
     */
    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    /** Both the status bar and the navigation bar. */
    public ImmersionBar barColor(@ColorRes int barColor) {
        statusBarColor = ContextCompat.getColor(mActivity, barColor);
        navigationBarColor = statusBarColor;
        return this;
    }

    /** Dark status-bar icons and text, for a light bar colour (Android 6.0 and later). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        statusBarDarkFont = isDarkFont;
        return this;
    }

    /**
     * Kept only: the font colour can be set on Flyme OS alone, which a plain window does not offer.
     */
    public ImmersionBar flymeOSStatusBarFontColor(@ColorRes int flymeOSStatusBarFontColor) {
        this.flymeOSStatusBarFontColor = flymeOSStatusBarFontColor;
        return this;
    }

    /** Lets the content run under the navigation bar as well. */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /**
     * Views registered for colour transforms would be dropped here; the app registers none, so
     * there is nothing to remove.
     */
    public ImmersionBar removeSupportAllView() {
        return this;
    }

    /** The view with this id is moved down by the status bar's height when init() runs. */
    public ImmersionBar titleBar(@IdRes int viewId) {
        titleBarId = viewId;
        titleBarView = null;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        titleBarView = view;
        titleBarId = 0;
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility() & ~MANAGED_FLAGS;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            if (navigationBarColor != null) {
                window.setNavigationBarColor(navigationBarColor);
            }
        }
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        decorView.setSystemUiVisibility(flags);

        ViewGroup content = mActivity.findViewById(android.R.id.content);
        View contentChild = content == null ? null : content.getChildAt(0);
        if (contentChild != null) {
            contentChild.setFitsSystemWindows(fitsSystemWindows);
            contentChild.requestApplyInsets();
        }
        applyTitleBar();
    }

    /**
     * Adds the status bar's height to the title bar's top padding, and to its height when that is
     * fixed, once per view.
     */
    private void applyTitleBar() {
        View titleBar = titleBarView != null ? titleBarView
                : titleBarId != 0 ? mActivity.findViewById(titleBarId) : null;
        if (titleBar == null || titleBar == paddedTitleBar) {
            return;
        }
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            titleBar.setLayoutParams(lp);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        paddedTitleBar = titleBar;
    }

    private int getStatusBarHeight() {
        Resources resources = mActivity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Releases the activity; later calls to init() do nothing. */
    public void destroy() {
        mActivity = null;
        titleBarView = null;
        paddedTitleBar = null;
    }
}
