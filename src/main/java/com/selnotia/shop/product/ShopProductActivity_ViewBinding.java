/*
 * Wires the product screen's views into a ShopProductActivity. The constructor looks up each
 * required view in the source hierarchy, casts it to its field type and stores it on the target.
 * For ten of these views it also installs a debounced click listener that forwards to
 * target.onViewClicked. The clickable views are kept in this object's own fields so unbind can
 * later detach those listeners. unbind may run only once; afterwards the target's view fields are
 * null again and the binding no longer references the target.
 */
package com.selnotia.shop.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.selnotia.shop.ShopViewIds;

public class ShopProductActivity_ViewBinding implements Unbinder {

    /**
     * Activity being filled in; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ShopProductActivity target;

    /**
     * Each of the ten *View fields holds a view that received a click listener, kept only so
     * unbind can detach it; views bound solely to an activity field need no such slot.
     */
    private View ivBackView;

    private View tvVipBtnView;

    private View tvDepartureView;

    private View tvDepartureDateView;

    private View tvShoucangView;

    private View tvBuyView;

    private View tvOrderOrderView;

    private View tvKefuView;

    private View tvShopGoView;

    private View llShareView;

    @UiThread
    public ShopProductActivity_ViewBinding(final ShopProductActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast for the field, then
        // stored for unbinding, so the same instance serves all three uses.
        view = Utils.findRequiredView(source, ShopViewIds.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, ShopViewIds.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending on the main thread, across all such listeners, so a quick double tap does
        // not reach onViewClicked twice; the handler tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views: findRequiredViewAsType does the lookup and type check in one call,
        // and no listener is attached.
        target.banner = Utils.findRequiredViewAsType(source, ShopViewIds.banner, "field 'banner'", Banner.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, ShopViewIds.iv_video, "field 'ivVideo'", ImageView.class);
        target.rgIntroduce = Utils.findRequiredViewAsType(source, ShopViewIds.rg_introduce, "field 'rgIntroduce'", RadioGroup.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, ShopViewIds.tv_description, "field 'tvDescription'", TextView.class);
        // A constraint-layout Group, so one field shows or hides all of its member views together.
        target.groupVip = Utils.findRequiredViewAsType(source, ShopViewIds.group_vip, "field 'groupVip'", Group.class);
        target.tvVip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_vip, "field 'tvVip'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_vip_btn, "field 'tvVipBtn' and method 'onViewClicked'");
        target.tvVipBtn = Utils.castView(view, ShopViewIds.tv_vip_btn, "field 'tvVipBtn'", TextView.class);
        this.tvVipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        this.tvDepartureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_departure_date, "field 'tvDepartureDate' and method 'onViewClicked'");
        target.tvDepartureDate = Utils.castView(view, ShopViewIds.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
        this.tvDepartureDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvDeparture = Utils.findRequiredViewAsType(source, ShopViewIds.rv_departure, "field 'rvDeparture'", RecyclerView.class);
        target.ivShop = Utils.findRequiredViewAsType(source, ShopViewIds.iv_shop, "field 'ivShop'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, ShopViewIds.tv_shop_name, "field 'tvShopName'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
        target.tvShoucang = Utils.castView(view, ShopViewIds.tv_shoucang, "field 'tvShoucang'", TextView.class);
        this.tvShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShare = Utils.findRequiredViewAsType(source, ShopViewIds.tv_share, "field 'tvShare'", TextView.class);
        target.tvShareTip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_share_tip, "field 'tvShareTip'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, ShopViewIds.tv_buy, "field 'tvBuy'", TextView.class);
        this.tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four ids are click targets only: the description names just the method, nothing is
        // stored on the target, and the view is remembered here solely so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, ShopViewIds.tv_order_order, "method 'onViewClicked'");
        this.tvOrderOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_kefu, "method 'onViewClicked'");
        this.tvKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_shop_go, "method 'onViewClicked'");
        this.tvShopGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.ll_share, "method 'onViewClicked'");
        this.llShareView = view;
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
        // Reading into a local and nulling the field first makes a repeated call fail fast with
        // the exception below instead of clearing a second time.
        ShopProductActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All 26 view fields set by the constructor are reset, so the activity keeps no references
        // to its views after unbinding and reads them as null from then on.
        target.ivBack = null;
        target.banner = null;
        target.ivVideo = null;
        target.rgIntroduce = null;
        target.tvDescription = null;
        target.groupVip = null;
        target.tvVip = null;
        target.tvVipBtn = null;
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
        target.tvShoucang = null;
        target.tvShare = null;
        target.tvShareTip = null;
        target.tvBuy = null;

        // Each listener is removed before its slot is cleared, which drops the view's reference to
        // the anonymous listener and, through it, to the activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvVipBtnView.setOnClickListener(null);
        this.tvVipBtnView = null;
        this.tvDepartureView.setOnClickListener(null);
        this.tvDepartureView = null;
        this.tvDepartureDateView.setOnClickListener(null);
        this.tvDepartureDateView = null;
        this.tvShoucangView.setOnClickListener(null);
        this.tvShoucangView = null;
        this.tvBuyView.setOnClickListener(null);
        this.tvBuyView = null;
        this.tvOrderOrderView.setOnClickListener(null);
        this.tvOrderOrderView = null;
        this.tvKefuView.setOnClickListener(null);
        this.tvKefuView = null;
        this.tvShopGoView.setOnClickListener(null);
        this.tvShopGoView = null;
        this.llShareView.setOnClickListener(null);
        this.llShareView = null;
    }
}
