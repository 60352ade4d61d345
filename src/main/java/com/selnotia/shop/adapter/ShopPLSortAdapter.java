/*
 * Lists sort options as plain text, coloring the option at selectedPosition red and the others
 * gray. It changes only the text color and leaves the background as the layout sets it.
 */
package com.selnotia.shop.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopViewIds;

//产品列表-排序-适配器
public class ShopPLSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopPLSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int selectedPosition = 0;//默认第一项

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, String item) {
        TextView tv_text = viewHolder.getView(ShopViewIds.tv_text);
        tv_text.setText(item);
        // The color is set in both branches, so a recycled row does not keep red from the option
        // it showed earlier.
        if (viewHolder.getAdapterPosition() == selectedPosition) {
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorRedFF4E50));
        } else {
            tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), ShopColors.colorGray666666));
        }
    }
}
