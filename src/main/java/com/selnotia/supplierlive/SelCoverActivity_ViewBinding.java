/*
 * Binds SelCoverActivity's title-bar views, the cover image and the tv_selcover text into the
 * activity's fields, and routes taps on tv_selcover to the no-argument target.onViewClicked().
 * Lookups throw through ButterKnife's Utils when an id is missing or has the wrong type. unbind
 * nulls the activity's fields and then removes the listener from the view it kept. It may run only
 * once.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelCoverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which marks the bindings as cleared.
   */
  private SelCoverActivity target;

  /**
   * The view that holds the click listener, kept here so unbind can reach it after nulling
   * target.tvSelcover.
   */
  private View viewTvSelcover;

  @UiThread
  public SelCoverActivity_ViewBinding(final SelCoverActivity target, View source) {
    this.target = target;

    View view;
    target.lineLeft = Utils.findRequiredViewAsType(source, ResId.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, ResId.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ResId.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, ResId.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, ResId.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivSelcover = Utils.findRequiredViewAsType(source, ResId.iv_selcover, "field 'ivSelcover'", ImageView.class);
    // Found and cast in two steps so the same View becomes both the typed field and the listener
    // host.
    view = Utils.findRequiredView(source, ResId.tv_selcover, "field 'tvSelcover' and method 'onViewClicked'");
    target.tvSelcover = Utils.castView(view, ResId.tv_selcover, "field 'tvSelcover'", TextView.class);
    viewTvSelcover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelCoverActivity target = this.target;
    // A repeated unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;
    target.ivSelcover = null;
    target.tvSelcover = null;

    // Removing the listener releases the anonymous class that captures target.
    viewTvSelcover.setOnClickListener(null);
    viewTvSelcover = null;
  }
}
