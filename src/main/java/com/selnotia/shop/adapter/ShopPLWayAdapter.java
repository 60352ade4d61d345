/*
 * Shows travel-mode strings as chips, styling the chip at selectedPosition with a red-bordered
 * background and red text and every other chip with a plain gray background and gray text.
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

//产品列表-出行方式-适配器
public class ShopPLWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopPLWayAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Starts at -1, which no row has, so all chips start gray. Changing it restyles a row only
     * when that row is next bound.
     */
    public int selectedPosition = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, String item) {
        TextView tv_text = viewHolder.getView(ShopViewIds.tv_text);
        tv_text.setText(item);
        // Setting both the background and the color in each branch stops a recycled view from
        // carrying over the previous row's highlight.
        if (viewHolder.getAdapterPosition() == selectedPosition) {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_gray_corner4_borderred1);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorRedFF4E50));
        } else {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_gray_corner4);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorGray666666));
        }
    }
}
