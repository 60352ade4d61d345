/*
 * Shows hot regions in the grid as an image with the region name, plus a status icon on the
 * selected cell only. Like CityAdapter, it stores the selected adapter position and relies on the
 * caller to call notifyDataSetChanged.
 */
package com.selnotia.destination;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.destination.models.HotRegionListRes;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<HotRegionListRes, BaseViewHolder> {

    /**
     * 设置选中位置
     *
     * @param selectedPosition 位置
     */

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * -1 matches no row, so no icon shows until a region is tapped.
     */
    private int selectedPosition = -1;

    public HotAdapter(@Nullable List<HotRegionListRes> data) {
        super(Layouts.item_recycle_hot, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotRegionListRes item) {
        // Every row loads the same fixed image, not one taken from the item, with corners rounded
        // at 20 pixels.
        com.bumptech.glide.Glide.with(mContext)
                .load("http://bjimg.focus.cn/upload/photos/2187/Lrr4oLO5.jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) holder.getView(Ids.iv_hot));
        holder.setText(Ids.tv_hot, item.getRegionName());

        // setGone shows the icon when the condition is true and hides it otherwise; adapter
        // positions include the header, so the first region is 1.
        holder.setGone(Ids.iv_hot_status,selectedPosition == holder.getAdapterPosition());



    }


}
