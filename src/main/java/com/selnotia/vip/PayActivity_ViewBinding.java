package com.selnotia.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PayActivity's fields to views in source and sends pay-button taps to onViewClicked. Each
 * field is found by id, and Utils checks its type. The pay button is looked up once, cast for its
 * field and kept in payButton so unbind can detach its listener. unbind clears every bound field,
 * removes the click listener and drops both references, and it throws if called again.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Holds the button view only so unbind can remove the click listener set in the constructor.
   */
  private View payButton;

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", EditText.class);
    // viewPay is a plain View, so it uses findRequiredView with no type check.
    target.viewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'viewPay'");
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayWx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", RadioButton.class);
    target.tvPayZfb = Utils.findRequiredViewAsType(source, R.id.tv_pay_zfb, "field 'tvPayZfb'", TextView.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", RadioButton.class);
    // One lookup serves both the field and the click binding. Its description names both, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored.
    target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    payButton = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick reaches onViewClicked.
    // target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;
    target.tvPay = null;
    target.etPay = null;
    target.viewPay = null;
    target.tvPayWay = null;
    target.tvPayWx = null;
    target.cbWx = null;
    target.tvPayZfb = null;
    target.cbZfb = null;
    target.tvPayBtn = null;

    // Detaching the listener stops taps from reaching the activity after unbind, since the
    // listener holds target.
    payButton.setOnClickListener(null);
    payButton = null;
  }
}
