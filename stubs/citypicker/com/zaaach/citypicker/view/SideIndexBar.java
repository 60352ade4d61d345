// Stand-in for CityPicker (com.zaaach.citypicker.view.SideIndexBar): the vertical index of the
// city list ("定位", "热门", A-Z, "#"). Touching it reports the letter under the finger and shows
// it in the overlay view while the finger is down.
package com.zaaach.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SideIndexBar extends View {

    private static final String[] INDEX = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentIndex = -1;
    private int navigationBarHeight;
    private TextView overlayView;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Leaves this much room at the bottom, where a navigation bar covers the view. */
    public void setNavigationBarHeight(int height) {
        this.navigationBarHeight = height;
        invalidate();
    }

    public void setOverlayTextView(TextView overlay) {
        this.overlayView = overlay;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom() - navigationBarHeight) / INDEX.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < INDEX.length; i++) {
            // Colors and text size are fixed in this stub, while CityPicker's SideIndexBar reads
            // them from the picker theme.
            paint.setColor(i == currentIndex ? Color.parseColor("#FF4E50") : Color.parseColor("#666666"));
            float baseline = getPaddingTop() + item * i + (item - fm.bottom - fm.top) / 2;
            canvas.drawText(INDEX[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float item = itemHeight();
                int index = item <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / item);
                index = Math.max(0, Math.min(INDEX.length - 1, index));
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayView != null) {
                        overlayView.setVisibility(VISIBLE);
                        overlayView.setText(INDEX[index]);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(INDEX[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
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
