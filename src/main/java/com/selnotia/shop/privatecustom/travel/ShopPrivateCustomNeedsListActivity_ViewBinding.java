/*
 * Binds tv_right, recycle and pulllayout into ShopPrivateCustomNeedsListActivity and sends
 * debounced tv_right clicks to the no-argument onViewClicked. Only tv_right's view is kept for
 * unbind. unbind clears the three fields, detaches that listener, and throws if called a second
 * time.
 */
package com.selnotia.shop.privatecustom.travel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;
import com.selnotia.views.pulllayout.SimplePullLayout;

public class ShopPrivateCustomNeedsListActivity_ViewBinding implements Unbinder {
  private ShopPrivateCustomNeedsListActivity target;

  private View rightView;

  @UiThread
  public ShopPrivateCustomNeedsListActivity_ViewBinding(ShopPrivateCustomNeedsListActivity target,
      View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, ShopViewIds.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, ShopViewIds.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, ShopViewIds.recycle, "field 'recycle'", RecyclerView.class);
    // Fails at bind time if pulllayout is missing or is not a SimplePullLayout.
    target.pulllayout = Utils.findRequiredViewAsType(source, ShopViewIds.pulllayout, "field 'pulllayout'", SimplePullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPrivateCustomNeedsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvRight = null;
    target.recycle = null;
    target.pulllayout = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
