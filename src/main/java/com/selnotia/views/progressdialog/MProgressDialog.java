package com.selnotia.views.progressdialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog, shown in the given theme.
 */
public class MProgressDialog extends ProgressDialog {

    public MProgressDialog(Context context, int theme) {
        super(context, theme);
        setMessage("加载中");
    }
}
