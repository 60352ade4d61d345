/*
 * Butter Knife binding for the departure panel. The constructor looks up the location chip,
 * confirm button, hot-city grid, empty area and more link inside source and stores them on the
 * proxy. Clicks on the chip, confirm and more views go to onViewClicked. The three clickable views
 * are kept here so unbind can remove their listeners after clearing the proxy's fields.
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

public class ShopPLDepartureProxy_ViewBinding implements Unbinder {
  private ShopPLDepartureProxy target;

  private View viewLocation;

  private View viewDepartureOk;

  private View viewDepartureMore;

  @UiThread
  public ShopPLDepartureProxy_ViewBinding(final ShopPLDepartureProxy target, View source) {
    this.target = target;

    View view;
    // The chip is both a field and a click target, so it is found once and then cast; castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, ShopViewIds.tv_departure_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, ShopViewIds.tv_departure_location, "field 'tvLocation'", TextView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_departure_ok, "field 'tvDepartureOk' and method 'onViewClicked'");
    target.tvDepartureOk = Utils.castView(view, ShopViewIds.tv_departure_ok, "field 'tvDepartureOk'", TextView.class);
    viewDepartureOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, ShopViewIds.rv_departure_hot, "field 'rvHot'", RecyclerView.class);
    // viewEmpty gets no listener here; bindViews attaches its cancel listener.
    target.viewEmpty = Utils.findRequiredView(source, ShopViewIds.view_empty_departure, "field 'viewEmpty'");
    // The more link is only a click target, so no proxy field is set for it.
    view = Utils.findRequiredView(source, ShopViewIds.tv_departure_more, "method 'onViewClicked'");
    viewDepartureMore = view;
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
    ShopPLDepartureProxy target = this.target;
    // Throws when already unbound, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvDepartureOk = null;
    target.rvHot = null;
    target.viewEmpty = null;

    // Removing the listeners stops later clicks from calling into a proxy whose fields are null.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewDepartureOk.setOnClickListener(null);
    viewDepartureOk = null;
    viewDepartureMore.setOnClickListener(null);
    viewDepartureMore = null;
  }
}
