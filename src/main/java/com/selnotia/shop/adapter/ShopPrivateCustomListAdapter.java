/*
 * Binds custom-trip rows: area, time, count, date, budget and user text, plus a Glide-loaded
 * avatar. The tail of each row depends on isGrabMode. In grab mode only the jiedan button shows,
 * and its clicks go to the child-click listener. Otherwise the state label shows, colored by
 * getStateColor from colors resolved once in the constructor.
 */
package com.selnotia.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopPrivateCustomList;

import com.bumptech.glide.Glide;

//私人定制-定制列表适配器
public class ShopPrivateCustomListAdapter extends BaseQuickAdapter<ShopPrivateCustomList, BaseViewHolder> {

    /**
     * Resolved from the Context in the constructor, so binding a row never looks the colors up
     * again.
     */
    int yellowColor, blackColor, grayColor;
    /**
     * Read on every bind, so rows switch between the jiedan button and the state label only after
     * the list is bound again.
     */
    public boolean isGrabMode = false;

    public ShopPrivateCustomListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        yellowColor = ContextCompat.getColor(context, ShopColors.colorYellowFCAB00);
        ContextCompat.getColor(context, ShopColors.colorBlue3279FF);
        blackColor = ContextCompat.getColor(context, ShopColors.colorBlack3);
        grayColor = ContextCompat.getColor(context, ShopColors.colorGray999999);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ShopPrivateCustomList item) {
        viewHolder.setText(ShopViewIds.tv_area, item.area);
        viewHolder.setText(ShopViewIds.tv_time, item.time);
        viewHolder.setText(ShopViewIds.tv_count, item.count);
        viewHolder.setText(ShopViewIds.tv_date, item.date);
        viewHolder.setText(ShopViewIds.tv_budget, item.budget);
        viewHolder.setText(ShopViewIds.tv_user, item.user);
        ImageView iv_user = viewHolder.getView(ShopViewIds.iv_user);
        Glide.with(iv_user)
                .load(item.userIcon)
                .into(iv_user);
        // setGone(id, true) shows a view and setGone(id, false) makes it GONE, so each mode leaves
        // exactly one of tv_state and tv_jiedan visible.
        if (isGrabMode) {
            //抢单模式
            viewHolder.setGone(ShopViewIds.tv_state, false);
            viewHolder.setGone(ShopViewIds.tv_jiedan, true);
            viewHolder.addOnClickListener(ShopViewIds.tv_jiedan);
        } else {
            viewHolder.setGone(ShopViewIds.tv_state, true);
            // The label text comes from getState(), while the color below is chosen from the raw
            // state field.
            viewHolder.setText(ShopViewIds.tv_state, item.getState());
            viewHolder.setTextColor(ShopViewIds.tv_state, getStateColor(item.state));
            viewHolder.setGone(ShopViewIds.tv_jiedan, false);
        }
    }

    /**
     * Maps a state code to a color: 3 gives black, 4 gives gray, and 1, 2 or any other value gives
     * yellow. For example, state 0 falls through to yellow.
     */
    public int getStateColor(int state) {
        if (state == 1) {
            return yellowColor;
        } else if (state == 2) {
            return yellowColor;
        } else if (state == 3) {
            return blackColor;
        } else if (state == 4) {
            return grayColor;
        }
        return yellowColor;
    }
}
