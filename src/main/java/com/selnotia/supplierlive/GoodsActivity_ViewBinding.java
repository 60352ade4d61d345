/*
 * Connects a GoodsActivity to its layout: the constructor finds each required view under source,
 * casts it to the field's type and stores it on the activity. It also gives four views click
 * listeners that all forward to the activity's onViewClicked(View). Those four views are kept
 * privately so unbind can detach their listeners after it has cleared the activity's fields.
 * unbind may run only once per binding.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind, which is how a second unbind is detected; the listeners use
     * the constructor's target parameter instead of this field.
     */
    private GoodsActivity target;

    private View viewEtAddgoodsAdd;
    private View viewTvLeft;
    private View viewEtAddgoodsDel;
    private View viewEtAddgoodsTop;

    @UiThread
    public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
        this.target = target;

        View view;
        target.recycleLayout = Utils.findRequiredViewAsType(source, ResId.recycle_layout, "field 'recycleLayout'", RecyclerView.class);
        target.lineLeft = Utils.findRequiredViewAsType(source, ResId.line_left, "field 'lineLeft'", Guideline.class);
        target.lineRight = Utils.findRequiredViewAsType(source, ResId.line_right, "field 'lineRight'", Guideline.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, ResId.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view is not a TextView. A layout mismatch therefore fails here at bind time, with the
        // quoted field named in the message.
        view = Utils.findRequiredView(source, ResId.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, ResId.tv_left, "field 'tvLeft'", TextView.class);
        viewTvLeft = view;
        // The debouncing listener drops a repeat click that arrives while an earlier one is still
        // being dispatched; v is passed on so the one handler can tell the four views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Not clickable, so it is bound in one lookup-and-cast call and needs no private copy.
        target.tvRight = Utils.findRequiredViewAsType(source, ResId.tv_right, "field 'tvRight'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, ResId.et_addgoods_add, "field 'etAddgoodsAdd' and method 'onViewClicked'");
        target.etAddgoodsAdd = Utils.castView(view, ResId.et_addgoods_add, "field 'etAddgoodsAdd'", TextView.class);
        viewEtAddgoodsAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.et_addgoods_del, "field 'etAddgoodsDel' and method 'onViewClicked'");
        target.etAddgoodsDel = Utils.castView(view, ResId.et_addgoods_del, "field 'etAddgoodsDel'", TextView.class);
        viewEtAddgoodsDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.et_addgoods_top, "field 'etAddgoodsTop' and method 'onViewClicked'");
        target.etAddgoodsTop = Utils.castView(view, ResId.et_addgoods_top, "field 'etAddgoodsTop'", TextView.class);
        viewEtAddgoodsTop = view;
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
        GoodsActivity target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.recycleLayout = null;
        target.lineLeft = null;
        target.lineRight = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.clRoot = null;
        target.etAddgoodsAdd = null;
        target.etAddgoodsDel = null;
        target.etAddgoodsTop = null;

        // Listeners are removed through the private copies because the activity's fields were just
        // nulled. Each listener holds the activity, so leaving one in place would keep the
        // activity reachable from its view.
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewEtAddgoodsAdd.setOnClickListener(null);
        viewEtAddgoodsAdd = null;
        viewEtAddgoodsDel.setOnClickListener(null);
        viewEtAddgoodsDel = null;
        viewEtAddgoodsTop.setOnClickListener(null);
        viewEtAddgoodsTop = null;
    }
}
