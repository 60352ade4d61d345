package com.selnotia.destination;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.destination.models.DestinationRes;

import java.util.List;

/**
 * Left region list ("热门" first, then the server regions). The selected row is drawn highlighted;
 * the list has no header, so positions are list indexes.
 */
public class LeftAdapter extends BaseQuickAdapter<DestinationRes, BaseViewHolder> {

    /**
     * Row 0 ("热门") starts selected, as the right grid first shows the hot list.
     */
    private int selectedPosition = 0;

    public LeftAdapter(@Nullable List<DestinationRes> data) {
        super(Layouts.item_recycle_left, data);
    }

    /**
     * Does not redraw the list. Callers refresh the adapter afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DestinationRes item) {
        boolean selected = selectedPosition == holder.getAdapterPosition();
        holder.setText(Ids.tv_recycle_left, item.getName())
                .setTextColor(Ids.tv_recycle_left, Color.parseColor(selected ? "#FF4E50" : "#333333"))
                .setBackgroundRes(Ids.tv_recycle_left, selected ? Drawables.bg_left_sel : Drawables.bg_left_unsel);
    }
}
