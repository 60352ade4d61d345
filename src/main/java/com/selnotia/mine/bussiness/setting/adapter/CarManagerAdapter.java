package com.selnotia.mine.bussiness.setting.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;

import java.util.List;

/**
 * Bank card rows: the card's name and a delete button reported as a child click.
 */
public class CarManagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarManagerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(MineIds.mine_item_card_list_name, item);
        helper.addOnClickListener(MineIds.mine_item_card_list_delete);
    }
}
