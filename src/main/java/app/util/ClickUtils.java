package app.util;

/**
 * Tells a second click within half a second of the last one.
 */
public class ClickUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(System.currentTimeMillis());
    }

    public static boolean isFastClick(long now) {
        boolean fast = now >= lastClickTime && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
