/*
 * Binds the sort proxy's option list and empty view from a source view, and clears both fields on
 * unbind. No click listeners are set here, so unbind has only fields to null.
 */
package com.selnotia.shop.product.helper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPLSortProxy_ViewBinding implements Unbinder {
    private ShopPLSortProxy target;

    @UiThread
    public ShopPLSortProxy_ViewBinding(ShopPLSortProxy target, View source) {
        this.target = target;

        target.rvSort = Utils.findRequiredViewAsType(source, ShopViewIds.rv_sort, "field 'rvSort'", RecyclerView.class);
        target.viewEmpty = Utils.findRequiredView(source, ShopViewIds.view_empty, "field 'viewEmpty'");
    }

    @Override

    @CallSuper
    public void unbind() {
        ShopPLSortProxy target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvSort = null;
        target.viewEmpty = null;
    }
}
