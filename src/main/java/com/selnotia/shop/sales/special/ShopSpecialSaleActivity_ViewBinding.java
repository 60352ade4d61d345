/*
 * Looks up the activity's tab layout and product list by id in the source view and assigns them to
 * its fields. unbind() nulls both fields once, and a second call throws IllegalStateException.
 */
package com.selnotia.shop.sales.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnotia.shop.ShopViewIds;

public class ShopSpecialSaleActivity_ViewBinding implements Unbinder {
  private ShopSpecialSaleActivity target;

  @UiThread
  public ShopSpecialSaleActivity_ViewBinding(ShopSpecialSaleActivity target, View source) {
    this.target = target;

    target.tlProduct = Utils.findRequiredViewAsType(source, ShopViewIds.tl_product, "field 'tlProduct'", TabLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, ShopViewIds.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSpecialSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlProduct = null;
    target.rvProduct = null;
  }
}
