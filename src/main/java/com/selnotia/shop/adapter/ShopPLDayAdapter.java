/*
 * Shows day-count strings as chips, giving the chip whose position equals selectedPosition a red
 * border and red text and drawing the rest gray.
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

//产品列表-时间-天数-适配器
public class ShopPLDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopPLDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * -1 matches no adapter position, so no chip is highlighted at first. A new value restyles a
     * row only when that row is bound again.
     */
    public int selectedPosition = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, String item) {
        TextView tv_text = viewHolder.getView(ShopViewIds.tv_text);
        // Position 0 shows the string as given, and every later position gets the 天 suffix, so "3"
        // at position 2 reads 3天.
        tv_text.setText(viewHolder.getAdapterPosition() == 0 ? item : item + "天");
        if (viewHolder.getAdapterPosition() == selectedPosition) {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_gray_corner4_borderred1);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorRedFF4E50));
        } else {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_gray_corner4);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorGray666666));
        }
    }
}
