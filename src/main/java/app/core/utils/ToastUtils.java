package app.core.utils;

import android.content.Context;
import android.widget.Toast;

import lib.base.init.LibInitializer;

/**
 * Short toasts, and the API base address the util libraries are told about.
 */
public class ToastUtils {

    private static String baseUrl;

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message) {
        show(LibInitializer.getContext(), message);
    }

    public static void setBaseUrl(Context context, String url) {
        baseUrl = url;
    }
}
