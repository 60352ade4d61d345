/*
 * Finds each id of BUTTONS under the given root view, failing if one is absent. Each found view
 * gets a debounced listener that passes the clicked view to the target's onViewClicked. The views
 * are kept in BUTTONS order so unbind can remove every listener; after unbind the binding cannot
 * be used again.
 */
package com.selnotia.permission.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.permission.IdRes;

/**
 * Binds the thirteen permission buttons of PermissionTestActivity to its onViewClicked.
 */
public class PermissionTestActivity_ViewBinding implements Unbinder {
    private static final int[] BUTTONS = {IdRes.vibrator_phone, IdRes.insert_app_btu, IdRes.multiple_but,
            IdRes.call_phone, IdRes.add_white_list, IdRes.custom_list_btu, IdRes.since_launch_btu,
            IdRes.floating_window_but, IdRes.hybrid_btu, IdRes.system_setting_btu, IdRes.start_server_btu,
            IdRes.cpu_setting_btu, IdRes.send_notifications};

    private PermissionTestActivity target;
    private View[] views = new View[BUTTONS.length];

    @UiThread
    public PermissionTestActivity_ViewBinding(PermissionTestActivity target) {
        // Searches the activity's whole decor view, so buttons anywhere in its window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionTestActivity_ViewBinding(final PermissionTestActivity target, View source) {
        this.target = target;
        for (int i = 0; i < BUTTONS.length; i++) {
            // findRequiredView throws when the id is missing; the string only names the binding in
            // that error.
            views[i] = Utils.findRequiredView(source, BUTTONS[i], "method 'onViewClicked'");
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is cleared below, a second unbind fails here instead of touching the
        // nulled views array.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        for (View view : views) {
            view.setOnClickListener(null);
        }
        views = null;
    }
}
