/*
 * Splits the height left after padding and the bottom reserve into 26 equal rows. It draws each
 * letter centred in its row and maps a touch's y to a row the same way. touchedIndex is the shared
 * state: the touch handler sets it, onDraw highlights it, and lifting or cancelling resets it.
 * Overlay and listener are optional, and each is told only when the row changes, not on every
 * move.
 */
package com.selnotia.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A-Z index bar. Touching or sliding over it reports the letter under the finger, and
 * shows that letter in the overlay view until the finger lifts.
 */
public class SideIndexBarNoTop extends View {

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter, int position);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#666666");
    private final int touchedColor = Color.parseColor("#FF4E50");
    /**
     * -1 equals no row index, so no letter is highlighted.
     */
    private int touchedIndex = -1;
    private int navigationBarHeight;
    private TextView overlayView;
    private OnLetterChangeListener onLetterChangeListener;

    public SideIndexBarNoTop(Context context) {
        this(context, null);
    }

    public SideIndexBarNoTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Height kept free at the bottom of the bar, so the last letters are not covered.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
        invalidate();
    }

    public void setOverlayView(TextView overlayView) {
        this.overlayView = overlayView;
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    private float itemHeight() {
        // A negative result, for example before layout, is clamped to zero, giving rows of zero
        // height.
        int available = getHeight() - getPaddingTop() - getPaddingBottom() - navigationBarHeight;
        // 572 px available over 26 letters gives rows of 22 px.
        return Math.max(available, 0) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            float top = getPaddingTop() + i * itemHeight;
            // fm.top is negative and fm.bottom positive, so this puts the middle of the text's box
            // at the middle of the row.
            float baseline = top + (itemHeight - fm.bottom - fm.top) / 2f;
            paint.setColor(i == touchedIndex ? touchedColor : normalColor);
            canvas.drawText(LETTERS[i], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // With zero-height rows the float division below would give infinity or NaN, so
                // the event is consumed and no letter is picked.
                if (itemHeight <= 0) {
                    return true;
                }
                // With 22 px rows and no top padding, y = 100 gives 100 / 22 = 4.5, truncated to
                // 4, which is "E".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // A finger dragged above or below the bar stays on A or Z: y = -30 gives -1.36,
                // truncated to -1, then clamped to 0.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Moves inside the same row change nothing, so the overlay and listener are not
                // called again.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (overlayView != null) {
                        overlayView.setVisibility(VISIBLE);
                        overlayView.setText(LETTERS[index]);
                    }
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(LETTERS[index], index);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the index also lets the next touch on the same letter be reported
                // again.
                touchedIndex = -1;
                if (overlayView != null) {
                    overlayView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
