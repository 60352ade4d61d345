/*
 * Butter Knife binding for the price-detail panel. Its constructor finds the list and content
 * views in source, assigns them to the proxy, and wires the close icon and the empty view to
 * onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.selnotia.shop.product.helper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopDateSelectDetailProxy_ViewBinding implements Unbinder {
  private ShopDateSelectDetailProxy target;

  private View viewDetailClose;

  private View viewEmpty;

  @UiThread
  public ShopDateSelectDetailProxy_ViewBinding(ShopDateSelectDetailProxy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has the wrong type, naming
    // the field in the message.
    target.rvDetail = Utils.findRequiredViewAsType(source, ShopViewIds.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, ShopViewIds.cl_content, "field 'clContent'", ConstraintLayout.class);
    viewDetailClose = Utils.findRequiredView(source, ShopViewIds.iv_detail_close, "method 'onViewClicked'");
    // Debouncing listeners drop rapid repeat clicks before forwarding to the proxy.
    viewDetailClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_empty is wired to the same handler; its click makes the view consume the tap.
    viewEmpty = Utils.findRequiredView(source, ShopViewIds.view_empty, "method 'onViewClicked'");
    viewEmpty.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDateSelectDetailProxy target = this.target;
    // Throws on a second call, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.clContent = null;

    // Removing the listeners stops later clicks from reaching a proxy whose fields are now null.
    viewDetailClose.setOnClickListener(null);
    viewDetailClose = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
  }
}
