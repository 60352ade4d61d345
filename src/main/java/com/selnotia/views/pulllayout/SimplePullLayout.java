/*
 * Watches touches before its first child sees them. A vertical move past an enlarged slop, at the
 * top or bottom edge of that child, triggers a single refresh or load-more callback. The pulling
 * flag then blocks further callbacks until finishPull is called.
 */
package com.selnotia.views.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container around one scrolling child: a pull down at its top asks for a refresh,
 * a pull up at its bottom asks for more. finishPull ends the pull.
 */
public class SimplePullLayout extends FrameLayout {

    private PullListener listener;
    private boolean pullDownEnable = true;
    private boolean pullUpEnable = true;
    /**
     * Stays true across gestures, so a caller that never calls finishPull gets no further
     * callbacks.
     */
    private boolean pulling;
    private float downY;
    private final int touchSlop;

    public SimplePullLayout(Context context) {
        this(context, null);
    }

    public SimplePullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four times the system slop: with an 8 px slop, a pull must travel more than 32 px.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnPullListener(PullListener listener) {
        this.listener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        pullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        pullUpEnable = enable;
    }

    public void finishPull() {
        pulling = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture measures its distance from its own down point.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling && listener != null && getChildCount() > 0) {
            // Positive when the finger has moved down the screen.
            float dy = ev.getY() - downY;
            View child = getChildAt(0);
            // canScrollVertically(-1) is false when the child is already at its top; for example,
            // a 40 px downward move there calls onRefresh.
            if (dy > touchSlop && pullDownEnable && !child.canScrollVertically(-1)) {
                pulling = true;
                listener.onRefresh();
            } else if (dy < -touchSlop && pullUpEnable && !child.canScrollVertically(1)) {
                pulling = true;
                listener.onLoadMore();
            }
        }
        // The event is never taken over here, so the child keeps scrolling while the callback
        // runs.
        return super.onInterceptTouchEvent(ev);
    }
}
