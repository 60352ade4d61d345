/*
 * Connects PayActivity's fields to views of the inflated layout by id and sends clicks on the pay
 * button to onViewClicked. Every lookup uses a required variant, which throws if a view is missing
 * or has the wrong type. The pay button is kept in a field so unbind can remove its listener after
 * clearing every bound field. A second unbind call throws.
 */
package com.selnotia.supplierlive;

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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private PayActivity target;

  /**
   * Pay button view, kept so its click listener can be removed in unbind.
   */
  private View view;

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", EditText.class);
    target.viewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'viewPay'");
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayWx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", RadioButton.class);
    target.tvPayZfb = Utils.findRequiredViewAsType(source, R.id.tv_pay_zfb, "field 'tvPayZfb'", TextView.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", RadioButton.class);
    // Looked up once and used both for the tvPayBtn field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
    target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    // The debouncing listener ignores a rapid second tap, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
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

    // Removing the listener drops its capture of target, so the view no longer keeps the activity
    // reachable.
    view.setOnClickListener(null);
    view = null;
  }
}
