/*
 * Builds an AlertDialog around a supplied view in create(), then on show() sizes and places its
 * window from the stored gravity before displaying it. A gravity set later is applied only at the
 * next show() or updateLayoutParams() call.
 */
package com.selnotia.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.selnotia.mine.StyleRes2;
import com.selnotia.mine.util.ScreenUtil;

/**
 * Wraps a content view in an AlertDialog. create() must run first, because setCancelable,
 * updateLayoutParams and show use dialog without a null check.
 */
public class ViewDialog {

    AlertDialog dialog;
    /**
     * Gravity used when this ViewDialog is laid out; each instance keeps its own value.
     */
    private int gravity = Gravity.BOTTOM;
    private Context context;
    private View contentView;
    AlertDialog.Builder builder;

    public ViewDialog(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    public ViewDialog create() {
        // Every dialog built here uses the StyleRes2.TransparentDialog style.
        builder = new AlertDialog.Builder(context, StyleRes2.TransparentDialog);
        builder.setView(contentView);
        dialog = builder.create();
        dialog.setCancelable(true);
        return this;
    }


    public void dismiss() {
        // Before create() the field is null, so dismiss does nothing instead of throwing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 是否可取消
     */
    public ViewDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 显示的位置
     */
    public ViewDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void updateLayoutParams() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Bottom gravity takes the full screen width; any other gravity takes four fifths, divided
        // first in integers, so screen widths 1080 and 1081 both give 864.
        lp.width = gravity == Gravity.BOTTOM ? ScreenUtil.getScreenWidth(context) : ScreenUtil.getScreenWidth(context) / 5 * 4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(gravity);
        dialogWindow.setAttributes(lp);
    }

    public void show() {
        // Reapplied on each show, so a gravity changed since the last show is used.
        updateLayoutParams();
        dialog.show();
    }

}
