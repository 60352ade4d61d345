/*
 * Binds the result screen's pay image, success text and home and order buttons onto the activity.
 * Button clicks reach onViewClicked through debounced listeners. unbind clears the four fields and
 * both listeners, and it throws if called twice.
 */
package com.selnotia.shop.privatecustom.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomResultActivity_ViewBinding implements Unbinder {
    private ShopPrivateCustomResultActivity target;

    /**
     * Held only so unbind can detach the listeners; these are null after unbind.
     */
    private View homeView;
    private View orderView;

    @UiThread
    public ShopPrivateCustomResultActivity_ViewBinding(ShopPrivateCustomResultActivity target, View source) {
        this.target = target;

        // The image and success text get no listener. A missing or mistyped view here makes the
        // constructor throw before any listener is set.
        target.ivPay = Utils.findRequiredViewAsType(source, ShopViewIds.iv_pay, "field 'ivPay'", ImageView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, ShopViewIds.tv_success, "field 'tvSuccess'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, ShopViewIds.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, ShopViewIds.tv_home, "field 'tvHome'", TextView.class);
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order button's listener calls the same handler as home, and onViewClicked separates
        // the two by id.
        view = Utils.findRequiredView(source, ShopViewIds.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, ShopViewIds.tv_order, "field 'tvOrder'", TextView.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPrivateCustomResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPay = null;
        target.tvSuccess = null;
        target.tvHome = null;
        target.tvOrder = null;

        // Listeners are removed after the fields are nulled, using the saved view references,
        // since target.tvHome is already null.
        homeView.setOnClickListener(null);
        homeView = null;
        orderView.setOnClickListener(null);
        orderView = null;
    }
}
