/*
 * Binds the fields of a VipFragment to views found in a given root view by resource id, and routes
 * taps on selected views to three handler methods on that fragment. The constructor does all the
 * lookups and listener setup in one pass, so it must run after the layout holding every listed id
 * exists. Views that get a listener are also kept in this object's own fields, because unbind()
 * needs them to detach the listeners after it has cleared the fragment's fields. unbind() reverses
 * the binding and may be called only once per instance.
 */
package com.selnotia.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butterknife's Unbinder, so the owner calls unbind() when the views go away and the
 * fragment stops pointing at a dead hierarchy.
 */
public class VipFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, or null once unbind() has run; unbind() uses null as its "already cleared"
   * signal.
   */
  private VipFragment target;

  /**
   * Each view* field below holds the same View object as the matching fragment field, but only for
   * views given a click listener, so unbind() can still reach them after the fragment's fields are
   * nulled.
   */
  private View viewViewVipYear;

  private View viewTvVipYear1;

  private View viewTvVipYear;

  private View viewTvVipYear2;

  private View viewTvVipYear3;

  private View viewTvVipYearprice;

  private View viewTvVipYear4;

  private View viewTvVipYearlimit;

  private View viewTvVipYearlow;

  /**
   * Month-plan click targets, mirroring the year-plan set above one for one.
   */
  private View viewViewVipMonth;

  private View viewTvVipMonth1;

  private View viewTvVipMonth;

  private View viewTvVipMonth2;

  private View viewTvVipMonth3;

  private View viewTvVipMonthprice;

  private View viewTvVipMonth4;

  private View viewTvVipMonthlimit;

  private View viewTvVipMonthlow;

  /**
   * The one clickable view in this group that calls onViewClicked rather than a plan handler.
   */
  private View viewTvVipBtn;

  /**
   * The four center-panel action views, which share the onViewClicked handler with the button
   * above.
   */
  private View viewTvCenterCode;

  private View viewTvCenterJunior;

  private View viewTvCenterTask;

  private View viewTvCenterPay;

  /**
   * Every id looked up here must exist under source, or Butterknife's required-view lookup throws
   * IllegalStateException and names the field from the description string. A view of the wrong
   * type fails the same way at its cast. The fragment's fields are therefore all set or
   * construction fails partway.
   */
  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so one View can be stored, cast and given
    // a listener before the next lookup.
    View view;
    target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewVip = Utils.findRequiredView(source, R.id.view_vip, "field 'viewVip'");
    target.tvVipMember = Utils.findRequiredViewAsType(source, R.id.tv_vip_member, "field 'tvVipMember'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipTask = Utils.findRequiredViewAsType(source, R.id.tv_vip_task, "field 'tvVipTask'", TextView.class);
    target.tvVipCode = Utils.findRequiredViewAsType(source, R.id.tv_vip_code, "field 'tvVipCode'", TextView.class);
    // The description names both the field and the handler, so a missing id reports which click
    // binding failed.
    view = Utils.findRequiredView(source, R.id.view_vip_year, "field 'viewVipYear' and method 'onYearClicked'");
    target.viewVipYear = view;
    // Also kept here, not only on the fragment, so unbind() can remove this listener later.
    viewViewVipYear = view;
    // The debouncing listener ignores a repeat click that comes right after an accepted one, then
    // passes the tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    // Found first as a plain View, then cast to TextView. The uncast view goes into the listener
    // field, because setOnClickListener needs only a View.
    view = Utils.findRequiredView(source, R.id.tv_vip_year1, "field 'tvVipYear1' and method 'onYearClicked'");
    target.tvVipYear1 = Utils.castView(view, R.id.tv_vip_year1, "field 'tvVipYear1'", TextView.class);
    viewTvVipYear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    // All eight year-plan views call onYearClicked, so a tap anywhere on that plan's card behaves
    // the same unless the handler checks v.
    view = Utils.findRequiredView(source, R.id.tv_vip_year, "field 'tvVipYear' and method 'onYearClicked'");
    target.tvVipYear = Utils.castView(view, R.id.tv_vip_year, "field 'tvVipYear'", TextView.class);
    viewTvVipYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_year2, "field 'tvVipYear2' and method 'onYearClicked'");
    target.tvVipYear2 = Utils.castView(view, R.id.tv_vip_year2, "field 'tvVipYear2'", TextView.class);
    viewTvVipYear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_year3, "field 'tvVipYear3' and method 'onYearClicked'");
    target.tvVipYear3 = Utils.castView(view, R.id.tv_vip_year3, "field 'tvVipYear3'", TextView.class);
    viewTvVipYear3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    // Price text is clickable too, sending the same onYearClicked call as the card background.
    view = Utils.findRequiredView(source, R.id.tv_vip_yearprice, "field 'tvVipYearprice' and method 'onYearClicked'");
    target.tvVipYearprice = Utils.castView(view, R.id.tv_vip_yearprice, "field 'tvVipYearprice'", TextView.class);
    viewTvVipYearprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_year4, "field 'tvVipYear4' and method 'onYearClicked'");
    target.tvVipYear4 = Utils.castView(view, R.id.tv_vip_year4, "field 'tvVipYear4'", TextView.class);
    viewTvVipYear4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    // Same find, cast, store and listen steps as the year views above; only the id and the field
    // differ.
    view = Utils.findRequiredView(source, R.id.tv_vip_yearlimit, "field 'tvVipYearlimit' and method 'onYearClicked'");
    target.tvVipYearlimit = Utils.castView(view, R.id.tv_vip_yearlimit, "field 'tvVipYearlimit'", TextView.class);
    viewTvVipYearlimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    // Last year-plan view with a listener.
    view = Utils.findRequiredView(source, R.id.tv_vip_yearlow, "field 'tvVipYearlow' and method 'onYearClicked'");
    target.tvVipYearlow = Utils.castView(view, R.id.tv_vip_yearlow, "field 'tvVipYearlow'", TextView.class);
    viewTvVipYearlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearClicked(v);
      }
    });
    // The ConstraintLayout Group gets no listener. It can show or hide the views it references
    // together, which lets the fragment switch the whole year card at once.
    target.groupVipYear = Utils.findRequiredViewAsType(source, R.id.group_vip_year, "field 'groupVipYear'", Group.class);
    // The month plan follows the year plan's pattern, but every view calls onMonthClicked.
    view = Utils.findRequiredView(source, R.id.view_vip_month, "field 'viewVipMonth' and method 'onMonthClicked'");
    target.viewVipMonth = view;
    viewViewVipMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    // Like tvVipYear1, but the tap goes to the month handler.
    view = Utils.findRequiredView(source, R.id.tv_vip_month1, "field 'tvVipMonth1' and method 'onMonthClicked'");
    target.tvVipMonth1 = Utils.castView(view, R.id.tv_vip_month1, "field 'tvVipMonth1'", TextView.class);
    viewTvVipMonth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_month, "field 'tvVipMonth' and method 'onMonthClicked'");
    target.tvVipMonth = Utils.castView(view, R.id.tv_vip_month, "field 'tvVipMonth'", TextView.class);
    viewTvVipMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_month2, "field 'tvVipMonth2' and method 'onMonthClicked'");
    target.tvVipMonth2 = Utils.castView(view, R.id.tv_vip_month2, "field 'tvVipMonth2'", TextView.class);
    viewTvVipMonth2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_month3, "field 'tvVipMonth3' and method 'onMonthClicked'");
    target.tvVipMonth3 = Utils.castView(view, R.id.tv_vip_month3, "field 'tvVipMonth3'", TextView.class);
    viewTvVipMonth3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    // The month price text also triggers onMonthClicked, matching the year card.
    view = Utils.findRequiredView(source, R.id.tv_vip_monthprice, "field 'tvVipMonthprice' and method 'onMonthClicked'");
    target.tvVipMonthprice = Utils.castView(view, R.id.tv_vip_monthprice, "field 'tvVipMonthprice'", TextView.class);
    viewTvVipMonthprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_month4, "field 'tvVipMonth4' and method 'onMonthClicked'");
    target.tvVipMonth4 = Utils.castView(view, R.id.tv_vip_month4, "field 'tvVipMonth4'", TextView.class);
    viewTvVipMonth4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_monthlimit, "field 'tvVipMonthlimit' and method 'onMonthClicked'");
    target.tvVipMonthlimit = Utils.castView(view, R.id.tv_vip_monthlimit, "field 'tvVipMonthlimit'", TextView.class);
    viewTvVipMonthlimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    // Last month-plan view with a listener.
    view = Utils.findRequiredView(source, R.id.tv_vip_monthlow, "field 'tvVipMonthlow' and method 'onMonthClicked'");
    target.tvVipMonthlow = Utils.castView(view, R.id.tv_vip_monthlow, "field 'tvVipMonthlow'", TextView.class);
    viewTvVipMonthlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthClicked(v);
      }
    });
    // Group for the month card, bound without a listener, like groupVipYear.
    target.groupVipMonth = Utils.findRequiredViewAsType(source, R.id.group_vip_month, "field 'groupVipMonth'", Group.class);
    // onViewClicked is shared by this button and the four center actions below, so the fragment
    // must tell them apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_vip_btn, "field 'tvVipBtn' and method 'onViewClicked'");
    target.tvVipBtn = Utils.castView(view, R.id.tv_vip_btn, "field 'tvVipBtn'", TextView.class);
    viewTvVipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The center panel's layout, header image and text fields are bound for the fragment to fill
    // in; none of them gets a listener.
    target.clVipcenter = Utils.findRequiredViewAsType(source, R.id.cl_vipcenter, "field 'clVipcenter'", ConstraintLayout.class);
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    target.ivCenterHead = Utils.findRequiredViewAsType(source, R.id.iv_center_head, "field 'ivCenterHead'", ImageView.class);
    target.tvCenterNick = Utils.findRequiredViewAsType(source, R.id.tv_center_nick, "field 'tvCenterNick'", TextView.class);
    target.tvCenterId = Utils.findRequiredViewAsType(source, R.id.tv_center_id, "field 'tvCenterId'", TextView.class);
    target.tvMineViptime = Utils.findRequiredViewAsType(source, R.id.tv_mine_viptime, "field 'tvMineViptime'", TextView.class);
    target.rlVipcenter = Utils.findRequiredViewAsType(source, R.id.rl_vipcenter, "field 'rlVipcenter'", RelativeLayout.class);
    // First of four center actions that share onViewClicked with tvVipBtn.
    view = Utils.findRequiredView(source, R.id.tv_center_code, "field 'tvCenterCode' and method 'onViewClicked'");
    target.tvCenterCode = Utils.castView(view, R.id.tv_center_code, "field 'tvCenterCode'", TextView.class);
    viewTvCenterCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same shared handler. A new action added here needs its own case wherever onViewClicked
    // branches on the view.
    view = Utils.findRequiredView(source, R.id.tv_center_junior, "field 'tvCenterJunior' and method 'onViewClicked'");
    target.tvCenterJunior = Utils.castView(view, R.id.tv_center_junior, "field 'tvCenterJunior'", TextView.class);
    viewTvCenterJunior = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same shared handler as the other center actions.
    view = Utils.findRequiredView(source, R.id.tv_center_task, "field 'tvCenterTask' and method 'onViewClicked'");
    target.tvCenterTask = Utils.castView(view, R.id.tv_center_task, "field 'tvCenterTask'", TextView.class);
    viewTvCenterTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable binding; its listener field is also the last one unbind() clears.
    view = Utils.findRequiredView(source, R.id.tv_center_pay, "field 'tvCenterPay' and method 'onViewClicked'");
    target.tvCenterPay = Utils.castView(view, R.id.tv_center_pay, "field 'tvCenterPay'", TextView.class);
    viewTvCenterPay = view;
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
    // The field is read into a local and nulled before anything is cleared, so a later call sees
    // null and throws instead of clearing twice.
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the fragment, so the fragment keeps no view
    // that is left over once its view is gone.
    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;
    target.llVip = null;
    target.viewVip = null;
    target.tvVipMember = null;
    target.tvVipPrice = null;
    target.tvVipTask = null;
    target.tvVipCode = null;
    target.viewVipYear = null;
    target.tvVipYear1 = null;
    target.tvVipYear = null;
    target.tvVipYear2 = null;
    target.tvVipYear3 = null;
    target.tvVipYearprice = null;
    target.tvVipYear4 = null;
    target.tvVipYearlimit = null;
    target.tvVipYearlow = null;
    target.groupVipYear = null;
    target.viewVipMonth = null;
    target.tvVipMonth1 = null;
    target.tvVipMonth = null;
    target.tvVipMonth2 = null;
    target.tvVipMonth3 = null;
    target.tvVipMonthprice = null;
    target.tvVipMonth4 = null;
    target.tvVipMonthlimit = null;
    target.tvVipMonthlow = null;
    target.groupVipMonth = null;
    target.tvVipBtn = null;
    target.clVipcenter = null;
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

    // Each listener holds the fragment through its captured target, so removing it stops these
    // views from keeping the fragment reachable. The stored references are nulled as well.
    viewViewVipYear.setOnClickListener(null);
    viewViewVipYear = null;
    viewTvVipYear1.setOnClickListener(null);
    viewTvVipYear1 = null;
    viewTvVipYear.setOnClickListener(null);
    viewTvVipYear = null;
    viewTvVipYear2.setOnClickListener(null);
    viewTvVipYear2 = null;
    viewTvVipYear3.setOnClickListener(null);
    viewTvVipYear3 = null;
    viewTvVipYearprice.setOnClickListener(null);
    viewTvVipYearprice = null;
    viewTvVipYear4.setOnClickListener(null);
    viewTvVipYear4 = null;
    viewTvVipYearlimit.setOnClickListener(null);
    viewTvVipYearlimit = null;
    viewTvVipYearlow.setOnClickListener(null);
    viewTvVipYearlow = null;
    // The month-plan listeners are removed in the same order as they were attached.
    viewViewVipMonth.setOnClickListener(null);
    viewViewVipMonth = null;
    viewTvVipMonth1.setOnClickListener(null);
    viewTvVipMonth1 = null;
    viewTvVipMonth.setOnClickListener(null);
    viewTvVipMonth = null;
    viewTvVipMonth2.setOnClickListener(null);
    viewTvVipMonth2 = null;
    viewTvVipMonth3.setOnClickListener(null);
    viewTvVipMonth3 = null;
    viewTvVipMonthprice.setOnClickListener(null);
    viewTvVipMonthprice = null;
    viewTvVipMonth4.setOnClickListener(null);
    viewTvVipMonth4 = null;
    viewTvVipMonthlimit.setOnClickListener(null);
    viewTvVipMonthlimit = null;
    viewTvVipMonthlow.setOnClickListener(null);
    viewTvVipMonthlow = null;
    // The button and center-action listeners are removed last, in binding order.
    viewTvVipBtn.setOnClickListener(null);
    viewTvVipBtn = null;
    viewTvCenterCode.setOnClickListener(null);
    viewTvCenterCode = null;
    viewTvCenterJunior.setOnClickListener(null);
    viewTvCenterJunior = null;
    viewTvCenterTask.setOnClickListener(null);
    viewTvCenterTask = null;
    // After this line the instance holds no view or fragment references. It is spent and cannot be
    // bound again.
    viewTvCenterPay.setOnClickListener(null);
    viewTvCenterPay = null;
  }
}
