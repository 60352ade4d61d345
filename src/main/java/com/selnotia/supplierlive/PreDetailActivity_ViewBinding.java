/*
 * Binds PreDetailActivity's fields to views found under a given root and wires six of them to the
 * activity's onViewClicked. The constructor looks up each view by resource id and checks its type.
 * For each clickable view it installs a debouncing listener and keeps the view in a field of this
 * class. unbind nulls the activity's fields, removes those listeners and can run only once. Both
 * run on the UI thread.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a repeated call.
     */
    private PreDetailActivity target;

    /**
     * Clickable views are kept here so unbind can still reach them after the activity's matching
     * fields are cleared.
     */
    private View ivPredetailShareView;
    private View ivPredetailCloseView;
    private View tvPredetailBtnView;
    private View tvPredetailShareView;
    private View tvPredetailCancleView;
    private View llAddTaskView;

    @UiThread
    public PreDetailActivity_ViewBinding(final PreDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is fetched as a plain View so the same object can
        // be cast into the field, saved below and given a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ivPredetailBg = Utils.findRequiredViewAsType(source, ResId.iv_predetail_bg, "field 'ivPredetailBg'", ImageView.class);
        target.ivPredetailNick = Utils.findRequiredViewAsType(source, ResId.iv_predetail_nick, "field 'ivPredetailNick'", TextView.class);
        target.ivPredetailHead = Utils.findRequiredViewAsType(source, ResId.iv_predetail_head, "field 'ivPredetailHead'", ImageView.class);
        target.ivPredetailNum = Utils.findRequiredViewAsType(source, ResId.iv_predetail_num, "field 'ivPredetailNum'", TextView.class);
        target.ivPredetailId = Utils.findRequiredViewAsType(source, ResId.iv_predetail_id, "field 'ivPredetailId'", TextView.class);
        // The description names both the field and the handler, so a missing share view is
        // reported against both.
        view = Utils.findRequiredView(source, ResId.iv_predetail_share, "field 'ivPredetailShare' and method 'onViewClicked'");
        target.ivPredetailShare = Utils.castView(view, ResId.iv_predetail_share, "field 'ivPredetailShare'", ImageView.class);
        ivPredetailShareView = view;
        // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it
        // after the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, which is why unbind must detach it.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.iv_predetail_close, "field 'ivPredetailClose' and method 'onViewClicked'");
        target.ivPredetailClose = Utils.castView(view, ResId.iv_predetail_close, "field 'ivPredetailClose'", ImageView.class);
        ivPredetailCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain View fields use findRequiredView with no type check.
        target.viewPredetail = Utils.findRequiredView(source, ResId.view_predetail, "field 'viewPredetail'");
        target.tvPredetailImg = Utils.findRequiredViewAsType(source, ResId.tv_predetail_img, "field 'tvPredetailImg'", ImageView.class);
        target.tvPredetailContent = Utils.findRequiredViewAsType(source, ResId.tv_predetail_content, "field 'tvPredetailContent'", TextView.class);
        target.tvPredetailTime = Utils.findRequiredViewAsType(source, ResId.tv_predetail_time, "field 'tvPredetailTime'", TextView.class);
        view = Utils.findRequiredView(source, ResId.tv_predetail_btn, "field 'tvPredetailBtn' and method 'onViewClicked'");
        target.tvPredetailBtn = Utils.castView(view, ResId.tv_predetail_btn, "field 'tvPredetailBtn'", TextView.class);
        tvPredetailBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPredetail = Utils.findRequiredViewAsType(source, ResId.tv_predetail, "field 'tvPredetail'", TextView.class);
        target.viewPredetailBottom = Utils.findRequiredView(source, ResId.view_predetail_bottom, "field 'viewPredetailBottom'");
        target.tvPredetailTasktitle = Utils.findRequiredViewAsType(source, ResId.tv_predetail_tasktitle, "field 'tvPredetailTasktitle'", TextView.class);
        target.tvPredetailTaskdetail = Utils.findRequiredViewAsType(source, ResId.tv_predetail_taskdetail, "field 'tvPredetailTaskdetail'", TextView.class);
        target.progressPredetail = Utils.findRequiredViewAsType(source, ResId.progress_predetail, "field 'progressPredetail'", ProgressBar.class);
        target.tvPredetailRemain = Utils.findRequiredViewAsType(source, ResId.tv_predetail_remain, "field 'tvPredetailRemain'", TextView.class);
        target.tvPredetailPrice = Utils.findRequiredViewAsType(source, ResId.tv_predetail_price, "field 'tvPredetailPrice'", TextView.class);
        view = Utils.findRequiredView(source, ResId.tv_predetail_share, "field 'tvPredetailShare' and method 'onViewClicked'");
        target.tvPredetailShare = Utils.castView(view, ResId.tv_predetail_share, "field 'tvPredetailShare'", TextView.class);
        tvPredetailShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.tv_predetail_cancle, "field 'tvPredetailCancle' and method 'onViewClicked'");
        target.tvPredetailCancle = Utils.castView(view, ResId.tv_predetail_cancle, "field 'tvPredetailCancle'", TextView.class);
        tvPredetailCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The whole add-task layout is clickable; its tap starts AddBountyActivity through
        // onViewClicked.
        view = Utils.findRequiredView(source, ResId.ll_addtask, "field 'llAddTask' and method 'onViewClicked'");
        target.llAddTask = Utils.castView(view, ResId.ll_addtask, "field 'llAddTask'", LinearLayout.class);
        llAddTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A ConstraintLayout Group, so the single visibility change in onActivityResult applies to
        // every view it references.
        target.groupTaskMsg = Utils.findRequiredViewAsType(source, ResId.group_taskmsg, "field 'groupTaskMsg'", Group.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, and nulling it
        // first makes any later call throw.
        PreDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the view tree.
        target.ivPredetailBg = null;
        target.ivPredetailNick = null;
        target.ivPredetailHead = null;
        target.ivPredetailNum = null;
        target.ivPredetailId = null;
        target.ivPredetailShare = null;
        target.ivPredetailClose = null;
        target.viewPredetail = null;
        target.tvPredetailImg = null;
        target.tvPredetailContent = null;
        target.tvPredetailTime = null;
        target.tvPredetailBtn = null;
        target.tvPredetail = null;
        target.viewPredetailBottom = null;
        target.tvPredetailTasktitle = null;
        target.tvPredetailTaskdetail = null;
        target.progressPredetail = null;
        target.tvPredetailRemain = null;
        target.tvPredetailPrice = null;
        target.tvPredetailShare = null;
        target.tvPredetailCancle = null;
        target.llAddTask = null;
        target.groupTaskMsg = null;

        // Removing each listener drops the view's reference back to the activity through the
        // captured target; the saved fields are then nulled as well.
        ivPredetailShareView.setOnClickListener(null);
        ivPredetailShareView = null;
        ivPredetailCloseView.setOnClickListener(null);
        ivPredetailCloseView = null;
        tvPredetailBtnView.setOnClickListener(null);
        tvPredetailBtnView = null;
        tvPredetailShareView.setOnClickListener(null);
        tvPredetailShareView = null;
        tvPredetailCancleView.setOnClickListener(null);
        tvPredetailCancleView = null;
        llAddTaskView.setOnClickListener(null);
        llAddTaskView = null;
    }
}
