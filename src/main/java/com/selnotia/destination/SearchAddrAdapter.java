/*
 * Adapter that turns a list of CitiesBean into rows of item_search_addr, with one text per row.
 */
package com.selnotia.destination;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.destination.models.DestinationRes;

import java.util.List;

/**
 * Search results: one row per matching place, named "province·city".
 */
public class SearchAddrAdapter extends BaseQuickAdapter<DestinationRes.CitiesBean, BaseViewHolder> {

    public SearchAddrAdapter(@Nullable List<DestinationRes.CitiesBean> data) {
        super(Layouts.item_search_addr, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DestinationRes.CitiesBean item) {
        // Only getName is shown; provinceName and counties are not read here, so any combined
        // label must already be in name.
        holder.setText(Ids.tv_search_addr, item.getName());
    }
}
