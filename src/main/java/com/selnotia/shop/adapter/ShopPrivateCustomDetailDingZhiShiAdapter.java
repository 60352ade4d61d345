/*
 * Binds one row per designer: Glide loads userIcon into the avatar, the name, state and location
 * text is filled in, and the cancel, lianxi and baojia buttons are shown or hidden from the item's
 * flags.
 */
package com.selnotia.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopPrivateCustomDingZhiShi;

import com.bumptech.glide.Glide;

//私人定制-定制详情页-定制师适配器
public class ShopPrivateCustomDetailDingZhiShiAdapter extends BaseQuickAdapter<ShopPrivateCustomDingZhiShi, BaseViewHolder> {
    public ShopPrivateCustomDetailDingZhiShiAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ShopPrivateCustomDingZhiShi item) {
        ImageView iv_user = viewHolder.getView(ShopViewIds.iv_user);
        Glide.with(iv_user)
                .load(item.userIcon)
                .into(iv_user);
        viewHolder.setText(ShopViewIds.tv_name, item.userName);
        viewHolder.setText(ShopViewIds.tv_state, item.state);
        viewHolder.setText(ShopViewIds.tv_location, item.location);
        // setVisible switches between visible and invisible, so a hidden button still takes up its
        // space and the row layout does not shift.
        viewHolder.setVisible(ShopViewIds.tv_cancel, item.showCancel);
        viewHolder.setVisible(ShopViewIds.tv_lianxi, item.showLianxi);
        viewHolder.setVisible(ShopViewIds.tv_baojia, item.showBaojia);
        // All three buttons are registered even when hidden. Invisible views take no touches, so a
        // listener only hears from the buttons that are shown.
        viewHolder.addOnClickListener(ShopViewIds.tv_cancel, ShopViewIds.tv_lianxi, ShopViewIds.tv_baojia);
    }
}
