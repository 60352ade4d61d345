/*
 * Binds a LiveEndActivity's seven view fields from its layout and routes clicks on its one
 * clickable image to the activity's no-argument onViewClicked. Only that image's listener needs
 * undoing, so it is the only view kept privately. unbind clears the activity's fields, removes
 * that listener and refuses a second call.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveEndActivity_ViewBinding implements Unbinder {
    private LiveEndActivity target;

    /**
     * Held so unbind can detach the listener after target.ivLiveend has already been nulled.
     */
    private View viewIvLiveend;

    @UiThread
    public LiveEndActivity_ViewBinding(LiveEndActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, ResId.iv_liveend, "field 'ivLiveend' and method 'onViewClicked'");
        target.ivLiveend = Utils.castView(view, ResId.iv_liveend, "field 'ivLiveend'", ImageView.class);
        viewIvLiveend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on because the handler takes no arguments;
                // debouncing still drops a repeat click that arrives during dispatch.
                target.onViewClicked();
            }
        });
        target.tvLiveend = Utils.findRequiredViewAsType(source, ResId.tv_liveend, "field 'tvLiveend'", TextView.class);
        target.tvLiveendDetail = Utils.findRequiredViewAsType(source, ResId.tv_liveend_detail, "field 'tvLiveendDetail'", TextView.class);
        target.tvLiveendPeoplenum = Utils.findRequiredViewAsType(source, ResId.tv_liveend_peoplenum, "field 'tvLiveendPeoplenum'", TextView.class);
        target.tvLiveendOrdernum = Utils.findRequiredViewAsType(source, ResId.tv_liveend_ordernum, "field 'tvLiveendOrdernum'", TextView.class);
        target.tvLiveendPricenum = Utils.findRequiredViewAsType(source, ResId.tv_liveend_pricenum, "field 'tvLiveendPricenum'", TextView.class);
        // Bound as a plain View with no cast, so any view type at that id is accepted.
        target.viewLiveend = Utils.findRequiredView(source, ResId.view_liveend, "field 'viewLiveend'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveEndActivity target = this.target;
        // A repeated unbind throws here, since target is cleared on the next line before the
        // fields.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.ivLiveend = null;
        target.tvLiveend = null;
        target.tvLiveendDetail = null;
        target.tvLiveendPeoplenum = null;
        target.tvLiveendOrdernum = null;
        target.tvLiveendPricenum = null;
        target.viewLiveend = null;

        viewIvLiveend.setOnClickListener(null);
        viewIvLiveend = null;
    }
}
