/*
 * Shows one item_poplive row per string, with a fixed button label. Button taps go to the
 * adapter's child-click listener.
 */
package com.selnotia.supplierlive;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PullGoodsAdapter extends AutoQuickAdapter<String, BaseViewHolder> {

    public PullGoodsAdapter(List<String> data) {
        super(R.layout.item_poplive, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tv_poplive_btn);
        helper.setText(R.id.tv_poplive_btn, "去购买");
        // Only the first row passes true to setGone for the status icon; every other row passes
        // false.
        if(helper.getAdapterPosition()==0){
            helper.setGone(R.id.iv_poplive_status,true);
        }else{
            helper.setGone(R.id.iv_poplive_status,false);
        }
    }

}
