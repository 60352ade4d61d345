// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps
// one scrolling child; pulling down at its top starts a refresh, which lasts until
// finishRefresh(). A line of text above the child shows the state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Adds a hidden header text first, so the scrolling content must be child 1; a pull of more than
 * four touch slops, or autoRefresh, shows the header and calls the listener once, until
 * finishRefresh hides it.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final TextView header;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, touchSlop / 2, 0, touchSlop / 2);
        header.setText("正在刷新…");
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // This body is empty here, unlike the library, where this call ends a load-more.
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as a pull would. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && getChildCount() > 1) {
            View content = getChildAt(1);
            if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                autoRefresh();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
