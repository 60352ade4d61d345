/*
 * Connects the request-form activity to its inflated layout. Ten text views are found by id and
 * stored on the activity. Seven of them get click listeners that forward to onViewClicked:
 * departure, destination, start date, end date, party size, get plan and custom list. unbind nulls
 * the ten fields and detaches the seven listeners, and it can be called only once.
 */
package com.selnotia.shop.privatecustom.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomPreActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so a null here means the bindings are gone and a further
     * unbind throws.
     */
    private ShopPrivateCustomPreActivity target;

    /**
     * Each clickable view has one field here so unbind can remove exactly the listeners set in the
     * constructor. Add a field whenever a new clickable view is bound.
     */
    private View departureView;
    private View destinationView;
    private View dateStartView;
    private View dateEndView;
    private View humanView;
    private View getPlanView;
    private View customListView;

    @UiThread
    public ShopPrivateCustomPreActivity_ViewBinding(ShopPrivateCustomPreActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names both the field and the handler, so the exception for a
        // missing id reports which binding failed.
        view = Utils.findRequiredView(source, ShopViewIds.tv_departure, "field 'tvDeparture' and method 'onViewClicked'");
        target.tvDeparture = Utils.castView(view, ShopViewIds.tv_departure, "field 'tvDeparture'", TextView.class);
        departureView = view;
        // Every listener calls the same onViewClicked, which tells taps apart by view id. The
        // debouncing base class shares one enable flag across all debouncing listeners, so a tap
        // on a second view right after the first is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_destination, "field 'tvDestination' and method 'onViewClicked'");
        target.tvDestination = Utils.castView(view, ShopViewIds.tv_destination, "field 'tvDestination'", TextView.class);
        destinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The week and day views only display values: they are found and typed, but get no
        // listener and leave nothing to detach.
        target.tvWeekStart = Utils.findRequiredViewAsType(source, ShopViewIds.tv_week_start, "field 'tvWeekStart'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
        target.tvDateStart = Utils.castView(view, ShopViewIds.tv_date_start, "field 'tvDateStart'", TextView.class);
        dateStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWeekEnd = Utils.findRequiredViewAsType(source, ShopViewIds.tv_week_end, "field 'tvWeekEnd'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
        target.tvDateEnd = Utils.castView(view, ShopViewIds.tv_date_end, "field 'tvDateEnd'", TextView.class);
        dateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDays = Utils.findRequiredViewAsType(source, ShopViewIds.tv_days, "field 'tvDays'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_human, "field 'tvHuman' and method 'onViewClicked'");
        target.tvHuman = Utils.castView(view, ShopViewIds.tv_human, "field 'tvHuman'", TextView.class);
        humanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_get_plan, "field 'tvGetPlan' and method 'onViewClicked'");
        target.tvGetPlan = Utils.castView(view, ShopViewIds.tv_get_plan, "field 'tvGetPlan'", TextView.class);
        getPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_custom_list, "field 'tvCustomList' and method 'onViewClicked'");
        target.tvCustomList = Utils.castView(view, ShopViewIds.tv_custom_list, "field 'tvCustomList'", TextView.class);
        customListView = view;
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
        ShopPrivateCustomPreActivity target = this.target;
        // target is copied before the field is cleared, so the activity's views can still be
        // nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's annotated fields are null, so any later callback that writes
        // to one of them, such as a picker writing tvDateStart, would find null.
        target.tvDeparture = null;
        target.tvDestination = null;
        target.tvWeekStart = null;
        target.tvDateStart = null;
        target.tvWeekEnd = null;
        target.tvDateEnd = null;
        target.tvDays = null;
        target.tvHuman = null;
        target.tvGetPlan = null;
        target.tvCustomList = null;

        // Detaching each listener breaks the view-to-activity reference it holds through target.
        departureView.setOnClickListener(null);
        departureView = null;
        destinationView.setOnClickListener(null);
        destinationView = null;
        dateStartView.setOnClickListener(null);
        dateStartView = null;
        dateEndView.setOnClickListener(null);
        dateEndView = null;
        humanView.setOnClickListener(null);
        humanView = null;
        getPlanView.setOnClickListener(null);
        getPlanView = null;
        customListView.setOnClickListener(null);
        customListView = null;
    }
}
