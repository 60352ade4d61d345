/*
 * Wraps an AlertDialog made lazily: every setter and show goes through dialog(), which creates one
 * on first use, so calling create first is optional. Calling create again replaces the dialog and
 * drops the settings made before. Each setter returns this for chaining. The type fixed at
 * construction decides whether setNegativeButton has any effect.
 */
package com.selnotia.mine.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with a positive button and, for the two-button type, a negative one. A button
 * closes the dialog and then calls its listener, if any, with the button's text.
 */
public class ConfirmDialog {

    public interface OnButtonClickListener {
        void onClick(String str);
    }

    /**
     * Only the positive button is shown.
     */
    public static final int TYPE_ONE_BUTTON = 1;
    /**
     * Negative and positive buttons are shown.
     */
    public static final int TYPE_TWO_BUTTONS = 2;

    private final Context context;
    private final int type;
    private AlertDialog dialog;

    public ConfirmDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public ConfirmDialog create() {
        dialog = new AlertDialog.Builder(context).create();
        return this;
    }

    private AlertDialog dialog() {
        if (dialog == null) {
            create();
        }
        return dialog;
    }

    public ConfirmDialog setMessage(String message) {
        dialog().setMessage(message);
        return this;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        dialog().setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, OnButtonClickListener listener) {
        // With TYPE_ONE_BUTTON the call is ignored without error, so no second button appears.
        if (type == TYPE_TWO_BUTTONS) {
            setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        }
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, OnButtonClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
        return this;
    }

    private void setButton(int which, final String text, final OnButtonClickListener listener) {
        dialog().setButton(which, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                // Closes first, then passes the button's own text, so one listener can tell the
                // buttons apart by text.
                d.dismiss();
                if (listener != null) {
                    listener.onClick(text);
                }
            }
        });
    }

    public void show() {
        dialog().show();
    }

    public void dismiss() {
        // Unlike the setters, this never creates a dialog; before any setter or show it does
        // nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
