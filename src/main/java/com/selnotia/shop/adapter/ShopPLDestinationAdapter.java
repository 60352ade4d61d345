/*
 * Shows each hot city's regionName as a chip, marking the chip at selectedPosition with a red
 * border and red text and leaving the others gray.
 */
package com.selnotia.shop.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopHotCity;

//产品列表-目的地-适配器
public class ShopPLDestinationAdapter extends BaseQuickAdapter<ShopHotCity, BaseViewHolder> {

    public ShopPLDestinationAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * No row has position -1, so every chip starts gray. A change shows only on rows that are
     * bound after it.
     */
    public int selectedPosition = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ShopHotCity item) {
        TextView tv_text = viewHolder.getView(ShopViewIds.tv_text);
        tv_text.setText(item.regionName);
        // Both branches set the background and the text color, so a recycled view never keeps the
        // highlight of the row it showed before.
        if (viewHolder.getAdapterPosition() == selectedPosition) {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_gray_corner4_borderred1);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorRedFF4E50));
        } else {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_gray_corner4);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorGray666666));
        }
    }
}
