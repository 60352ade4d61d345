/*
 * Shows each SearchBean as one row by putting its text into tv_text of the layout passed to the
 * constructor.
 */
package com.selnotia.shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.R;
import com.selnotia.shop.model.SearchBean;

public class ShopSearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public ShopSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_text,item.text);

    }
}
