/*
 * Connects OpenLiveActivity's fields to views in an inflated layout, and sends clicks on the
 * cover, preview, add-products and start views to onViewClicked. The constructor looks up each
 * view by id and throws if a required view is missing or has the wrong type. It keeps the four
 * clickable views so that unbind can later remove their listeners. unbind clears every bound field
 * and listener and can succeed once per binding.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OpenLiveActivity target;

  /**
   * view6, view9, view7 and view8 hold the four clickable views so unbind can remove the one click
   * listener set on each.
   */
  private View view6;

  private View view9;

  private View view7;

  private View view8;

  @UiThread
  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    target.etSupliveTitle = Utils.findRequiredViewAsType(source, R.id.et_suplive_title, "field 'etSupliveTitle'", EditText.class);
    // The cover view is both a field and a click source. It is looked up once, cast for the field
    // and kept in view6.
    View view =Utils.findRequiredView(source, R.id.iv_suplive_cover, "field 'ivSupliveCover' and method 'onViewClicked'");
    target.ivSupliveCover = Utils.castView(view, R.id.iv_suplive_cover, "field 'ivSupliveCover'", ImageView.class);
    view6 = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSupliveTime = Utils.findRequiredViewAsType(source, R.id.tv_suplive_time, "field 'etSupliveTime'", TextView.class);
    target.rlSupliveTime = Utils.findRequiredViewAsType(source, R.id.rl_suplive_time, "field 'rlSupliveTime'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_suplive_preshare, "field 'tvSuplivePreshare' and method 'onViewClicked'");
    target.tvSuplivePreshare = Utils.castView(view, R.id.tv_suplive_preshare, "field 'tvSuplivePreshare'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suplive_add, "field 'tvSupliveAdd' and method 'onViewClicked'");
    target.tvSupliveAdd = Utils.castView(view, R.id.tv_suplive_add, "field 'tvSupliveAdd'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suplive_btn, "field 'tvSupliveBtn' and method 'onViewClicked'");
    target.tvSupliveBtn = Utils.castView(view, R.id.tv_suplive_btn, "field 'tvSupliveBtn'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewSuplive is a plain View field, so no cast is needed and findRequiredView is used
    // directly.
    target.viewSuplive = Utils.findRequiredView(source, R.id.view_suplive, "field 'viewSuplive'");
    target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  /**
   * Throws IllegalStateException when called a second time. It clears the target reference first,
   * then the target's view fields, then the listeners on the four stored views, so the activity no
   * longer points at views of the released layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSupliveTitle = null;
    target.ivSupliveCover = null;
    target.etSupliveTime = null;
    target.rlSupliveTime = null;
    target.tvName = null;
    target.tvSuplivePreshare = null;
    target.tvSupliveAdd = null;
    target.tvSupliveBtn = null;
    target.viewSuplive = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view6.setOnClickListener(null);
    view6 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
