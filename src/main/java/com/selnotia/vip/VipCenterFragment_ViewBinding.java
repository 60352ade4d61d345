/*
 * Connects VipCenterFragment's fields to views in source and wires four text views to the
 * fragment's onViewClicked. Each clickable view is also kept in its own field here, so unbind can
 * detach its listener later. unbind nulls every fragment field, removes the four listeners and
 * drops the target. A second unbind throws.
 */
package com.selnotia.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipCenterFragment_ViewBinding implements Unbinder {
  private VipCenterFragment target;

  private View centerCodeView;

  private View centerJuniorView;

  private View centerTaskView;

  private View centerPayView;

  @UiThread
  public VipCenterFragment_ViewBinding(final VipCenterFragment target, View source) {
    this.target = target;

    // viewCenter is a plain View, so it needs only a lookup and no typed cast.
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    target.ivCenterHead = Utils.findRequiredViewAsType(source, R.id.iv_center_head, "field 'ivCenterHead'", ImageView.class);
    target.tvCenterNick = Utils.findRequiredViewAsType(source, R.id.tv_center_nick, "field 'tvCenterNick'", TextView.class);
    target.tvCenterId = Utils.findRequiredViewAsType(source, R.id.tv_center_id, "field 'tvCenterId'", TextView.class);
    target.tvMineViptime = Utils.findRequiredViewAsType(source, R.id.tv_mine_viptime, "field 'tvMineViptime'", TextView.class);
    target.rlVipcenter = Utils.findRequiredViewAsType(source, R.id.rl_vipcenter, "field 'rlVipcenter'", RelativeLayout.class);
    // Each clickable view is looked up once as a View, kept for unbind, and then cast for the
    // fragment field. The description names both the field and the method, so a missing id reports
    // which binding needed it.
    centerCodeView = Utils.findRequiredView(source, R.id.tv_center_code, "field 'tvCenterCode' and method 'onViewClicked'");
    target.tvCenterCode = Utils.castView(centerCodeView, R.id.tv_center_code, "field 'tvCenterCode'", TextView.class);
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one. A rapid double tap therefore reaches onViewClicked only once.
    centerCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    // Wired exactly like the code view. Which screen opens is decided by onViewClicked, not here.
    centerJuniorView = Utils.findRequiredView(source, R.id.tv_center_junior, "field 'tvCenterJunior' and method 'onViewClicked'");
    target.tvCenterJunior = Utils.castView(centerJuniorView, R.id.tv_center_junior, "field 'tvCenterJunior'", TextView.class);
    centerJuniorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound to the same onViewClicked method as the other three views, which receives this view's
    // id.
    centerTaskView = Utils.findRequiredView(source, R.id.tv_center_task, "field 'tvCenterTask' and method 'onViewClicked'");
    target.tvCenterTask = Utils.castView(centerTaskView, R.id.tv_center_task, "field 'tvCenterTask'", TextView.class);
    centerTaskView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay view follows the same pattern: it is found, stored for unbind, cast into the
    // fragment field and given a debounced listener.
    centerPayView = Utils.findRequiredView(source, R.id.tv_center_pay, "field 'tvCenterPay' and method 'onViewClicked'");
    target.tvCenterPay = Utils.castView(centerPayView, R.id.tv_center_pay, "field 'tvCenterPay'", TextView.class);
    centerPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // Same single-use rule as the other bindings: a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so that this binding stops referencing the fragment.
    this.target = null;

    target.viewCenter = null;
    target.ivCenterHead = null;
    target.tvCenterNick = null;
    target.tvCenterId = null;
    target.tvMineViptime = null;
    target.rlVipcenter = null;
    target.tvCenterCode = null;
    target.tvCenterJunior = null;
    target.tvCenterTask = null;
    target.tvCenterPay = null;

    // Listeners are removed before the stored views are released, because each anonymous listener
    // holds the fragment as target. After this, clicks on these views no longer reach the
    // fragment.
    centerCodeView.setOnClickListener(null);
    centerCodeView = null;
    centerJuniorView.setOnClickListener(null);
    centerJuniorView = null;
    centerTaskView.setOnClickListener(null);
    centerTaskView = null;
    centerPayView.setOnClickListener(null);
    centerPayView = null;
  }
}
