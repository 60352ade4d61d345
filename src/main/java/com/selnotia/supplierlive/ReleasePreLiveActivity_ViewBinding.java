/*
 * Binds the views of ReleasePreLiveActivity's layout into that activity's fields and sends clicks
 * on five of them to the single handler target.onViewClicked(v), then reverses all of it in
 * unbind. The constructor finds each view by resource id in source, and ButterKnife's Utils throws
 * if a view is missing or has the wrong type, using the quoted description in the message. The
 * five clickable views are also kept in this object's own fields, because unbind nulls the
 * activity's fields before it detaches the listeners. Construct once on the UI thread after the
 * layout is inflated, and call unbind at most once.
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

public class ReleasePreLiveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and unbind uses that null to detect a second
   * call.
   */
  private ReleasePreLiveActivity target;

  /**
   * This field and the four below hold the exact View objects that received click listeners, so
   * unbind can still reach them after it has cleared the activity's fields.
   */
  private View viewIvSupliveCover;

  private View viewTvSupliveTime;

  private View viewTvSuplivePreshare;

  private View viewTvSupliveAdd;

  private View viewTvSupliveBtn;

  @UiThread
  public ReleasePreLiveActivity_ViewBinding(final ReleasePreLiveActivity target, View source) {
    this.target = target;

    View view;
    target.etSupliveTitle = Utils.findRequiredViewAsType(source, ResId.et_suplive_title, "field 'etSupliveTitle'", EditText.class);
    // Finding and casting in two steps lets the same View object be stored in the typed activity
    // field, in the private listener field and as the listener's host.
    view = Utils.findRequiredView(source, ResId.iv_suplive_cover, "field 'ivSupliveCover' and method 'onViewClicked'");
    target.ivSupliveCover = Utils.castView(view, ResId.iv_suplive_cover, "field 'ivSupliveCover'", ImageView.class);
    viewIvSupliveCover = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All five listeners pass v through, so
    // onViewClicked must tell the views apart by v, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ResId.tv_suplive_time, "field 'tvSupliveTime' and method 'onViewClicked'");
    target.tvSupliveTime = Utils.castView(view, ResId.tv_suplive_time, "field 'tvSupliveTime'", TextView.class);
    viewTvSupliveTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlSupliveTime, tvName and the fields from viewSuplive onward are bound for display only and
    // get no listener.
    target.rlSupliveTime = Utils.findRequiredViewAsType(source, ResId.rl_suplive_time, "field 'rlSupliveTime'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, ResId.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, ResId.tv_suplive_preshare, "field 'tvSuplivePreshare' and method 'onViewClicked'");
    target.tvSuplivePreshare = Utils.castView(view, ResId.tv_suplive_preshare, "field 'tvSuplivePreshare'", TextView.class);
    viewTvSuplivePreshare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ResId.tv_suplive_add, "field 'tvSupliveAdd' and method 'onViewClicked'");
    target.tvSupliveAdd = Utils.castView(view, ResId.tv_suplive_add, "field 'tvSupliveAdd'", TextView.class);
    viewTvSupliveAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ResId.tv_suplive_btn, "field 'tvSupliveBtn' and method 'onViewClicked'");
    target.tvSupliveBtn = Utils.castView(view, ResId.tv_suplive_btn, "field 'tvSupliveBtn'", TextView.class);
    viewTvSupliveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewSuplive is bound as a plain View, so no cast and no type check happen.
    target.viewSuplive = Utils.findRequiredView(source, ResId.view_suplive, "field 'viewSuplive'");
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
    ReleasePreLiveActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields, so this object
    // stops holding the activity even if a later step throws.
    this.target = null;

    target.etSupliveTitle = null;
    target.ivSupliveCover = null;
    target.tvSupliveTime = null;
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

    // Removing each listener matters because every anonymous listener captures target; a view that
    // outlives the activity would otherwise keep the activity reachable.
    viewIvSupliveCover.setOnClickListener(null);
    viewIvSupliveCover = null;
    viewTvSupliveTime.setOnClickListener(null);
    viewTvSupliveTime = null;
    viewTvSuplivePreshare.setOnClickListener(null);
    viewTvSuplivePreshare = null;
    viewTvSupliveAdd.setOnClickListener(null);
    viewTvSupliveAdd = null;
    viewTvSupliveBtn.setOnClickListener(null);
    viewTvSupliveBtn = null;
  }
}
