/*
 * Fills one goods row per string: the string is shown as the description, while the departure,
 * sales and forward texts are the same fixed labels in every row.
 */
package com.selnotia.mine.bussiness.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;

import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ShopGoodsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView ivIntroduce = helper.getView(MineIds.iv_introduce);
        helper.setText(MineIds.tv_departure, "石家庄出发");
        // The item string is the only per-row value here; the other three setText calls write
        // constant text.
        helper.setText(MineIds.tv_description, item);
        helper.setText(MineIds.tv_sales, "已售8");
        helper.setText(MineIds.tv_forward, "转发100");
    }
}
