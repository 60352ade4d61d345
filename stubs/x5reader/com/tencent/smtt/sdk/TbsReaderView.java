// Stand-in for the X5 SDK's document reader view (com.tencent.smtt.sdk.TbsReaderView): the reader
// is X5's document renderer, which only a device with the X5 core has, and the served SDK refuses
// to make one here. This plain view keeps the file it is given and shows the file's name. It is
// compiled with the other stand-ins, ahead of the served tbssdk jar, whose class it takes the place of.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    /** The document types the reader opens (the app's FileType). */
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    private final TextView name;
    private String filePath;
    private String tempPath;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean preOpen(String type, boolean download) {
        return type != null && TYPES.contains(type.toLowerCase());
    }

    /** Keeps the bundle's "filePath" and "tempPath", and shows the file's name. */
    public void openFile(Bundle bundle) {
        filePath = bundle.getString("filePath");
        tempPath = bundle.getString("tempPath");
        name.setText(filePath == null ? "" : new File(filePath).getName());
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
