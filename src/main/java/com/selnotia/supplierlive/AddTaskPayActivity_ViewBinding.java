/*
 * Binds AddTaskPayActivity's seventeen view fields to views under a root view and routes clicks on
 * tv_addtask_btn to onViewClicked. The constructor looks up every view in turn and throws on the
 * first id that is missing or has the wrong type, so the layout must contain all of them. unbind
 * nulls each field, detaches the click listener and clears target. That leaves the activity free
 * of view references and turns any second unbind into an IllegalStateException.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddTaskPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks and clears it first so a repeat call
   * fails before touching any field.
   */
  private AddTaskPayActivity target;

  /**
   * Holds the button view on its own so its listener can be removed even after the activity's
   * tvAddtaskBtn is nulled.
   */
  private View tvAddtaskBtnView;

  @UiThread
  public AddTaskPayActivity_ViewBinding(final AddTaskPayActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the lookup fails.
    target.lineLeft = Utils.findRequiredViewAsType(source, ResId.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, ResId.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ResId.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, ResId.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, ResId.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvAddtask = Utils.findRequiredViewAsType(source, ResId.tv_addtask, "field 'tvAddtask'", TextView.class);
    target.etAddtask = Utils.findRequiredViewAsType(source, ResId.et_addtask, "field 'etAddtask'", EditText.class);
    target.tvAddtaskDetail = Utils.findRequiredViewAsType(source, ResId.tv_addtask_detail, "field 'tvAddtaskDetail'", TextView.class);
    target.tvAddtaskDetailtotal = Utils.findRequiredViewAsType(source, ResId.tv_addtask_detailtotal, "field 'tvAddtaskDetailtotal'", TextView.class);
    target.tvAddtaskServer = Utils.findRequiredViewAsType(source, ResId.tv_addtask_server, "field 'tvAddtaskServer'", TextView.class);
    target.tvAddtaskTotal = Utils.findRequiredViewAsType(source, ResId.tv_addtask_total, "field 'tvAddtaskTotal'", TextView.class);
    target.tvAddtaskRemain = Utils.findRequiredViewAsType(source, ResId.tv_addtask_remain, "field 'tvAddtaskRemain'", TextView.class);
    target.cbAddtask = Utils.findRequiredViewAsType(source, ResId.cb_addtask, "field 'cbAddtask'", CheckBox.class);
    target.tvAddtaskBottom = Utils.findRequiredViewAsType(source, ResId.tv_addtask_bottom, "field 'tvAddtaskBottom'", TextView.class);
    // The button is found as a plain View first, because the listener needs the view while the
    // field needs the TextView cast.
    view = Utils.findRequiredView(source, ResId.tv_addtask_btn, "field 'tvAddtaskBtn' and method 'onViewClicked'");
    // Casting after the lookup yields a type error that names the field, rather than a bare
    // ClassCastException.
    target.tvAddtaskBtn = Utils.castView(view, ResId.tv_addtask_btn, "field 'tvAddtaskBtn'", TextView.class);
    tvAddtaskBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run its next posted
    // task, so a double tap opens PayActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llAddtask = Utils.findRequiredViewAsType(source, ResId.ll_addtask, "field 'llAddtask'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskPayActivity target = this.target;
    // Fails fast on a second unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;
    target.tvAddtask = null;
    target.etAddtask = null;
    target.tvAddtaskDetail = null;
    target.tvAddtaskDetailtotal = null;
    target.tvAddtaskServer = null;
    target.tvAddtaskTotal = null;
    target.tvAddtaskRemain = null;
    target.cbAddtask = null;
    target.tvAddtaskBottom = null;
    target.tvAddtaskBtn = null;
    target.llAddtask = null;

    // Clearing the listener releases the anonymous class, which captured target.
    tvAddtaskBtnView.setOnClickListener(null);
    tvAddtaskBtnView = null;
  }
}
