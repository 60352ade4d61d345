/*
 * Shows one city name per grid cell. The cell whose adapter position equals selectedPosition gets
 * a highlight text color and the selected background. The fragment sets that position on click and
 * then calls notifyDataSetChanged, so the adapter only stores it and redraws when asked.
 */
package com.selnotia.destination;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.destination.models.DestinationRes;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<DestinationRes.CitiesBean, BaseViewHolder> {
    /**
     * 设置选中位置
     * @param selectedPosition 位置
     */
    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value; callers must refresh the list. Positions include the header view,
        // so the fragment passes the click index plus one.
        this.selectedPosition = selectedPosition;
    }

    /**
     * -1 matches no row, so nothing is highlighted until a city is tapped.
     */
    private int selectedPosition = -1;

    public CityAdapter(@Nullable List<DestinationRes.CitiesBean> data) {
        super(Layouts.item_recycle_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DestinationRes.CitiesBean item) {

        // getAdapterPosition counts the header as 0, so the first city is position 1.
        if(selectedPosition == holder.getAdapterPosition()){
            holder.setTextColor(Ids.tv_recycle_city, Color.parseColor("#FF4E50"))
                    .setText(Ids.tv_recycle_city,item.getName())
                    .setBackgroundRes(Ids.tv_recycle_city, Drawables.bg_city_sel);
        }else {
            holder.setTextColor(Ids.tv_recycle_city, Color.parseColor("#333333"))
                    .setText(Ids.tv_recycle_city,item.getName())
                    .setBackgroundRes(Ids.tv_recycle_city, Drawables.bg_city_unsel);

        }

    }
}
