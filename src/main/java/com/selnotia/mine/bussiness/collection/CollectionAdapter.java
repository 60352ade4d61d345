/*
 * Binds each collection string to one list row. The string goes into the description text, while
 * the departure, sales and forward texts are fixed values that are the same on every row.
 */
package com.selnotia.mine.bussiness.collection;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * data may be null per the annotation. CollectionActivity passes its own items list here.
     */
    public CollectionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView introduceImage = helper.getView(MineIds.iv_introduce);
        helper.setText(MineIds.tv_departure, "石家庄出发");
        helper.setText(MineIds.tv_description, item);
        helper.setText(MineIds.tv_sales, "已售8");
        helper.setText(MineIds.tv_forward, "转发100");
    }
}
