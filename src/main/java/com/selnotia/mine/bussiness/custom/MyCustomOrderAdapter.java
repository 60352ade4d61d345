/*
 * Binds each custom order string to one row by writing it into the row's city text view. Nothing
 * else is set, so the row's other views keep their layout contents.
 */
package com.selnotia.mine.bussiness.custom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;

import java.util.List;

public class MyCustomOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyCustomOrderAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(MineIds.mine_item_order_city_tv, item);
    }
}
