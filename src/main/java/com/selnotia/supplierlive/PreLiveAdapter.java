/*
 * Fills each cell from item_sup without reading the item string, so every cell shows the same
 * image and start-time text, with liveadd_tv visible and reporting child clicks.
 */
package com.selnotia.supplierlive;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PreLiveAdapter extends AutoQuickAdapter<String, BaseViewHolder> {
    public PreLiveAdapter(List<String> data) {
        super(R.layout.item_sup, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        viewHolder.setGone(R.id.liveadd_tv, true).addOnClickListener(R.id.liveadd_tv); // 需要监听的id

        viewHolder.setImageResource(R.id.sup_item_live_iv, R.drawable.livetime_img);
        viewHolder.setText(R.id.sup_item_live_tv, "9月5日｜16:23 开播");
    }
}
