/*
 * Connects the plan activity to its inflated layout. The constructor looks up fifteen views by id,
 * casts each one to its field's widget type and stores it on the activity. It also attaches
 * listeners to the back, customer-service and confirm views, and each listener forwards to
 * onViewClicked. unbind reverses this by nulling the activity's fields and detaching the three
 * listeners, and it can run only once.
 */
package com.selnotia.shop.privatecustom.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomPlanActivity_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, and that null is what makes a second unbind throw.
     */
    private ShopPrivateCustomPlanActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    private View backView;
    private View kefuView;
    private View confirmView;

    @UiThread
    public ShopPrivateCustomPlanActivity_ViewBinding(ShopPrivateCustomPlanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing from the layout or the view has another type, so the layout and these fields
        // must change together.
        target.ivVideo = Utils.findRequiredViewAsType(source, ShopViewIds.iv_video, "field 'ivVideo'", ImageView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, ShopViewIds.iv_pic, "field 'ivPic'", ImageView.class);
        target.rgIntroduce = Utils.findRequiredViewAsType(source, ShopViewIds.rg_introduce, "field 'rgIntroduce'", RadioGroup.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, ShopViewIds.tv_description, "field 'tvDescription'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, ShopViewIds.tv_day, "field 'tvDay'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, ShopViewIds.tv_address, "field 'tvAddress'", TextView.class);
        target.tvHuman = Utils.findRequiredViewAsType(source, ShopViewIds.tv_human, "field 'tvHuman'", TextView.class);
        target.tvIntroduceText = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
        target.tvIntroduceTrip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_trip, "field 'tvIntroduceTrip'", TextView.class);
        target.tvIntroduceCost = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_cost, "field 'tvIntroduceCost'", TextView.class);
        target.tvIntroduceTip = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_tip, "field 'tvIntroduceTip'", TextView.class);
        // Views with a click handler are first found untyped, so the same reference can be cast
        // for the field, saved for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, ShopViewIds.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, ShopViewIds.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener shares one enable flag with every other debouncing listener and
        // resets it with a post to the main thread. A second tap that lands before that post runs
        // is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, ShopViewIds.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, ShopViewIds.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(view, ShopViewIds.tv_kefu, "field 'tvKefu'", TextView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ShopViewIds.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
        target.tvComfirm = Utils.castView(view, ShopViewIds.tv_comfirm, "field 'tvComfirm'", TextView.class);
        confirmView = view;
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
        ShopPrivateCustomPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared through the local copy of target taken above, because this.target is
        // already null.
        target.ivVideo = null;
        target.ivPic = null;
        target.rgIntroduce = null;
        target.tvDescription = null;
        target.tvDay = null;
        target.tvAddress = null;
        target.tvHuman = null;
        target.tvIntroduceText = null;
        target.tvIntroduceTrip = null;
        target.tvIntroduceCost = null;
        target.tvIntroduceTip = null;
        target.ivBack = null;
        target.tvPrice = null;
        target.tvKefu = null;
        target.tvComfirm = null;

        // Removing each listener drops the anonymous listener's hold on the activity, so these
        // views can no longer reach it after unbind.
        backView.setOnClickListener(null);
        backView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
