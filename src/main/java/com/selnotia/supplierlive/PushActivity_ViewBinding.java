/*
 * Binds PushActivity's fields to views found in source, and sends taps on eight views to
 * target.onViewClicked. unbind reverses both. Each view is looked up by id and checked against its
 * declared type before it is assigned. Every clickable view is both an activity field and a
 * private field here, so unbind can still reach it after clearing the activity. unbind may be
 * called only once, on an instance whose constructor finished. It nulls the activity fields first
 * and then detaches each stored listener.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selnotia.supplierlive.view.IMMessageListView;

public class PushActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which makes a second unbind detectable.
   */
  private PushActivity target;

  /**
   * Clickable views are kept here for unbind. The matching activity fields are nulled before the
   * listeners are removed, so they cannot be used for that.
   */
  private View ivLiveStoreView;

  private View ivLiveCameraView;

  private View ivLiveCloseView;

  private View ivLiveShareView;

  private View ivLiveTaskView;

  private View ivLiveGoodsView;

  private View tvLiveGoodsView;

  private View tvLiveGoodsPriceView;

  @UiThread
  public PushActivity_ViewBinding(PushActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once. The quoted description names the field in
    // that error, so a layout mismatch fails during binding rather than as a null later.
    target.anchor_video_view = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'anchor_video_view'", TXCloudVideoView.class);
    target.anchor_message_list = Utils.findRequiredViewAsType(source, R.id.anchor_message_list, "field 'anchor_message_list'", LinearLayout.class);
    target.anchor_message_list_view = Utils.findRequiredViewAsType(source, R.id.anchor_message_list_view, "field 'anchor_message_list_view'", IMMessageListView.class);
    // The expected type is the IDanmakuView interface, so the cast check accepts any view class
    // that implements it.
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'danmakuView'", master.flame.danmaku.controller.IDanmakuView.class);
    target.tvLiveNick = Utils.findRequiredViewAsType(source, R.id.tv_live_nick, "field 'tvLiveNick'", TextView.class);
    target.tvLiveHead = Utils.findRequiredViewAsType(source, R.id.tv_live_head, "field 'tvLiveHead'", ImageView.class);
    target.tvLiveNum = Utils.findRequiredViewAsType(source, R.id.tv_live_num, "field 'tvLiveNum'", TextView.class);
    target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tvLiveId'", TextView.class);
    target.tvLiveAddr = Utils.findRequiredViewAsType(source, R.id.tv_live_addr, "field 'tvLiveAddr'", TextView.class);
    // The view is found once, cast for the activity field, stored for unbind, and only then given
    // its listener. unbind relies on all eight stored views being non-null.
    view = Utils.findRequiredView(source, R.id.iv_live_store, "field 'ivLiveStore' and method 'onViewClicked'");
    target.ivLiveStore = Utils.castView(view, R.id.iv_live_store, "field 'ivLiveStore'", ImageView.class);
    ivLiveStoreView = view;
    // The debouncing listener drops rapid repeated taps. All eight clickable views call the same
    // onViewClicked, which must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_camera, "field 'ivLiveCamera' and method 'onViewClicked'");
    target.ivLiveCamera = Utils.castView(view, R.id.iv_live_camera, "field 'ivLiveCamera'", ImageView.class);
    ivLiveCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_close, "field 'ivLiveClose' and method 'onViewClicked'");
    target.ivLiveClose = Utils.castView(view, R.id.iv_live_close, "field 'ivLiveClose'", ImageView.class);
    ivLiveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'ivLiveShare' and method 'onViewClicked'");
    target.ivLiveShare = Utils.castView(view, R.id.iv_live_share, "field 'ivLiveShare'", ImageView.class);
    ivLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_task, "field 'ivLiveTask' and method 'onViewClicked'");
    target.ivLiveTask = Utils.castView(view, R.id.iv_live_task, "field 'ivLiveTask'", ImageView.class);
    ivLiveTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_goods, "field 'ivLiveGoods' and method 'onViewClicked'");
    target.ivLiveGoods = Utils.castView(view, R.id.iv_live_goods, "field 'ivLiveGoods'", ImageView.class);
    ivLiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two goods text views are typed TextView, unlike the image buttons above, but they follow
    // the same click path.
    view = Utils.findRequiredView(source, R.id.tv_live_goods, "field 'tvLiveGoods' and method 'onViewClicked'");
    target.tvLiveGoods = Utils.castView(view, R.id.tv_live_goods, "field 'tvLiveGoods'", TextView.class);
    tvLiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_goodsprice, "field 'tvLiveGoodsprice' and method 'onViewClicked'");
    target.tvLiveGoodsprice = Utils.castView(view, R.id.tv_live_goodsprice, "field 'tvLiveGoodsprice'", TextView.class);
    tvLiveGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound last and takes no clicks. A ConstraintLayout Group sets visibility for
    // all the views it references at once.
    target.groupGoods = Utils.findRequiredViewAsType(source, R.id.group_goods, "field 'groupGoods'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchor_video_view = null;
    target.anchor_message_list = null;
    target.anchor_message_list_view = null;
    target.danmakuView = null;
    target.tvLiveNick = null;
    target.tvLiveHead = null;
    target.tvLiveNum = null;
    target.tvLiveId = null;
    target.tvLiveAddr = null;
    target.ivLiveStore = null;
    target.ivLiveCamera = null;
    target.ivLiveClose = null;
    target.ivLiveShare = null;
    target.ivLiveTask = null;
    target.ivLiveGoods = null;
    target.tvLiveGoods = null;
    target.tvLiveGoodsprice = null;
    target.groupGoods = null;

    // The anonymous listeners capture target. Removing them stops any view that outlives the
    // activity from keeping it reachable.
    ivLiveStoreView.setOnClickListener(null);
    ivLiveStoreView = null;
    ivLiveCameraView.setOnClickListener(null);
    ivLiveCameraView = null;
    ivLiveCloseView.setOnClickListener(null);
    ivLiveCloseView = null;
    ivLiveShareView.setOnClickListener(null);
    ivLiveShareView = null;
    ivLiveTaskView.setOnClickListener(null);
    ivLiveTaskView = null;
    ivLiveGoodsView.setOnClickListener(null);
    ivLiveGoodsView = null;
    tvLiveGoodsView.setOnClickListener(null);
    tvLiveGoodsView = null;
    tvLiveGoodsPriceView.setOnClickListener(null);
    tvLiveGoodsPriceView = null;
  }
}
