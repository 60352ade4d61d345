/*
 * Connects the list activity's two @BindView fields to views in the inflated layout and releases
 * them again. The constructor fills recycle and pulllayout from source, and unbind clears them,
 * which can happen only once per binding.
 */
package com.selnotia.shop.privatecustom.travel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;
import com.selnotia.views.pulllayout.SimplePullLayout;

public class ShopPrivateCustomNeedsRecordActivity_ViewBinding implements Unbinder {
    private ShopPrivateCustomNeedsRecordActivity target;

    @UiThread
    public ShopPrivateCustomNeedsRecordActivity_ViewBinding(ShopPrivateCustomNeedsRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field text appears in that error.
        target.recycle = Utils.findRequiredViewAsType(source, ShopViewIds.recycle, "field 'recycle'", RecyclerView.class);
        target.pulllayout = Utils.findRequiredViewAsType(source, ShopViewIds.pulllayout, "field 'pulllayout'", SimplePullLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPrivateCustomNeedsRecordActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.pulllayout = null;
    }
}
