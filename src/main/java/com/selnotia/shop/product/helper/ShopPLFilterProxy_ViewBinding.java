/*
 * Binds the filter proxy's price fields, day and way grids and empty view from a source view, and
 * routes the reset and confirm views to its single click handler. The two clickable views are kept
 * here so that unbind can remove their listeners. unbind clears the target's fields and may run
 * only once.
 */
package com.selnotia.shop.product.helper;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPLFilterProxy_ViewBinding implements Unbinder {
    private ShopPLFilterProxy target;

    private View filterResetView;

    private View filterOkView;

    @UiThread
    public ShopPLFilterProxy_ViewBinding(final ShopPLFilterProxy target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // lacking any of these views fails at bind time.
        target.etPriceMin = Utils.findRequiredViewAsType(source, ShopViewIds.et_filter_price_min, "field 'etPriceMin'", EditText.class);
        target.etPriceMax = Utils.findRequiredViewAsType(source, ShopViewIds.et_filter_price_max, "field 'etPriceMax'", EditText.class);
        target.rvDay = Utils.findRequiredViewAsType(source, ShopViewIds.rv_filter_day, "field 'rvDay'", RecyclerView.class);
        target.rvWay = Utils.findRequiredViewAsType(source, ShopViewIds.rv_filter_way, "field 'rvWay'", RecyclerView.class);
        target.viewEmpty = Utils.findRequiredView(source, ShopViewIds.view_empty_filter, "field 'viewEmpty'");
        view = Utils.findRequiredView(source, ShopViewIds.tv_filter_reset, "method 'onViewClicked'");
        filterResetView = view;
        // Reset and confirm share onViewClicked, which branches on the clicked view's id. The
        // debouncing base class ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_filter_ok, "method 'onViewClicked'");
        filterOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPLFilterProxy target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPriceMin = null;
        target.etPriceMax = null;
        target.rvDay = null;
        target.rvWay = null;
        target.viewEmpty = null;

        // The listeners are cleared before the references are dropped, so the views stop pointing
        // at the proxy.
        filterResetView.setOnClickListener(null);
        filterResetView = null;
        filterOkView.setOnClickListener(null);
        filterOkView = null;
    }
}
