/*
 * Looks up iv_pay as an ImageView and tv_success as a TextView for
 * ShopPrivateCustomNeedsRealTravelResultActivity and attaches no click listeners. unbind nulls
 * both fields and throws if the bindings were already cleared.
 */
package com.selnotia.shop.privatecustom.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomNeedsRealTravelResultActivity_ViewBinding implements Unbinder {
  private ShopPrivateCustomNeedsRealTravelResultActivity target;

  @UiThread
  public ShopPrivateCustomNeedsRealTravelResultActivity_ViewBinding(
      ShopPrivateCustomNeedsRealTravelResultActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view has a different type.
    target.ivPay = Utils.findRequiredViewAsType(source, ShopViewIds.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, ShopViewIds.tv_success, "field 'tvSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPrivateCustomNeedsRealTravelResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.ivPay = null;
    target.tvSuccess = null;
  }
}
