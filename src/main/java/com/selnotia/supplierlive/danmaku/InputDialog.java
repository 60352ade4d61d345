package com.selnotia.supplierlive.danmaku;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.selnotia.supplierlive.R;

/**
 * Chat input of the live room: the typed text goes to the listener on 发送, then the box is
 * cleared and the dialog closes.
 */
public class InputDialog extends Dialog {

    public interface InputDialogListener {
        void onSend(String message, boolean dismiss);
    }

    private InputDialogListener inputListener;

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_input);
        final EditText input = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = input.getText().toString().trim();
                input.setText("");
                dismiss();
                if (inputListener != null) {
                    inputListener.onSend(message, true);
                }
            }
        });
    }

    public void setInputListener(InputDialogListener inputListener) {
        this.inputListener = inputListener;
    }
}
