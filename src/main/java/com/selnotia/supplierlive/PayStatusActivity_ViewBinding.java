/*
 * Connects PayStatusActivity's three text fields to views under a given root and sends taps on the
 * button view to the activity's onViewClicked; unbind clears the fields and removes the listener,
 * and may run only once.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayStatusActivity_ViewBinding implements Unbinder {
    private PayStatusActivity target;

    /**
     * Kept so unbind can still detach the listener after the activity's own field has been nulled.
     */
    private View viewoneView;

    @UiThread
    public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
        this.target = target;

        View view;
        target.tvPaystatusTime = Utils.findRequiredViewAsType(source, ResId.tv_paystatus_time, "field 'tvPaystatusTime'", TextView.class);
        view = Utils.findRequiredView(source, ResId.tv_paystatus_btn, "field 'tvPaystatusBtn' and method 'onViewClicked'");
        target.tvPaystatusBtn = Utils.castView(view, com.selnotia.supplierlive.ResId.tv_paystatus_btn, "field 'tvPaystatusBtn'", TextView.class);
        viewoneView = view;
        // The listener captures target, so unbind must remove it to drop the view's path back to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPaystatusStatus = Utils.findRequiredViewAsType(source, ResId.tv_paystatus_status, "field 'tvPaystatusStatus'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PayStatusActivity target = this.target;
        // A repeated call ends here, because the first call nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaystatusTime = null;
        target.tvPaystatusBtn = null;
        target.tvPaystatusStatus = null;

        viewoneView.setOnClickListener(null);
        viewoneView = null;
    }
}
