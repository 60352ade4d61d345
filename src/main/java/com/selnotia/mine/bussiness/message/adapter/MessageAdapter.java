/*
 * Binds each message title string in the list to the title view of the row layout that the caller
 * passes in.
 */
package com.selnotia.mine.bussiness.message.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;

import java.util.List;

// 消息adapter
public class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // s is the title at this row's position.
        holder.setText(MineIds.mine_item_message_title, s);
    }
}
