/*
 * Connects the order-creation screen's layout to the fields of a ShopOrderCreateActivity and wires
 * up its clickable views. The constructor looks up each view by id in source, casts it to the
 * field's declared type and stores it on the target. Six views also get a debouncing click
 * listener that forwards to target.onViewClicked(v), so that one method must tell them apart by
 * view id. unbind() undoes this: it clears the target reference first, nulls every field and
 * detaches the six listeners. A second call throws because target is already null.
 */
package com.selnotia.shop.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.selnotia.shop.ShopViewIds;

/**
 * Implements Unbinder so the owner can release every view reference with one unbind() call; the
 * binder holds its target only between construction and unbind().
 */
public class ShopOrderCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); its null state is what marks the bindings as
     * cleared.
     */
    private ShopOrderCreateActivity target;

    /**
     * Views that received a click listener, kept here only so unbind() can detach them; the
     * target's own fields are nulled before the listeners are removed, so they can't be used for
     * that.
     */
    private View tvTravelerAddView;
    private View ivTravelerAddView;
    private View tvInvoiceView;
    private View tvDetailView;
    private View tvKefuView;
    private View tvComfirmView;

    /**
     * Must run on the UI thread once source holds the inflated layout. Each lookup throws if its
     * id is absent or, for typed lookups, if the view has another class, and the description
     * string names the field in that error. So a layout missing any one of these views fails the
     * whole bind.
     */
    @UiThread
    public ShopOrderCreateActivity_ViewBinding(final ShopOrderCreateActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, ShopViewIds.tv_name, "field 'tvName'", TextView.class);
        target.tvDeparture = Utils.findRequiredViewAsType(source, ShopViewIds.tv_departure, "field 'tvDeparture'", TextView.class);
        target.tvDepartureDate = Utils.findRequiredViewAsType(source, ShopViewIds.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
        target.tvHumanCount = Utils.findRequiredViewAsType(source, ShopViewIds.tv_human_count, "field 'tvHumanCount'", TextView.class);
        target.llBaseInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.tvTravelSection = Utils.findRequiredViewAsType(source, ShopViewIds.tv_travel_section, "field 'tvTravelSection'", TextView.class);
        target.tvTravelerHint = Utils.findRequiredViewAsType(source, ShopViewIds.tv_traveler_hint, "field 'tvTravelerHint'", TextView.class);
        // For views that have both a field and a click handler, the view is found once, cast
        // separately into the field, and the untyped reference is kept for unbind().
        View view = Utils.findRequiredView(source, ShopViewIds.tv_traveler_add, "field 'tvTravelerAdd' and method 'onViewClicked'");
        target.tvTravelerAdd = Utils.castView(view, ShopViewIds.tv_traveler_add, "field 'tvTravelerAdd'", TextView.class);
        tvTravelerAddView = view;
        // The debouncing listener drops a repeat click that arrives before its reset runs, so a
        // fast double tap reaches onViewClicked once; target is final because this anonymous class
        // captures it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvTraveler = Utils.findRequiredViewAsType(source, ShopViewIds.rv_traveller, "field 'rvTraveler'", RecyclerView.class);
        // The icon and the text add-traveller views both forward to the same onViewClicked(v); the
        // handler can only tell them apart by v's id.
        View view1 = Utils.findRequiredView(source, ShopViewIds.iv_traveler_add, "field 'ivTravelerAdd' and method 'onViewClicked'");
        target.ivTravelerAdd = Utils.castView(view1, ShopViewIds.iv_traveler_add, "field 'ivTravelerAdd'", ImageView.class);
        ivTravelerAddView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTravelInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_travel_info, "field 'llTravelInfo'", ConstraintLayout.class);
        target.tvOrderSection = Utils.findRequiredViewAsType(source, ShopViewIds.tv_order_section, "field 'tvOrderSection'", TextView.class);
        target.tvContactsHint = Utils.findRequiredViewAsType(source, ShopViewIds.tv_contacts_hint, "field 'tvContactsHint'", TextView.class);
        target.etContacts = Utils.findRequiredViewAsType(source, ShopViewIds.et_contacts, "field 'etContacts'", EditText.class);
        // Dividers use the untyped lookup, so any View class at these ids satisfies the binding
        // and no cast can fail.
        target.viewDivider = Utils.findRequiredView(source, ShopViewIds.view_divider, "field 'viewDivider'");
        target.tvPhoneHint = Utils.findRequiredViewAsType(source, ShopViewIds.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, ShopViewIds.et_phone, "field 'etPhone'", EditText.class);
        target.viewDivider1 = Utils.findRequiredView(source, ShopViewIds.view_divider1, "field 'viewDivider1'");
        target.tvEmailHint = Utils.findRequiredViewAsType(source, ShopViewIds.tv_email_hint, "field 'tvEmailHint'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, ShopViewIds.et_email, "field 'etEmail'", EditText.class);
        target.viewDivider2 = Utils.findRequiredView(source, ShopViewIds.view_divider2, "field 'viewDivider2'");
        target.tvNoteHint = Utils.findRequiredViewAsType(source, ShopViewIds.tv_note_hint, "field 'tvNoteHint'", TextView.class);
        target.etNote = Utils.findRequiredViewAsType(source, ShopViewIds.et_note, "field 'etNote'", EditText.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_order_info, "field 'llOrderInfo'", ConstraintLayout.class);
        target.tvTravelLineSection = Utils.findRequiredViewAsType(source, ShopViewIds.tv_travel_line_section, "field 'tvTravelLineSection'", TextView.class);
        target.tvTravelLineName = Utils.findRequiredViewAsType(source, ShopViewIds.tv_travel_line_name, "field 'tvTravelLineName'", TextView.class);
        target.tvTravelLineCost = Utils.findRequiredViewAsType(source, ShopViewIds.tv_travel_line_cost, "field 'tvTravelLineCost'", TextView.class);
        target.tvTravelLineDetail = Utils.findRequiredViewAsType(source, ShopViewIds.tv_travel_line_detail, "field 'tvTravelLineDetail'", TextView.class);
        // Check boxes are bound without a change listener; their state is only reachable through
        // these fields.
        target.cbInsurance = Utils.findRequiredViewAsType(source, ShopViewIds.cb_insurance, "field 'cbInsurance'", CheckBox.class);
        target.llTravelLineInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_travel_line_info, "field 'llTravelLineInfo'", ConstraintLayout.class);
        target.tvDiscountSection = Utils.findRequiredViewAsType(source, ShopViewIds.tv_discount_section, "field 'tvDiscountSection'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, ShopViewIds.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvDiscountCost = Utils.findRequiredViewAsType(source, ShopViewIds.tv_discount_cost, "field 'tvDiscountCost'", TextView.class);
        target.llDiscountInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_discount_info, "field 'llDiscountInfo'", ConstraintLayout.class);
        target.tvBalanceSection = Utils.findRequiredViewAsType(source, ShopViewIds.tv_balance_section, "field 'tvBalanceSection'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, ShopViewIds.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvBalanceAmount = Utils.findRequiredViewAsType(source, ShopViewIds.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
        target.cbBalance = Utils.findRequiredViewAsType(source, ShopViewIds.cb_balance, "field 'cbBalance'", CheckBox.class);
        target.llPayInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_pay_info, "field 'llPayInfo'", ConstraintLayout.class);
        target.tvInvoiceSection = Utils.findRequiredViewAsType(source, ShopViewIds.tv_invoice_section, "field 'tvInvoiceSection'", TextView.class);
        // Invoice, detail, kefu and comfirm views follow the same one-lookup pattern as the
        // add-traveller views and feed the same onViewClicked(v).
        View view2 = Utils.findRequiredView(source, ShopViewIds.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
        target.tvInvoice = Utils.castView(view2, ShopViewIds.tv_invoice, "field 'tvInvoice'", TextView.class);
        tvInvoiceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInvoiceInfo = Utils.findRequiredViewAsType(source, ShopViewIds.ll_invoice_info, "field 'llInvoiceInfo'", ConstraintLayout.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, ShopViewIds.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, ShopViewIds.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvPriceHint = Utils.findRequiredViewAsType(source, ShopViewIds.tv_price_hint, "field 'tvPriceHint'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, ShopViewIds.tv_price, "field 'tvPrice'", TextView.class);
        View view3 = Utils.findRequiredView(source, ShopViewIds.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view3, ShopViewIds.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, ShopViewIds.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(view4, ShopViewIds.tv_kefu, "field 'tvKefu'", TextView.class);
        tvKefuView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, ShopViewIds.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
        target.tvComfirm = Utils.castView(view5, ShopViewIds.tv_comfirm, "field 'tvComfirm'", TextView.class);
        tvComfirmView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Typed as ShadowLayout, so a layout that puts a different container at this id makes the
        // cast throw.
        target.shaowlayoutBottom = Utils.findRequiredViewAsType(source, ShopViewIds.shaowlayout_bottom, "field 'shaowlayoutBottom'", ShadowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderCreateActivity target = this.target;
        // A second unbind() lands here and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's hold on the view tree; after this, any activity code
        // that touches one of these fields gets a NullPointerException.
        target.tvName = null;
        target.tvDeparture = null;
        target.tvDepartureDate = null;
        target.tvHumanCount = null;
        target.llBaseInfo = null;
        target.tvTravelSection = null;
        target.tvTravelerHint = null;
        target.tvTravelerAdd = null;
        target.rvTraveler = null;
        target.ivTravelerAdd = null;
        target.llTravelInfo = null;
        target.tvOrderSection = null;
        target.tvContactsHint = null;
        target.etContacts = null;
        target.viewDivider = null;
        target.tvPhoneHint = null;
        target.etPhone = null;
        target.viewDivider1 = null;
        target.tvEmailHint = null;
        target.etEmail = null;
        target.viewDivider2 = null;
        target.tvNoteHint = null;
        target.etNote = null;
        target.llOrderInfo = null;
        target.tvTravelLineSection = null;
        target.tvTravelLineName = null;
        target.tvTravelLineCost = null;
        target.tvTravelLineDetail = null;
        target.cbInsurance = null;
        target.llTravelLineInfo = null;
        target.tvDiscountSection = null;
        target.tvDiscount = null;
        target.tvDiscountCost = null;
        target.llDiscountInfo = null;
        target.tvBalanceSection = null;
        target.tvBalance = null;
        target.tvBalanceAmount = null;
        target.cbBalance = null;
        target.llPayInfo = null;
        target.tvInvoiceSection = null;
        target.tvInvoice = null;
        target.llInvoiceInfo = null;
        target.cbAgreement = null;
        target.tvAgreement = null;
        target.tvPriceHint = null;
        target.tvPrice = null;
        target.tvDetail = null;
        target.tvKefu = null;
        target.tvComfirm = null;
        target.shaowlayoutBottom = null;

        // Each anonymous listener captures target, so leaving them attached would keep the
        // activity reachable from its views.
        tvTravelerAddView.setOnClickListener(null);
        tvTravelerAddView = null;
        ivTravelerAddView.setOnClickListener(null);
        ivTravelerAddView = null;
        tvInvoiceView.setOnClickListener(null);
        tvInvoiceView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvKefuView.setOnClickListener(null);
        tvKefuView = null;
        tvComfirmView.setOnClickListener(null);
        tvComfirmView = null;
    }
}
