/*
 * Binds each menu item to one list row, setting the left icon, the name and the right icon's
 * visibility from the item, and unless told otherwise hides the bottom view on the last row only.
 */
package com.selnotia.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.model.MineHomeMenuBean;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MineHomeMenuBean, BaseViewHolder> {
    private boolean showAllBottomViews = false;

    public MineMenuAdapter(final int layoutResId, @Nullable final List<MineHomeMenuBean> data, final boolean showAllBottomViews) {
        super(layoutResId, data);
        this.showAllBottomViews = showAllBottomViews;
    }
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final MineHomeMenuBean item) {
        helper.setImageResource(MineIds.mine_item_menu_left_icon, item.getMenuIcon());
        helper.setText(MineIds.mine_item_menu_name, item.getMenuName());
        helper.setVisible(MineIds.mine_item_menu_right_icon, item.isShowRightIcon());
        // setVisible keeps the right icon's space when it is hidden, while setGone removes the
        // left icon from layout when isShowLeftIcon is false.
        helper.setGone(MineIds.mine_item_menu_left_icon, item.isShowLeftIcon());
        if (!showAllBottomViews) {
            // With 4 items, positions 0 to 2 pass true and keep the bottom view, while position 3
            // passes false and loses it.
            helper.setGone(MineIds.mine_item_menu_bottom_view, helper.getAdapterPosition() != mData.size() -1);
        }
    }
}
