package app.core.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static File getFile(String path) {
        return new File(path);
    }

    /** A file of the given name in the app's download folder. */
    public static File getFile(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir != null ? dir : context.getFilesDir(), fileName);
    }
}
