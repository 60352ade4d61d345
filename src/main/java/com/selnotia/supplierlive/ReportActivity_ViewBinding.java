/*
 * Binds the fifteen views of ReportActivity's form and title bar into that activity's fields and
 * connects the single button tv_btn to target.OnClick(v). Each lookup goes through ButterKnife's
 * Utils, which throws naming the quoted field when a view is missing or has a different type, so
 * the layout must contain every id used here. unbind later clears the activity's fields and
 * removes the button's listener. It may run only once.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and treats an already-null value as a repeated
   * unbind.
   */
  private ReportActivity target;

  /**
   * Kept separately so unbind can remove the listener after target.tvBtn has already been nulled.
   */
  private View viewTvBtn;

  /**
   * Must run on the UI thread, with source being the root that contains the report layout.
   */
  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.etReportContent = Utils.findRequiredViewAsType(source, ResId.et_report_content, "field 'etReportContent'", EditText.class);
    // The five radio buttons and their group are bound one by one; which button is checked is left
    // to the RadioGroup and is not read here.
    target.rbViolence = Utils.findRequiredViewAsType(source, ResId.rb_violence, "field 'rbViolence'", RadioButton.class);
    target.rbSecurity = Utils.findRequiredViewAsType(source, ResId.rb_security, "field 'rbSecurity'", RadioButton.class);
    target.rbErrer = Utils.findRequiredViewAsType(source, ResId.rb_errer, "field 'rbErrer'", RadioButton.class);
    target.rbTheft = Utils.findRequiredViewAsType(source, ResId.rb_theft, "field 'rbTheft'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, ResId.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgReport = Utils.findRequiredViewAsType(source, ResId.rg_report, "field 'rgReport'", RadioGroup.class);
    target.tvReportQues = Utils.findRequiredViewAsType(source, ResId.tv_report_ques, "field 'tvReportQues'", TextView.class);
    target.tvReportNum = Utils.findRequiredViewAsType(source, ResId.tv_report_num, "field 'tvReportNum'", TextView.class);
    // The view is found and then cast, so the same object serves both as the typed field and as
    // the listener's host.
    view = Utils.findRequiredView(source, ResId.tv_btn, "field 'tvBtn' and method 'OnClick'");
    target.tvBtn = Utils.castView(view, ResId.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    // The debouncing wrapper ignores a second click that arrives too soon, so OnClick does not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.lineRight = Utils.findRequiredViewAsType(source, ResId.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ResId.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, ResId.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, ResId.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportContent = null;
    target.rbViolence = null;
    target.rbSecurity = null;
    target.rbErrer = null;
    target.rbTheft = null;
    target.rbOther = null;
    target.rgReport = null;
    target.tvReportQues = null;
    target.tvReportNum = null;
    target.tvBtn = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;

    // The listener is detached because it captures target; otherwise the button would keep the
    // activity reachable.
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
