/*
 * Builds the pay-password sheet in code: a white vertical panel with a title above a
 * PasswordEditText, placed in a plain Dialog anchored to the bottom of the screen. The wrapper
 * holds both objects and forwards the listener and reset calls to the edit text, while show,
 * dismiss and isShowing go to the dialog.
 */
package com.selnotia.views.edittext.password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen that asks for the six-digit pay password; the full entry
 * goes to the OnCompleteListener.
 */
public class PasswordDialog {

    private final Dialog dialog;
    private final PasswordEditText passwordEditText;

    public PasswordDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels; at density 2 that is 32 px on three sides and 64 px at the
        // bottom.
        int padding = (int) (16 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding * 2);

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        passwordEditText = new PasswordEditText(context);
        // The digit boxes are 52dp tall, which is above the edit text's own 48dp minimum height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (52 * density));
        params.topMargin = padding;
        content.addView(passwordEditText, params);

        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView; the other order
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks for the soft keyboard to be shown as soon as the dialog's window takes focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setOnCompleteListener(PasswordEditText.OnCompleteListener listener) {
        // Only one listener is kept, so a second call replaces the first.
        passwordEditText.setOnCompleteListener(listener);
    }

    public void show() {
        dialog.show();
        // Focus is requested after show, so typed digits go into the boxes.
        passwordEditText.requestFocus();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void clearInput() {
        // On an empty box this changes nothing and fires no watcher.
        passwordEditText.reset();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
