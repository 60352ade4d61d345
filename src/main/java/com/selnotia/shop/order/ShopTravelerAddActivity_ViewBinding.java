/*
 * Binds the three inputs and the delete row of ShopTravelerAddActivity. Clicks on the confirm and
 * delete views, neither of which has a field, go to onViewClicked(v), which branches on the view's
 * id. unbind() nulls the fields and detaches both listeners, and throws if the bindings were
 * already cleared.
 */
package com.selnotia.shop.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopTravelerAddActivity_ViewBinding implements Unbinder {
    private ShopTravelerAddActivity target;

    /**
     * References to the two listener-only views; unbind() has no other way to reach them once the
     * constructor returns.
     */
    private View confirmView;
    private View deleteView;

    @UiThread
    public ShopTravelerAddActivity_ViewBinding(final ShopTravelerAddActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, ShopViewIds.et_name, "field 'etName'", EditText.class);
        target.etCard = Utils.findRequiredViewAsType(source, ShopViewIds.et_card, "field 'etCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, ShopViewIds.et_phone, "field 'etPhone'", EditText.class);
        target.llDelete = Utils.findRequiredViewAsType(source, ShopViewIds.ll_delete, "field 'llDelete'", LinearLayout.class);
        // The description names only the method because no field takes this view; a missing id
        // still makes the bind throw.
        View view = Utils.findRequiredView(source, ShopViewIds.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, ShopViewIds.tv_delete, "method 'onViewClicked'");
        deleteView = view1;
        // Delete forwards to the same handler as confirm, so adding another clickable view here
        // also means adding its id branch in onViewClicked.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopTravelerAddActivity target = this.target;
        // A null target means unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etCard = null;
        target.etPhone = null;
        target.llDelete = null;

        // Removing the listeners releases the anonymous classes that capture the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
