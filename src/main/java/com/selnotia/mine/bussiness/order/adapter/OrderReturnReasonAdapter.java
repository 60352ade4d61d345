/*
 * Binds each refund reason string to a row and marks at most one row red. The selected index lives
 * in the adapter and is compared with each holder's adapter position while binding, so changing it
 * must rebind every row.
 */
package com.selnotia.mine.bussiness.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;

import java.util.List;

/**
 * Refund reasons of the refund sheet, with a radio mark on the selected one (-1: none).
 */
public class OrderReturnReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so every row shows the white mark until a reason is chosen.
     */
    private int selectedPosition = -1;

    public OrderReturnReasonAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the old and the new row; without it the old red mark would
        // stay.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(MineIds.mine_item_return_reason_tv, item);
        // With position 2 selected, only the third row gets the red radio.
        helper.setImageResource(MineIds.mine_item_return_reason_img,
                helper.getAdapterPosition() == selectedPosition ? MineDrawables.radio_red_23 : MineDrawables.radio_white_23);
    }
}
