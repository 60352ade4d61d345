/*
 * Binds VideoActivity to its inflated layout: the constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. Six of these views also get click
 * listeners that forward to onViewClicked, and their View references are kept here. unbind must be
 * called at most once after construction; it clears the activity's fields, removes the listeners
 * and drops the kept references.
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

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private VideoActivity target;

  /**
   * Kept apart from the target's fields so unbind can still remove listeners after those fields
   * are nulled.
   */
  private View viewIvVideoClose;

  private View viewIvVideoDian;

  private View viewIvVideoGoods;

  private View viewTvVideoGoods;

  private View viewTvVideoGoodsprice;

  private View viewTvVideoShare;

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error that includes this description if the id is not in the layout, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'ivVideoClose' and method 'onViewClicked'");
    // Fails if the view found is not an ImageView, instead of throwing a bare ClassCastException
    // later.
    target.ivVideoClose = Utils.castView(view, R.id.iv_video_close, "field 'ivVideoClose'", ImageView.class);
    viewIvVideoClose = view;
    // The debouncing listener ignores a second click that arrives before it has re-enabled itself,
    // so a fast double tap on share builds only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_dian, "field 'ivVideoDian' and method 'onViewClicked'");
    target.ivVideoDian = Utils.castView(view, R.id.iv_video_dian, "field 'ivVideoDian'", ImageView.class);
    viewIvVideoDian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views take no click handler, so a single typed lookup is enough.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivVideoBtn = Utils.findRequiredViewAsType(source, R.id.iv_video_btn, "field 'ivVideoBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_goods, "field 'ivVideoGoods' and method 'onViewClicked'");
    target.ivVideoGoods = Utils.castView(view, R.id.iv_video_goods, "field 'ivVideoGoods'", ImageView.class);
    viewIvVideoGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_goods, "field 'tvVideoGoods' and method 'onViewClicked'");
    target.tvVideoGoods = Utils.castView(view, R.id.tv_video_goods, "field 'tvVideoGoods'", TextView.class);
    viewTvVideoGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_goodsprice, "field 'tvVideoGoodsprice' and method 'onViewClicked'");
    target.tvVideoGoodsprice = Utils.castView(view, R.id.tv_video_goodsprice, "field 'tvVideoGoodsprice'", TextView.class);
    viewTvVideoGoodsprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only; taps on it are not forwarded to onViewClicked.
    target.tvVideoSpsc = Utils.findRequiredViewAsType(source, R.id.tv_video_spsc, "field 'tvVideoSpsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_share, "field 'tvVideoShare' and method 'onViewClicked'");
    target.tvVideoShare = Utils.castView(view, R.id.tv_video_share, "field 'tvVideoShare'", TextView.class);
    viewTvVideoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires subclasses that override this to call it, so the clearing below is never
   * skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second call fails here instead of dereferencing the already nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoClose = null;
    target.ivVideoDian = null;
    target.ivVideo = null;
    target.ivVideoBtn = null;
    target.ivVideoGoods = null;
    target.tvVideoGoods = null;
    target.tvVideoGoodsprice = null;
    target.tvVideoSpsc = null;
    target.tvVideoShare = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    viewIvVideoClose.setOnClickListener(null);
    viewIvVideoClose = null;
    viewIvVideoDian.setOnClickListener(null);
    viewIvVideoDian = null;
    viewIvVideoGoods.setOnClickListener(null);
    viewIvVideoGoods = null;
    viewTvVideoGoods.setOnClickListener(null);
    viewTvVideoGoods = null;
    viewTvVideoGoodsprice.setOnClickListener(null);
    viewTvVideoGoodsprice = null;
    viewTvVideoShare.setOnClickListener(null);
    viewTvVideoShare = null;
  }
}
