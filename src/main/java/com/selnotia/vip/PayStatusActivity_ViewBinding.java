package com.selnotia.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PayStatusActivity's three text fields and sends debounced taps on the status button to
 * onViewClicked, passing the tapped view. The button view is kept in statusButton so unbind can
 * remove its listener after nulling the fields. A second unbind throws.
 */
public class PayStatusActivity_ViewBinding implements Unbinder {
  private PayStatusActivity target;

  private View statusButton;

  @UiThread
  public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvPaystatusTime = Utils.findRequiredViewAsType(source, R.id.tv_paystatus_time, "field 'tvPaystatusTime'", TextView.class);
    // The button is found once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_paystatus_btn, "field 'tvPaystatusBtn' and method 'onViewClicked'");
    target.tvPaystatusBtn = Utils.castView(view, R.id.tv_paystatus_btn, "field 'tvPaystatusBtn'", TextView.class);
    statusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the clicked view, which onViewClicked takes as its View parameter.
        target.onViewClicked(clicked);
      }
    });
    target.tvPaystatusStatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus_status, "field 'tvPaystatusStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaystatusTime = null;
    target.tvPaystatusBtn = null;
    target.tvPaystatusStatus = null;

    // Removing the listener keeps the button from calling into an activity whose fields are
    // already null.
    statusButton.setOnClickListener(null);
    statusButton = null;
  }
}
