/*
 * Connects the date-selection screen's views to a ShopProductDateSelectActivity: six views are
 * looked up and cast into its fields, and three views forward debounced clicks to onViewClicked.
 * unbind reverses both steps and may run only once.
 */
package com.selnotia.shop.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.lihang.ShadowLayout;
import com.selnotia.shop.ShopViewIds;

public class ShopProductDateSelectActivity_ViewBinding implements Unbinder {

    private ShopProductDateSelectActivity target;

    private View tvDetailView;

    private View kefuView;

    private View confirmView;

    @UiThread
    public ShopProductDateSelectActivity_ViewBinding(final ShopProductDateSelectActivity target,
                                                     View source) {
        // source must contain every id below; a missing id or a wrong view type makes Utils throw
        // with the quoted description.
        this.target = target;

        View view;
        target.tbMonth = Utils.findRequiredViewAsType(source, ShopViewIds.tb_month, "field 'tbMonth'", TabLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, ShopViewIds.calendarView, "field " +
                "'calendarView'", CalendarView.class);
        target.rvHumanCount = Utils.findRequiredViewAsType(source, ShopViewIds.rv_human_count, "field 'rvHumanCount'",
                RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, ShopViewIds.tv_price, "field 'tvPrice'", TextView.class);
        // tv_detail is both a field and a click target, so the found view is cast for the field
        // and also kept in tvDetailView for unbinding.
        view = Utils.findRequiredView(source, ShopViewIds.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, ShopViewIds.tv_detail, "field 'tvDetail'", TextView.class);
        this.tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shaowlayoutBottom = Utils.findRequiredViewAsType(source, ShopViewIds.shaowlayout_bottom, "field 'shaowlayoutBottom'", ShadowLayout.class);
        // tv_kefu and tv_comfirm only carry the click listener; no activity field is set for them,
        // and each view is kept only so unbind can detach its listener.
        view = Utils.findRequiredView(source, ShopViewIds.tv_kefu, "method 'onViewClicked'");
        this.kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_comfirm, "method 'onViewClicked'");
        this.confirmView = view;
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
        // A null target means unbind already ran, so a second call throws rather than clearing
        // twice.
        ShopProductDateSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbMonth = null;
        target.calendarView = null;
        target.rvHumanCount = null;
        target.tvPrice = null;
        target.tvDetail = null;
        target.shaowlayoutBottom = null;

        // Detaching the three listeners drops each view's link, through its listener, back to the
        // activity.
        this.tvDetailView.setOnClickListener(null);
        this.tvDetailView = null;
        this.kefuView.setOnClickListener(null);
        this.kefuView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
