/*
 * Wires ShopTravelerListActivity's views by looking up tv_right and recycle into its fields.
 * Clicks on tv_right and iv_traveler_add go to onViewClicked through debouncing listeners. The two
 * clicked views are kept so unbind can detach their listeners, and unbind clears everything and
 * may run only once.
 */
package com.selnotia.shop.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopTravelerListActivity_ViewBinding implements Unbinder {
  private ShopTravelerListActivity target;

  private View rightView;
  private View addView;

  @UiThread
  public ShopTravelerListActivity_ViewBinding(ShopTravelerListActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, so a missing view shows up at bind
    // time.
    View view = Utils.findRequiredView(source, ShopViewIds.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, ShopViewIds.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, ShopViewIds.recycle, "field 'recycle'", RecyclerView.class);
    // iv_traveler_add has a click handler but no field, so only its view is stored.
    view = Utils.findRequiredView(source, ShopViewIds.iv_traveler_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTravelerListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvRight = null;
    target.recycle = null;
    rightView.setOnClickListener(null);
    rightView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
