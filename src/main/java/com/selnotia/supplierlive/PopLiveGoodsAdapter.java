/*
 * Adapter for a list of live-room products. convert fills each row's name, price and a
 * currency-prefixed activity value, styles the row's button by whether the row's position equals
 * selectedPosition, and loads the product poster with rounded corners through Glide. Callers
 * change the highlighted row through setSelectedPosition.
 */
package com.selnotia.supplierlive;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.supplierlive.models.LiveRoomReq;

import app.core.utils.DensityUtils;

import java.util.List;

public class PopLiveGoodsAdapter extends AutoQuickAdapter<LiveRoomReq.LiveProductBean, BaseViewHolder> {
    /**
     * Starts at -1, below any bound row's position, so no row is highlighted until a caller sets
     * one.
     */
    private int selectedPosition = -1;

    public PopLiveGoodsAdapter(List<LiveRoomReq.LiveProductBean> data) {
        super(LayoutIds.item_poplive, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveRoomReq.LiveProductBean item) {
        // Registers the button as a child-click target, so taps reach the adapter's item-child
        // click listener instead of the row's item click.
        helper.addOnClickListener(com.selnotia.supplierlive.ResId.tv_poplive_btn)
                .setText(com.selnotia.supplierlive.ResId.tv_poplive_title, item.getName())
                .setText(com.selnotia.supplierlive.ResId.tv_poplive_price, "" + (item.getMinPrice()))
                .setText(com.selnotia.supplierlive.ResId.tv_poplive_vipnum, "￥" + (item.getActivityBigDecimal()));
        // The selected row gets dark text on the grey drawable and shows the status icon; other
        // rows get white text on the red drawable and hide it. In this holder, setGone(id, true)
        // means visible.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setText(com.selnotia.supplierlive.ResId.tv_poplive_btn, "讲解中").setTextColor(com.selnotia.supplierlive.ResId.tv_poplive_btn, Color.parseColor("#333333")).setBackgroundRes(com.selnotia.supplierlive.ResId.tv_poplive_btn, com.selnotia.supplierlive.DrawableRes.shape_gray_e8_stoken_radius4).setGone(com.selnotia.supplierlive.ResId.iv_poplive_status, true);
        } else {
            helper.setText(com.selnotia.supplierlive.ResId.tv_poplive_btn, "讲解").setTextColor(com.selnotia.supplierlive.ResId.tv_poplive_btn, Color.parseColor("#ffffff")).setBackgroundRes(com.selnotia.supplierlive.ResId.tv_poplive_btn, com.selnotia.supplierlive.DrawableRes.shape_red_radius4).setGone(com.selnotia.supplierlive.ResId.iv_poplive_status, false);
        }
        RoundedCorners jiaoRoundBitmapTransform = new RoundedCorners(DensityUtils.dp2px(mContext, 6.0F));

        ImageView imageView = helper.getView(com.selnotia.supplierlive.ResId.iv_poplive_goods);
        Glide.with(mContext)
                .load(item.getSharePoster())
                .apply(RequestOptions.bitmapTransform(jiaoRoundBitmapTransform))
                .into(imageView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows pick it up the next time they are bound, so the caller must
     * notify the adapter for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
