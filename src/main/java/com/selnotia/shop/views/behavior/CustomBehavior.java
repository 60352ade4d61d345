/*
 * Swaps the app bar behavior's fling scroller for one it owns, so a new nested pre-scroll can
 * abort a running fling, and ends non-touch nested scrolling once the top and bottom offset is 0.
 * Only the attribute constructor creates the scroller, so it may be null.
 */
package com.selnotia.shop.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        initScroller(context);
    }

    private void initScroller(Context context) {
        if (scroller != null) {
            return;
        }

        scroller = new OverScroller(context);

        try {
            // replace the scroller of the behavior's grandparent class
            Class<?> headerBehaviorClass = this.getClass().getSuperclass().getSuperclass();
            // Looks two classes above the runtime class for a declared field named mScroller. Any
            // exception from the lookup or the set is swallowed, and the superclass then keeps its
            // own scroller.
            Field flingRunnableField = headerBehaviorClass.getDeclaredField("mScroller");
            flingRunnableField.setAccessible(true);
            flingRunnableField.set(this, scroller);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset is true only while an animation is still running, so only an active
        // fling is aborted.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }

        // A non-touch nested scroll at offset 0 ends the target's non-touch scroll before the
        // superclass handles the delta.
        if (type == ViewCompat.TYPE_NON_TOUCH && this.getTopAndBottomOffset() == 0) {
            //停止fling
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();

        return super.onInterceptTouchEvent(parent, child, ev);
    }

}
