/*
 * Grid adapter that inflates one item layout per string; convert binds nothing, so every cell
 * shows the layout unchanged.
 */
package com.selnotia.supplierlive;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveHistoryAdapter extends AutoQuickAdapter<String, BaseViewHolder> {
    public LiveHistoryAdapter(List<String> data) {
        super(LayoutIds.item_livehistory, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

    }
}
