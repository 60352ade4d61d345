/*
 * Binds five views of ShopPayResultActivity. The home and order views each get a debounced
 * listener that passes the clicked view to onViewClicked(v), which branches on its id. unbind()
 * must be called at most once: it clears target, nulls the fields and then detaches both
 * listeners.
 */
package com.selnotia.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPayResultActivity_ViewBinding implements Unbinder {
    private ShopPayResultActivity target;

    /**
     * Kept so unbind() can still reach the listened-to views after the activity's own fields have
     * been nulled.
     */
    private View tvHomeView;
    private View tvOrderView;

    @UiThread
    public ShopPayResultActivity_ViewBinding(final ShopPayResultActivity target, View source) {
        this.target = target;

        target.ivPay = Utils.findRequiredViewAsType(source, ShopViewIds.iv_pay, "field 'ivPay'", ImageView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, ShopViewIds.tv_success, "field 'tvSuccess'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, ShopViewIds.tv_state, "field 'tvState'", TextView.class);
        // One lookup feeds both the field and the listener; the description mentions both uses so
        // a missing view is reported for each.
        View view = Utils.findRequiredView(source, ShopViewIds.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, ShopViewIds.tv_home, "field 'tvHome'", TextView.class);
        tvHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Passes v through unchanged because the handler needs its id to tell home from order.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, ShopViewIds.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view1, ShopViewIds.tv_order, "field 'tvOrder'", TextView.class);
        tvOrderView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPay = null;
        target.tvSuccess = null;
        target.tvState = null;
        target.tvHome = null;
        target.tvOrder = null;

        // Detaching removes the anonymous listeners that capture the activity, so the views no
        // longer keep it reachable.
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
    }
}
