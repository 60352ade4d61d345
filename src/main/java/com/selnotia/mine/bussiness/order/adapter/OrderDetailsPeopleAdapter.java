/*
 * Binds each OrderPeopleBean to a row as a title and content text pair, one row per list entry,
 * with no click handling.
 */
package com.selnotia.mine.bussiness.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.model.OrderPeopleBean;

import java.util.List;

public class OrderDetailsPeopleAdapter extends BaseQuickAdapter<OrderPeopleBean, BaseViewHolder> {
    public OrderDetailsPeopleAdapter(int layoutResId, @Nullable List<OrderPeopleBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderPeopleBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous entry's
        // values.
        helper.setText(MineIds.mine_item_order_people_title, item.getTitle());
        helper.setText(MineIds.mine_item_order_people_content, item.getContent());


    }
}
