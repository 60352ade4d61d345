// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): the window a picker
// shows in, a sheet at the bottom of the screen or a centred dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BasePickerView {

    protected final Context context;
    private Dialog dialog;
    private View contentView;
    private boolean centered;
    private boolean cancelable = true;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void setContentView(View view, boolean centered, boolean cancelable) {
        this.contentView = view;
        this.centered = centered;
        this.cancelable = cancelable;
    }

    public void show() {
        if (dialog == null) {
            // Both modes open a Dialog; the library opens one only when isDialog is set, and
            // otherwise adds the picker to the activity's decor view.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(centered ? Gravity.CENTER : Gravity.BOTTOM);
                window.setLayout(centered ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
