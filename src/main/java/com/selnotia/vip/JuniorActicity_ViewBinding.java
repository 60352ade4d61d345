package com.selnotia.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Connects JuniorActicity's annotated view fields to views in a layout, and releases them again.
 * The constructor finds each view by id in source and assigns it to the target's field, with Utils
 * checking that the view exists and has the right type. unbind nulls the same fields and forgets
 * the target, so each binding can be released only once.
 */
public class JuniorActicity_ViewBinding implements Unbinder {
  private JuniorActicity target;

  @UiThread
  public JuniorActicity_ViewBinding(JuniorActicity target, View source) {
    this.target = target;

    // Each description string names its field, and Utils uses it when the view is missing or has
    // the wrong type.
    target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.recycleJunior = Utils.findRequiredViewAsType(source, R.id.recycle_junior, "field 'recycleJunior'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuniorActicity target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;
    target.recycleJunior = null;
  }
}
