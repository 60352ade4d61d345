/*
 * Binds the list screen's recycler view and pull layout from the inflated view tree onto the
 * activity's fields, and clears them on unbind. The constructor must run before the activity uses
 * either field.
 */
package com.selnotia.shop.privatecustom.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;
import com.selnotia.views.pulllayout.SimplePullLayout;

public class ShopPrivateCustomListActivity_ViewBinding implements Unbinder {
    private ShopPrivateCustomListActivity target;

    @UiThread
    public ShopPrivateCustomListActivity_ViewBinding(ShopPrivateCustomListActivity target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, ShopViewIds.recycle, "field 'recycle'", RecyclerView.class);
        target.pulllayout = Utils.findRequiredViewAsType(source, ShopViewIds.pulllayout, "field 'pulllayout'", SimplePullLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPrivateCustomListActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.pulllayout = null;
    }
}
