/*
 * Connects PreLiveActivity's fields to the views in its layout and routes clicks on the share,
 * close and add views to onViewClicked. The constructor looks up each view by id and throws when
 * one is missing or of the wrong type; the description strings name the field in that message. The
 * three clickable views are kept in fields so that unbind can remove their listeners. unbind nulls
 * the activity's view fields and may run only once, because a second call finds target null and
 * throws.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private PreLiveActivity target;

  private View shareClickView;

  private View closeClickView;

  private View addClickView;

  @UiThread
  public PreLiveActivity_ViewBinding(final PreLiveActivity target, View source) {
    this.target = target;

    View view;
    target.ivPreliveBg = Utils.findRequiredViewAsType(source, R.id.iv_prelive_bg, "field 'ivPreliveBg'", ImageView.class);
    target.tvPreliveNick = Utils.findRequiredViewAsType(source, R.id.tv_prelive_nick, "field 'tvPreliveNick'", TextView.class);
    target.ivPreliveHead = Utils.findRequiredViewAsType(source, R.id.iv_prelive_head, "field 'ivPreliveHead'", ImageView.class);
    target.tvPreliveNum = Utils.findRequiredViewAsType(source, R.id.tv_prelive_num, "field 'tvPreliveNum'", TextView.class);
    target.tvPreliveId = Utils.findRequiredViewAsType(source, R.id.tv_prelive_id, "field 'tvPreliveId'", TextView.class);
    // Lookup and cast are split for this view, unlike the plain fields, because the same view also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_prelive_share, "field 'ivPreliveShare' and method 'onViewClicked'");
    target.ivPreliveShare = Utils.castView(view, R.id.iv_prelive_share, "field 'ivPreliveShare'", ImageView.class);
    shareClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on share does
    // not build two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prelive_close, "field 'ivPreliveClose' and method 'onViewClicked'");
    target.ivPreliveClose = Utils.castView(view, R.id.iv_prelive_close, "field 'ivPreliveClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPrelive = Utils.findRequiredView(source, R.id.view_prelive, "field 'viewPrelive'");
    target.ivPreliveImg = Utils.findRequiredViewAsType(source, R.id.iv_prelive_img, "field 'ivPreliveImg'", ImageView.class);
    target.tvPreliveContent = Utils.findRequiredViewAsType(source, R.id.tv_prelive_content, "field 'tvPreliveContent'", TextView.class);
    target.tvPreliveTime = Utils.findRequiredViewAsType(source, R.id.tv_prelive_time, "field 'tvPreliveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_prelive_add, "field 'tvPreliveAdd' and method 'onViewClicked'");
    target.tvPreliveAdd = Utils.castView(view, R.id.tv_prelive_add, "field 'tvPreliveAdd'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreliveBg = null;
    target.tvPreliveNick = null;
    target.ivPreliveHead = null;
    target.tvPreliveNum = null;
    target.tvPreliveId = null;
    target.ivPreliveShare = null;
    target.ivPreliveClose = null;
    target.viewPrelive = null;
    target.ivPreliveImg = null;
    target.tvPreliveContent = null;
    target.tvPreliveTime = null;
    target.tvPreliveAdd = null;

    // Removing the listeners drops their references to the activity once unbinding is done.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
