/*
 * Connects the product detail activity to its inflated layout: the constructor finds each required
 * view by id, stores it in the activity's matching field, and gives nine clickable views a
 * debouncing listener that forwards to onViewClicked. It also keeps its own references to those
 * nine views so that unbind can detach their listeners after the activity's fields are already
 * cleared. The constructor must run once, before the activity touches its view fields, and unbind
 * may run only once afterwards. Five of the clickable views have no field on the activity and
 * exist here only as listener owners.
 */
package com.selnotia.shop.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private ShopProductDetailActivity target;

  /**
   * These references are separate from the activity's fields because unbind nulls those fields
   * first and still needs the views to remove their listeners.
   */
  private View viewIvBack;

  private View viewTvDeparture;

  private View viewTvDepartureDate;

  private View viewTvOrderOrder;

  private View viewTvKefu;

  private View viewTvShopGo;

  private View viewTvShoucang;

  private View viewTvBuy;

  private View viewLlShare;

  @UiThread
  public ShopProductDetailActivity_ViewBinding(final ShopProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that also take a click listener are looked up untyped first, then cast, so the same
    // reference can be stored for unbind and given the listener; a view of the wrong type makes
    // the cast throw.
    view = Utils.findRequiredView(source, ShopViewIds.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, ShopViewIds.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until a reset
    // posted to the main thread has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final constructor parameter, so it keeps the activity
        // reachable for as long as the view holds the listener.
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are found and type-checked in one call and stored straight into
    // the activity.
    target.ivPic = Utils.findRequiredViewAsType(source, ShopViewIds.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, ShopViewIds.iv_video, "field 'ivVideo'", ImageView.class);
    target.rgIntroduce = Utils.findRequiredViewAsType(source, ShopViewIds.rg_introduce, "field 'rgIntroduce'", RadioGroup.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, ShopViewIds.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, ShopViewIds.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, ShopViewIds.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, ShopViewIds.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, ShopViewIds.tv_sales, "field 'tvSales'", TextView.class);
    target.tvForward = Utils.findRequiredViewAsType(source, ShopViewIds.tv_forward, "field 'tvForward'", TextView.class);
    target.tvOrderTommorow = Utils.findRequiredViewAsType(source, ShopViewIds.tv_order_tommorow, "field 'tvOrderTommorow'", TextView.class);
    target.tvOrderToconfirm = Utils.findRequiredViewAsType(source, ShopViewIds.tv_order_toconfirm, "field 'tvOrderToconfirm'", TextView.class);
    target.tvOrderReback = Utils.findRequiredViewAsType(source, ShopViewIds.tv_order_reback, "field 'tvOrderReback'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, ShopViewIds.ll_order, "field 'llOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, ShopViewIds.tv_departure, "field 'tvDeparture' and method 'onViewClicked'");
    target.tvDeparture = Utils.castView(view, ShopViewIds.tv_departure, "field 'tvDeparture'", TextView.class);
    viewTvDeparture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_departure_date, "field 'tvDepartureDate' and method 'onViewClicked'");
    target.tvDepartureDate = Utils.castView(view, ShopViewIds.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
    viewTvDepartureDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDeparture = Utils.findRequiredViewAsType(source, ShopViewIds.rv_departure, "field 'rvDeparture'", RecyclerView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, ShopViewIds.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, ShopViewIds.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvIntroduceText = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
    target.tvIntroduceTrip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_trip, "field 'tvIntroduceTrip'", TextView.class);
    target.tvIntroduceCost = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_cost, "field 'tvIntroduceCost'", TextView.class);
    target.tvIntroduceTip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_tip, "field 'tvIntroduceTip'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, ShopViewIds.tv_share, "field 'tvShare'", TextView.class);
    target.tvShareTip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_share_tip, "field 'tvShareTip'", TextView.class);
    view = Utils.findRequiredView(source, ShopViewIds.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, ShopViewIds.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets no activity field, only a listener, so the reference kept here is the one
    // handle unbind has for detaching it.
    view = Utils.findRequiredView(source, ShopViewIds.tv_order_order, "method 'onViewClicked'");
    viewTvOrderOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_kefu, "method 'onViewClicked'");
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_shop_go, "method 'onViewClicked'");
    viewTvShopGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_shoucang, "method 'onViewClicked'");
    viewTvShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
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
    ShopProductDetailActivity target = this.target;
    // A second call, or a call after an earlier failure cleared the target, throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the bindings count as released even if a later step
    // throws.
    this.target = null;

    // Nulling these fields drops the activity's hold on the view tree; any use of them after this
    // point fails with a NullPointerException.
    target.ivBack = null;
    target.ivPic = null;
    target.ivVideo = null;
    target.rgIntroduce = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.tvDiscountType = null;
    target.tvDiscount = null;
    target.tvSales = null;
    target.tvForward = null;
    target.tvOrderTommorow = null;
    target.tvOrderToconfirm = null;
    target.tvOrderReback = null;
    target.llOrder = null;
    target.tvDeparture = null;
    target.tvDepartureDate = null;
    target.rvDeparture = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvIntroduceText = null;
    target.tvIntroduceTrip = null;
    target.tvIntroduceCost = null;
    target.tvIntroduceTip = null;
    target.tvShare = null;
    target.tvShareTip = null;
    target.tvBuy = null;

    // Removing each listener breaks the link from the view back to the activity, so a view that
    // outlives the activity no longer keeps it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDeparture.setOnClickListener(null);
    viewTvDeparture = null;
    viewTvDepartureDate.setOnClickListener(null);
    viewTvDepartureDate = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvOrderOrder.setOnClickListener(null);
    viewTvOrderOrder = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvShopGo.setOnClickListener(null);
    viewTvShopGo = null;
    viewTvShoucang.setOnClickListener(null);
    viewTvShoucang = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
