/*
 * Shows topic chips. The chip at selectedPosition gets a filled red background with white text,
 * and the others get a white red-bordered background with dark text. Taps on each chip are
 * reported through the adapter's child-click listener.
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
import com.selnotia.shop.model.ShopPrivateCustom;

//私人定制-首页-话题适配器
public class ShopPrivateCustomAdapter extends BaseQuickAdapter<ShopPrivateCustom, BaseViewHolder> {


    public ShopPrivateCustomAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * -1 matches no row, so every chip starts unselected until the value is set and the rows are
     * bound again.
     */
    public int selectedPosition = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ShopPrivateCustom item) {
        TextView tv_text = viewHolder.getView(ShopViewIds.tv_text);
        tv_text.setText(item.text);
        if (viewHolder.getAdapterPosition() == selectedPosition) {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_red_corner17);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorWhite));
        } else {
            tv_text.setBackgroundResource(ShopBackgroundDrawables.shop_bg_white_corner17_borderred1);
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorBlack3));
        }
        // Registers tv_text as a child-click target, so a listener set on the adapter receives the
        // position of the tapped chip.
        viewHolder.addOnClickListener(ShopViewIds.tv_text);
    }
}
