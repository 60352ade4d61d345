/*
 * Binds the seven view fields of a LiveHistoryActivity from its layout, each through a required
 * lookup with a type cast. No click listeners are attached, so unbind has only the activity's
 * fields to clear.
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
import butterknife.internal.Utils;

public class LiveHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the binding has already been released.
     */
    private LiveHistoryActivity target;

    @UiThread
    public LiveHistoryActivity_ViewBinding(LiveHistoryActivity target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not a RecyclerView, naming the field in the
        // message. A layout missing any of these seven views therefore fails as soon as the
        // activity binds.
        target.recycleLayout = Utils.findRequiredViewAsType(source, ResId.recycle_layout, "field 'recycleLayout'", RecyclerView.class);
        target.lineLeft = Utils.findRequiredViewAsType(source, ResId.line_left, "field 'lineLeft'", Guideline.class);
        target.lineRight = Utils.findRequiredViewAsType(source, ResId.line_right, "field 'lineRight'", Guideline.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, ResId.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, ResId.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, ResId.tv_right, "field 'tvRight'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveHistoryActivity target = this.target;
        // Rejects a second unbind, because target is nulled before the fields are cleared.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.recycleLayout = null;
        target.lineLeft = null;
        target.lineRight = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.clRoot = null;

    }
}
