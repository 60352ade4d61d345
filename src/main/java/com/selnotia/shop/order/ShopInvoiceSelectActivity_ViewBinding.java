/*
 * Binds ShopInvoiceSelectActivity's view fields, and the click on tvRight, to views found under a
 * source view. The constructor looks up and casts each field's view and attaches a click listener
 * that forwards to onViewCliced. unbind reverses this by nulling the target's fields and removing
 * the listener. It may be called only once per binding.
 */
package com.selnotia.shop.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopInvoiceSelectActivity_ViewBinding implements Unbinder {
  private ShopInvoiceSelectActivity target;

  /**
   * Kept so unbind can detach the click listener even after the target's tvRight field has been
   * cleared.
   */
  private View rightView;

  @UiThread
  public ShopInvoiceSelectActivity_ViewBinding(final ShopInvoiceSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, ShopViewIds.tv_right, "field 'tvRight' and method 'onViewCliced'");
    target.tvRight = Utils.castView(view, ShopViewIds.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // The debouncing listener drops a click that follows another before the first has been
    // handled, so a fast double tap does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCliced(v);
      }
    });
    target.rgInvoice = Utils.findRequiredViewAsType(source, ShopViewIds.rg_invoice, "field 'rgInvoice'", RadioGroup.class);
    target.nslDianzifapiao = Utils.findRequiredViewAsType(source, ShopViewIds.nsl_dianzifapiao, "field 'nslDianzifapiao'",NestedScrollView.class);
    target.rgInvoiceType = Utils.findRequiredViewAsType(source, ShopViewIds.rg_invoice_type, "field 'rgInvoiceType'", RadioGroup.class);
    target.llGeren = Utils.findRequiredViewAsType(source, ShopViewIds.ll_geren, "field 'llGeren'", LinearLayout.class);
    target.llQiye = Utils.findRequiredViewAsType(source, ShopViewIds.ll_qiye, "field 'llQiye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInvoiceSelectActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.rgInvoice = null;
    target.nslDianzifapiao = null;
    target.rgInvoiceType = null;
    target.llGeren = null;
    target.llQiye = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
