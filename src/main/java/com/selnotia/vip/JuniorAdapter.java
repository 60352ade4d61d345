package com.selnotia.vip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Inflates item_junior for each String row and sets the visibility of one view per row.
 */
public class JuniorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JuniorAdapter(@Nullable List<String> data) {
        super(R.layout.item_junior, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // showView is true only at adapter position 0, so the first row passes a different setGone
        // value than every other row.
        boolean showView = helper.getAdapterPosition() == 0 ? true : false;
        helper.setGone(R.id.view_junior, showView);
    }
}
