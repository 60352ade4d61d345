/*
 * Shows a list of strings in the item_sup layout and picks one of two status views per row by
 * position.
 */
package com.selnotia.supplierlive;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupAdapter extends AutoQuickAdapter<String, BaseViewHolder> {
    public SupAdapter(List<String> items) {
        super(LayoutIds.item_sup, items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Each branch sets both views, so a recycled holder never keeps the other row's state. For
        // example, position 0 shows sup_status_iv and hides sup_status_ll, and position 3 does the
        // reverse. The item string itself is not used.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(com.selnotia.supplierlive.ResId.sup_status_iv, true);
            helper.setVisible(com.selnotia.supplierlive.ResId.sup_status_ll, false);
        } else {
            helper.setVisible(com.selnotia.supplierlive.ResId.sup_status_iv, false);
            helper.setVisible(com.selnotia.supplierlive.ResId.sup_status_ll, true);
        }
    }
}
