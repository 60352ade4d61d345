/*
 * Binds each string in the list to an item_task cell, and the item's value chooses between two
 * fixed image-and-caption pairs.
 */
package com.selnotia.vip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TaskAdapter(@Nullable List<String> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Only the exact string "1" gets the live image and caption. Every other value gets the
        // scheduled image and caption. Items must be non-null, since equals is called on them.
        if(item.equals("1"))
            helper.setImageResource(R.id.sup_item_live_iv,R.mipmap.living_img).setText(R.id.sup_item_live_tv,"直播中｜22人观看");
        else
            helper.setImageResource(R.id.sup_item_live_iv,R.mipmap.livetime_img).setText(R.id.sup_item_live_tv,"9月5日｜16:23 开播");
    }
}
