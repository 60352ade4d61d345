/*
 * Connects AddTaskActivity's view fields to views found under a root view, and sends clicks on
 * tv_addtask_btn to the activity's onViewClicked. The constructor runs on the UI thread once the
 * layout exists. It assigns every field before returning. unbind reverses each assignment and
 * detaches the listener, so the activity holds no views afterwards. A second unbind throws instead
 * of passing silently.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone, which is how a
   * repeated unbind is detected.
   */
  private AddTaskActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the button after that field is
   * nulled.
   */
  private View tvAddtaskBtnView;

  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view has another type; the
    // quoted text names the field in that error.
    target.tvAddtaskName = Utils.findRequiredViewAsType(source, ResId.tv_addtask_name, "field 'tvAddtaskName'", TextView.class);
    target.tvAddtaskTime = Utils.findRequiredViewAsType(source, ResId.tv_addtask_time, "field 'tvAddtaskTime'", TextView.class);
    target.tvAddtaskPrice = Utils.findRequiredViewAsType(source, ResId.tv_addtask_price, "field 'tvAddtaskPrice'", TextView.class);
    target.tvAddtaskTotal = Utils.findRequiredViewAsType(source, ResId.tv_addtask_total, "field 'tvAddtaskTotal'", TextView.class);
    view = Utils.findRequiredView(source, ResId.tv_addtask_btn, "field 'tvAddtaskBtn' and method 'onViewClicked'");
    target.tvAddtaskBtn = Utils.castView(view, ResId.tv_addtask_btn, "field 'tvAddtaskBtn'", TextView.class);
    tvAddtaskBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread runs its next
    // posted task, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lineLeft = Utils.findRequiredViewAsType(source, ResId.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, ResId.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ResId.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, ResId.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, ResId.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddtaskName = null;
    target.tvAddtaskTime = null;
    target.tvAddtaskPrice = null;
    target.tvAddtaskTotal = null;
    target.tvAddtaskBtn = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // activity.
    tvAddtaskBtnView.setOnClickListener(null);
    tvAddtaskBtnView = null;
  }
}
