/*
 * Connects ShopPrivateCustomNeedsGrabActivity's fields to its layout by looking up twelve views by
 * id and casting each to CheckBox, Group or TextView. tv_btn also gets a debouncing click listener
 * that calls onViewClicked. unbind nulls every field and detaches that listener, and it throws if
 * run twice.
 */
package com.selnotia.shop.privatecustom.travel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomNeedsGrabActivity_ViewBinding implements Unbinder {
  private ShopPrivateCustomNeedsGrabActivity target;

  private View btnView;

  @UiThread
  public ShopPrivateCustomNeedsGrabActivity_ViewBinding(ShopPrivateCustomNeedsGrabActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the field name passed here goes into that message.
    target.cbInfoSection = Utils.findRequiredViewAsType(source, ShopViewIds.cb_info_section, "field 'cbInfoSection'", CheckBox.class);
    target.groupInfo = Utils.findRequiredViewAsType(source, ShopViewIds.group_info, "field 'groupInfo'", Group.class);
    target.tvDepartureDestination = Utils.findRequiredViewAsType(source, ShopViewIds.tv_departure_destination, "field 'tvDepartureDestination'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ShopViewIds.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, ShopViewIds.tv_count, "field 'tvCount'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, ShopViewIds.tv_budget, "field 'tvBudget'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, ShopViewIds.tv_play, "field 'tvPlay'", TextView.class);
    target.tvHotel = Utils.findRequiredViewAsType(source, ShopViewIds.tv_hotel, "field 'tvHotel'", TextView.class);
    target.tvFlight = Utils.findRequiredViewAsType(source, ShopViewIds.tv_flight, "field 'tvFlight'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, ShopViewIds.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, ShopViewIds.tv_note, "field 'tvNote'", TextView.class);
    // tv_btn is both a field and a click target, so it is found once, cast for the field, and kept
    // in btnView for unbind.
    View view = Utils.findRequiredView(source, ShopViewIds.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, ShopViewIds.tv_btn, "field 'tvBtn'", TextView.class);
    btnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPrivateCustomNeedsGrabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared before its fields, so any later unbind fails the null check above.
    this.target = null;

    target.cbInfoSection = null;
    target.groupInfo = null;
    target.tvDepartureDestination = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvBudget = null;
    target.tvPlay = null;
    target.tvHotel = null;
    target.tvFlight = null;
    target.tvTeacher = null;
    target.tvNote = null;
    target.tvBtn = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
