/*
 * Adapter listing AMap PoiItem entries in a row layout the caller chooses.
 */
package com.selnotia.map.adpter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.map.R;

import java.util.List;

/**
 * The places near the chosen point: name and address.
 */
public class LocationSelectAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public LocationSelectAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The title goes to tv_name and the snippet to tv_address; the given layout must contain
        // both ids from com.selnotia.map.R.
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_address, item.getSnippet());
    }
}
