/*
 * Wires AddBountyActivity's annotated fields to the views under a given root view and forwards
 * taps on tv_bounty_btn to onViewClicked. The constructor looks up every view as required, so a
 * missing id or a view of the wrong class fails at bind time rather than later. unbind nulls the
 * same fields and detaches the click listener. It may run only once after construction.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBountyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared. Once it is null, the binding counts as
     * already cleared.
     */
    private AddBountyActivity target;

    /**
     * Kept apart from the activity's tvBountyBtn field because unbind nulls that field before it
     * removes the listener.
     */
    private View tvBountyBtnClickView;

    @UiThread
    public AddBountyActivity_ViewBinding(AddBountyActivity target, View source) {
        this.target = target;

        target.etBountyName = Utils.findRequiredViewAsType(source, R.id.et_bounty_name, "field 'etBountyName'", EditText.class);
        target.etBountyTime = Utils.findRequiredViewAsType(source, R.id.et_bounty_time, "field 'etBountyTime'", EditText.class);
        target.etBountyPrice = Utils.findRequiredViewAsType(source, R.id.et_bounty_price, "field 'etBountyPrice'", EditText.class);
        target.etBpuntyBountytotal = Utils.findRequiredViewAsType(source, R.id.et_bpunty_bountytotal, "field 'etBpuntyBountytotal'", EditText.class);
        target.tvBountyName = Utils.findRequiredViewAsType(source, R.id.tv_bounty_name, "field 'tvBountyName'", TextView.class);
        target.tvBountyMoney = Utils.findRequiredViewAsType(source, R.id.tv_bounty_money, "field 'tvBountyMoney'", TextView.class);
        target.tvBountyDetail = Utils.findRequiredViewAsType(source, R.id.tv_bounty_detail, "field 'tvBountyDetail'", TextView.class);
        target.tvBountyDetailtotal = Utils.findRequiredViewAsType(source, R.id.tv_bounty_detailtotal, "field 'tvBountyDetailtotal'", TextView.class);
        target.tvBountyServer = Utils.findRequiredViewAsType(source, R.id.tv_bounty_server, "field 'tvBountyServer'", TextView.class);
        target.tvBountyTotal = Utils.findRequiredViewAsType(source, R.id.tv_bounty_total, "field 'tvBountyTotal'", TextView.class);
        target.tvBountyRemain = Utils.findRequiredViewAsType(source, R.id.tv_bounty_remain, "field 'tvBountyRemain'", TextView.class);
        target.tvBountyBottom = Utils.findRequiredViewAsType(source, R.id.tv_bounty_bottom, "field 'tvBountyBottom'", TextView.class);
        View view;
        // The description names both the field and the method, so a lookup error points at either
        // use of the id.
        view = Utils.findRequiredView(source, R.id.tv_bounty_btn, "field 'tvBountyBtn' and method 'onViewClicked'");
        // castView reuses the view just found instead of looking it up again, and only checks that
        // it is a TextView.
        target.tvBountyBtn = Utils.castView(view, R.id.tv_bounty_btn, "field 'tvBountyBtn'", TextView.class);
        tvBountyBtnClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap opens PayActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
        target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first while the activity's fields below are still
        // cleared through it.
        AddBountyActivity target = this.target;
        // A second call throws instead of clearing an already released activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBountyName = null;
        target.etBountyTime = null;
        target.etBountyPrice = null;
        target.etBpuntyBountytotal = null;
        target.tvBountyName = null;
        target.tvBountyMoney = null;
        target.tvBountyDetail = null;
        target.tvBountyDetailtotal = null;
        target.tvBountyServer = null;
        target.tvBountyTotal = null;
        target.tvBountyRemain = null;
        target.tvBountyBottom = null;
        target.tvBountyBtn = null;
        target.lineLeft = null;
        target.lineRight = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.clRoot = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // button no longer reaches it after unbind.
        tvBountyBtnClickView.setOnClickListener(null);
        tvBountyBtnClickView = null;
    }
}
