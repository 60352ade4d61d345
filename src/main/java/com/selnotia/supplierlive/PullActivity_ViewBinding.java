/*
 * Binds PullActivity's fields to views found in the layout passed as source, and sends taps on
 * seven of those views to target.onViewClicked. unbind undoes both. The constructor looks up each
 * view by id and stores it, with its checked type, in a field of the activity. Views that take
 * clicks are also kept in private fields here, so unbind can detach their listeners. The three
 * goods views that take clicks exist only here, not on the activity. unbind may run only once and
 * clears the activity's fields before it removes the listeners.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selnotia.supplierlive.view.IMMessageListView;

public class PullActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null here is how a second unbind is
   * detected.
   */
  private PullActivity target;

  /**
   * Each of these keeps a clickable view so that unbind can remove its listener without going
   * through the activity, whose fields unbind has already cleared.
   */
  private View ivPullCloseView;

  private View ivPullShareView;

  private View ivPullStoreView;

  private View ivPullDianView;

  private View ivPullGoodsView;

  private View tvPullGoodsView;

  private View tvPullGoodsPriceView;

  @UiThread
  public PullActivity_ViewBinding(PullActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is of another type. The
    // quoted text names the field in that error, so a layout that drops an id fails here rather
    // than later as a null field.
    target.anchor_video_view = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'anchor_video_view'", TXCloudVideoView.class);
    target.anchor_message_list = Utils.findRequiredViewAsType(source, R.id.anchor_message_list, "field 'anchor_message_list'", LinearLayout.class);
    target.anchor_message_list_view = Utils.findRequiredViewAsType(source, R.id.anchor_message_list_view, "field 'anchor_message_list_view'", IMMessageListView.class);
    target.tvPullNick = Utils.findRequiredViewAsType(source, R.id.tv_pull_nick, "field 'tvPullNick'", TextView.class);
    target.tvPullHead = Utils.findRequiredViewAsType(source, R.id.tv_pull_head, "field 'tvPullHead'", ImageView.class);
    target.tvPullNum = Utils.findRequiredViewAsType(source, R.id.tv_pull_num, "field 'tvPullNum'", TextView.class);
    target.tvPullId = Utils.findRequiredViewAsType(source, R.id.tv_pull_id, "field 'tvPullId'", TextView.class);
    // For a view that is both a field and a click source, the view is found once and cast for the
    // activity field. The raw view is kept for unbind before the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_pull_close, "field 'ivPullClose' and method 'onViewClicked'");
    target.ivPullClose = Utils.castView(view, R.id.iv_pull_close, "field 'ivPullClose'", ImageView.class);
    ivPullCloseView = view;
    // The debouncing listener lets only the first of several rapid taps through. Every clickable
    // view forwards to the same target.onViewClicked, which has to tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pull_share, "field 'ivPullShare' and method 'onViewClicked'");
    target.ivPullShare = Utils.castView(view, R.id.iv_pull_share, "field 'ivPullShare'", ImageView.class);
    ivPullShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPullAddr = Utils.findRequiredViewAsType(source, R.id.tv_pull_addr, "field 'tvPullAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pull_store, "field 'ivPullStore' and method 'onViewClicked'");
    target.ivPullStore = Utils.castView(view, R.id.iv_pull_store, "field 'ivPullStore'", ImageView.class);
    ivPullStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPullInput = Utils.findRequiredViewAsType(source, R.id.et_pull_input, "field 'etPullInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pull_dian, "field 'ivPullDian' and method 'onViewClicked'");
    target.ivPullDian = Utils.castView(view, R.id.iv_pull_dian, "field 'ivPullDian'", ImageView.class);
    ivPullDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The goods icon, goods text and goods price take clicks but have no activity field. The
    // private reference is the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.iv_pull_goods, "method 'onViewClicked'");
    ivPullGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_goods, "method 'onViewClicked'");
    tvPullGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_goodsprice, "method 'onViewClicked'");
    tvPullGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PullActivity target = this.target;
    // A repeated unbind stops here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchor_video_view = null;
    target.anchor_message_list = null;
    target.anchor_message_list_view = null;
    target.tvPullNick = null;
    target.tvPullHead = null;
    target.tvPullNum = null;
    target.tvPullId = null;
    target.ivPullClose = null;
    target.ivPullShare = null;
    target.tvPullAddr = null;
    target.ivPullStore = null;
    target.etPullInput = null;
    target.ivPullDian = null;

    // The anonymous listeners capture target, so they are removed here. Otherwise a view that is
    // still alive would keep the activity reachable.
    ivPullCloseView.setOnClickListener(null);
    ivPullCloseView = null;
    ivPullShareView.setOnClickListener(null);
    ivPullShareView = null;
    ivPullStoreView.setOnClickListener(null);
    ivPullStoreView = null;
    ivPullDianView.setOnClickListener(null);
    ivPullDianView = null;
    ivPullGoodsView.setOnClickListener(null);
    ivPullGoodsView = null;
    tvPullGoodsView.setOnClickListener(null);
    tvPullGoodsView = null;
    tvPullGoodsPriceView.setOnClickListener(null);
    tvPullGoodsPriceView = null;
  }
}
