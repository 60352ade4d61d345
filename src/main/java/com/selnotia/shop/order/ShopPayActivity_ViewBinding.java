/*
 * Binds ShopPayActivity's three annotated fields and attaches a debounced click listener to the
 * pay view that calls the activity's no-argument onViewClicked(). unbind() nulls the fields and
 * detaches that listener, and it throws if called again.
 */
package com.selnotia.shop.order;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPayActivity_ViewBinding implements Unbinder {
    private ShopPayActivity target;

    /**
     * The pay view has no field on the activity, so this is the only reference unbind() can use to
     * remove its listener.
     */
    private View payView;

    @UiThread
    public ShopPayActivity_ViewBinding(final ShopPayActivity target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, ShopViewIds.tv_amount, "field 'tvAmount'", TextView.class);
        target.rbZhifuboa = Utils.findRequiredViewAsType(source, ShopViewIds.rb_zhifuboa, "field 'rbZhifuboa'", TextView.class);
        target.rgPay = Utils.findRequiredViewAsType(source, ShopViewIds.rg_pay, "field 'rgPay'", RadioGroup.class);
        // Found untyped because it is only clicked, never cast; a missing id still throws, and the
        // description names just the method since no field takes this view.
        View view = Utils.findRequiredView(source, ShopViewIds.tv_pay, "method 'onViewClicked'");
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.rbZhifuboa = null;
        target.rgPay = null;

        payView.setOnClickListener(null);
        payView = null;
    }
}
