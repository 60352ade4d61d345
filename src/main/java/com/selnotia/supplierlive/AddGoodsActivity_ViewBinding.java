/*
 * Binds AddGoodsActivity's fields to the views under a given root and routes taps on iv_addgoods
 * and tv_left to the same onViewClicked. Every view is required, so a missing id or a view of the
 * wrong class fails in the constructor. unbind nulls each field and detaches both listeners, and
 * may be called only once.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is what marks the bindings as
     * already cleared.
     */
    private AddGoodsActivity target;

    /**
     * The click views are kept apart from the activity's fields because those fields are nulled
     * before the listeners are removed.
     */
    private View ivAddgoodsClickView;
    private View tvLeftClickView;

    @UiThread
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target, View source) {
        this.target = target;

        target.etAddgoods = Utils.findRequiredViewAsType(source, R.id.et_addgoods, "field 'etAddgoods'", EditText.class);
        View view;
        // One lookup serves both the ivAddgoods field and its click listener.
        view = Utils.findRequiredView(source, R.id.iv_addgoods, "field 'ivAddgoods' and method 'onViewClicked'");
        target.ivAddgoods = Utils.castView(view, R.id.iv_addgoods, "field 'ivAddgoods'", ImageView.class);
        ivAddgoodsClickView = view;
        // The debouncing listener ignores repeat taps until the current one is handled, so
        // returnResult is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvAddgoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_addgoods_num, "field 'tvAddgoodsNum'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recycleLayout = Utils.findRequiredViewAsType(source, R.id.recycle_layout, "field 'recycleLayout'", RecyclerView.class);
        target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", Guideline.class);
        target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", Guideline.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2;
        // tv_left gets its own listener but calls the same method, so either view returns the
        // selection.
        view2 = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view2, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGoodsActivity target = this.target;
        // A second call throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddgoods = null;
        target.ivAddgoods = null;
        target.tvAddgoodsNum = null;
        target.refresh = null;
        target.recycleLayout = null;
        target.lineLeft = null;
        target.lineRight = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.clRoot = null;

        // Clearing both listeners releases the anonymous classes' references to the activity.
        ivAddgoodsClickView.setOnClickListener(null);
        ivAddgoodsClickView = null;
        tvLeftClickView.setOnClickListener(null);
        tvLeftClickView = null;
    }
}
