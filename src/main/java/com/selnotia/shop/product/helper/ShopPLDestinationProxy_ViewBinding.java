/*
 * Binds a destination proxy's views from a source view and wires two clickable views to its click
 * handler, then undoes all of it on unbind. The constructor looks up each required view by id and
 * assigns three of them to the target's fields. It keeps the two clickable views in its own fields
 * so that unbind can detach their listeners later.
 */
package com.selnotia.shop.product.helper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPLDestinationProxy_ViewBinding implements Unbinder {
    private ShopPLDestinationProxy target;

    private View destinationOkView;

    private View destinationMoreView;

    @UiThread
    public ShopPLDestinationProxy_ViewBinding(final ShopPLDestinationProxy target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent from source, so the layout must contain every view
        // bound here.
        view = Utils.findRequiredView(source, ShopViewIds.tv_destination_ok, "field 'tvDepartureOk' and method 'onViewClicked'");
        target.tvDepartureOk = Utils.castView(view, ShopViewIds.tv_destination_ok, "field 'tvDepartureOk'", TextView.class);
        destinationOkView = view;
        // Both listeners forward to the same target method, which must tell the two views apart by
        // id. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvHot = Utils.findRequiredViewAsType(source, ShopViewIds.rv_destination_hot, "field 'rvHot'", RecyclerView.class);
        target.viewEmpty = Utils.findRequiredView(source, ShopViewIds.view_empty_destination, "field 'viewEmpty'");
        view = Utils.findRequiredView(source, ShopViewIds.tv_destination_more, "method 'onViewClicked'");
        destinationMoreView = view;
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
        // The target is read into a local and the field is nulled, so a second unbind finds null
        // and throws instead of touching cleared views.
        ShopPLDestinationProxy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDepartureOk = null;
        target.rvHot = null;
        target.viewEmpty = null;

        // The listeners are removed before the references are dropped, so the views no longer
        // reach the target through them.
        destinationOkView.setOnClickListener(null);
        destinationOkView = null;
        destinationMoreView.setOnClickListener(null);
        destinationMoreView = null;
    }
}
