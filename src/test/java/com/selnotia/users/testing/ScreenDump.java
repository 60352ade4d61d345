/*
 * Produces test diagnostics for an activity's window. describe writes a header with the activity
 * class and title. Then walk recurses depth-first from the decor view, adding one line per visible
 * view, indented two spaces per level, with its id name, text, checked state, image presence,
 * on-screen position and size. savePng renders the same decor view into a bitmap, writes it as a
 * PNG and returns the file it was given.
 */
package com.selnotia.users.testing;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Describes what an activity shows: a text outline of the visible views, and a PNG (NATIVE graphics). */
public final class ScreenDump {
    private ScreenDump() {
    }

    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("Screen: ").append(activity.getClass().getName())
                .append("  title=\"").append(activity.getTitle()).append("\"\n");
        walk(activity.getWindow().getDecorView(), 0, sb);
        return sb.toString();
    }

    private static void walk(View v, int depth, StringBuilder sb) {
        // A hidden or gone view is skipped together with its whole subtree, even where a child is
        // itself VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof Checkable) {
            line.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
        }
        if (v instanceof ImageView) {
            line.append(((ImageView) v).getDrawable() == null ? " (no image)" : " (image)");
        }
        // Position is in screen pixels from getLocationOnScreen and size is the laid-out width by
        // height, e.g. @0,63 1080x168.
        line.append(" @").append(loc[0]).append(',').append(loc[1])
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        sb.append(line).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(g.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /** Draws the window into a bitmap; only shows real pixels under @GraphicsMode(NATIVE). */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws when the width or height is 0, so the window must be laid out
        // before this is called.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the encoder ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
