package com.selnotia.views.edittext.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit PIN entry drawn as six boxes, a dot in each box that holds a digit. When the sixth
 * digit is typed, the full password goes to the listeners.
 */
public class PasswordEditText extends AppCompatEditText {

    public static final int LENGTH = 6;

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    public interface OnPasswordFullListener {
        void onPasswordFull(String password);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnCompleteListener onCompleteListener;
    private OnPasswordFullListener onPasswordFullListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.BLACK);
        dotPaint.setColor(Color.BLACK);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setMinHeight((int) (48 * density));
        super.addTextChangedListener(fullWatcher);
    }

    /**
     * Reports a full password. It is kept after the callers' watchers, so that what a callback
     * shows for the sixth digit (an error, a cleared box) is not undone by a caller's watcher that
     * restyles on every edit; the callers' watchers see the next edit first.
     */
    private final TextWatcher fullWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            invalidate();
            // the current text: a caller's watcher may have cleared it during this edit
            String password = getPassword();
            if (password.length() == LENGTH) {
                if (onPasswordFullListener != null) {
                    onPasswordFullListener.onPasswordFull(password);
                }
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(password);
                }
            }
        }
    };

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // fullWatcher is still null while the superclass constructor adds its own watchers
        if (fullWatcher != null) {
            super.removeTextChangedListener(fullWatcher);
        }
        super.addTextChangedListener(watcher);
        if (fullWatcher != null && watcher != fullWatcher) {
            super.addTextChangedListener(fullWatcher);
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public void setOnPasswordFullListener(OnPasswordFullListener listener) {
        this.onPasswordFullListener = listener;
    }

    /** Colour of the box borders (e.g. red after a wrong entry). */
    public void setBgColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /** Clears the digits; an empty box stays as it is (no text change, so no watcher runs). */
    public void reset() {
        if (length() > 0) {
            setText("");
        }
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = borderPaint.getStrokeWidth() * 4;
        float size = Math.min((getWidth() - getPaddingLeft() - getPaddingRight() - gap * (LENGTH - 1)) / LENGTH,
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = (getWidth() - size * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        int filled = getPassword().length();
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            canvas.drawRect(box, borderPaint);
            if (i < filled) {
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8, dotPaint);
            }
        }
    }
}
