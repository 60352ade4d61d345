package lib.base.init;

import android.content.Context;

/**
 * Holds the application context for the util libraries (toasts, caches, files).
 */
public class LibInitializer {

    private static Context context;

    public static void init(Context context) {
        LibInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
