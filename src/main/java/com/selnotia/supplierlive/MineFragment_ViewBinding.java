/*
 * Binds a MineFragment's seventeen view fields from the source view and wires ten of them to the
 * fragment's single onViewClicked(View). Each clickable view goes through findRequiredView and
 * castView and is also saved in a private field. The other seven use findRequiredViewAsType, or
 * findRequiredView alone. unbind clears the fragment's fields first, then uses the saved
 * references to remove the ten listeners, and throws if called again.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The listeners capture the constructor's target parameter, not this field, so nulling this
     * field does not change them; removing the listeners in unbind is what drops that reference.
     */
    private MineFragment target;

    /**
     * One reference per clickable view. Because unbind nulls the fragment's fields before it
     * removes listeners, these are the only handles left on those views at that point.
     */
    private View viewIvMineMsg;
    private View viewIvMineSet;
    private View viewTvMineHistory;
    private View viewTvMineNouse;
    private View viewTvMineRefund;
    private View viewTvMineNopay;
    private View viewTvMineAll;
    private View viewTvMineWallet;
    private View viewTvMineCustom;
    private View viewTvMineCollection;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view; it carries the found view through the cast, the save and
        // the listener call.
        View view;
        // Throws if the id is missing under source. The description names both the field and the
        // handler, so the error shows which binding needed the view.
        view = Utils.findRequiredView(source, ResId.iv_mine_set, "field 'ivMineSet' and method 'onViewClicked'");
        // Casts the view already found, throwing if it is not an ImageView, instead of searching
        // again.
        target.ivMineSet = Utils.castView(view, ResId.iv_mine_set, "field 'ivMineSet'", ImageView.class);
        viewIvMineSet = view;
        // Debouncing drops a repeat click that arrives while a previous one is still being
        // dispatched; v is forwarded so the shared handler can tell which view was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.iv_mine_msg, "field 'ivMineMsg' and method 'onViewClicked'");
        target.ivMineMsg = Utils.castView(view, ResId.iv_mine_msg, "field 'ivMineMsg'", ImageView.class);
        viewIvMineMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up and cast in one call with no listener, so unbind only
        // has to null their fields.
        target.tvMineNick = Utils.findRequiredViewAsType(source, ResId.tv_mine_nick, "field 'tvMineNick'", TextView.class);
        target.tvMineId = Utils.findRequiredViewAsType(source, ResId.tv_mine_id, "field 'tvMineId'", TextView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, ResId.iv_mine, "field 'ivMine'", ImageView.class);
        target.tvMineViptime = Utils.findRequiredViewAsType(source, ResId.tv_mine_viptime, "field 'tvMineViptime'", TextView.class);
        target.rlMineVip = Utils.findRequiredViewAsType(source, ResId.rl_mine_vip, "field 'rlMineVip'", RelativeLayout.class);
        // Bound as a plain View without a cast, so any view type at that id is accepted; viewMine
        // below is bound the same way.
        target.viewMineOrder = Utils.findRequiredView(source, ResId.view_mine_order, "field 'viewMineOrder'");
        // The four order-status views follow the same steps as the icons above: lookup, cast, save
        // and listener.
        view = Utils.findRequiredView(source, ResId.tv_mine_all, "field 'tvMineAll' and method 'onViewClicked'");
        target.tvMineAll = Utils.castView(view, ResId.tv_mine_all, "field 'tvMineAll'", TextView.class);
        viewTvMineAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_mine_nopay, "field 'tvMineNopay' and method 'onViewClicked'");
        target.tvMineNopay = Utils.castView(view, ResId.tv_mine_nopay, "field 'tvMineNopay'", TextView.class);
        viewTvMineNopay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_mine_nouse, "field 'tvMineNouse' and method 'onViewClicked'");
        target.tvMineNouse = Utils.castView(view, ResId.tv_mine_nouse, "field 'tvMineNouse'", TextView.class);
        viewTvMineNouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_mine_refund, "field 'tvMineRefund' and method 'onViewClicked'");
        target.tvMineRefund = Utils.castView(view, ResId.tv_mine_refund, "field 'tvMineRefund'", TextView.class);
        viewTvMineRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewMine = Utils.findRequiredView(source, ResId.view_mine, "field 'viewMine'");
        view = Utils.findRequiredView(source, ResId.tv_mine_wallet, "field 'tvMineWallet' and method 'onViewClicked'");
        target.tvMineWallet = Utils.castView(view, ResId.tv_mine_wallet, "field 'tvMineWallet'", TextView.class);
        viewTvMineWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_mine_custom, "field 'tvMineCustom' and method 'onViewClicked'");
        target.tvMineCustom = Utils.castView(view, ResId.tv_mine_custom, "field 'tvMineCustom'", TextView.class);
        viewTvMineCustom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_mine_collection, "field 'tvMineCollection' and method 'onViewClicked'");
        target.tvMineCollection = Utils.castView(view, ResId.tv_mine_collection, "field 'tvMineCollection'", TextView.class);
        viewTvMineCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_mine_history, "field 'tvMineHistory' and method 'onViewClicked'");
        target.tvMineHistory = Utils.castView(view, ResId.tv_mine_history, "field 'tvMineHistory'", TextView.class);
        viewTvMineHistory = view;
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
        MineFragment target = this.target;
        // A second call throws, since target is set to null right after this check.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // All seventeen fields are nulled, including the seven without listeners, so the fragment
        // keeps no reference into the old view hierarchy.
        target.ivMineSet = null;
        target.ivMineMsg = null;
        target.tvMineNick = null;
        target.tvMineId = null;
        target.ivMine = null;
        target.tvMineViptime = null;
        target.rlMineVip = null;
        target.viewMineOrder = null;
        target.tvMineAll = null;
        target.tvMineNopay = null;
        target.tvMineNouse = null;
        target.tvMineRefund = null;
        target.viewMine = null;
        target.tvMineWallet = null;
        target.tvMineCustom = null;
        target.tvMineCollection = null;
        target.tvMineHistory = null;

        // Each listener holds the fragment. Removing all ten through the saved views, then
        // dropping those references, leaves this binding holding neither the fragment nor its
        // views.
        viewIvMineSet.setOnClickListener(null);
        viewIvMineSet = null;
        viewIvMineMsg.setOnClickListener(null);
        viewIvMineMsg = null;
        viewTvMineAll.setOnClickListener(null);
        viewTvMineAll = null;
        viewTvMineNopay.setOnClickListener(null);
        viewTvMineNopay = null;
        viewTvMineNouse.setOnClickListener(null);
        viewTvMineNouse = null;
        viewTvMineRefund.setOnClickListener(null);
        viewTvMineRefund = null;
        viewTvMineWallet.setOnClickListener(null);
        viewTvMineWallet = null;
        viewTvMineCustom.setOnClickListener(null);
        viewTvMineCustom = null;
        viewTvMineCollection.setOnClickListener(null);
        viewTvMineCollection = null;
        viewTvMineHistory.setOnClickListener(null);
        viewTvMineHistory = null;
    }
}
