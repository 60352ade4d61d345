/*
 * Connects the detail activity's @BindView fields to views in the inflated layout and wires the
 * click on tv_btn to onViewClicked. The constructor looks up each view in source and throws if one
 * is missing or has the wrong type. It keeps tv_btn in tvBtnView. unbind may run only once; it
 * nulls every bound field and removes that click listener, so the views and the activity no longer
 * reach each other through this binding.
 */
package com.selnotia.shop.privatecustom.travel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomNeedsRecordDetailActivity_ViewBinding implements Unbinder {
    private ShopPrivateCustomNeedsRecordDetailActivity target;

    /**
     * Kept apart from target.tvBtn so unbind can still remove the listener after the target's
     * field is cleared.
     */
    private View tvBtnView;

    @UiThread
    public ShopPrivateCustomNeedsRecordDetailActivity_ViewBinding(ShopPrivateCustomNeedsRecordDetailActivity target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field, which ButterKnife puts in the
        // exception thrown for a missing or mistyped view.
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
        target.tvContacts = Utils.findRequiredViewAsType(source, ShopViewIds.tv_contacts, "field 'tvContacts'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, ShopViewIds.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, ShopViewIds.tv_order, "field 'tvOrder'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, ShopViewIds.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.rvDingzhishi = Utils.findRequiredViewAsType(source, ShopViewIds.rv_dingzhishi, "field 'rvDingzhishi'", RecyclerView.class);
        target.tvState = Utils.findRequiredViewAsType(source, ShopViewIds.tv_state, "field 'tvState'", TextView.class);
        target.tvStateDescription = Utils.findRequiredViewAsType(source, ShopViewIds.tv_state_description, "field 'tvStateDescription'", TextView.class);
        View view;
        // tv_btn is first fetched as a plain View because the same view is stored as a TextView
        // field and also given a click listener. The description names both, so a missing id
        // reports the field and the method.
        view = Utils.findRequiredView(source, ShopViewIds.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, ShopViewIds.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run a post
        // queued after the first one. A rapid double tap therefore reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's target parameter, not the field, so the listener keeps a
                // reference to the activity until unbind removes it.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPrivateCustomNeedsRecordDetailActivity target = this.target;
        // After the first unbind the field is null, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity outlives its layout.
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
        target.tvContacts = null;
        target.tvPhone = null;
        target.tvOrder = null;
        target.tvOrderTime = null;
        target.rvDingzhishi = null;
        target.tvState = null;
        target.tvStateDescription = null;
        target.tvBtn = null;

        // Removing the listener breaks the view's reference back to the activity, which is why
        // tvBtnView was kept.
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
