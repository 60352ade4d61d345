/*
 * Wires MineFragment's annotated fields and its click handler to views found in an inflated
 * layout, and later undoes that wiring. The constructor looks up all fourteen bound views by id
 * and assigns them to the fragment's fields. On seven of them it installs a debouncing listener
 * that forwards to onViewClicked, and it keeps those seven views here so unbind can remove their
 * listeners. unbind nulls every field and listener once; a second call throws. MineFragment's
 * refreshUserInfo and initView read these fields, so they depend on the constructor having run
 * first.
 */
package com.selnotia.mine.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.mine.MineIds;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Held only so unbind can detach this view's listener; the fragment's field for the same view is
   * nulled separately.
   */
  private View settingImgView;

  private View noticeImgView;

  private View userByVipView;

  private View orderAllView;

  private View orderUnPayView;

  private View orderUnTravelView;

  private View returnGoodsView;

  /**
   * source must be the inflated root that contains every id below. findRequiredView throws an
   * exception naming the field and method from its description string when an id is missing, and
   * castView throws when the view has the wrong type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // For a clickable view, the plain lookup is followed by a cast, so the same View object serves
    // as both the field value and the listener host.
    view = Utils.findRequiredView(source, MineIds.mine_home_setting_img, "field 'mineHomeSettingImg' and method 'onViewClicked'");
    target.mineHomeSettingImg = Utils.castView(view, MineIds.mine_home_setting_img, "field 'mineHomeSettingImg'", ImageView.class);
    settingImgView = view;
    // DebouncingOnClickListener suppresses a click that comes right after another, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, MineIds.mine_home_notice_img, "field 'mineHomeNoticeImg' and method 'onViewClicked'");
    target.mineHomeNoticeImg = Utils.castView(view, MineIds.mine_home_notice_img, "field 'mineHomeNoticeImg'", ImageView.class);
    noticeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast instead.
    target.mineHomeUserName = Utils.findRequiredViewAsType(source, MineIds.mine_home_user_name, "field 'mineHomeUserName'", TextView.class);
    target.mineHomeUserNumber = Utils.findRequiredViewAsType(source, MineIds.mine_home_user_number, "field 'mineHomeUserNumber'", TextView.class);
    target.mineHomeUserPic = Utils.findRequiredViewAsType(source, MineIds.mine_home_user_pic, "field 'mineHomeUserPic'", ImageView.class);
    target.mineHomeUserRole = Utils.findRequiredViewAsType(source, MineIds.mine_home_user_role, "field 'mineHomeUserRole'", TextView.class);
    target.mineHomeUserVipTime = Utils.findRequiredViewAsType(source, MineIds.mine_home_user_vip_time, "field 'mineHomeUserVipTime'", TextView.class);
    view = Utils.findRequiredView(source, MineIds.mine_home_user_by_vip, "field 'mineHomeUserByVip' and method 'onViewClicked'");
    target.mineHomeUserByVip = Utils.castView(view, MineIds.mine_home_user_by_vip, "field 'mineHomeUserByVip'", TextView.class);
    userByVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, MineIds.mine_order_all_ly, "field 'mineOrderAllLy' and method 'onViewClicked'");
    target.mineOrderAllLy = Utils.castView(view, MineIds.mine_order_all_ly, "field 'mineOrderAllLy'", LinearLayout.class);
    orderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, MineIds.mine_order_un_pay_ly, "field 'mineOrderUnPayLy' and method 'onViewClicked'");
    target.mineOrderUnPayLy = Utils.castView(view, MineIds.mine_order_un_pay_ly, "field 'mineOrderUnPayLy'", LinearLayout.class);
    orderUnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, MineIds.mine_order_un_travel_ly, "field 'mineOrderUnTravelLy' and method 'onViewClicked'");
    target.mineOrderUnTravelLy = Utils.castView(view, MineIds.mine_order_un_travel_ly, "field 'mineOrderUnTravelLy'", LinearLayout.class);
    orderUnTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, MineIds.mine_return_goods_ly, "field 'mineReturnGoodsLy' and method 'onViewClicked'");
    target.mineReturnGoodsLy = Utils.castView(view, MineIds.mine_return_goods_ly, "field 'mineReturnGoodsLy'", LinearLayout.class);
    returnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineVipLy = Utils.findRequiredViewAsType(source, MineIds.mine_vip_ly, "field 'mineVipLy'", LinearLayout.class);
    target.mineHomeMenuRecy = Utils.findRequiredViewAsType(source, MineIds.mine_home_menu_recy, "field 'mineHomeMenuRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing it lets the rest of the method null the
    // fragment's fields after this.target is already null.
    MineFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping its old view tree alive after unbinding.
    target.mineHomeSettingImg = null;
    target.mineHomeNoticeImg = null;
    target.mineHomeUserName = null;
    target.mineHomeUserNumber = null;
    target.mineHomeUserPic = null;
    target.mineHomeUserRole = null;
    target.mineHomeUserVipTime = null;
    target.mineHomeUserByVip = null;
    target.mineOrderAllLy = null;
    target.mineOrderUnPayLy = null;
    target.mineOrderUnTravelLy = null;
    target.mineReturnGoodsLy = null;
    target.mineVipLy = null;
    target.mineHomeMenuRecy = null;

    // Removing each listener breaks the link from the views back to the fragment through the
    // anonymous listeners.
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    noticeImgView.setOnClickListener(null);
    noticeImgView = null;
    userByVipView.setOnClickListener(null);
    userByVipView = null;
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    orderUnPayView.setOnClickListener(null);
    orderUnPayView = null;
    orderUnTravelView.setOnClickListener(null);
    orderUnTravelView = null;
    returnGoodsView.setOnClickListener(null);
    returnGoodsView = null;
  }
}
